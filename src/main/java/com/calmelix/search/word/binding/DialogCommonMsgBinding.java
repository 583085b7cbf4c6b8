/*
 * Declares the views and variables of the common message dialog that a generated subclass binds.
 * The five views are fixed at construction, and the four mutable variables are set through the
 * abstract setters. The setters store into the protected fields, and the subclass decides which
 * changes reach the views.
 */
package com.calmelix.search.word.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.custom.MagicTextView;

/**
 * Binding for the common message dialog, with label, value and hint text and a click handler.
 */
public abstract class DialogCommonMsgBinding extends ViewDataBinding {
  public final View divider;

  public final ConstraintLayout container;

  public final MagicTextView titleText;

  public final MagicTextView valueText;

  public final MagicTextView hintText;

  protected View.OnClickListener mClickHandler;

  /**
   * mLabel, mValue and mHint hold the strings last given to their setters. The implementation
   * decides which of them are shown.
   */
  protected String mLabel;

  protected String mValue;

  protected String mHint;

  /**
   * Views are stored in argument order. titleText, valueText and hintText share a type, so a
   * swapped argument compiles but binds the wrong view.
   */
  protected DialogCommonMsgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ConstraintLayout container,
      MagicTextView titleText, MagicTextView valueText,
      MagicTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.container = container;
    this.titleText = titleText;
    this.valueText = valueText;
    this.hintText = hintText;
  }

  public abstract void setValue(String value);

  public abstract void setHint(String hint);

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public abstract void setLabel(String label);
}
