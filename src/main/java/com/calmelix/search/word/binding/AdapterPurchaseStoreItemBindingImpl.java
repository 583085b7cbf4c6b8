/*
 * Shows either a divider line or a label in a store list row, depending on the type string.
 * setType stores the value, sets bit 1 under the lock and requests a rebind. setDirty, called from
 * the constructor, sets bit 2 for a full rebind. executeBindings snapshots and clears the bits,
 * and when either bit is set it writes the label text and both visibilities in one pass, so the
 * two views never disagree.
 */
package com.calmelix.search.word.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;

public class AdapterPurchaseStoreItemBindingImpl extends AdapterPurchaseStoreItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only rvSubData is found by id; slots 0 to 2 come from layout tags.
        sViewsWithIds.put(R.id.rvSubData, 3);
    }

    /**
     * Slot 0, the root; its tag is cleared, but nothing is bound to it.
     */
    private final ConstraintLayout mLayout;
    /**
     * Slot 2, a divider view with no public field; only its visibility is bound.
     */
    private final View mLine;

    /**
     * Starts with every bit set; the constructor's setDirty then narrows it to bit 2.
     */
    private long mDirtyFlags = -1L;

    public AdapterPurchaseStoreItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 label, 2 divider line, 3 rvSubData.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterPurchaseStoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (MagicTextView) bindings[1]);

        this.mLayout = (ConstraintLayout) bindings[0];
        this.mLayout.setTag(null);
        this.mLine = (View) bindings[2];
        this.mLine.setTag(null);
        this.label.setTag(null);
        setRootTag(root);

        setDirty();

    }

    @Override
    public void setType(@Nullable String type) {
        this.type = type;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }


    public void setDirty() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped. The 3 mask still redraws
            // from the current type.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once, so the text and both visibilities in one pass come from the same value.
        String type = this.type;

        int lineVisibility = 0;
        int labelVisibility = 0;
        boolean typeIsLine = false;
        // A null type counts as not "LINE", so the label is shown with no text and the divider
        // stays hidden.
        if ((dirtyFlags & 3) != 0) {


            if (type != null) {
                // read type.equalsIgnoreCase("LINE")
                typeIsLine = type.equalsIgnoreCase("LINE");
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags = typeIsLine ? (dirtyFlags | 8 | 32) : (dirtyFlags | 4 | 16);
            }
        }
        // a "LINE" entry shows the divider and hides the label
        if ((dirtyFlags & 3) != 0) {

            // 0 is View.VISIBLE and 8 is View.GONE; for "line" in any case mLine gets 0 and the
            // label gets 8.
            lineVisibility = ((typeIsLine) ? (View.VISIBLE) : (View.GONE));

            labelVisibility = ((typeIsLine) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 3) != 0) {
            // Both visibilities are reapplied on every pass, so a recycled row that showed a
            // divider shows its label again for a text type.
            this.mLine.setVisibility(lineVisibility);
            // The label text is set for every type, "LINE" included, even when the label is then
            // hidden.
            TextViewBindingAdapter.setText(this.label, type);
            this.label.setVisibility(labelVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or any setType until executeBindings has run.
            return mDirtyFlags != 0;
        }
    }
}
