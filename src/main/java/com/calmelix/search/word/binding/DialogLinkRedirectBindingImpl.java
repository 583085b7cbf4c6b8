/*
 * Connects a click on txtLink to whatever listener is in mClickListener. The constructor maps six
 * views, creates one ItemClickListener with index 1, and calls invalidateAll to schedule the pass
 * that attaches it. setClickListener only swaps the stored listener and sets bit 0x1, and
 * onItemClick looks the listener up at click time. mDirtyFlags, read and written under
 * synchronized (this), tracks whether a pass is still pending.
 */
package com.calmelix.search.word.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;

/**
 * Binding for the link message layout. A click on txtLink is forwarded to the listener in
 * mClickListener.
 */
public class DialogLinkRedirectBindingImpl extends DialogLinkRedirectBinding implements com.calmelix.search.word.listener.impl.ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 5 come from this table. Slot 0 is the root and slot 1 is txtLink, located by
        // their layout tags.
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.ivLink, 4);
        sViewsWithIds.put(R.id.txtLinkMsg, 5);
    }

    @NonNull
    private final ConstraintLayout mContainer;

    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public DialogLinkRedirectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots are needed for indexes 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogLinkRedirectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (MagicTextView) bindings[1]
                , (MagicTextView) bindings[5]
        );
        // The root container is kept here because the base class has no field for it.
        mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        // Only the root and txtLink were located by tag, so only those two tags are cleared.
        this.txtLink.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 1);
        invalidateAll();
    }

    /**
     * mClickListener is read at click time. The listener attached to txtLink stays the same, so a
     * new listener takes effect without a rebind.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the variable's property id. The rebind that follows clears 0x1
        // without touching any view.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This overwrites a pending 0x1. That bit drives nothing in executeBindings, so no
            // view update is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a setter or invalidateAll until the next executeBindings clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * viewId is ignored. The listener is copied once so a concurrent set to null cannot throw, and
     * with no listener the click is dropped.
     */
    @Override
    public final void onItemClick(int viewId, android.view.View view) {
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;


        // Example: after setClickListener(null), a tap on txtLink reaches this point and returns
        // without calling anything.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(view);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter called during the pass set its bit and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        // Attached only on a full pass, which the constructor forces through invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.txtLink.setOnClickListener(mCallback1);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
