/*
 * Declares the views of the conquer achievement row and a ConquerAchievement field. Its inflate
 * methods build the layout and cast the result to this type. setData is left to a subclass, which
 * turns the data into view state.
 */
package com.calmelix.search.word.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.data.model.ConquerAchievement;

/**
 * Holds the views of R.layout.adapter_conquer_achievement_data and the ConquerAchievement shown in
 * them. The subclass decides how a ConquerAchievement turns into text, visibility and alpha. Every
 * field is final and is set once, in the constructor.
 */
public abstract class AdapterConquerAchievementDataBinding extends ViewDataBinding {
  @NonNull
  public final MagicTextView amountText;

  @NonNull
  public final AppCompatImageView detailsLayout;

  @NonNull
  public final AppCompatImageView diamondIcon;

  @NonNull
  public final ConstraintLayout medelsLayout;

  @NonNull
  public final AppCompatImageView medalIcon;

  @NonNull
  public final MagicTextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView starIcon;

  @NonNull
  public final ConstraintLayout achievementLayout;

  @NonNull
  public final MagicTextView valueText;

  /**
   * Last ConquerAchievement passed to setData. It may be null; the views then show zero counts.
   */
  protected ConquerAchievement mData;

  /**
   * Views are stored exactly as passed, with no checks. Two arguments of the same type can be
   * swapped and still compile, so the argument order has to match the layout.
   */
  protected AdapterConquerAchievementDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicTextView nameText, MagicTextView valueText, AppCompatImageView diamondIcon,
      AppCompatImageView detailsLayout, ConstraintLayout achievementLayout, ConstraintLayout rootLayout,
      AppCompatImageView medalIcon, ConstraintLayout medelsLayout, MagicTextView amountText,
      AppCompatImageView starIcon) {
    // AdapterConquerAchievementDataBindingImpl passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.valueText = valueText;
    this.diamondIcon = diamondIcon;
    this.detailsLayout = detailsLayout;
    this.achievementLayout = achievementLayout;
    this.rootLayout = rootLayout;
    this.medalIcon = medalIcon;
    this.medelsLayout = medelsLayout;
    this.amountText = amountText;
    this.starIcon = starIcon;
  }

  /**
   * The subclass stores the value in mData, marks it dirty and schedules a rebind. The views
   * change only when executeBindings runs.
   */
  public abstract void setData(@Nullable ConquerAchievement data);

  /**
   * Uses the default binding component set on DataBindingUtil.
   */
  @NonNull
  public static AdapterConquerAchievementDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast only holds if the layout's binding class is this type.
   */
  @NonNull
  @Deprecated
  public static AdapterConquerAchievementDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding made for that layout.
    return (AdapterConquerAchievementDataBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.adapter_conquer_achievement_data, root, attachToRoot, component);
  }
}
