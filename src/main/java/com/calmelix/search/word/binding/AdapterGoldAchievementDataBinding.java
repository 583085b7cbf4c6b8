/*
 * Holds final references to the eight views of a gold achievement row plus the bound
 * GoldAchievement, and provides the inflate entry points for adapter_gold_achievement_data. The
 * concrete subclass supplies the views once through the protected constructor and implements
 * setItem, which stores the item and schedules a refresh. getItem only returns what setItem last
 * stored and triggers nothing.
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
import com.calmelix.search.word.data.model.GoldAchievement;

/**
 * Base for the gold achievement row. Views are fixed at construction, and the GoldAchievement item
 * changes through setItem.
 */
public abstract class AdapterGoldAchievementDataBinding extends ViewDataBinding {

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

    /**
     * Forwards the component, root and observable-field count to ViewDataBinding before assigning
     * the views. The shown subclass passes 0 for the count because it observes no fields.
     */
    protected AdapterGoldAchievementDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MagicTextView valueText
        , AppCompatImageView starImage
        , ConstraintLayout medelsContainer
        , ConstraintLayout medelContainer
        , AppCompatImageView medelIcon
        , ConstraintLayout rowContainer
        , MagicTextView medelText
        , AppCompatImageView diamondImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mValueText = valueText;
        this.mStarImage = starImage;
        this.mMedelsContainer = medelsContainer;
        this.mMedelContainer = medelContainer;
        this.mMedelIcon = medelIcon;
        this.mRowContainer = rowContainer;
        this.mMedelText = medelText;
        this.mDiamondImage = diamondImage;
    }

    /**
     * Lets Kotlin callers write binding.item = x.
     */
    public GoldAchievement getItem() {
        return mItem;
    }

    /**
     * Implementations store the item in mItem and request a rebind. The views change on the next
     * binding pass rather than during this call.
     */
    public abstract void setItem(GoldAchievement item);

    public static AdapterGoldAchievementDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a caller-chosen binding component, and the three-argument overload routes through here
     * with the default one.
     */
    @Deprecated
    public static AdapterGoldAchievementDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if adapter_gold_achievement_data resolves to this class.
        // attachToRoot follows the LayoutInflater rules.
        return (AdapterGoldAchievementDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_gold_achievement_data, root, attachToRoot, bindingComponent);
    }

}
