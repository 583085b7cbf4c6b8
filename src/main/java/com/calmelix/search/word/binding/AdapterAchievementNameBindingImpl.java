/*
 * Binds the achievement name row, a layout with views but no variables or expressions. The
 * constructor maps the four views, passes them to the base constructor and marks one dirty bit.
 * executeBindings only clears that bit, so the binding's whole job is to supply the mapped views.
 */
package com.calmelix.search.word.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.R;

public class AdapterAchievementNameBindingImpl extends AdapterAchievementNameBinding {
    /**
     * Null because the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These slot numbers must stay in step with the bindings indices used in the private
        // constructor.
        viewIdMap.put(R.id.name, 1);
        viewIdMap.put(R.id.line, 2);
        viewIdMap.put(R.id.line1, 3);
    }

    public AdapterAchievementNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    /**
     * The field initializer -1 runs after super returns and before the rest of this body, and
     * invalidateAll then replaces it with 1.
     */
    private AdapterAchievementNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices are passed in the base constructor's parameter order. A slot that holds
        // another view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.calmelix.search.word.custom.MagicTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.calmelix.search.word.custom.MagicTextView) bindings[3]
            );
        // Only the root carries a binding tag to clear.
        this.root.setTag(null);
        // setRootTag links the root view to this binding so the library can find the binding from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // There is a single flag because this layout has no expressions to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind. Clearing the flags makes hasPendingBindings() return false after one pass.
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
