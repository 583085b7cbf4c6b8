/*
 * Declares the multi-win prize dialog's view handles and two variables, info and title, for a
 * subclass to fill. The subclass finds the views in the inflated layout and passes them to the
 * constructor once. After that the final fields never change. setInfo and setTitle are the only
 * way to change the variables: the subclass stores the value and schedules a binding pass, which
 * reads it.
 */
package com.calmelix.search.word.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.data.word.ActionCallback;

/**
 * Holds a root layout, three text views, a divider and twenty item icons, plus two variables: an
 * ActionCallback and a title string.
 */
public abstract class MultiWinPrizeDialogBinding extends ViewDataBinding {
  /**
   * A plain View, not a typed widget; the subclass takes it from the v1 id slot.
   */
  @NonNull
  public final View divider;

  /**
   * The subclass's constructor decides which w or ww view each icon field receives.
   */
  @NonNull
  public final AppCompatImageView itemIcon1;

  @NonNull
  public final AppCompatImageView itemIcon10;

  @NonNull
  public final AppCompatImageView itemIcon11;

  @NonNull
  public final AppCompatImageView itemIcon12;

  @NonNull
  public final AppCompatImageView itemIcon13;

  @NonNull
  public final AppCompatImageView itemIcon14;

  @NonNull
  public final AppCompatImageView itemIcon15;

  @NonNull
  public final AppCompatImageView itemIcon16;

  @NonNull
  public final AppCompatImageView itemIcon17;

  @NonNull
  public final AppCompatImageView itemIcon18;

  @NonNull
  public final AppCompatImageView itemIcon19;

  @NonNull
  public final AppCompatImageView itemIcon2;

  @NonNull
  public final AppCompatImageView itemIcon20;

  @NonNull
  public final AppCompatImageView itemIcon3;

  @NonNull
  public final AppCompatImageView itemIcon4;

  @NonNull
  public final AppCompatImageView itemIcon5;

  @NonNull
  public final AppCompatImageView itemIcon6;

  @NonNull
  public final AppCompatImageView itemIcon7;

  @NonNull
  public final AppCompatImageView itemIcon8;

  @NonNull
  public final AppCompatImageView itemIcon9;

  /**
   * The subclass reports a tap on this view to info with the action string "txt1".
   */
  @NonNull
  public final MagicTextView nameText;

  /**
   * The child layout with id main, not the inflated root, which the subclass keeps separately.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Shows the title string whenever the subclass runs a binding pass that covers the title.
   */
  @NonNull
  public final MagicTextView subtitleText;

  /**
   * The subclass reports a tap on this view to info with the action string "txt2".
   */
  @NonNull
  public final MagicTextView valueText;

  /**
   * Last value passed to setInfo. It may be null.
   */
  protected ActionCallback info;

  /**
   * Last value passed to setTitle. It may be null.
   */
  protected String title;

  /**
   * Icons arrive in numeric order, 1 to 20, after rootLayout, the three texts and the divider. The
   * fields are declared in text order (itemIcon10 follows itemIcon1), so passing arguments in
   * field order would assign the wrong icons.
   */
  protected MultiWinPrizeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, MagicTextView nameText, MagicTextView valueText,
      MagicTextView subtitleText, View divider, AppCompatImageView itemIcon1,
      AppCompatImageView itemIcon2, AppCompatImageView itemIcon3, AppCompatImageView itemIcon4,
      AppCompatImageView itemIcon5, AppCompatImageView itemIcon6, AppCompatImageView itemIcon7,
      AppCompatImageView itemIcon8, AppCompatImageView itemIcon9, AppCompatImageView itemIcon10,
      AppCompatImageView itemIcon11, AppCompatImageView itemIcon12, AppCompatImageView itemIcon13,
      AppCompatImageView itemIcon14, AppCompatImageView itemIcon15, AppCompatImageView itemIcon16,
      AppCompatImageView itemIcon17, AppCompatImageView itemIcon18, AppCompatImageView itemIcon19,
      AppCompatImageView itemIcon20) {
    // The shown subclass passes 0 as the local field count, so the base tracks no observable
    // fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    // Each field is final and set only here, so every view must already be resolved when the
    // constructor runs.
    this.itemIcon1 = itemIcon1;
    this.itemIcon2 = itemIcon2;
    this.itemIcon3 = itemIcon3;
    this.itemIcon4 = itemIcon4;
    this.itemIcon5 = itemIcon5;
    this.itemIcon6 = itemIcon6;
    this.itemIcon7 = itemIcon7;
    this.itemIcon8 = itemIcon8;
    this.itemIcon9 = itemIcon9;
    this.itemIcon10 = itemIcon10;
    this.itemIcon11 = itemIcon11;
    this.itemIcon12 = itemIcon12;
    this.itemIcon13 = itemIcon13;
    this.itemIcon14 = itemIcon14;
    this.itemIcon15 = itemIcon15;
    this.itemIcon16 = itemIcon16;
    this.itemIcon17 = itemIcon17;
    this.itemIcon18 = itemIcon18;
    this.itemIcon19 = itemIcon19;
    this.itemIcon20 = itemIcon20;
  }

  /**
   * Stores the callback for the next binding pass.
   */
  public abstract void setInfo(@Nullable ActionCallback info);

  /**
   * Stores the title for the next binding pass.
   */
  public abstract void setTitle(@Nullable String title);
}
