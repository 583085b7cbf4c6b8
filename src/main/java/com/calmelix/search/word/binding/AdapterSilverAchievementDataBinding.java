/*
 * Declares the eight views and the SilverAchievement variable of the
 * adapter_silver_achievement_data row, leaving the binding to a subclass. Inflation goes through
 * ViewDataBinding.inflateInternal with the fixed layout. The subclass passes the mapped views into
 * the constructor, and its setItem drives the texts, the icon's visibility and the dimming.
 */
package com.calmelix.search.word.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.data.model.SilverAchievement;

/**
 * Binding for the adapter_silver_achievement_data row; the SilverAchievement item is its only
 * variable.
 */
public abstract class AdapterSilverAchievementDataBinding extends ViewDataBinding {

    /**
     * The subclass binds only titleText, icon, descriptionText and contentLayout; the other four
     * views are simply held for callers.
     */
    public final MagicTextView titleText;
    public final AppCompatImageView icon;
    /**
     * The row's root in slot 0; the subclass clears its tag but binds nothing to it.
     */
    public final ConstraintLayout rowLayout;

    /**
     * The subclass sets this view's alpha, so the dimming covers everything drawn inside it.
     */
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView badgeIcon;
    public final ConstraintLayout footerLayout;
    public final MagicTextView descriptionText;
    public final AppCompatImageView arrowIcon;

    /**
     * Assigned only through setItem in a subclass; null is accepted.
     */
    @Bindable
    protected SilverAchievement item;

    /**
     * Three ConstraintLayouts and three image views share types, so a swapped argument still
     * compiles; the order must match the fields.
     */
    protected AdapterSilverAchievementDataBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicTextView titleText, AppCompatImageView icon, ConstraintLayout rowLayout
            ,
                                       ConstraintLayout contentLayout

            , AppCompatImageView badgeIcon,

                                       ConstraintLayout footerLayout, MagicTextView descriptionText
            , AppCompatImageView arrowIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.icon = icon;
        this.rowLayout = rowLayout;

        this.contentLayout = contentLayout;
        this.badgeIcon = badgeIcon;
        this.footerLayout = footerLayout;
        this.descriptionText = descriptionText;
        this.arrowIcon = arrowIcon;
    }

    /**
     * Lets Kotlin callers write binding.item = x.
     */
    @Nullable
    public SilverAchievement getItem() {
        // Returns the last value passed to setItem, possibly null, which can differ from what the
        // views show while a rebind is pending.
        return item;
    }

    /**
     * In the subclass this sets a dirty bit and requests a rebind, so the views are updated by a
     * later pass, not inside this call.
     */
    public abstract void setItem(@Nullable SilverAchievement item);

    /**
     * Uses the default binding component; with attachToRoot false the caller attaches the row.
     */
    @NonNull
    public static AdapterSilverAchievementDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout resource is fixed here whatever component is passed.
     */
    @NonNull
    @Deprecated
    public static AdapterSilverAchievementDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_silver_achievement_data, root, attachToRoot, component);
    }
}
