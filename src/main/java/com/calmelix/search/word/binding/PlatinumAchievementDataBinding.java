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
 * Base for the platinum achievement row: ten fixed view references and a PlatinumAchievement item set through
 * setItem.
 */
public abstract class PlatinumAchievementDataBinding extends ViewDataBinding {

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

    protected PlatinumAchievement mItem;

    /**
     * Views are assigned by position to final fields. Subclasses must pass each view in exactly
     * this order.
     */
    protected PlatinumAchievementDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicTextView TitleText
        , MagicTextView SubtitleText
        , AppCompatImageView IconOne
        , AppCompatImageView IconTwo
        , ConstraintLayout RowContainer
        , ConstraintLayout MedelContainer
        , AppCompatImageView IconThree
        , ConstraintLayout TagContainer
        , MagicTextView CountText
        , AppCompatImageView BadgeIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTitleText = TitleText;
        this.mSubtitleText = SubtitleText;
        this.mIconOne = IconOne;
        this.mIconTwo = IconTwo;
        this.mRowContainer = RowContainer;
        this.mMedelContainer = MedelContainer;
        this.mIconThree = IconThree;
        this.mTagContainer = TagContainer;
        this.mCountText = CountText;
        this.mBadgeIcon = BadgeIcon;
    }

    /**
     * Lets Kotlin callers write binding.item = x.
     */
    public PlatinumAchievement getItem() {
        return mItem;
    }

    public abstract void setItem(PlatinumAchievement item);

    public static PlatinumAchievementDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlatinumAchievementDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if adapter_platinum_achievement_data resolves to this class.
        // attachToRoot follows the LayoutInflater rules.
        return (PlatinumAchievementDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_platinum_achievement_data, root, attachToRoot, bindingComponent);
    }

}
