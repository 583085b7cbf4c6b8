/*
 * Fills a ten-slot array from the inflated row, passes its views to the base constructor, and
 * writes the current PlatinumAchievement into five of them when the item bit or the full-rebind
 * bit is pending. setItem and markAllDirty change mDirtyFlags under the object lock before calling
 * requestRebind. executeBindings takes and clears the flags under the same lock, then derives
 * text, visibility and alpha from one read of the item. hasPendingBindings reports whether any
 * flag is still set.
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
import com.calmelix.search.word.data.model.PlatinumAchievement;

/**
 * Binds one PlatinumAchievement to the medal row. Bit 1 marks the item as changed and bit 2 marks a
 * full rebind; executeBindings() acts when either is set.
 */
public class AdapterPlatinumAchievementDataBindingImpl extends AdapterPlatinumAchievementDataBinding {
   private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   private static final SparseIntArray VIEW_IDS = new SparseIntArray();
  /**
   * Starts as all ones so hasPendingBindings is true before the first bind. markAllDirty in the
   * constructor then replaces it with 2.
   */
  private long mDirtyFlags = -1L;

  static {
    // Slots 0 to 5 are bound views tagged in the layout. Slots 6 to 9 are plain ids looked up
    // here.
    VIEW_IDS.put(R.id.medels, 6);
    VIEW_IDS.put(R.id.starImg, 7);
    VIEW_IDS.put(R.id.diamondImg, 8);
    VIEW_IDS.put(R.id.medel, 9);
  }

  public AdapterPlatinumAchievementDataBindingImpl(DataBindingComponent bindingComponent,
      View view) {
    // The slot count 10 covers indices 0 to 9.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, INCLUDES, VIEW_IDS));
  }

  private AdapterPlatinumAchievementDataBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Parameters take slots 2 title, 4 subtitle, 8 iconOne, 5 iconTwo, 0 row, 1 medel container, 9
    // iconThree, 6 tag container, 3 count and 7 badge. This order must match the base constructor,
    // not the slot numbers.
    super(bindingComponent, view, 0, (MagicTextView) bindings[2], (MagicTextView) bindings[4], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[9], (ConstraintLayout) bindings[6], (MagicTextView) bindings[3], (AppCompatImageView) bindings[7]);
    // Only the six tag-found views in slots 0 to 5 are cleared. mIconOne, mIconThree,
    // mTagContainer and mBadgeIcon came from ids and keep their tags.
    this.mTitleText.setTag(null);
    this.mSubtitleText.setTag(null);
    this.mIconTwo.setTag(null);
    this.mRowContainer.setTag(null);
    this.mMedelContainer.setTag(null);
    this.mCountText.setTag(null);
    setRootTag(view);
    this.markAllDirty();
  }

  @Override
  public void setItem(PlatinumAchievement item) {
    // The field is written before the flag is set, so executeBindings() sees the new item once it reads bit 1.
    this.mItem = item;
    synchronized(this) {
      this.mDirtyFlags |= 1;
    }
    // Listeners for property id 5 hear of the change at once, while the views change only when
    // executeBindings runs.
    this.notifyPropertyChanged(5);
    super.requestRebind();
  }

  public void markAllDirty() {
    synchronized(this) {
      // Assigned, not ORed, so the -1 from construction becomes exactly 2. A pending bit 1 is
      // dropped here, but both bits trigger the same full pass.
      this.mDirtyFlags = 2;
    }
    this.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    float medelAlpha;
    String itemDescription;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    medelAlpha = 0.0f;
    itemDescription = null;
    int iconTwoVisibility = 0;
    String itemStarsText;
    String itemDiamondsText;
    // Read once, so one pass cannot mix fields from two items if setItem runs meanwhile.
    PlatinumAchievement item = this.mItem;
    // Mask 3 combines the item bit and the full-rebind bit.
    long dirtyFlagsAndItem = dirtyFlags & 3L;
    if (dirtyFlagsAndItem != 0L) {
      int itemStars;
      int itemDiamonds;
      int itemStatus;
      // A null item binds as stars 0, diamonds 0, status 0 and no description. Both numbers show
      // "0", the second icon is gone and the container is dimmed.
      if (item != null) {
        itemStars = item.getStars();
        itemDiamonds = item.getDiamonds();
        itemDescription = item.getDescription();
        itemStatus = item.getStatus();
      }
      else {
        itemStars = 0;
        itemStatus = 0;
        itemDiamonds = 0;
      }
      // Concatenating with "" turns the int into text, so stars 7 becomes "7".
      itemStarsText = "" + itemStars;
      itemDiamondsText = "" + itemDiamonds;
      boolean itemStatusIsOne = itemStatus == 1;
      boolean itemStatusPositive = itemStatus > 0;
      // Bits 4 to 32 are set only on the local copy and are never read again in this method.
      if (dirtyFlagsAndItem != 0L) {
        if (itemStatusIsOne) {
          dirtyFlags |= 8L;
        }
        else {
          dirtyFlags |= 4L;
        }
      }
      if ((dirtyFlags & 3L) != 0L) {
        if (itemStatusPositive) {
          dirtyFlags |= 32L;
        }
        else {
          dirtyFlags |= 16L;
        }
      }
      // The second icon shows only when status is exactly 1. Any status above 0 keeps the container
      // at alpha 1.0; otherwise it drops to 0.4.
      iconTwoVisibility = itemStatusIsOne? View.VISIBLE:View.GONE;
      if (itemStatusPositive) {
        medelAlpha = 1.0f;
      }
      else {
        medelAlpha = 0.4f;
      }
    }
    else {
      // With neither bit set, nothing below is applied, so these nulls are never used.
      itemStarsText = null;
      itemDiamondsText = null;
    }
    if ((dirtyFlags & 3L) != 0L) {
      // Worked example: stars 7, diamonds 12 and status 1 give count "7", subtitle "12", the
      // second icon visible and alpha 1.0. Status 2 keeps alpha 1.0 but hides the icon.
      TextViewBindingAdapter.setText(this.mCountText, itemStarsText);
      TextViewBindingAdapter.setText(this.mSubtitleText, itemDiamondsText);
      this.mIconTwo.setVisibility(iconTwoVisibility);
      TextViewBindingAdapter.setText(this.mTitleText, itemDescription);
      // Alpha is applied only when getBuildSdkInt() returns 11 or more. Otherwise the container keeps its
      // current alpha.
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.mMedelContainer.setAlpha(medelAlpha);
      }
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first pass clears the flags, and again after each setItem
      // or markAllDirty.
      return this.mDirtyFlags != 0L;
    }
  }
}
