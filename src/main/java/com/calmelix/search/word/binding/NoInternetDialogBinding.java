/*
 * Stores four view references taken from the inflated no-internet layout, each in a final field
 * set once in the constructor. mClickHandler is the only mutable state. The subclass reads it on
 * every tap of txtValue, so it can be assigned or replaced at any time without a binding pass.
 */
package com.calmelix.search.word.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.custom.MagicTextView;

/**
 * No-internet dialog binding with a divider, an icon and two texts. mClickHandler is left for
 * subclasses to set and read.
 */
public abstract class NoInternetDialogBinding extends ViewDataBinding {
    public final View viewDivider;
    public final AppCompatImageView imgIcon;
    public final MagicTextView txtLabel;
    public final MagicTextView txtValue;
    protected View.OnClickListener mClickHandler;

    /**
     * Views are stored in parameter order. The subclass passes slots 2, 3, 4 and 1, so reordering
     * the parameters would swap views.
     */
    protected NoInternetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View viewDivider, AppCompatImageView imgIcon, MagicTextView txtLabel, MagicTextView txtValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewDivider = viewDivider;
        this.imgIcon = imgIcon;
        this.txtLabel = txtLabel;
        this.txtValue = txtValue;
    }

}
