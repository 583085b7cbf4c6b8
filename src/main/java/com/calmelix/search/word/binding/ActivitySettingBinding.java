/*
 * Holds the settings screen's views as public final fields, plus one protected click listener for
 * a subclass. The subclass passes every view into the single constructor in a fixed order. Each
 * field then keeps that reference for the binding's lifetime. Nothing here reads the views or the
 * listener; a subclass's setClickListener decides how clicks are handled.
 */
package com.calmelix.search.word.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.custom.MagicTextView;

/**
 * View holder for the settings screen. Every view field is final, and the click listener is its
 * only variable.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    /**
     * The first three image views. Like every view field, they are public so callers can change
     * the view, but final so the reference cannot be replaced.
     */
    public final AppCompatImageView headerIcon;
    public final AppCompatImageView closeIcon;
    public final AppCompatImageView shareIcon;

    /**
     * Four image views and the toolbar layout. toolbar is one of several ConstraintLayout fields,
     * so it could receive any of them without a compile error.
     */
    public final AppCompatImageView backIcon;
    public final AppCompatImageView menuIcon;
    public final AppCompatImageView searchIcon;
    public final AppCompatImageView helpIcon;
    public final ConstraintLayout toolbar;

    /**
     * Twelve image views of one type before footer. In this run, an argument shifted by one
     * position moves every later icon into the wrong field with no type error.
     */
    public final AppCompatImageView favoriteIcon;
    public final AppCompatImageView shopIcon;
    public final AppCompatImageView coinIcon;
    public final AppCompatImageView giftIcon;
    public final AppCompatImageView rankIcon;
    public final AppCompatImageView starIcon;
    public final AppCompatImageView bellIcon;
    public final AppCompatImageView mailIcon;
    public final AppCompatImageView userIcon;
    public final AppCompatImageView homeIcon;
    public final AppCompatImageView settingsIcon;
    public final AppCompatImageView spareIcon;
    public final ConstraintLayout footer;

    /**
     * Two arrows and a panel layout. leftArrow and rightArrow share a type, so only their order in
     * the subclass's call decides which is which.
     */
    public final AppCompatImageView leftArrow;
    public final AppCompatImageView rightArrow;
    public final ConstraintLayout panel;

    /**
     * titleText is the first MagicTextView field; badge1 to badge4 are four more image views of
     * one type, taken in numeric order.
     */
    public final MagicTextView titleText;
    public final AppCompatImageView badge1;
    public final AppCompatImageView badge2;
    public final AppCompatImageView badge3;
    public final AppCompatImageView badge4;

    /**
     * A content layout, four icons, and a row layout with its text. contentLayout and rowLayout
     * share their type with toolbar, footer, panel and rowLayout2.
     */
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView iconC1;
    public final AppCompatImageView iconD1;
    public final AppCompatImageView iconE1;
    public final AppCompatImageView iconF1;
    public final ConstraintLayout rowLayout;
    public final MagicTextView rowText;

    /**
     * Two row icons, a second row layout, and nine MagicTextView fields textA to textI, all of
     * which depend on argument order alone.
     */
    public final AppCompatImageView rowIconA;
    public final AppCompatImageView rowIconB;
    public final ConstraintLayout rowLayout2;
    public final MagicTextView textA;
    public final MagicTextView textB;
    public final MagicTextView textC;
    public final MagicTextView textD;
    public final MagicTextView textE;
    public final MagicTextView textF;
    public final MagicTextView textG;
    public final MagicTextView textH;
    public final MagicTextView textI;
    /**
     * The last parameter of the constructor and the last field assigned, so field order and
     * parameter order line up from first to last.
     */
    public final AppCompatImageView extraIcon;

    /**
     * Assigned by subclasses in setClickListener; this class never reads it.
     */
    protected View.OnClickListener clickListener;

    /**
     * Each argument is assigned to the field of the same name. Most are AppCompatImageView or
     * ConstraintLayout, and the text views are all MagicTextView, so swapping two arguments
     * compiles without error and binds the wrong view. The subclass must pass them in exactly this
     * order.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatImageView headerIcon,
                                     AppCompatImageView closeIcon,
                                     AppCompatImageView shareIcon,

                                     AppCompatImageView backIcon,
                                     AppCompatImageView menuIcon,
                                     AppCompatImageView searchIcon,
                                     AppCompatImageView helpIcon,
                                     ConstraintLayout toolbar,

                                     AppCompatImageView favoriteIcon,
                                     AppCompatImageView shopIcon,
                                     AppCompatImageView coinIcon,
                                     AppCompatImageView giftIcon,
                                     AppCompatImageView rankIcon,
                                     AppCompatImageView starIcon,
                                     AppCompatImageView bellIcon,
                                     AppCompatImageView mailIcon,
                                     AppCompatImageView userIcon,
                                     AppCompatImageView homeIcon,
                                     AppCompatImageView settingsIcon,
                                     AppCompatImageView spareIcon,
                                     ConstraintLayout footer,

                                     AppCompatImageView leftArrow,
                                     AppCompatImageView rightArrow,
                                     ConstraintLayout panel,

                                     MagicTextView titleText,

                                     AppCompatImageView badge1,
                                     AppCompatImageView badge2,
                                     AppCompatImageView badge3,
                                     AppCompatImageView badge4,

                                     ConstraintLayout contentLayout,
                                     AppCompatImageView iconC1,
                                     AppCompatImageView iconD1,
                                     AppCompatImageView iconE1,
                                     AppCompatImageView iconF1,
                                     ConstraintLayout rowLayout,
                                     MagicTextView rowText,

                                     AppCompatImageView rowIconA,
                                     AppCompatImageView rowIconB,

                                     ConstraintLayout rowLayout2,
                                     MagicTextView textA,
                                     MagicTextView textB,
                                     MagicTextView textC,
                                     MagicTextView textD,
                                     MagicTextView textE,
                                     MagicTextView textF,
                                     MagicTextView textG,
                                     MagicTextView textH,
                                     MagicTextView textI,
                                     AppCompatImageView extraIcon

    ) {
        // The super call has to come first; every field assignment after it runs exactly once.
        super(_bindingComponent, _root, _localFieldCount);

        // Assignments follow the parameter order and break at the same groups, which makes a
        // missing or doubled assignment easy to spot. A final field left unassigned would not
        // compile.
        this.headerIcon = headerIcon;
        this.closeIcon = closeIcon;
        this.shareIcon = shareIcon;

        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.searchIcon = searchIcon;
        this.helpIcon = helpIcon;
        this.toolbar = toolbar;

        this.favoriteIcon = favoriteIcon;
        this.shopIcon = shopIcon;
        this.coinIcon = coinIcon;
        this.giftIcon = giftIcon;
        this.rankIcon = rankIcon;
        this.starIcon = starIcon;
        this.bellIcon = bellIcon;
        this.mailIcon = mailIcon;
        this.userIcon = userIcon;
        this.homeIcon = homeIcon;
        this.settingsIcon = settingsIcon;
        this.spareIcon = spareIcon;
        this.footer = footer;

        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.panel = panel;

        this.titleText = titleText;
        this.badge1 = badge1;
        this.badge2 = badge2;
        this.badge3 = badge3;
        this.badge4 = badge4;

        this.contentLayout = contentLayout;
        this.iconC1 = iconC1;
        this.iconD1 = iconD1;
        this.iconE1 = iconE1;
        this.iconF1 = iconF1;
        this.rowLayout = rowLayout;
        this.rowText = rowText;

        this.rowIconA = rowIconA;
        this.rowIconB = rowIconB;
        this.rowLayout2 = rowLayout2;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.textF = textF;
        this.textG = textG;
        this.textH = textH;
        this.textI = textI;
        // No argument is checked, so a null passed by the subclass leaves the matching field null
        // for the binding's whole life.
        this.extraIcon=extraIcon;
    }

    /**
     * Implementations store the listener in clickListener; null is accepted.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
