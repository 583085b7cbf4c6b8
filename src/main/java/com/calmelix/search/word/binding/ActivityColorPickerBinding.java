/*
 * Gives screens typed, direct access to the views of the colour picker layout once a subclass has
 * located them. The only logic is the constructor's field assignment. Any click handling has to
 * come from a subclass through mClickListener, and every field is final, so a view can never be
 * swapped after construction.
 */
package com.calmelix.search.word.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.custom.CircleImageView;
import com.calmelix.search.word.custom.MagicTextView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

/**
 * Holds the colour picker, its alpha and brightness slide bars, five swatches and five labels.
 * This class declares no setter for mClickListener and no inflate method.
 */
public abstract class ActivityColorPickerBinding extends ViewDataBinding {
  @NonNull
  public final AlphaSlideBar alphaSlider;

  @NonNull
  public final BrightnessSlideBar brightnessSlider;

  /**
   * The slide bars are separate views, and this class does not link them to colorPicker.
   */
  @NonNull
  public final ColorPickerView colorPicker;

  /**
   * label1 to label5 are MagicTextView instances, and this class does not set their text.
   */
  @NonNull
  public final MagicTextView label1;

  @NonNull
  public final MagicTextView label2;

  @NonNull
  public final MagicTextView label3;

  @NonNull
  public final MagicTextView label4;

  @NonNull
  public final MagicTextView label5;

  /**
   * Swatch numbering follows the field names only. Which layout view each swatch holds is fixed by
   * the subclass's casts.
   */
  @NonNull
  public final CircleImageView swatch1;

  @NonNull
  public final CircleImageView swatch2;

  @NonNull
  public final CircleImageView swatch3;

  @NonNull
  public final CircleImageView swatch4;

  @NonNull
  public final CircleImageView swatch5;

  /**
   * Nothing in this class assigns it; a subclass has to.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Views are stored as passed: the three picker views, then swatches 1–5, then labels 1–5.
   * Arguments of the same type compile in any order.
   */
  protected ActivityColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaSlideBar alphaSlider, BrightnessSlideBar brightnessSlider, ColorPickerView colorPicker,
      CircleImageView swatch1, CircleImageView swatch2, CircleImageView swatch3,
      CircleImageView swatch4, CircleImageView swatch5, MagicTextView label1, MagicTextView label2,
      MagicTextView label3, MagicTextView label4, MagicTextView label5) {
    // _localFieldCount is the number of observables that ViewDataBinding will track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaSlider = alphaSlider;
    this.brightnessSlider = brightnessSlider;
    this.colorPicker = colorPicker;
    this.swatch1 = swatch1;
    this.swatch2 = swatch2;
    this.swatch3 = swatch3;
    this.swatch4 = swatch4;
    this.swatch5 = swatch5;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
  }
}
