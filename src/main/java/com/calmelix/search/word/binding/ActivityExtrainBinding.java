/*
 * The extra modes screen binding gets a fixed field layout here. The constructor receives
 * already-cast views and stores each one in a public final field, so callers can reach any view
 * without looking it up again. The only mutable piece is mClickListener, which only the subclass's
 * setClickListener writes and which the subclass reads on every tap. Which of these views forward
 * taps is decided by the subclass, not here.
 */
package com.calmelix.search.word.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.custom.MagicTextView;

/**
 * Base for the extra modes screen: fifteen view references fixed at construction, plus a click
 * listener that subclasses store.
 */
public abstract class ActivityExtrainBinding extends ViewDataBinding {

    /**
     * In the shown subclass, the purchase icons and labels, mTagLabel, mIconFive and mLabelFour
     * get listeners. The other seven fields are plain references.
     */
    public final AppCompatImageView mPurchaseIconOne;

    public final AppCompatImageView mPurchaseIconTwo;

    public final MagicTextView mPurchaseLabelOne;

    public final MagicTextView mPurchaseLabelTwo;

    public final MagicTextView mPurchaseLabelThree;

    /**
     * The four tag icons come from id-mapped slots in the shown subclass, so they keep their tags
     * and receive no listener.
     */
    public final AppCompatImageView mTagIconOne;

    public final AppCompatImageView mTagIconTwo;

    public final AppCompatImageView mTagIconThree;

    public final AppCompatImageView mTagIconFour;

    public final MagicTextView mTagLabel;

    public final AppCompatImageView mIconFive;

    public final AppCompatImageView mIconSix;

    public final MagicTextView mLabelFour;

    public final MagicTextView mLabelFive;

    public final MagicTextView mLabelSix;

    /**
     * Set through setClickListener. While it is null, the shown subclass ignores clicks.
     */
    protected View.OnClickListener mClickListener;

    /**
     * Views are assigned by position to final fields. Subclasses must pass each view in exactly
     * this position.
     */
    protected ActivityExtrainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView purchaseIconOne
        , AppCompatImageView purchaseIconTwo
        , MagicTextView purchaseLabelOne
        , MagicTextView purchaseLabelTwo
        , MagicTextView purchaseLabelThree
        , AppCompatImageView tagIconOne
        , AppCompatImageView tagIconTwo
        , AppCompatImageView tagIconThree
        , AppCompatImageView tagIconFour
        , MagicTextView tagLabel
        , AppCompatImageView iconFive
        , AppCompatImageView iconSix
        , MagicTextView labelFour
        , MagicTextView labelFive
        , MagicTextView labelSix
    ) {
        // _localFieldCount is handed straight to ViewDataBinding. The shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters pair one to one with fields in declaration order, so argument position is the
        // only thing that decides which view ends up in which field.
        this.mPurchaseIconOne = purchaseIconOne;
        this.mPurchaseIconTwo = purchaseIconTwo;
        this.mPurchaseLabelOne = purchaseLabelOne;
        this.mPurchaseLabelTwo = purchaseLabelTwo;
        this.mPurchaseLabelThree = purchaseLabelThree;
        this.mTagIconOne = tagIconOne;
        this.mTagIconTwo = tagIconTwo;
        this.mTagIconThree = tagIconThree;
        this.mTagIconFour = tagIconFour;
        this.mTagLabel = tagLabel;
        this.mIconFive = iconFive;
        this.mIconSix = iconSix;
        this.mLabelFour = labelFour;
        this.mLabelFive = labelFive;
        this.mLabelSix = labelSix;
    }

    /**
     * Implementations store the listener, mark it dirty and request a rebind.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
