/*
 * Binds the category screen so that four toolbar icons report clicks to one listener. The private
 * constructor casts the mapBindings slots into the superclass fields, builds one ItemClickListener
 * per icon carrying a source id, and calls forceRebind. The next executeBindings attaches those
 * wrappers, and each click returns through onItemClick to whatever mClickListener holds at that
 * moment. mDirtyFlags is shared by the setter, forceRebind and executeBindings, always under this
 * object's lock.
 */
package com.calmelix.search.word.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.listener.impl.ItemClickListener;

/**
 * Implements ItemClickCallback so that each wrapper can call back into onItemClick with its id.
 */
public class ActivityCategoryBindingImpl extends ActivityCategoryBinding implements ItemClickListener.ItemClickCallback {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding expression, in slots 5–7. Slots 0–4 are the root and the four icons.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.data, 7);
    }

    /**
     * Assigned once in the constructor. executeBindings attaches these same objects on every
     * forced rebind.
     */
    @Nullable
    private final View.OnClickListener shareListener;
    @Nullable
    private final View.OnClickListener backListener;
    @Nullable
    private final View.OnClickListener settingsListener;
    @Nullable
    private final View.OnClickListener closeListener;
    /**
     * Bits: 0x1 is the click listener, 0x2 a forced rebind.
     */
    private long mDirtyFlags = -1;

    public ActivityCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array, slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * The rest of the mapping: 0 rootLayout, 5 toolbarLayout, 6 titleText.
     */
    private ActivityCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 1 close, 2 back, 3 settings, 4 share, 7 list.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1],
                (RecyclerView) bindings[7], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[4],
                (AppCompatImageView)bindings[3], (MagicTextView)bindings[6], (ConstraintLayout) bindings[5]);
        // Resets the tags that mapBindings read to find the tag-located views, so those tags are
        // free again.
        this.backIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.shareIcon.setTag(null);
        this.settingsIcon.setTag(null);
        // Ties root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Source ids: share 4, back 2, settings 3, close 1. onItemClick switches on these ids.
        this.shareListener = new ItemClickListener(this, 4);
        this.backListener = new ItemClickListener(this, 2);
        this.settingsListener = new ItemClickListener(this, 3);
        this.closeListener = new ItemClickListener(this, 1);
        // Called last, after every field exists, because the pass that requestRebind leads to uses
        // the icons and the wrappers.
        forceRebind();
    }

    @Override public void setClickListener(@Nullable View.OnClickListener clickListener){
        this.mClickListener = clickListener;
        synchronized(this) {
            // executeBindings never tests bit 0x1. The listener is read at click time, so setting
            // it redraws nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Schedules a pass rather than binding now, so back-to-back calls share one pass.
        super.requestRebind();
    }

    public void forceRebind() {
        synchronized(this) {
            // Assignment replaces the initial -1, so after construction only bits 0x1 and 0x2 are
            // ever set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together, so a setter that races this pass sets bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Wires the icons only on a forced rebind, because the wrapper listeners are final and
        // never change.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each call replaces the view's earlier listener, so a repeated forced rebind does not
            // add a second wrapper.
            this.backIcon.setOnClickListener(this.backListener);
            this.closeIcon.setOnClickListener(this.closeListener);
            this.shareIcon.setOnClickListener(this.shareListener);
            this.settingsIcon.setOnClickListener(this.settingsListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each known id forwards the clicked View to the same mClickListener. Case 3 comes from
        // settings and case 1 from close. Unknown ids are ignored.
        switch(sourceId){
            // default comes first, but Java matches cases by value, so it only catches ids other
            // than 1 to 4.
            default : return;
            case 4:
                View.OnClickListener shareClickListener = mClickListener;
                boolean shareClickListenerNotNull = (shareClickListener != null);
                if (shareClickListenerNotNull) {
                    // Example: tapping shareIcon fires shareListener with id 4, which lands here
                    // and passes shareIcon itself to mClickListener.
                    shareClickListener.onClick(view);
                }
                break;
            case 2:
                View.OnClickListener backClickListener = mClickListener;
                boolean backClickListenerNotNull = (backClickListener != null);
                if (backClickListenerNotNull) {
                    backClickListener.onClick(view);
                }
                break;
            case 3:
                View.OnClickListener settingsClickListener = mClickListener;
                boolean settingsClickListenerNotNull = (settingsClickListener != null);
                if (settingsClickListenerNotNull) {
                    settingsClickListener.onClick(view);
                }
                break;
            case 1:
                View.OnClickListener closeClickListener = mClickListener;
                boolean closeClickListenerNotNull = (closeClickListener != null);
                if (closeClickListenerNotNull) {
                    closeClickListener.onClick(view);
                }
                break;
        }
    }
}
