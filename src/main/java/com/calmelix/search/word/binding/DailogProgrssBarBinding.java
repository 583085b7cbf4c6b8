/*
 * Declares the base for the loading-dialog binding, which keeps only the progress bar view; the
 * generated subclass passes that view in after locating it in the layout.
 */
package com.calmelix.search.word.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holder that exposes only the progress bar, passed in by subclasses.
 */
public abstract class DailogProgrssBarBinding extends ViewDataBinding {
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;

    protected DailogProgrssBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.core.widget.ContentLoadingProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
}
