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
import com.calmelix.search.word.data.model.GoldAchievement;

/**
 * Base for the gold achievement row. Views are fixed at construction, and the GoldAchievement item changes
 * through setItem.
 */
public abstract class GoldAchievementDataBinding extends ViewDataBinding {

    public final MagicTextView mValueText;

    public final AppCompatImageView mStarImage;

    public final ConstraintLayout mMedelsContainer;

    public final ConstraintLayout mMedelContainer;

    public final AppCompatImageView mMedelIcon;

    public final ConstraintLayout mRowContainer;

    public final MagicTextView mMedelText;

    public final AppCompatImageView mDiamondImage;

    /**
     * May be null. The shown subclass then binds stars 0 and a null description.
     */
    protected GoldAchievement mItem;

    protected GoldAchievementDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicTextView ValueText
        , AppCompatImageView StarImage
        , ConstraintLayout MedelsContainer
        , ConstraintLayout MedelContainer
        , AppCompatImageView MedelIcon
        , ConstraintLayout RowContainer
        , MagicTextView MedelText
        , AppCompatImageView DiamondImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mValueText = ValueText;
        this.mStarImage = StarImage;
        this.mMedelsContainer = MedelsContainer;
        this.mMedelContainer = MedelContainer;
        this.mMedelIcon = MedelIcon;
        this.mRowContainer = RowContainer;
        this.mMedelText = MedelText;
        this.mDiamondImage = DiamondImage;
    }

    /**
     * Lets Kotlin callers write binding.item = x.
     */
    public GoldAchievement getItem() {
        return mItem;
    }

    public abstract void setItem(GoldAchievement item);

    public static GoldAchievementDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoldAchievementDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if adapter_gold_achievement_data resolves to this class.
        // attachToRoot follows the LayoutInflater rules.
        return (GoldAchievementDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_gold_achievement_data, root, attachToRoot, bindingComponent);
    }

}
