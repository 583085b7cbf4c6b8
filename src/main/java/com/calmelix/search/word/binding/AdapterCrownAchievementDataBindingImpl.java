/*
 * Maps one nullable CrownAchievement onto an achievement row. Stars go into amountText, diamonds
 * into valueText and the description into nameText; detailsLayout is shown only for status 1, and
 * the row's alpha depends on whether status is positive. setData sets bit 1 and invalidateAllFlags
 * sets bit 2, and each then requests a rebind. executeBindings takes and clears the bits under the
 * instance lock, reads the data once and writes every view whenever either bit was pending.
 */
package com.calmelix.search.word.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.data.model.CrownAchievement;

/**
 * Binds a CrownAchievement to an achievement row: stars, diamonds and description text, the details
 * layout's visibility and the row's alpha. Dirty bit 1 means the data changed; bit 2 means rebind
 * everything.
 */
public class AdapterCrownAchievementDataBindingImpl extends AdapterCrownAchievementDataBinding {
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first bind. The
     * constructor then narrows the flags to bit 2.
     */
    private long mDirtyFlags = -1L;
    /**
     * No included layouts, so only the layout's binding tags and sViewsWithIds fill the bindings
     * array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 6–9 are filled by view id. Slots 0–5 come from the layout's binding tags.
        sViewsWithIds.put(R.id.medels, 6);
        sViewsWithIds.put(R.id.starImg, 7);
        sViewsWithIds.put(R.id.diamondImg, 8);
        sViewsWithIds.put(R.id.medel, 9);
    }

    /**
     * 10 is the array size, for slots 0 through 9.
     */
    public AdapterCrownAchievementDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AdapterCrownAchievementDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots are passed in the superclass's parameter order: slot 2 is nameText, slot 4
        // valueText, slot 5 detailsLayout, slot 0 achievementLayout, slot 1 rootLayout and slot 3
        // amountText.
        super(bindingComponent, root, 0, (MagicTextView) views[2], (MagicTextView) views[4], (AppCompatImageView) views[8], (AppCompatImageView) views[5], (ConstraintLayout) views[0], (ConstraintLayout) views[1], (AppCompatImageView) views[9], (ConstraintLayout) views[6], (MagicTextView) views[3], (AppCompatImageView) views[7]);
        // Clears the binding tags of the six bound views now that mapping is done, so getTag on
        // them returns null.
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.detailsLayout.setTag(null);
        this.achievementLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        // Sets bit 2 last, so the first pass writes every view even if setData is never called.
        invalidateAllFlags();
    }

    @Override
    public void setData(CrownAchievement achievement) {
        // data is written before the bit, so a pass that sees bit 1 also reads this value.
        data = achievement;
        // Flags are only touched under this lock, so a set from another thread is not lost against
        // the snapshot-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Overwrites rather than ORs. A pending bit 1 is still honoured, because every branch tests
     * mask 3.
     */
    public void invalidateAllFlags() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Takes and clears the flags in one step. Anything set after this stays dirty for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // These defaults are written to the views only as part of a pass where mask 3 is set; then
        // they stand for null data.
        float rootLayoutAlpha = 0.0F;
        CrownAchievement dataValue = data;
        boolean dataValueIsUnlocked = false;
        String dataValueName = null;
        String dataValueStarsCharSequence = null;
        String dataValueDiamondsCharSequence = null;
        int dataValueStatus = 0;
        boolean dataValueHasStatus = false;
        int detailsLayoutVisibility = 0;
        int dataValueDiamonds = 0;
        int dataValueStars = 0;

        long bits = dirtyFlags & 3L;
        if (bits != 0L) {

            // With null data every field keeps its default: both counters show "0", the name is
            // null, the details layout is gone and the row is drawn at 0.4 alpha.
            if (dataValue != null) {
                dataValueStars = dataValue.getStars();
                dataValueDiamonds = dataValue.getDiamonds();
                dataValueName = dataValue.getDescription();
                dataValueStatus = dataValue.getStatus();
            }


            // Example: 5 stars and 20 diamonds become "5" and "20".
            dataValueStarsCharSequence = "" + dataValueStars;
            dataValueDiamondsCharSequence = "" + dataValueDiamonds;


            // A status of exactly 1 shows the details layout; entries without a status are dimmed.
            dataValueIsUnlocked = dataValueStatus == 1;
            dataValueHasStatus = dataValueStatus > 0;

            if (bits != 0L) {
                if (dataValueIsUnlocked) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (dataValueHasStatus) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }


            // Examples: status 1 gives VISIBLE and alpha 1.0. Status 3 gives GONE and alpha 1.0.
            // Status 0 or below gives GONE and alpha 0.4.
            detailsLayoutVisibility = dataValueIsUnlocked ? View.VISIBLE : View.GONE;
            rootLayoutAlpha = dataValueHasStatus ? 1.0f : 0.4f;
        }


        // Every view, texts and alpha alike, shares mask 3, so they are always refreshed together.
        if ((dirtyFlags & 3L) != 0L) {

            TextViewBindingAdapter.setText(this.nameText, dataValueName);
            TextViewBindingAdapter.setText(this.valueText, dataValueDiamondsCharSequence);
            this.detailsLayout.setVisibility(detailsLayoutVisibility);
            TextViewBindingAdapter.setText(this.amountText, dataValueStarsCharSequence);
            // setAlpha exists only from API 11, so older platforms skip the alpha change.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                this.rootLayout.setAlpha(rootLayoutAlpha);
            }
        }
    }


    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first pass, since the constructor leaves bit 2
        // set.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
