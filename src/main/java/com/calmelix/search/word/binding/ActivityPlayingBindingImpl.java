/*
 * Binds the game screen: it maps view ids to slots, casts each slot into the parent's fields, and
 * routes seven button clicks and three values into the views. Setters store a value, OR its bit
 * into mDirtyFlags under the lock and request a rebind. executeBindings takes and clears the flags
 * in one step and touches only the views whose bits were set. Each click listener is an
 * ItemClickListener, made once, that calls onItemClick with its id, and onItemClick reads the
 * current clickListener at click time.
 */
package com.calmelix.search.word.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.LetterBoard;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.db.entity.UserData;
import com.calmelix.search.word.listener.impl.ItemClickListener;
import com.calmelix.search.word.util.BindingAdapters;

/**
 * Binding for the game screen. Dirty bits are 1 for progressValue, 2 for clickListener, 4 for
 * record, and 8 for a full rebind that also attaches click listeners.
 */
public class ActivityPlayingBindingImpl extends ActivityPlayingBinding implements ItemClickListener.ItemClickCallback {
   private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   /**
    * Read by mapBindings in the public constructor; the static block fills it before any instance
    * exists.
    */
   private static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * One final listener per button, each built with its own id. They are created once and reused
    * on every full rebind.
    */
   private final View.OnClickListener backClickListener;
   private final View.OnClickListener menuClickListener;
   private final View.OnClickListener skipClickListener;
   private final View.OnClickListener timerClickListener;
   private final View.OnClickListener hintClickListener;
   private final View.OnClickListener settingsClickListener;
   private final View.OnClickListener shareClickListener;
  /**
   * Starts at -1 so hasPendingBindings is true even before the constructor's markAllDirty replaces
   * it with 8.
   */
  private long mDirtyFlags = -1L;

  static {
    // Slots 1 to 8 are bound views; slots 9 to 21 are id-only views looked up here.
    VIEW_IDS.put(R.id.v1, 9);
    VIEW_IDS.put(R.id.fm, 10);
    VIEW_IDS.put(R.id.txtTimer, 11);
    VIEW_IDS.put(R.id.fTWord, 12);
    VIEW_IDS.put(R.id.txtBestTime, 13);
    VIEW_IDS.put(R.id.v2, 14);
    VIEW_IDS.put(R.id.txtLevel, 15);
    VIEW_IDS.put(R.id.v3, 16);
    VIEW_IDS.put(R.id.letterBoard, 17);
    VIEW_IDS.put(R.id.v4, 18);
    VIEW_IDS.put(R.id.rvSubWord, 19);
    VIEW_IDS.put(R.id.bannerContainer, 20);
    VIEW_IDS.put(R.id.adView, 21);
  }

  public ActivityPlayingBindingImpl(DataBindingComponent bindingComponent,
      View view) {
    // The slot count 22 covers indices 0 to 21.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, INCLUDES, VIEW_IDS));
  }

