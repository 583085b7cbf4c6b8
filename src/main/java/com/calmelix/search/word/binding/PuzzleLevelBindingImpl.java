/*
 * Locates the views of one level item and keeps a pending-bind flag. Construction maps eight slots
 * and hands them to the superclass in that class's own argument order. It then clears the header's
 * tag and marks the binding dirty, and executeBindings only resets the flag.
 */
package com.calmelix.search.word.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;

/**
 * Binding for a level item. It has no variables, so a bind only clears the pending flags and never
 * changes a view.
 */
public class PuzzleLevelBindingImpl extends PuzzleLevelBinding  {


    private static final ViewDataBinding.IncludedLayouts sIncludes
            = null;
    /**
     * Ids map to slots 1 to 7. Slot 0 stays free for the header layout, so mapBindings is asked
     * for 8 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.levelMain, 1);
        sViewsWithIds.put(R.id.levelTxt, 2);
        sViewsWithIds.put(R.id.ivPeti, 3);
        sViewsWithIds.put(R.id.star1, 4);
        sViewsWithIds.put(R.id.star2, 5);
        sViewsWithIds.put(R.id.star3, 6);
        sViewsWithIds.put(R.id.imgLoack, 7);
    }

    /**
     * Starts with every bit set, so a bind is reported as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public PuzzleLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PuzzleLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 7, the imgLoack
        // view, comes second, and slot 1, levelMain, comes fourth. Any change to the ids above
        // means changing these indices too.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (MagicTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        );
        // Only headerLayout, slot 0, had a mapping tag to clear. The other views were found by id.
        this.headerLayout.setTag(null);
        // The root is tagged only after every view has been stored.
        setRootTag(root);
        markDirty();
    }

    /**
     * Sets a single pending bit. Its only visible effect is on hasPendingBindings until the next
     * executeBindings clears it.
     */
    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a bind does here, since there are no variables to push into
        // views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // markDirty until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
