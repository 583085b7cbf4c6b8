/*
 * Maps the eight views of an achievement row and redraws them from one SilverAchievement. setItem
 * sets bit 0x1, and markDirty, called from the constructor, sets 0x2; both request a rebind.
 * executeBindings snapshots and clears the bits under the lock. Any bit inside the 0x3 mask makes
 * it read stars, description and status once and write all four bound properties together, so a
 * row is never half updated.
 */
package com.calmelix.search.word.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;

/**
 * Binds a SilverAchievement: the description goes to titleText and the stars to descriptionText.
 * The icon shows only when status is 1, and the content is dimmed when status is 0 or below.
 */
public class AdapterSilverAchievementDataBindingImpl extends AdapterSilverAchievementDataBinding  {


    private static final ViewDataBinding.IncludedLayouts sIncludes
            = null;
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();

    static {
        // Slots 5 to 7 are views with ids but no binding expression; the constructor passes them
        // on as footerLayout, arrowIcon and badgeIcon.
        sViewsWithIds.put(R.id.medels, 5);
        sViewsWithIds.put(R.id.starImg, 6);
        sViewsWithIds.put(R.id.medel, 7);
    }

    /**
     * Every bit is set at first, so a bind is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public AdapterSilverAchievementDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 to 4 are found by layout tags and 5 to 7 by the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AdapterSilverAchievementDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field mapping: 0 rowLayout, 1 contentLayout, 2 titleText, 3 descriptionText, 4
        // icon.
        super(bindingComponent, root, 0
                , (MagicTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (MagicTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        );
        // Only the tagged slots 0 to 4 have their tags cleared; the views found by id are not
        // touched here.
        this.titleText.setTag(null);
        this.icon.setTag(null);
        this.rowLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x2 before the first pass runs.
        markDirty();
    }
    

    @Override
    public void setItem(com.calmelix.search.word.data.model.SilverAchievement item) {
        // Null is accepted and produces the empty defaults on the next pass.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Bit 0x2 also falls inside the 0x3 mask, forcing a full rebind from the current item.
     */
    public void markDirty() {
        // Assigns rather than ORs, dropping a pending 0x1. Nothing is lost, because the pass reads
        // this.item either way.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemStarsText = null;
        int iconVisibility = 0;
        float contentAlpha = 0;
        String itemDescription = null;
        int itemStars = 0;
        boolean statusIsOne = false;
        int itemStatus = 0;
        // Read once, so all four properties in a pass come from the same item.
        com.calmelix.search.word.data.model.SilverAchievement item = this.item;
        boolean statusPositive = false;

        // A null item leaves stars 0, description null and status 0. That shows "0", an empty
        // title, a hidden icon and alpha 0.4.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.stars
                    itemStars = item.getStars();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.status
                    itemStatus = item.getStatus();
                }
            // read ("") + (item.stars)
            itemStarsText = ("") + (itemStars);
            // read item.status == 1
            statusIsOne = (itemStatus) == (1);
            // read item.status > 0
            statusPositive = (itemStatus) > (0);
            // Worked cases: status 1 shows the icon at alpha 1.0; status 2 hides the icon but
            // keeps alpha 1.0; status 0 or -1 hides the icon and dims to 0.4.
            if((dirtyFlags & 0x3L) != 0) {
                if(statusIsOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusPositive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.status == 1 ? View.VISIBLE : View.GONE
                iconVisibility = ((statusIsOne) ? (View.VISIBLE) : (View.GONE));
                // read item.status > 0 ? 1.0f : 0.4f
                contentAlpha = ((statusPositive) ? (1.0f) : (0.4f));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemDescription);
            // Visibility is set on every pass, so a recycled row whose earlier item had status 1
            // hides the icon again.
            this.icon.setVisibility(iconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, itemStarsText);
            // View.setAlpha exists only from API level 11, so older builds keep full opacity.
            if(getBuildSdkInt() >= 11) {

                    this.contentLayout.setAlpha(contentAlpha);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setItem
            // or markDirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
