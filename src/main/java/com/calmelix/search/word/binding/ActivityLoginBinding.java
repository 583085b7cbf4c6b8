/*
 * Exposes four views of one layout as public final fields that a subclass fills once from its
 * constructor, so callers change those views directly. Nothing here tracks changes or schedules
 * binding.
 */
package com.calmelix.search.word.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.custom.MagicTextView;

/**
 * Holds two icons, a label and a progress bar. It declares no variables or setters, so callers
 * update these views directly.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    public final AppCompatImageView mIconOne;

    public final AppCompatImageView mIconTwo;

    public final MagicTextView mLabel;

    public final ProgressBar mProgressBar;

    /**
     * Passes the first three arguments to ViewDataBinding, then stores the four views in the order
     * given. The subclass's casts decide which bindings slot feeds each field.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconOne
        , AppCompatImageView iconTwo
        , MagicTextView label
        , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIconOne = iconOne;
        this.mIconTwo = iconTwo;
        this.mLabel = label;
        this.mProgressBar = progressBar;
    }

}
