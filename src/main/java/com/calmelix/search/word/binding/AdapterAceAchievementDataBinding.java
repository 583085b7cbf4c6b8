/*
 * Declares the views and the AceAchievement variable of the achievement row layout and provides
 * the inflate entry points. inflate hands the layout id to ViewDataBinding.inflateInternal, which
 * builds the concrete binding. That binding fills these final fields through the protected
 * constructor and implements setItem, which stores item and schedules a rebind.
 */
package com.calmelix.search.word.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.data.model.AceAchievement;

/**
 * Base for the achievement row layout. It holds the row's views and the AceAchievement item, and
 * leaves setItem and the dirty-flag handling to the subclass.
 */
public abstract class AdapterAceAchievementDataBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MagicTextView amountText;
    /**
     * The subclass writes the diamonds count here as text, while the description goes to
     * amountText.
     */
    @NonNull
    public final MagicTextView countText;
    @NonNull
    public final AppCompatImageView diamondImage;
    @NonNull
    public final AppCompatImageView iconImage;
    /**
     * The subclass makes this visible only when the item's status is 1.
     */
    @NonNull
    public final AppCompatImageView badgeImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Its alpha drops to 0.4 when the item's status is 0 or less.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView starImage;
    @NonNull
    public final ConstraintLayout medalLayout;
    /**
     * The subclass writes the stars count here, for example "3" for 3 stars.
     */
    @NonNull
    public final MagicTextView levelText;
    // variables
    @Nullable
    protected AceAchievement item;

    /**
     * The parameter order differs from the field declaration order. Subclasses must pass the views
     * in this parameter order.
     */
    protected AdapterAceAchievementDataBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicTextView amountText, MagicTextView countText, AppCompatImageView diamondImage, AppCompatImageView badgeImage, ConstraintLayout rootLayout, ConstraintLayout contentLayout, AppCompatImageView iconImage, ConstraintLayout medalLayout, MagicTextView levelText, AppCompatImageView starImage) {
        // The subclass passes 0 for _localFieldCount, so no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.countText = countText;
        this.diamondImage = diamondImage;
        this.badgeImage = badgeImage;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.medalLayout = medalLayout;
        this.levelText = levelText;
        this.starImage = starImage;
    }

    @NonNull
    public static AdapterAceAchievementDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was set globally, or null if none was.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterAceAchievementDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This cast holds only if adapter_ace_achievement_data produces a binding of this type;
        // otherwise it throws ClassCastException.
        return (AdapterAceAchievementDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_ace_achievement_data, root, attachToRoot, component);
    }

    /**
     * Lets Kotlin callers write binding.item = x.
     */
    @Nullable
    public AceAchievement getItem() {
        return item;
    }

    /**
     * The subclass stores the value in item, sets its dirty bit and requests a rebind, so the
     * views update on the next pass, not at once.
     */
    public abstract void setItem(@Nullable AceAchievement item);
}
