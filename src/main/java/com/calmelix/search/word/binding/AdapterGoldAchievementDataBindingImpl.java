/*
 * Fills an eight-slot array from the inflated row, passes its views to the base constructor, and
 * writes the current GoldAchievement into four of them whenever a dirty bit is pending. setItem
 * and markAllDirty raise bits in mDirtyFlags under the object lock and then request a rebind.
 * executeBindings takes and clears those bits and reads stars, description and status once. It
 * then sets the description text, the stars text, the star image visibility and the container
 * alpha together. hasPendingBindings reads the same flag word under the lock.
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
import com.calmelix.search.word.data.model.GoldAchievement;

/**
 * Binds a GoldAchievement: description and stars as text, and a status-driven star visibility and
 * medel container alpha.
 */
public class AdapterGoldAchievementDataBindingImpl extends AdapterGoldAchievementDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 5..7 of the 8-slot array. Slots 0..4 are found by tag, which is why those
     * views get their tags cleared below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.medels, 5);
        sViewsWithIds.put(R.id.starImg, 6);
        sViewsWithIds.put(R.id.medel, 7);
    }

    /**
     * All bits set, so a bind is pending from construction.
     */
    private long mDirtyFlags = -1;

    /**
     * The length 8 must be the highest slot index plus one, so 7 + 1.
     */
    public AdapterGoldAchievementDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AdapterGoldAchievementDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the superclass parameters, not slot order.
        super(bindingComponent, root, 0
                , (MagicTextView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[7]
                , (ConstraintLayout) bindings[5]
                , (MagicTextView) bindings[3]
                , (AppCompatImageView) bindings[6]
                );
        // Slots map as 0 mMedelsContainer, 1 mMedelContainer, 2 mValueText, 3 mMedelText and 4
        // mStarImage, and these are the views cleared. mRowContainer, mDiamondImage and mMedelIcon
        // came from ids and keep their tags.
        this.mValueText.setTag(null);
        this.mStarImage.setTag(null);
        this.mMedelsContainer.setTag(null);
        this.mMedelContainer.setTag(null);
        this.mMedelText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the row's root.
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2. If no item is set before the first pass, it binds null: text
        // "0", a null description, the star gone and alpha 0.4.
        markAllDirty();
    }

    @Override
    public void setItem(GoldAchievement item) {
        this.mItem = item;
        synchronized(this) {
            // 0x1 marks a new item. executeBindings handles it exactly like a full refresh through
            // the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 5 are told immediately, and executeBindings updates the views
        // later.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void markAllDirty() {
        synchronized(this) {
            // Assigns instead of ORing, so the initial -1 becomes exactly 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setItem during binding schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one item even if setItem runs again before it ends.
        GoldAchievement item = mItem;
        String starsText = null;
        String description = null;
        int starImageVisibility = 0;
        boolean statusIs1 = false;
        int stars = 0;
        float medelContainerAlpha = 0f;
        int status = 0;
        boolean statusGt0 = false;

        // Worked values: status 1 gives the star visible (0) and alpha 1.0. Status 0 gives gone (8)
        // and alpha 0.4. Status 2 gives gone and alpha 1.0.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, stars stays 0 so the text reads "0", and description stays
                // null.
                if (item != null) {
                    // read item.stars
                    stars = item.getStars();
                    // read item.description
                    description = item.getDescription();
                    // read item.status
                    status = item.getStatus();
                }
                // read "" + item.stars
                starsText = "" + stars;


                // read (item.status) == (1)
                statusIs1 = (status) == (1);
                // read (item.status) > (0)
                statusGt0 = (status) > (0);
            // Bits 0x4 to 0x20 are set only on the local copy and are not read again here.
            if((dirtyFlags & 0x3L) != 0) {
                if(statusIs1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusGt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (item.status) == (1) ? View.VISIBLE : View.GONE
                starImageVisibility = (statusIs1) ? View.VISIBLE : View.GONE;
            // read (item.status) > (0) ? 1.0f : 0.4f
            medelContainerAlpha = (statusGt0) ? 1.0f : 0.4f;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // This block runs only when 0x1 or 0x2 was set. Otherwise the views keep whatever the
            // last pass wrote.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mValueText, description);
            this.mStarImage.setVisibility(starImageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMedelText, starsText);
            // View.setAlpha exists only from API 11, so older builds keep the default alpha.
            if(getBuildSdkInt() >= 11) {
                this.mMedelContainer.setAlpha(medelContainerAlpha);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setItem or markAllDirty.
            return mDirtyFlags != 0;
        }
    }
}
