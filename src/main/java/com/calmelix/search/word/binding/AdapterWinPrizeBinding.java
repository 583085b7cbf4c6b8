/*
 * Declares the two images, the title text and the WinPrize variable of the adapter_win_prize row
 * for a subclass to bind. Both inflate overloads go through ViewDataBinding.inflateInternal with
 * the fixed layout. A subclass constructor passes in the mapped views, and setItem is the only
 * setter for the item.
 */
package com.calmelix.search.word.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.db.entity.WinPrize;

/**
 * Base for the prize row layout. It holds the row's three views and the WinPrize item, and
 * subclasses implement setItem.
 */
public abstract class AdapterWinPrizeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView leftImage;
    @NonNull
    public final AppCompatImageView rightImage;
    @NonNull
    public final MagicTextView titleText;
    // variables
    @Nullable
    protected WinPrize item;

    /**
     * The views arrive already cast; leftImage and rightImage share a type, so swapping them still
     * compiles.
     */
    protected AdapterWinPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView leftImage, AppCompatImageView rightImage, MagicTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
    }

    @NonNull
    public static AdapterWinPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterWinPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException unless adapter_win_prize yields a binding of this type.
        return (AdapterWinPrizeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_win_prize, root, attachToRoot, component);
    }

    /**
     * Declared abstract, so each subclass defines how a new item, possibly null, reaches the
     * views. The protected item field has no getter, so only subclasses read it back.
     */
    public abstract void setItem(@Nullable WinPrize item);
}
