/*
 * Holds the progress bar located in the progress dialog layout. The binding component, root and
 * local field count go straight to ViewDataBinding.
 */
package com.calmelix.search.word.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes only the progress bar; this binding has no variables to set.
 */
public abstract class ProgressDialogBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    protected ProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar=progressBar;
    }
}
