/*
 * Base type for the achievement screen binding. It receives views that a subclass constructor has
 * already located and exposes them as final public fields, plus a click handler slot that the
 * subclass fills through setClickHandler. Callers use the fields to reach views directly and call
 * setClickHandler to receive clicks.
 */
package com.calmelix.search.word.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelix.search.word.custom.MagicTextView;

/**
 * Holds the views of one inflated layout. Every view field is assigned once in the constructor.
 */
public abstract class ActivityAchievementBinding extends ViewDataBinding {
  public final MagicTextView title;

  public final AppCompatImageView topLetter;

  public final AppCompatImageView middleLetter;

  public final RecyclerView rightList;

  public final ConstraintLayout container;

  public final View divider;

  public final AppCompatImageView rightArrow;

  public final AppCompatImageView leftArrow;

  public final RecyclerView recyclerView;

  /**
   * Protected so the subclass can read it when a click arrives. It stays null until
   * setClickHandler is called.
   */
  protected View.OnClickListener clickHandler;

  /**
   * Views arrive in this parameter order, which differs from the field order. A subclass must
   * match the parameters, not the field list.
   */
  protected ActivityAchievementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, AppCompatImageView topLetter,
      AppCompatImageView middleLetter, RecyclerView rightList,
      ConstraintLayout container, View divider,
      AppCompatImageView rightArrow, AppCompatImageView leftArrow,
      MagicTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topLetter = topLetter;
    this.middleLetter = middleLetter;
    this.rightList = rightList;
    this.container = container;
    this.divider = divider;
    this.rightArrow = rightArrow;
    this.leftArrow = leftArrow;
    this.title = title;
  }

  /**
   * Implementations store the handler and request a rebind. In ActivityAchievementBindingImpl a
   * null handler makes every click do nothing.
   */
  public abstract void setClickHandler(View.OnClickListener clickHandler);
}
