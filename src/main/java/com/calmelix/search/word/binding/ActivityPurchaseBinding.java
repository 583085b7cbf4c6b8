/*
 * Declares the purchase screen's views and one protected click listener for a subclass to fill.
 * The subclass casts slots of its bindings array into this constructor and implements
 * setClickListener. This class only holds what it is given.
 */
package com.calmelix.search.word.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelix.search.word.custom.MagicTextView;

/**
 * Holds the views of the purchase screen; every field is final and set once in the constructor.
 */
public abstract class ActivityPurchaseBinding extends ViewDataBinding {

    /**
     * Public and final, so callers can read these views but never swap them after construction.
     */
    public final AppCompatImageView backButton;
    public final AppCompatImageView nextButton;
    public final ConstraintLayout topBar;
    public final ConstraintLayout mainLayout;
    public final RecyclerView dataList;
    public final MagicTextView titleText;
    public final ConstraintLayout contentLayout;
    public final MagicTextView noDataText;

    /**
     * Written by the subclass's setClickListener and read there at click time; when it is null,
     * clicks are dropped.
     */
    protected View.OnClickListener clickListener;

    /**
     * Several parameters share a type (two image views, three layouts), so swapping two arguments
     * still compiles; the subclass must pass them in exactly this order.
     */
    protected ActivityPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backButton, AppCompatImageView nextButton, ConstraintLayout topBar, ConstraintLayout mainLayout, RecyclerView dataList, MagicTextView titleText, ConstraintLayout contentLayout, MagicTextView noDataText) {
        // Runs before any field is set. Each assignment after it copies one reference with no null
        // check.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.topBar = topBar;
        this.mainLayout = mainLayout;
        this.dataList = dataList;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.noDataText = noDataText;
    }

    /**
     * Only stores the listener; the subclass decides when it is read.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
