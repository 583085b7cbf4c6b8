/*
 * Holds the views of the bronze achievement row and the achievement variable, and provides the
 * inflate entry points. The concrete subclass fills the final view fields through the protected
 * constructor. Its setAchievement stores the value in mAchievement and schedules a rebind that
 * rewrites the title, value text, icon visibility and footer alpha.
 */
package com.calmelix.search.word.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.data.model.BronzeAchievement;

/**
 * Binding for one bronze achievement row. mAchievement holds the BronzeAchievement last given to
 * setAchievement.
 */
public abstract class AdapterBronzeAchievementDataBinding extends ViewDataBinding {
  /**
   * The subclass writes the achievement's description here.
   */
  public final MagicTextView title;

  /**
   * The subclass makes this visible only when the achievement's status is 1, and GONE otherwise.
   */
  public final AppCompatImageView icon;

  public final ConstraintLayout contentLayout;

  /**
   * The subclass dims this to 0.4 alpha when the status is 0 or less.
   */
  public final ConstraintLayout footerLayout;

  public final AppCompatImageView medel;

  public final ConstraintLayout medels;

  public final AppCompatImageView starImg;

  /**
   * The subclass shows the stars count here as text, such as "7".
   */
  public final MagicTextView valueText;

  /**
   * The subclass reads this in executeBindings, and a null value binds as stars 0 and status 0.
   */
  protected BronzeAchievement mAchievement;

  /**
   * The parameter order differs from the field order, so the subclass must pass the views in this
   * order. Swapping two parameters of the same type would still compile.
   */
  protected AdapterBronzeAchievementDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicTextView title, AppCompatImageView icon,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      AppCompatImageView medel, ConstraintLayout medels,
      MagicTextView valueText, AppCompatImageView starImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.medel = medel;
    this.medels = medels;
    this.valueText = valueText;
    this.starImg = starImg;
  }

  /**
   * Lets Kotlin callers write binding.achievement = x.
   */
  public BronzeAchievement getAchievement() {
    return mAchievement;
  }

  public abstract void setAchievement(BronzeAchievement achievement);

  /**
   * Passes DataBindingUtil.getDefaultComponent() as the component to the four-argument form.
   */
  public static AdapterBronzeAchievementDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBronzeAchievementDataBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast holds only while adapter_bronze_achievement_data inflates to this binding class.
    return (AdapterBronzeAchievementDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_bronze_achievement_data, parent, attachToParent, component);
  }
}
