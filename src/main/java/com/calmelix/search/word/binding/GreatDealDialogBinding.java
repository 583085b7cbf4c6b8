/*
 * Declares the deal card binding's fourteen views and its two variables, mItem and mClickListener,
 * which a generated subclass fills through setItem and setClickListener. The subclass maps the
 * views and turns the item's counts into text and visibility during its binding pass. It reads the
 * listener when the claim button is clicked.
 */
package com.calmelix.search.word.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.model.ShopItem;

/**
 * Holds the deal card views plus two variables: the ShopItem shown and the listener for the claim
 * button.
 */
public abstract class GreatDealDialogBinding extends ViewDataBinding {
  @NonNull
  public final MagicTextView achievementText;

  @NonNull
  public final AppCompatImageView achievementIcon;

  @NonNull
  public final AppCompatImageView hintIcon;

  @NonNull
  public final MagicTextView dealText;

  @NonNull
  public final AppCompatImageView handIcon;

  @NonNull
  public final MagicTextView hintText;

  @NonNull
  public final MagicTextView itemsText;

  @NonNull
  public final MagicTextView offerText;

  @NonNull
  public final AppCompatImageView prizeIcon;

  @NonNull
  public final AppCompatImageView starIcon;

  @NonNull
  public final MagicTextView starsText;

  @NonNull
  public final MagicTextView prizeText;

  /**
   * v1 and v2 are plain views with no binding expression. The subclass passes them in from
   * mapBindings slots 9 and 11.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Receives claim button clicks. When it is null, a click does nothing.
   */
  protected View.OnClickListener mClickListener;

  /**
   * May be null; the hint and prize counts then render as 0.
   */
  protected ShopItem mItem;

  /**
   * Views are stored as passed. Several arguments share a type, so a swapped order compiles but
   * binds the wrong view.
   */
  protected GreatDealDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView achievementIcon, AppCompatImageView handIcon, AppCompatImageView hintIcon,
      AppCompatImageView starIcon, AppCompatImageView prizeIcon, MagicTextView achievementText,
      MagicTextView dealText, MagicTextView hintText, MagicTextView itemsText, MagicTextView offerText,
      MagicTextView starsText, MagicTextView prizeText, View v1, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementIcon = achievementIcon;
    this.handIcon = handIcon;
    this.hintIcon = hintIcon;
    this.starIcon = starIcon;
    this.prizeIcon = prizeIcon;
    this.achievementText = achievementText;
    this.dealText = dealText;
    this.hintText = hintText;
    this.itemsText = itemsText;
    this.offerText = offerText;
    this.starsText = starsText;
    this.prizeText = prizeText;
    this.v1 = v1;
    this.v2 = v2;
  }
  /**
   * Stores the item and schedules a rebind; the views change on the next binding pass.
   */
  public abstract void setItem(@Nullable ShopItem item);
  /**
   * The implementation stores the listener and requests a rebind. Clicks read the listener at
   * click time, so a change applies to the next click.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
