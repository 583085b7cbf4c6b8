package com.calmelix.search.word.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.custom.MagicTextView;

/**
 * Base for the purchase row: fifteen view references fixed at construction, plus a click listener
 * that subclasses store.
 */
public abstract class ActivityExtrainBinding extends ViewDataBinding {

    public final AppCompatImageView mPurchaseIconOne;

    public final AppCompatImageView mPurchaseIconTwo;

    public final MagicTextView mPurchaseLabelOne;

    public final MagicTextView mPurchaseLabelTwo;

    public final MagicTextView mPurchaseLabelThree;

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
        , AppCompatImageView PurchaseIconOne
        , AppCompatImageView PurchaseIconTwo
        , MagicTextView PurchaseLabelOne
        , MagicTextView PurchaseLabelTwo
        , MagicTextView PurchaseLabelThree
        , AppCompatImageView TagIconOne
        , AppCompatImageView TagIconTwo
        , AppCompatImageView TagIconThree
        , AppCompatImageView TagIconFour
        , MagicTextView TagLabel
        , AppCompatImageView IconFive
        , AppCompatImageView IconSix
        , MagicTextView LabelFour
        , MagicTextView LabelFive
        , MagicTextView LabelSix
    ) {
        // _localFieldCount is handed straight to ViewDataBinding. The shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.mPurchaseIconOne = PurchaseIconOne;
        this.mPurchaseIconTwo = PurchaseIconTwo;
        this.mPurchaseLabelOne = PurchaseLabelOne;
        this.mPurchaseLabelTwo = PurchaseLabelTwo;
        this.mPurchaseLabelThree = PurchaseLabelThree;
        this.mTagIconOne = TagIconOne;
        this.mTagIconTwo = TagIconTwo;
        this.mTagIconThree = TagIconThree;
        this.mTagIconFour = TagIconFour;
        this.mTagLabel = TagLabel;
        this.mIconFive = IconFive;
        this.mIconSix = IconSix;
        this.mLabelFour = LabelFour;
        this.mLabelFive = LabelFive;
        this.mLabelSix = LabelSix;
    }

    /**
     * Implementations store the listener, mark it dirty and request a rebind.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
