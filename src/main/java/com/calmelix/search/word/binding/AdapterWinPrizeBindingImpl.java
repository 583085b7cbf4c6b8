/*
 * Turns a WinPrize into view state for one prize cell. setItem stores the item and sets bit 1, and
 * invalidateAllFlags sets bit 2. executeBindings later reads both bits and sets the visibility of
 * three images and the title text. The constructor maps five views, hands three to
 * AdapterWinPrizeBinding, keeps the root and iconImage itself, and ends by forcing a full pass.
 * mDirtyFlags is the state shared between the setters and the binding pass, and every access to it
 * is guarded by synchronized (this).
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

import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.db.entity.WinPrize;

/**
 * Binds a WinPrize's title and its available value into three images and a title text. Dirty
 * bits: 1 item, 2 full rebind.
 */
public class AdapterWinPrizeBindingImpl extends AdapterWinPrizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no id-only views: all five mapBindings slots hold bound views, with slot 0 the
        // root container.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final AppCompatImageView iconImage;
    // values
    private long mDirtyFlags;

    public AdapterWinPrizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five slots that match the casts in the private constructor: 0 root,
        // 1 leftImage, 2 iconImage, 3 rightImage and 4 titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AdapterWinPrizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (MagicTextView) bindings[4]);
        // The start value -1 sets every bit, but invalidateAllFlags at the end of the constructor
        // replaces it with 2.
        this.mDirtyFlags = -1L;

        // Clears the tags that mapBindings used to locate each bound view.
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // iconImage is bound here but AdapterWinPrizeBinding does not expose it.
        this.iconImage = (AppCompatImageView) bindings[2];
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so until setItem is called the views show a null item:
        // available 0 and no title.
        invalidateAllFlags();
    }

    @Override
    public void setItem(@Nullable WinPrize item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Reports the variable change before requesting a rebind. The views change only when
        // executeBindings runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void invalidateAllFlags() {
        synchronized (this) {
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

        String imageName = null;
        WinPrize item = this.item;
        int leftImageVisibility = 0;
        // Only bits 1 and 2 drive view updates, and 3 is their mask, so either setItem or a full
        // invalidation triggers the work below.
        long dirtyFlagsAndConst = dirtyFlags & 3L;
        int availableVisibility;
        if (dirtyFlagsAndConst != 0) {
            int available;
            // A null item counts as available 0 and clears the title.
            if (item != null) {
                imageName = item.getImageName();
                available = item.getOrder();
            } else {
                available = 0;
            }
            boolean availableIsZero = available == 0;
            if (dirtyFlagsAndConst != 0) {
                if (availableIsZero) {
                    dirtyFlags = dirtyFlags | 8L | 32L;
                } else {
                    dirtyFlags = dirtyFlags | 4L | 16L;
                }
            }
            // Available 0 makes leftImage VISIBLE and rightImage and iconImage GONE. Any other
            // value, including a negative one, makes leftImage INVISIBLE (it still takes its
            // space) and the other two VISIBLE.
            availableVisibility = availableIsZero ? View.GONE : View.VISIBLE;
            if (!availableIsZero) {
                leftImageVisibility = View.INVISIBLE;
            }
        } else {
            // This branch runs only when nothing is dirty, and then no view is touched.
            availableVisibility = 0;
        }

        // batch finished
        if ((dirtyFlags & 3L) != 0) {
            // Example: an item with getOrder() 3 makes leftImage INVISIBLE and rightImage and
            // iconImage VISIBLE, and titleText shows that item's getImageName().
            this.leftImage.setVisibility(leftImageVisibility);
            this.rightImage.setVisibility(availableVisibility);
            this.iconImage.setVisibility(availableVisibility);
            TextViewBindingAdapter.setText(this.titleText, imageName);
        }
    }

    /**
     * True while any bit is set, that is, from a setter or invalidateAllFlags until the next
     * executeBindings clears the flags.
     */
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
