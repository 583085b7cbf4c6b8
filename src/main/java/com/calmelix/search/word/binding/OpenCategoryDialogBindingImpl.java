/*
 * Maps the open-category layout into nine slots, creates three ItemClickListeners, and attaches
 * them to mLabelOne, mLabelTwo and mLabelFour on the first binding pass. setActionHandler and
 * markAllDirty set bits in mDirtyFlags under the lock and request a rebind. executeBindings acts
 * only on bit 0x2. Taps return through onItemClick, which picks a fixed action string from the
 * listener's id and hands it to the current mActionHandler.
 */
package com.calmelix.search.word.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.data.word.ActionCallback;
import com.calmelix.search.word.listener.impl.ItemClickListener;

/**
 * Binds no data. It maps taps on three labels to ActionCallback.onAction with the strings "can",
 * "hour" and "open".
 */
public class OpenCategoryDialogBindingImpl extends OpenCategoryDialogBinding implements ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 4..8 of the 9-slot array. Slots 0..3 are found by tag and have their tags
     * cleared below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.txtOC, 6);
        sViewsWithIds.put(R.id.icVideo, 7);
        sViewsWithIds.put(R.id.icStore, 8);
    }

    /**
     * All bits set, so a bind is pending from construction.
     */
    private long mDirtyFlags = -1;

    private final ConstraintLayout mRootLayout;

    /**
     * Held in final fields, so every full refresh attaches the same three objects.
     */
    private final android.view.View.OnClickListener mHourListener;

    private final android.view.View.OnClickListener mOpenListener;

    private final android.view.View.OnClickListener mCanListener;

    public OpenCategoryDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count 9 covers indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OpenCategoryDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the superclass parameters. mLabelThree comes from an id slot, so it
        // keeps its tag and gets no listener.
        super(bindingComponent, root, 0
                , (View) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[7]
                , (MagicTextView) bindings[1]
                , (MagicTextView) bindings[2]
                , (MagicTextView) bindings[6]
                , (MagicTextView) bindings[3]
                );
        // Slot 0 is the inflated root, kept here and not passed to the superclass.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLabelOne.setTag(null);
        this.mLabelTwo.setTag(null);
        this.mLabelFour.setTag(null);
        // Links the root view to this binding so the binding can be looked up from it.
        setRootTag(root);
        // listeners
        mHourListener = new ItemClickListener(this, 2);
        mOpenListener = new ItemClickListener(this, 3);
        mCanListener = new ItemClickListener(this, 1);
        // Ids 1 "can", 2 "hour" and 3 "open" must all exist before this first bind request,
        // because that bind attaches them.
        markAllDirty();
    }

    @Override
    public void setActionHandler(ActionCallback actionHandler) {
        this.mActionHandler = actionHandler;
        synchronized(this) {
            // 0x1 alone re-attaches nothing. onItemClick reads mActionHandler at click time, so a
            // new handler takes effect without rebinding.
            mDirtyFlags |= 0x1L;
        }
        // Fires property-change callbacks with id 12 before scheduling the pass.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 is dropped. That loses nothing, because 0x1 drives
     * no view work.
     */
    public void markAllDirty() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int callbackId, android.view.View sourceView) {
        // Each flag is true when a handler is set. There is one flag per case.
        boolean openActionHandlerNotNull = false;
        boolean hourActionHandlerNotNull = false;
        boolean canActionHandlerNotNull = false;

        // An unknown id, or a null handler, results in no call.
        switch(callbackId) {
            // For example, a tap on mLabelTwo runs mHourListener (id 2), reaches case 2, and calls
            // onAction(view, "hour").
            case 1: {


                canActionHandlerNotNull = (mActionHandler) != (null);
                if (canActionHandlerNotNull) {


                    // The string is the only thing telling the handler which label was tapped.
                    // Changing it changes what every handler receives.
                    mActionHandler.onAction(sourceView, "can");
                }
                break;
            }
            case 2: {


                hourActionHandlerNotNull = (mActionHandler) != (null);
                if (hourActionHandlerNotNull) {


                    mActionHandler.onAction(sourceView, "hour");
                }
                break;
            }
            case 3: {


                openActionHandlerNotNull = (mActionHandler) != (null);
                if (openActionHandlerNotNull) {


                    mActionHandler.onAction(sourceView, "open");
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while binding cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // mLabelOne sends "can", mLabelTwo sends "hour" and mLabelFour sends "open". They are
            // attached only on a full refresh (0x2).
            this.mLabelOne.setOnClickListener(mCanListener);
            this.mLabelTwo.setOnClickListener(mHourListener);
            this.mLabelFour.setOnClickListener(mOpenListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including 0x1 alone after setActionHandler.
            return mDirtyFlags != 0;
        }
    }
}
