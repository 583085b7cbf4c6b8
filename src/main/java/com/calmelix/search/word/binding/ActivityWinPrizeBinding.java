/*
 * Abstract layout binding for a win-prize screen. It holds seven view references fixed at
 * construction, plus two values, text and clickListener, which subclasses store through the
 * abstract setters.
 */
package com.calmelix.search.word.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelix.search.word.custom.MagicTextView;

/**
 * Base for the win-prize screen's layout. Subclasses must implement the setters so they store text
 * and clickListener and schedule a rebind.
 */
public abstract class ActivityWinPrizeBinding extends ViewDataBinding{
    /**
     * Both values stay null until a subclass setter stores one, and they are protected so that the
     * subclass can read them.
     */
    protected String text;
    protected View.OnClickListener clickListener;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView backIcon;
    /**
     * itemList is the only RecyclerView here, and this class never sets an adapter on it.
     */
    public final RecyclerView itemList;
    public final MagicTextView titleText;
    public final MagicTextView subtitleText;


    /**
     * The view fields are final and set once here. A subclass must pass views in exactly this
     * parameter order.
     */
    protected ActivityWinPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView leftIcon
        , AppCompatImageView rightIcon
        , AppCompatImageView closeIcon
        , AppCompatImageView backIcon
        , RecyclerView itemList
        , MagicTextView titleText
        , MagicTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setText(String text);
}
