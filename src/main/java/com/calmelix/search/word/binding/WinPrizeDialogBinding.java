/*
 * Declares the win prize dialog's four located views and its two variables. The subclass reads
 * item during a bind and reads prizeInfo when valueText is clicked.
 */
package com.calmelix.search.word.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.data.word.ActionCallback;
import com.calmelix.search.word.db.entity.WinPrize;

/**
 * Base holding four views and two variables, prizeInfo and item. It declares no inflate methods,
 * and subclasses implement both setters.
 */
public abstract class WinPrizeDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView starImage;
    /**
     * levelText receives "You win " plus the item's image name, and valueText carries the click
     * listener.
     */
    @NonNull
    public final MagicTextView levelText;
    @NonNull
    public final MagicTextView valueText;
    // variables
    @Nullable
    protected ActionCallback prizeInfo;
    /**
     * Only its image name is read. A null item still yields text: "You win null".
     */
    @Nullable
    protected WinPrize item;

    /**
     * The subclass passes a local field count of 0 and the views in the order bg, ivImage,
     * levelText, valueText.
     */
    protected WinPrizeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, AppCompatImageView starImage, MagicTextView levelText, MagicTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.starImage = starImage;
        this.levelText = levelText;
        this.valueText = valueText;
    }

    public abstract void setPrizeInfo(@Nullable ActionCallback prizeInfo);

    public abstract void setItem(@Nullable WinPrize item);
}