  private ActivityPlayingBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Argument order must match the parent constructor. For example, slot 3 becomes backButton, 2
    // hintButton, 4 timerButton and 8 settingsButton. Swapping two slots of the same type would
    // compile and bind the wrong view.
    super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (AdView) bindings[21], (FrameLayout) bindings[20], (MagicTextView) bindings[12], (FrameLayout) bindings[10], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[7], (LetterBoard) bindings[17], (RecyclerView) bindings[19], (ProgressBar) bindings[1], (MagicTextView) bindings[13], (MagicTextView) bindings[4], (MagicTextView) bindings[15], (MagicTextView) bindings[6], (MagicTextView) bindings[11], (MagicTextView) bindings[8], (View) bindings[9], (View) bindings[14], (View) bindings[16], (View) bindings[18]);
    // Clears the layout tags on the root and the eight bound views after mapBindings has used them
    // to fill the bindings array.
    this.backButton.setTag(null);
    this.hintButton.setTag(null);
    this.menuButton.setTag(null);
    this.progressBar.setTag(null);
    this.root.setTag(null);
    this.settingsButton.setTag(null);
    this.shareButton.setTag(null);
    this.skipButton.setTag(null);
    this.timerButton.setTag(null);
    setRootTag(view);
    // Each listener carries an id that onItemClick switches on: 1 hint, 2 back, 3 timer, 4 share,
    // 5 skip, 6 menu, 7 settings. The ids must stay distinct within this binding.
    this.backClickListener = new ItemClickListener(this, 2);
    this.menuClickListener = new ItemClickListener(this, 6);
    this.skipClickListener = new ItemClickListener(this, 5);
    this.timerClickListener = new ItemClickListener(this, 3);
    this.hintClickListener = new ItemClickListener(this, 1);
    this.settingsClickListener = new ItemClickListener(this, 7);
    this.shareClickListener = new ItemClickListener(this, 4);
    // Sets bit 8, so the first executeBindings() attaches listeners and applies both progress and record.
    this.markAllDirty();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
      // Bit 2 is never checked in executeBindings(). The listener is read at click time, so no view update is
      // needed.
      this.mDirtyFlags |= 2;
    }
    // Notifies observers registered on this binding that the property with id 14 changed, then
    // requests the rebind.
    this.notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setProgressValue(Integer progressValue) {
    // The value is stored before the bit is set, so any pass that sees bit 1 already has the new
    // value to read.
    this.progressValue = progressValue;
    synchronized(this) {
      this.mDirtyFlags |= 1;
    }
    this.notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setRecord(UserData record) {
    this.record = record;
    synchronized(this) {
      this.mDirtyFlags |= 4;
    }
    this.notifyPropertyChanged(24);
    super.requestRebind();
  }

  /**
   * Overwrites instead of ORing, dropping any pending 1, 2 or 4 bits. Bit 8 already covers
   * progress and record through masks 9 and 12.
   */
  public void markAllDirty() {
    synchronized(this) {
      this.mDirtyFlags = 8;
    }
    this.requestRebind();
  }

  /**
   * All seven ids forward the clicked view to the same clickListener, so callers tell buttons
   * apart by the view. Unknown ids are ignored, and a null listener drops the click.
   */
  @Override
  public final void onItemClick(int _internalCallbackItemId, View view) {
    // The field is read once into a local, so the null check and the call use the same reference
    // even if setClickListener runs in between.
    View.OnClickListener listener;
    switch(_internalCallbackItemId) {
    case 1:
      listener = this.clickListener;
      break;
    case 2:
      listener = this.clickListener;
      break;
    case 3:
      listener = this.clickListener;
      break;
    case 4:
      listener = this.clickListener;
      break;
    case 5:
      listener = this.clickListener;
      break;
    case 6:
      listener = this.clickListener;
      break;
    case 7:
      listener = this.clickListener;
      break;
    default:
      return;
    }

    if (listener != null) {
       listener.onClick(view);
    }
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags inside one lock means a setter that runs during binding keeps
    // its bit and triggers another pass.
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0l;
    }
    // Values are read after the flags are cleared. A setter racing with this method has already
    // stored its value, so at worst it causes one extra pass.
    Integer progressValue = this.progressValue;

    // Stays 0 when progress is not dirty; in that case the bar is not touched.
    int progressValueAndroidxDatabindingViewDataBindingSafeUnboxProgressValueObjectNull = 0;
    // Mask 9 is the progress bit plus the full-rebind bit.
    long dirtyFlagsAndProgressValue = dirtyFlags & 9L;
    if (dirtyFlagsAndProgressValue != 0L) {
      // A null progressValue binds as 0.
      progressValueAndroidxDatabindingViewDataBindingSafeUnboxProgressValueObjectNull = ViewDataBinding.safeUnbox(progressValue);
    }
    UserData record = this.record;
    Long stars = null;
    Long diamonds = null;
    // Mask 12 is the record bit plus the full-rebind bit.
    long dirtyFlagsAndRecord = dirtyFlags & 12L;
    // A null record leaves both counts null, and they are still passed to the buttons below.
    if (dirtyFlagsAndRecord != 0L && record != null) {
      diamonds = record.getDiamonds();
      stars = record.getStars();
    }
    // Listeners are attached only on a full rebind. They are final, so attaching them once is
    // enough.
    if ((dirtyFlags & 8) != 0L) {
      this.backButton.setOnClickListener(this.backClickListener);
      this.hintButton.setOnClickListener(this.hintClickListener);
      this.menuButton.setOnClickListener(this.menuClickListener);
      this.settingsButton.setOnClickListener(this.settingsClickListener);
      this.shareButton.setOnClickListener(this.shareClickListener);
      this.skipButton.setOnClickListener(this.skipClickListener);
      this.timerButton.setOnClickListener(this.timerClickListener);
    }
    // Example: flags of 1 alone give 1 & 9 = 1, so the bar is set, while 1 & 12 = 0 leaves both
    // counters alone and 1 & 8 = 0 skips the listeners.
    if (dirtyFlagsAndProgressValue != 0L) {
      this.progressBar.setProgress(progressValueAndroidxDatabindingViewDataBindingSafeUnboxProgressValueObjectNull);
    }
    // Example: flags of 5 give 5 & 9 = 1 and 5 & 12 = 4, so both the progress branch and this one
    // run, while 5 & 8 = 0 skips the listeners.
    if (dirtyFlagsAndRecord != 0L) {
      // timerButton shows the diamonds and skipButton shows the stars.
      BindingAdapters.setCompactNumber(this.timerButton, diamonds);
      BindingAdapters.setCompactNumber(this.skipButton, stars);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until the first executeBindings, and again after any setter or
    // markAllDirty until the next pass.
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }
}
