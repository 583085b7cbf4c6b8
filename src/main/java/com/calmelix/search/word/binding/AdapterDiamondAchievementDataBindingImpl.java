/*
 * Maps the inflated row's views into a ten-slot array, hands them to the base constructor, and
 * refreshes text, visibility and alpha from the current DiamondAchievement whenever a dirty bit is
 * pending. setAchievementEntry and markAllDirty set bits in mDirtyFlags under the object lock and
 * then call requestRebind. The runtime later calls executeBindings, which takes and clears those
 * bits, reads stars, diamonds, description and status once, and writes all bound views in one
 * pass. hasPendingBindings reads the same flag word, so every access to mDirtyFlags happens inside
 * synchronized(this).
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
import com.calmelix.search.word.data.model.DiamondAchievement;

/**
 * Binds a DiamondAchievement to the row: description, diamonds and stars as text, and a
 * status-driven layoutLocked visibility and imgLocked alpha.
 */
public class AdapterDiamondAchievementDataBindingImpl extends AdapterDiamondAchievementDataBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 6..9 of the 10-slot bindings array. Slots 0..5 are found through layout tags,
     * which is why those views get their tags cleared below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.medels, 6);
        sViewsWithIds.put(R.id.starImg, 7);
        sViewsWithIds.put(R.id.diamondImg, 8);
        sViewsWithIds.put(R.id.medel, 9);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first bind.
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the view tree under root once. It fills ten slots by layout tag and by the
     * ids above, and the private constructor then unpacks the array.
     */
    public AdapterDiamondAchievementDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AdapterDiamondAchievementDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the superclass constructor's parameters, not slot order. Swapping two
        // lines hands a view to the wrong field.
        super(bindingComponent, root, 0
                , (MagicTextView) bindings[2]
                , (MagicTextView) bindings[4]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[9]
                , (ConstraintLayout) bindings[6]
                , (MagicTextView) bindings[3]
                , (AppCompatImageView) bindings[7]
                );
        // Only the tag-found views in slots 0 to 5 are cleared. imgBadge, imgDiamond, layoutBonus
        // and imgIcon came from ids and keep their tags.
        this.txtTitle.setTag(null);
        this.txtValue.setTag(null);
        this.layoutLocked.setTag(null);
        this.layoutContainer.setTag(null);
        this.imgLocked.setTag(null);
        this.txtCount.setTag(null);
        // Links the root view back to this binding, so the binding can be recovered from the row's
        // root view.
        setRootTag(root);
        // This runs last, after every view field is assigned, so the first executeBindings sees
        // all views and the flags hold exactly 0x2.
        markAllDirty();
    }

    @Override
    public void setAchievementEntry(DiamondAchievement achievement) {
        this.mAchievement = achievement;
        synchronized(this) {
            // 0x1 marks a new entry. executeBindings treats it like a full refresh, because it
            // tests the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property id 5 are told at once, but the views change only when
        // executeBindings runs later.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Assigns instead of ORing, so the initial all-ones value becomes exactly 0x2.
     */
    public void markAllDirty() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter called while binding then sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The entry is read once into a local, so every view in this pass comes from the same
        // entry even if setAchievementEntry replaces it meanwhile.
        DiamondAchievement achievement = mAchievement;
        String starsText = null;
        String diamondsText = null;
        // These defaults matter only when neither 0x1 nor 0x2 is set, and then no view is written
        // at all.
        int layoutLockedVisibility = 0;
        boolean statusIs1 = false;
        float imgLockedAlpha = 0f;
        int stars = 0;
        int diamonds = 0;
        String description = null;
        int status = 0;
        boolean statusGt0 = false;

        // Worked values: status 0 gives layoutLocked gone (8) and alpha 0.4. Status 1 gives visible
        // (0) and alpha 1.0. Status 3 gives gone and alpha 1.0.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry, stars and diamonds stay 0, so both counters read "0", and
                // description stays null.
                if (achievement != null) {
                    // read achievement.stars
                    stars = achievement.getStars();
                    // read achievement.diamonds
                    diamonds = achievement.getDiamonds();
                    // read achievement.description
                    description = achievement.getDescription();
                    // read achievement.status
                    status = achievement.getStatus();
                }
                // read "" + achievement.stars
                starsText = "" + stars;
                // read "" + achievement.diamonds
                diamondsText = "" + diamonds;


                // read (achievement.status) == (1)
                statusIs1 = (status) == (1);
                // read (achievement.status) > (0)
                statusGt0 = (status) > (0);
            // Bits 0x4 to 0x20 are set only on the local copy and are not read again in this
            // method.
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


                // read (achievement.status) == (1) ? View.VISIBLE : View.GONE
                layoutLockedVisibility = (statusIs1) ? View.VISIBLE : View.GONE;
            // read (achievement.status) > (0) ? 1.0f : 0.4f
            imgLockedAlpha = (statusGt0) ? 1.0f : 0.4f;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the TextView untouched when the new text
            // equals the current one, so rebinding the same entry does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtValue, diamondsText);
            // Status 2 gives gone and alpha 1.0, the same as status 3, because only status 1 shows
            // this view.
            this.layoutLocked.setVisibility(layoutLockedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCount, starsText);
            // View.setAlpha exists only from API 11, so older builds keep the default alpha.
            if(getBuildSdkInt() >= 11) {
                this.imgLocked.setAlpha(imgLockedAlpha);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is unconsumed, including the initial all-ones value.
            return mDirtyFlags != 0;
        }
    }
}
