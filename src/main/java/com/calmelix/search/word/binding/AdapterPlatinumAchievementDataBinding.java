/*
 * Declares final references to the ten views of a platinum achievement row and the bound
 * PlatinumAchievement, and inflates adapter_platinum_achievement_data through the data-binding
 * runtime. inflate returns the layout's concrete binding cast to this type. That subclass's
 * constructor fills the view fields once through the protected constructor. Its setItem stores
 * mItem and schedules a refresh; getItem only reads the field and triggers nothing.
 */
package com.calmelix.search.word.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.data.model.PlatinumAchievement;

/**
 * Base for the platinum achievement row: ten fixed view references and a PlatinumAchievement item
 * set through setItem.
 */
public abstract class AdapterPlatinumAchievementDataBinding extends ViewDataBinding {

    public final MagicTextView mTitleText;

    public final MagicTextView mSubtitleText;

    public final AppCompatImageView mIconOne;

    public final AppCompatImageView mIconTwo;

    public final ConstraintLayout mRowContainer;

    public final ConstraintLayout mMedelContainer;

    public final AppCompatImageView mIconThree;

    public final ConstraintLayout mTagContainer;

    public final MagicTextView mCountText;

    public final AppCompatImageView mBadgeIcon;

    /**
     * Starts null and changes only through setItem. The shown subclass binds a null item as zeros
     * with no description.
     */
    protected PlatinumAchievement mItem;

    /**
     * Views are assigned by position to final fields. Subclasses must pass each view in exactly
     * this order.
     */
    protected AdapterPlatinumAchievementDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicTextView titleText
        , MagicTextView subtitleText
        , AppCompatImageView iconOne
        , AppCompatImageView iconTwo
        , ConstraintLayout rowContainer
        , ConstraintLayout medelContainer
        , AppCompatImageView iconThree
        , ConstraintLayout tagContainer
        , MagicTextView countText
        , AppCompatImageView badgeIcon
    ) {
        // _localFieldCount goes to ViewDataBinding as the number of observed fields, and the shown
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.mTitleText = titleText;
        this.mSubtitleText = subtitleText;
        this.mIconOne = iconOne;
        this.mIconTwo = iconTwo;
        this.mRowContainer = rowContainer;
        this.mMedelContainer = medelContainer;
        this.mIconThree = iconThree;
        this.mTagContainer = tagContainer;
        this.mCountText = countText;
        this.mBadgeIcon = badgeIcon;
    }

    /**
     * Lets Kotlin callers write binding.item = x.
     */
    public PlatinumAchievement getItem() {
        return mItem;
    }

    /**
     * Implementations store the item in mItem and request a rebind. The views refresh on the next
     * pass, not inside this call.
     */
    public abstract void setItem(PlatinumAchievement item);

    public static AdapterPlatinumAchievementDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts a caller-chosen binding component. Callers without one use the three-argument
     * overload, which passes the default.
     */
    @Deprecated
    public static AdapterPlatinumAchievementDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if adapter_platinum_achievement_data resolves to this class.
        // attachToRoot follows the LayoutInflater rules.
        return (AdapterPlatinumAchievementDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_platinum_achievement_data, root, attachToRoot, bindingComponent);
    }

}
