/*
 * Shows a prize message in levelText and forwards a click on valueText to the prizeInfo callback.
 * Setters store a variable, set its bit and request a rebind. executeBindings copies and clears
 * the bits under the lock, rewrites the text when item or the full-rebind bit is set, and attaches
 * the single listener only on a full rebind. The constructor clears the mapping tags and ends with
 * invalidateAll, so the first pass sets both the text and the listener.
 */
package com.calmelix.search.word.binding;

import android.view.View;

import com.calmelix.search.word.R;
import com.calmelix.search.word.db.entity.WinPrize;
import com.calmelix.search.word.listener.impl.ItemClickListener;
import com.calmelix.search.word.data.word.ActionCallback;

/**
 * Binds the win prize dialog: levelText shows "You win " followed by the item's image name, and a
 * click on valueText calls prizeInfo with the action "ok".
 */
public class WinPrizeDialogBindingImpl extends WinPrizeDialogBinding implements ItemClickListener.ItemClickCallback {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Slots 3 and 4 must match the bindings indices passed to the superclass as bg and
        // ivImage.
        viewIdMap.put(R.id.bg, 3);
        viewIdMap.put(R.id.ivImage, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public WinPrizeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the container, 1 and 2 are levelText and valueText, 3 and 4 come from
        // viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private WinPrizeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.calmelix.search.word.custom.MagicTextView) bindings[1]
            , (com.calmelix.search.word.custom.MagicTextView) bindings[2]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.container.setTag(null);
        this.levelText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setPrizeInfo(ActionCallback prizeInfo) {
        this.prizeInfo = prizeInfo;
        synchronized(this) {
            // executeBindings() has no branch for this flag because onItemClick reads prizeInfo at click time.
            mDirtyFlags |= 0x1L;
        }
        // Both setters store the value first, then set the bit under the lock, notify with the
        // variable's property id and request a rebind, so the next pass sees the new value.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setItem(WinPrize item) {
        this.item = item;
        synchronized(this) {
            // Setting item, for example, leaves 0x2. Since 0x2 & 0x6 is nonzero, the text is
            // rebuilt, while 0x2 & 0x4 is 0, so the listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x4 alone makes executeBindings() run every branch, so no pending bits
            // are lost.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and after any setter or invalidateAll
            // until the next pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes made while binding stay set
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemImageName = null;

        // Runs when item changed (0x2) or on a full rebind (0x4). For example, imageName "gem"
        // gives "You win gem".
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.imageName
                    itemImageName = item.getImageName();
                }


                // read ("You win ") + (item.imageName)
                itemImageName = ("You win ") + (itemImageName);
        }
        // Uses the same mask as the branch above, so itemImageName is always computed before it is
        // written.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, itemImageName);
        }
        // The listener is wired only on a full rebind. A new prizeInfo needs no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {

            this.valueText.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {

        // Read once so the null check and the call use the same reference.
        ActionCallback prizeInfo = this.prizeInfo;

        boolean prizeInfoJavaLangObjectNull = false;

        prizeInfoJavaLangObjectNull = (prizeInfo) != (null);
        if (prizeInfoJavaLangObjectNull) {


            // The id argument is ignored. Every click sends "ok" and passes on the clicked view.
            prizeInfo.onAction(callbackArg_1, "ok");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): prizeInfo
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
