/*
 * Declares the win/lose dialog's view fields and five bindable variables, and leaves storing new
 * values and rebinding to the subclass. The constructor takes each view the subclass has already
 * located and keeps it in a final field, so the views stay fixed for the binding's life.
 * WinLoseDialogBindingImpl reads title, subtitle, description and level during a bind, and reads
 * word only when one of its views is clicked.
 */
package com.calmelix.search.word.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.custom.MagicTextView;

/**
 * Base for the win/lose dialog layout holding five variables and 21 views. Subclasses keep the
 * variables and implement the setters below.
 */
public abstract class WinLoseDialogBinding extends ViewDataBinding{
    /**
     * Read at click time rather than during a bind. While it is null, clicks do nothing.
     */
    protected com.calmelix.search.word.data.word.ActionCallback word;
    protected String title;
    protected String subtitle;
    protected String description;
    /**
     * Integer rather than int, so level may be null and code reading it must allow for that.
     */
    protected Integer level;
    /**
     * Filled from the constraintLayout id, not from the binding's root. The Impl keeps the root
     * separately as container.
     */
    public final ConstraintLayout rootLayout;
    /**
     * In the Impl, ivBack, ivStar1, ivStar2, ivStar3, ivLock and txtName get click listeners on a
     * full rebind.
     */
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivStar1;
    public final AppCompatImageView ivStar2;
    public final AppCompatImageView ivStar3;
    public final AppCompatImageView ivLock;
    /**
     * ivAvatar, ivBadge, ivHint, ivCheck, divider, ivArrow, ivClose, ivInfo, ivStatus and txtLabel
     * are only located. The Impl never sets text, tags or listeners on them.
     */
    public final AppCompatImageView ivAvatar;
    public final AppCompatImageView ivBadge;
    public final AppCompatImageView ivHint;
    public final AppCompatImageView ivCheck;
    /**
     * A plain View, unlike the image and text fields around it.
     */
    public final View divider;
    public final AppCompatImageView ivArrow;
    public final AppCompatImageView ivClose;
    public final MagicTextView txtName;
    /**
     * txtCount, txtHint, txtTime and txtValue receive the description, title, level and subtitle
     * text in the Impl.
     */
    public final MagicTextView txtCount;
    public final MagicTextView txtHint;
    public final AppCompatImageView ivInfo;
    public final MagicTextView txtTime;
    public final AppCompatImageView ivStatus;
    public final MagicTextView txtValue;
    public final MagicTextView txtLabel;


    /**
     * The 21 views must be passed in exactly this order. Each argument is stored in the field of
     * the same name.
     */
    protected WinLoseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatImageView ivBack
        , AppCompatImageView ivStar1
        , AppCompatImageView ivStar2
        , AppCompatImageView ivStar3
        , AppCompatImageView ivLock
        , AppCompatImageView ivAvatar
        , AppCompatImageView ivBadge
        , AppCompatImageView ivHint
        , AppCompatImageView ivCheck
        , View divider
        , AppCompatImageView ivArrow
        , AppCompatImageView ivClose
        , MagicTextView txtName
        , MagicTextView txtCount
        , MagicTextView txtHint
        , AppCompatImageView ivInfo
        , MagicTextView txtTime
        , AppCompatImageView ivStatus
        , MagicTextView txtValue
        , MagicTextView txtLabel
    ) {
        // The local field count goes straight to ViewDataBinding; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivLock = ivLock;
        this.ivAvatar = ivAvatar;
        this.ivBadge = ivBadge;
        this.ivHint = ivHint;
        this.ivCheck = ivCheck;
        this.divider = divider;
        this.ivArrow = ivArrow;
        this.ivClose = ivClose;
        this.txtName = txtName;
        this.txtCount = txtCount;
        this.txtHint = txtHint;
        this.ivInfo = ivInfo;
        this.txtTime = txtTime;
        this.ivStatus = ivStatus;
        this.txtValue = txtValue;
        this.txtLabel = txtLabel;
    }

    /**
     * Each setter must store its value and schedule a rebind so the views pick it up.
     */
    public abstract void setWord(com.calmelix.search.word.data.word.ActionCallback word);

    public abstract void setTitle(String title);

    public abstract void setLevel(Integer level);

    public abstract void setSubtitle(String subtitle);

    public abstract void setDescription(String description);

}
