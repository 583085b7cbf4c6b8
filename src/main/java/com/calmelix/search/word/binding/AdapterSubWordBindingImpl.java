/*
 * Shows an AnswerInfo's label in the nameText of a sub-word row. setItem stores the item, sets a
 * bit under the lock and requests a rebind. invalidateAllFlags does the same for a full rebind and
 * runs from the constructor. executeBindings snapshots and clears the bits, and when any bit is
 * set it rereads the label from the current item.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.model.AnswerInfo;

/**
 * Binds an AnswerInfo's name into nameText. Dirty bits: 1 item, 2 full rebind. executeBindings
 * acts when either is set (mask 3).
 */
public class AdapterSubWordBindingImpl extends AdapterSubWordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // main and fmLayout have ids but no bindings and take slots 2 and 3 of the 4-slot array.
        sViewsWithIds.put(R.id.main, 2);
        sViewsWithIds.put(R.id.fmLayout, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // values
    private long mDirtyFlags;

    public AdapterSubWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterSubWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (the fmLayout id) becomes iconView and slot 2 (the main id) becomes container;
        // nameText is the tagged slot 1.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[2], (MagicTextView) bindings[1]);
        // Set to -1 after super returns, then narrowed to 2 by invalidateAllFlags at the end of
        // the constructor.
        this.mDirtyFlags = -1L;

        // Slot 0, the root; its tag is cleared, but nothing is bound to it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        nameText.setTag(null);
        setRootTag(root);
        invalidateAllFlags();
    }

    @Override
    public void setItem(@Nullable AnswerInfo item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void invalidateAllFlags() {
        synchronized (this) {
            // Assigns rather than ORs, dropping a pending item bit. The pass reads this.item
            // anyway, so nothing is lost.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock keeps a setItem call made during the pass from
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once, so the label comes from a single item even if setItem runs during the pass.
        AnswerInfo item = this.item;
        String itemLabel = null;

        long dirtyFlagsAndConst = dirtyFlags & 3L;

        if ((dirtyFlagsAndConst != 0)) {

            // A null item leaves itemLabel null, which clears nameText instead of keeping the old
            // name.
            if (item != null) {
                // read item.getName()
                itemLabel = item.getLabel();
            }
        }

        // batch finished
        if ((dirtyFlagsAndConst != 0)) {
            // Runs for both the item bit and the full-rebind bit, so the text always matches the
            // item that was current at snapshot time.
            TextViewBindingAdapter.setText(this.nameText, itemLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
