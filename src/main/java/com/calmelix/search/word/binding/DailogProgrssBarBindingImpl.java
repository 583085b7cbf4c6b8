/*
 * Connects the loading layout to DailogProgrssBarBinding. mapBindings finds the root and the
 * R.id.pg view, the constructor hands the latter up as progressBar, and a first pass is scheduled.
 * No expressions are bound, so the dirty flag only records whether a pass is still pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.calmelix.search.word.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.R;

/**
 * Binding for the loading layout. It binds no expressions and only exposes the progress bar.
 */
public class DailogProgrssBarBindingImpl extends DailogProgrssBarBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 1 must match the index passed to the superclass as progressBar.
        viewIdMap.put(R.id.pg, 1);
    }
    // views
    private final ConstraintLayout rootLayout;

    public DailogProgrssBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout at 0 and the mapped progress bar at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    private DailogProgrssBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones before this body runs, and
        // invalidateAll narrows it to 0x1.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // There is a single flag since nothing is bound.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, so hasPendingBindings() reports no pending work afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
