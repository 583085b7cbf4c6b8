/*
 * Locates the root layout and the progress bar of the progress dialog, and tracks a single
 * pending-bind flag. The constructor maps two views, clears the root's tag and marks the binding
 * dirty. executeBindings only clears the flag, and hasPendingBindings reads it under the same
 * lock.
 */
package com.calmelix.search.word.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.R;

/**
 * Binding with no variables; its only work is locating the root and the progress bar.
 */
public class ProgressDialogBindingImpl extends ProgressDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is left for the root layout, whose tag the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pg, 1);
    }

    private final ConstraintLayout mRoot;
    /**
     * Starts with all bits set, but the constructor's setDirty call replaces this with 1 before
     * any bind can run.
     */
    private long mDirtyFlags = -1L;

    public ProgressDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 the root layout, 1 the progress bar found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ProgressDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressBar) bindings[1]);

        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // setRootTag runs only after both views are stored, so the root is tagged with a fully
        // built binding.
        setRootTag(root);

        setDirty();

    }

    /**
     * Marks one pending pass so hasPendingBindings reports true until the first bind runs.
     */
    public void setDirty() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // setDirty.
            return mDirtyFlags != 0;
        }
    }
}
