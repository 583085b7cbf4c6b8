/*
 * Turns one AceAchievement into the row's texts, badge visibility and content alpha. setItem and
 * invalidateAllFlags set bits under the object lock and call requestRebind. executeBindings takes
 * and clears the bits, derives every value from the item in one block and then writes all the
 * views together. Both bits lead to the same full update, so any change rewrites all four bound
 * views and the alpha.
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
import com.calmelix.search.word.data.model.AceAchievement;

/**
 * Binds an AceAchievement into the achievement row. Dirty bits: 1 item, 2 full rebind. Every view
 * is updated when either bit is set.
 */
public class AdapterAceAchievementDataBindingImpl extends AdapterAceAchievementDataBinding {

    /**
     * There are no included layouts, so mapBindings resolves views only by tag and by the ids
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 hold id-only views. The bound views use 0 to 5, so mapBindings gets 10.
        sViewsWithIds.put(R.id.medels, 6);
        sViewsWithIds.put(R.id.starImg, 7);
        sViewsWithIds.put(R.id.diamondImg, 8);
        sViewsWithIds.put(R.id.medel, 9);
    }

    // values
    private long mDirtyFlags;

    public AdapterAceAchievementDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AdapterAceAchievementDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot casts follow the base constructor's parameter order, not its field order. A
        // slot that holds a different view type throws ClassCastException here.
        super(bindingComponent, root, 0, (MagicTextView) bindings[2], (MagicTextView) bindings[4], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[9], (ConstraintLayout) bindings[6], (MagicTextView) bindings[3], (AppCompatImageView) bindings[7]);
        // Setting every bit is only a start value, because invalidateAllFlags below replaces it
        // with 2.
        this.mDirtyFlags = -1L;

        // Clears the tags mapBindings used to find these views.
        this.amountText.setTag(null);
        this.countText.setTag(null);
        // Only the bound views carry binding tags. The id-only views in slots 6 to 9 are found by
        // id and are not cleared here.
        this.badgeImage.setTag(null);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.levelText.setTag(null);
        setRootTag(root);
        invalidateAllFlags();
    }

    @Override
    public void setItem(@Nullable AceAchievement item) {
        // item is written outside the lock and only the bit is guarded, so the pass reads the
        // field afterwards.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void invalidateAllFlags() {
        synchronized (this) {
            // Assigning 2 drops a pending bit 1 without loss, since the full-rebind bit rewrites
            // every view from the current item.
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
        float contentAlpha = 0.0F;
        AceAchievement item = this.item;
        String description = null;
        // 0 is View.VISIBLE, so the badge shows unless the code below sets it to GONE.
        int badgeVisibility = 0;
        long dirtyFlagsAndConst = dirtyFlags & 3L;
        String counts;
        String amount;
        if (dirtyFlagsAndConst != 0) {
            int stars;
            int diamonds;
            int status;
            // A null item binds as stars 0, diamonds 0, status 0 and no description.
            if (item != null) {
                stars = item.getStars();
                diamonds = item.getDiamonds();
                description = item.getDescription();
                status = item.getStatus();
            } else {
                stars = 0;
                status = 0;
                diamonds = 0;
            }
            // String concatenation gives the decimal form, so 3 stars become "3", and a null item
            // gives "0" for both counts.
            amount = "" + stars;
            counts = "" + diamonds;
            // Status 1 means complete, and any positive status counts as available. So status 2 is
            // available but shows no badge, and 0 or a negative status dims the content.
            boolean isComplete = status == 1;
            boolean isAvailable = status > 0;
            if (dirtyFlagsAndConst != 0) {
                dirtyFlags |= isComplete ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0) {
                dirtyFlags |= isAvailable ? 32L : 16L;
            }
            // the badge is only shown for a completed entry
            if (!isComplete) {
                badgeVisibility = View.GONE;
            }
            // 0.4 dims an unavailable entry, and 1.0 is fully opaque.
            contentAlpha = isAvailable ? 1.0F : 0.4F;
        } else {
            amount = null;
            counts = null;
        }

        // For example, stars 3, diamonds 12, status 2 and description "Find words" give amountText
        // "Find words", countText "12", levelText "3", the badge GONE and alpha 1.0.
        if ((dirtyFlags & 3L) != 0) {
            // amountText shows the description and levelText shows the stars. countText
            // shows the diamonds as text, so 12 gives "12".
            TextViewBindingAdapter.setText(this.amountText, description);
            TextViewBindingAdapter.setText(this.countText, counts);
            this.badgeImage.setVisibility(badgeVisibility);
            TextViewBindingAdapter.setText(this.levelText, amount);
            // View.setAlpha exists only from API 11, so older builds keep the alpha set in the
            // layout.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.contentLayout.setAlpha(contentAlpha);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first pass, and again after any setItem
            // that is not yet bound.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
