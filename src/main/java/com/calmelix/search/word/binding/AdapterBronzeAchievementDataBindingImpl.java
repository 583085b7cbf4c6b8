/*
 * Turns one BronzeAchievement into the row's title, stars text, icon visibility and footer alpha.
 * setAchievement and invalidateAll set dirty bits under the object lock and request a rebind.
 * executeBindings takes and clears the bits, derives all values in one block and writes every
 * bound view whenever either bit is set. A full rebind and a new achievement therefore do the same
 * work.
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
import com.calmelix.search.word.data.model.BronzeAchievement;

public class AdapterBronzeAchievementDataBindingImpl extends AdapterBronzeAchievementDataBinding {

  /**
   * Null because there are no included layouts for mapBindings to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 7 hold id-only views after the bound views at 0 to 4, so mapBindings is given 8.
    sViewsWithIds.put(R.id.medels, 5);
    sViewsWithIds.put(R.id.starImg, 6);
    sViewsWithIds.put(R.id.medel, 7);
  }
  /**
   * Bit 0x1 marks a new achievement and 0x2 a full rebind. Starting at -1 sets every bit, so the
   * first pass binds everything.
   */
  private  long mDirtyFlags = -1L;

  public AdapterBronzeAchievementDataBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AdapterBronzeAchievementDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings has 8 slots, 0 to 7. Each cast index must match the view that the super parameter
    // expects.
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
    // Clears the binding tags that mapBindings used on the five bound views, and the id-only views
    // are not cleared.
    this.title.setTag(null);
    this.icon.setTag(null);
    this.contentLayout.setTag(null);
    this.footerLayout.setTag(null);
    this.valueText.setTag(null);
    // Links the root view to this binding so the library can find the binding from the view.
    setRootTag(root);
    // Replaces the start value -1 with just the full-rebind bit 2.
    invalidateAll();
  }

  @Override
  public void setAchievement(BronzeAchievement achievement) {
    // The field is written outside the lock, and only the flag update is guarded.
    this.mAchievement = achievement;
    synchronized(this) {
      // Flags change under the same lock that executeBindings() and hasPendingBindings() use.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops a pending bit 1 without loss, since bit 2 rewrites
        // every view from mAchievement.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared together, so a setter running during this pass marks another
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    float footerLayoutAlpha = 0f;
    BronzeAchievement achievement = mAchievement;
    java.lang.String titleDescription = null;
    int iconVisibility = 0;
    // The mask 0x3 covers the new-achievement bit and the full-rebind bit.
    long achievementDirty = dirtyFlags & 0x3L;
    java.lang.String starsText;

    if (achievementDirty != 0) {
        int achievementStars;
        int achievementStatus;
        // A null achievement binds as stars 0 and status 0: title null, value "0", icon gone,
        // footer at 0.4 alpha.
        if (achievement != null) {
            achievementStars = achievement.getStars();
            titleDescription = achievement.getDescription();
            achievementStatus = achievement.getStatus();
        } else {
            achievementStars = 0;
            achievementStatus = 0;
        }
        // Concatenation gives the decimal form, so 7 stars become "7".
        starsText = "" + achievementStars;
        boolean isStatusOne = (achievementStatus) == (1);
        boolean isStatusGreaterThanZero = (achievementStatus) > (0);
            if(achievementDirty != 0) {
                if(isStatusOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isStatusGreaterThanZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Status 1 shows the icon. Status 2 hides it but keeps full alpha. A status of 0 or
            // less dims the footer to 0.4.
            iconVisibility = (isStatusOne) ? (View.VISIBLE) : (View.GONE);
            footerLayoutAlpha = (isStatusGreaterThanZero) ? (1.0f) : (0.4f);
    } else {
        starsText = null;
    }
    // For example, status 1 with 7 stars shows the icon, sets the value to "7" and keeps alpha
    // 1.0, while status 0 hides the icon and dims the footer to 0.4.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.title, titleDescription);
          this.icon.setVisibility(iconVisibility);
      TextViewBindingAdapter.setText(this.valueText, starsText);
          // setAlpha needs API 11, so older builds keep the alpha set in the layout.
          if(ViewDataBinding.getBuildSdkInt() >= 11) {
              this.footerLayout.setAlpha(footerLayoutAlpha);
          }
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // This is true from construction until the first pass, and again after any setAchievement
      // that is not yet bound.
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }
}
