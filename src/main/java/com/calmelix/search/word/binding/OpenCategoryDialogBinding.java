/*
 * Keeps the open-category dialog's eight views in final fields, set once by the subclass
 * constructor from the slots it maps out of the inflated layout. The only mutable state is
 * mActionHandler. It is written through setActionHandler and read by the subclass on each tap, so
 * a handler can be set or swapped after inflation.
 */
package com.calmelix.search.word.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.data.word.ActionCallback;

/**
 * Base for the open-category dialog: eight view references, plus an ActionCallback that receives
 * named actions.
 */
public abstract class OpenCategoryDialogBinding extends ViewDataBinding {

    /**
     * The subclass passes bg here and constraintLayout as mContainer.
     */
    public final View mBackground;

    public final ConstraintLayout mContainer;

    public final AppCompatImageView mStoreIcon;

    public final AppCompatImageView mVideoIcon;

    /**
     * mLabelOne, mLabelTwo and mLabelFour come from tag slots and get click listeners; mLabelThree
     * is txtOC and gets none.
     */
    public final MagicTextView mLabelOne;

    public final MagicTextView mLabelTwo;

    public final MagicTextView mLabelThree;

    public final MagicTextView mLabelFour;

    /**
     * May be null. In that case the shown subclass drops clicks.
     */
    protected ActionCallback mActionHandler;

    /**
     * Views are stored in parameter order, so reordering parameters without changing the subclass
     * call would assign the wrong views.
     */
    protected OpenCategoryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View background
        , ConstraintLayout container
        , AppCompatImageView storeIcon
        , AppCompatImageView videoIcon
        , MagicTextView labelOne
        , MagicTextView labelTwo
        , MagicTextView labelThree
        , MagicTextView labelFour
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBackground = background;
        this.mContainer = container;
        this.mStoreIcon = storeIcon;
        this.mVideoIcon = videoIcon;
        this.mLabelOne = labelOne;
        this.mLabelTwo = labelTwo;
        this.mLabelThree = labelThree;
        this.mLabelFour = labelFour;
    }

    /**
     * Implementations store the handler, mark it dirty and request a rebind.
     */
    public abstract void setActionHandler(ActionCallback actionHandler);

}
