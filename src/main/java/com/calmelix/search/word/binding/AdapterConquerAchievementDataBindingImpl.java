/*
 * Turns one nullable ConquerAchievement into an achievement row. Star and diamond counts and the
 * description become text, the details image is shown only for status 1, and the row is dimmed
 * unless status is positive. setData stores the value and sets bit 0x1, forceRebind sets 0x2, and
 * both then ask for a rebind. executeBindings takes and clears the bits under the lock. If 0x1 or
 * 0x2 was pending, it reads the data once and writes every bound view, with BadgeState holding the
 * two status flags and applying the visibility and alpha.
 */
package com.calmelix.search.word.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.data.model.ConquerAchievement;

public class AdapterConquerAchievementDataBindingImpl extends AdapterConquerAchievementDataBinding  {
    /**
     * No included layouts, so only the layout's binding tags and sViewsWithIds fill the bindings
     * array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding expression, mapped to their slot in the bindings array. Slots 0–5
     * hold the bound views, which is why those get setTag(null) below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.medels, 6);
        sViewsWithIds.put(R.id.starImg, 7);
        sViewsWithIds.put(R.id.diamondImg, 8);
        sViewsWithIds.put(R.id.medel, 9);
    }
    /**
     * All bits set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    public AdapterConquerAchievementDataBindingImpl(DataBindingComponent bindingComponent, View root){
        // 10 is the size of the bindings array, slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root,10,sIncludes, sViewsWithIds));
    }
    private AdapterConquerAchievementDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 2 is
        // nameText and slot 8 is diamondIcon.
        super(bindingComponent, root,0 ,(MagicTextView) bindings[2]
                ,(MagicTextView) bindings[4], (AppCompatImageView) bindings[8],(AppCompatImageView) bindings[5],
                (ConstraintLayout) bindings[0],(ConstraintLayout) bindings[1],(AppCompatImageView)bindings[9],(ConstraintLayout) bindings[6],
                (MagicTextView)bindings[3],(AppCompatImageView)bindings[7]);
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        this.detailsLayout.setTag(null);
        this.achievementLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.amountText.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Makes sure the first binding pass fills every view, even if setData is never called.
        forceRebind();

    }
    @Override
    public void setData(@Nullable ConquerAchievement data) {
        // The field is written before the bit, so a pass that sees 0x1 also reads this value.
        this.mData = data;
        // The flag is changed under the same lock that executeBindings uses to read and clear it,
        // so an update is never lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void forceRebind() {
        synchronized(this) {
            // This overwrites rather than ORs. Any pending 0x1 is still covered, because every
            // branch tests 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, since mDirtyFlags starts at -1 and
        // forceRebind leaves 0x2.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it in one step. A setData arriving during this pass then
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int status = 0;
        int stars = 0;

        int diamonds = 0;
        java.lang.String nameString =null,amountString=null,valueString=null;
        ConquerAchievement data = mData;
        // 0x3 means a new ConquerAchievement (0x1) or a forced rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // Example: stars 3, diamonds 12 and status 1 give amountText "3", valueText "12",
                // a visible detailsLayout and alpha 1.0.
                stars = data.getStars();
                diamonds = data.getDiamonds();
                nameString = data.getDescription();
                status = data.getStatus();

            }

        // With a null ConquerAchievement, both counts read "0" and the name is null.
        amountString = "" + stars;
        valueString = "" + diamonds;
            // status 1 shows the medal; any positive status shows the row at full opacity
            BadgeState badgeState = new BadgeState(status,status> 0);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= badgeState.shown ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= badgeState.enabled ? 0x20L:0x10L;
            }
            // Example: status 2 hides detailsLayout but keeps alpha 1.0, since shown needs exactly
            // 1 and enabled needs only a positive status.
            badgeState.setVisibility(detailsLayout,badgeState.shown?View.VISIBLE:View.GONE);
            // Alpha is 0.4 whenever status is 0 or negative, which includes a null
            // ConquerAchievement.
            badgeState.setAlpha(rootLayout,badgeState.enabled?1.0f:0.4f);
        }
        // Uses the same 0x3 mask as the block above, so the texts, the visibility and the alpha
        // always change together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameString);
            TextViewBindingAdapter.setText(this.valueText, valueString);
            TextViewBindingAdapter.setText(this.amountText, amountString);
        }
    }
    /**
     * Holds the two flags derived from status. shown is true only for status exactly 1; enabled
     * comes from the caller.
     */
    ;public static class BadgeState{
        boolean shown,enabled;
        BadgeState(int status,boolean enabled){
            this.shown=(status==1);
            this.enabled=enabled;
        }
        public void setAlpha(View view,float alpha){
            // setAlpha needs API 11. Below that, the view's alpha is left unchanged.
            if(getBuildSdkInt()>=11){
                view.setAlpha(alpha);
            }
        }
        public void setVisibility(View layout,int visibility){
            layout.setVisibility(visibility);
        }
    }
}
