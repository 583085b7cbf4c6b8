/*
 * Declares the open-level dialog's six view references. The subclass pulls them by id from the
 * inflated layout and passes them to the constructor once. No variable or handler is held, so
 * nothing here changes after construction.
 */
package com.calmelix.search.word.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.custom.MagicTextView;

/**
 * Holds the overlay's view references. The subclass resolves them from the inflated layout and
 * passes them in, and they never change afterwards.
 */
public abstract class OpenLevelDialogBinding extends ViewDataBinding {
    /**
     * The view with id bg, slot 3 in the subclass.
     */
    public final View background;
    /**
     * The child with id constraintLayout, not the inflated root, which ViewDataBinding exposes
     * through getRoot.
     */
    public final ConstraintLayout root;
    public final AppCompatImageView videoIcon;
    /**
     * cancelText, hoursText and ocText come from the ids txtCancel, txtHours and txtOC. None of
     * them gets a listener.
     */
    public final MagicTextView cancelText;
    public final MagicTextView hoursText;
    public final MagicTextView ocText;

    /**
     * Each view argument is stored as-is in the matching final field, so the subclass call must
     * follow this parameter order.
     */
    protected OpenLevelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View background, ConstraintLayout root, AppCompatImageView videoIcon, MagicTextView cancelText,
        MagicTextView hoursText, MagicTextView ocText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.root = root;
        this.videoIcon = videoIcon;
        this.cancelText = cancelText;
        this.hoursText = hoursText;
        this.ocText = ocText;
    }
}
