/*
 * Declares the view references and the bound DiamondAchievement for one achievement row, and
 * inflates that row's layout through the data-binding runtime. Callers get an instance from
 * inflate, which builds the concrete binding for adapter_diamond_achievement_data and casts it to
 * this type. That subclass passes the mapped views to the protected constructor. Its
 * setAchievementEntry stores the entry and schedules a rebind. The view fields are public and
 * final, while mAchievement is protected so the subclass can read it during binding.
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
import com.calmelix.search.word.data.model.DiamondAchievement;

/**
 * Abstract binding for the diamond achievement row, keyed to the DiamondAchievement held in
 * mAchievement.
 */
public abstract class AdapterDiamondAchievementDataBinding extends ViewDataBinding {
    public final MagicTextView txtTitle;
    public final MagicTextView txtValue;
    public final AppCompatImageView imgBadge;
    public final AppCompatImageView layoutLocked;
    public final ConstraintLayout layoutContainer;
    public final ConstraintLayout imgLocked;
    public final AppCompatImageView imgDiamond;
    public final ConstraintLayout layoutBonus;
    public final MagicTextView txtCount;
    public final AppCompatImageView imgIcon;
    /**
     * Stays null until setAchievementEntry is called, and getAchievementEntry returns it as
     * stored.
     */
    protected DiamondAchievement mAchievement;

    /**
     * Parameter order is the contract with the subclass's view casts, and each field is assigned
     * only here.
     */
    protected AdapterDiamondAchievementDataBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicTextView txtTitle, MagicTextView txtValue, AppCompatImageView imgBadge, AppCompatImageView layoutLocked, ConstraintLayout layoutContainer, ConstraintLayout imgLocked, AppCompatImageView imgDiamond, ConstraintLayout layoutBonus, MagicTextView txtCount, AppCompatImageView imgIcon) {
        // ViewDataBinding keeps the component and root. _localFieldCount is the number of
        // observable fields the subclass tracks, and the shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitle = txtTitle;
        this.txtValue = txtValue;
        this.imgBadge = imgBadge;
        this.layoutLocked = layoutLocked;
        this.layoutContainer = layoutContainer;
        this.imgLocked = imgLocked;
        this.imgDiamond = imgDiamond;
        this.layoutBonus = layoutBonus;
        this.txtCount = txtCount;
        this.imgIcon = imgIcon;
    }

    /**
     * Uses the app-wide default DataBindingComponent.
     */
    public static AdapterDiamondAchievementDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes a caller-chosen binding component instead of the default, and the three-argument
     * overload routes through here.
     */
    @Deprecated
    public static AdapterDiamondAchievementDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only when the binding created for adapter_diamond_achievement_data
        // extends this type; otherwise ClassCastException is thrown.
        return (AdapterDiamondAchievementDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_diamond_achievement_data, root, attachToRoot, component);
    }

    /**
     * Lets Kotlin callers write binding.achievementEntry = x.
     */
    public DiamondAchievement getAchievementEntry() {
        return mAchievement;
    }

    /**
     * Implementations store the entry in mAchievement and request a rebind. The views change on
     * the next binding pass, not inside this call.
     */
    public abstract void setAchievementEntry(DiamondAchievement achievement);
}
