/*
 * Routes clicks from the four toolbar icons on the levels screen to one listener. The private
 * constructor takes the eight-slot array from mapBindings, casts the slots into the superclass
 * fields, builds four ItemClickListener wrappers with ids 1 to 4, and invalidates. executeBindings
 * then attaches the wrappers: ivMenu gets id 1, ivBack 2, ivShare 3 and ivMore 4. Each click comes
 * back through onItemClick and goes to mClickListener as read at that moment. mDirtyFlags is the
 * state shared between the setters and the binding passes, and it is always accessed under this
 * object's lock.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;

/**
 * Binding for the levels screen. Four icons share one ItemClickCallback and every click reaches
 * the same listener in mClickListener.
 */
public class ActivityAllLevelsBindingImpl extends ActivityAllLevelsBinding implements com.calmelix.search.word.listener.impl.ItemClickListener.ItemClickCallback {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 7 come from this table. Slots 0 to 4 are the views located by their layout
        // tags.
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.levels, 7);
    }

    // listeners
    private final View.OnClickListener mCallback3;

    private final View.OnClickListener mCallback4;

    /**
     * The four wrappers are final and built once, so every full pass reattaches the same objects.
     */
    private final View.OnClickListener mCallback1;

    private final View.OnClickListener mCallback2;

    public ActivityAllLevelsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are needed for indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Slot mapping from the casts: 0 layoutToolbar, 1 ivMenu, 2 ivBack, 3 ivShare, 4 ivMore, 5
     * layoutRoot, 6 txtTitle, 7 rvLevels.
     */
    private ActivityAllLevelsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass parameters. Several share a type, so a swap
        // compiles and binds the wrong view.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (RecyclerView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (MagicTextView) bindings[6]
                , (ConstraintLayout) bindings[5]
        );
        // Only the five tag-located views have their tags reset here. The id-located slots are
        // left as they are.
        this.ivBack.setTag(null);
        this.ivMenu.setTag(null);
        this.layoutToolbar.setTag(null);
        this.ivMore.setTag(null);
        this.ivShare.setTag(null);
        // setRootTag links root back to this binding so the binding can be recovered from the
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 3);
        // Each wrapper keeps this binding and its id, and the id is what onItemClick switches on.
        mCallback4 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 4);
        mCallback1 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 1);
        mCallback2 = new com.calmelix.search.word.listener.impl.ItemClickListener(this, 2);
        invalidateAll();
    }

    /**
     * The listener is read at click time. executeBindings checks only 0x2, so 0x1 just keeps
     * hasPendingBindings true until the next pass.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        mClickListener = clickListener;
        synchronized (this) {
            // This is the same lock executeBindings uses, so the bit cannot be lost between that
            // method's read and its reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Schedules a binding pass instead of running one now, so repeated sets before it runs
        // share one pass.
        super.requestRebind();
    }

    /**
     * Assigns 0x2 rather than ORing it in, since 0x2 covers every binding here.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returning false means the last pass consumed every bit and no setter has run since.
        return false;
    }

    /**
     * Every case does the same thing. The listener is copied once so a concurrent set to null
     * cannot throw, and a null listener or an id outside 1 to 4 drops the click.
     */
    @Override
    public final void onItemClick(int viewId, android.view.View view) {
        // Example: tapping ivShare fires mCallback3, so this switch sees viewId 3, and case 3
        // forwards ivShare itself to mClickListener.
        switch (viewId) {
            case 1: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;


                boolean clickListenerJavaLangObjectNull = false;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    // The clicked View is passed through unchanged, so the listener can compare it
                    // with ivBack, ivMenu, ivMore or ivShare.
                    clickListener.onClick(view);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;


                boolean clickListenerJavaLangObjectNull = false;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(view);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;


                boolean clickListenerJavaLangObjectNull = false;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(view);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;


                boolean clickListenerJavaLangObjectNull = false;
                // clickListener != null
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing in one locked block means a concurrent setter either lands
            // before the copy and is handled now, or lands after the reset and triggers the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached once per full pass. Because they read mClickListener on each
        // click, changing the listener needs no reattach.
        if ((dirtyFlags & 0x2L) != 0) {
            // setOnClickListener replaces the view's previous listener, so repeated full passes
            // leave one wrapper per icon.
            this.ivBack.setOnClickListener(mCallback2);
            this.ivMenu.setOnClickListener(mCallback1);
            this.ivMore.setOnClickListener(mCallback4);
            this.ivShare.setOnClickListener(mCallback3);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
