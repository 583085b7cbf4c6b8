/*
 * Declares the base for the link message layout binding: five views stored at construction and one
 * listener variable. The generated subclass sets mClickListener through setClickListener and reads
 * it when txtLink is clicked, so this class only holds state.
 */
package com.calmelix.search.word.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.custom.MagicTextView;

/**
 * Binding for a link message layout. mClickListener holds the listener that a click on the link is
 * forwarded to.
 */
public abstract class DialogLinkRedirectBinding extends ViewDataBinding {

    @NonNull
    public final View viewBg;
    @NonNull
    public final ConstraintLayout layoutConstraint;
    @NonNull
    public final AppCompatImageView ivLink;
    @NonNull
    public final MagicTextView txtLink;
    @NonNull
    public final MagicTextView txtLinkMsg;
    /**
     * Read at click time, and it may be null, in which case clicks are ignored.
     */
    protected View.OnClickListener mClickListener;

    /**
     * Arguments are stored unchanged and in order. txtLink and txtLinkMsg share a type, so
     * swapping them compiles but attaches the click to the wrong view.
     */
    protected DialogLinkRedirectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View viewBg, ConstraintLayout layoutConstraint, AppCompatImageView ivLink, MagicTextView txtLink, MagicTextView txtLinkMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewBg = viewBg;
        this.layoutConstraint = layoutConstraint;
        this.ivLink = ivLink;
        this.txtLink = txtLink;
        this.txtLinkMsg = txtLinkMsg;
    }

    /**
     * The implementation stores the listener and marks the binding dirty.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
