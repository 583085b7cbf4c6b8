/*
 * Base binding for the levels screen. A subclass constructor hands in the located views, which are
 * stored in final public fields for direct access. setClickListener is the only way to change
 * click behaviour: the subclass stores the listener and the icons call it through wrappers.
 */
package com.calmelix.search.word.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelix.search.word.custom.MagicTextView;

/**
 * Binding for a toolbar with a levels list. One listener in mClickListener receives clicks from all
 * four toolbar icons.
 */
public abstract class ActivityAllLevelsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivMenu;
    @NonNull
    public final RecyclerView rvLevels;
    @NonNull
    public final ConstraintLayout layoutToolbar;
    @NonNull
    public final AppCompatImageView ivMore;
    @NonNull
    public final AppCompatImageView ivShare;
    @NonNull
    public final MagicTextView txtTitle;
    @NonNull
    public final ConstraintLayout layoutRoot;
    /**
     * Read at click time, and it may be null, in which case icon clicks are ignored.
     */
    protected View.OnClickListener mClickListener;

    /**
     * Parameter order matches field order here: ivBack, ivMenu, rvLevels, layoutToolbar, ivMore,
     * ivShare, txtTitle, layoutRoot. Same-typed views that are swapped still compile.
     */
    protected ActivityAllLevelsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivBack, AppCompatImageView ivMenu, RecyclerView rvLevels, ConstraintLayout layoutToolbar, AppCompatImageView ivMore, AppCompatImageView ivShare, MagicTextView txtTitle, ConstraintLayout layoutRoot) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivMenu = ivMenu;
        this.rvLevels = rvLevels;
        this.layoutToolbar = layoutToolbar;
        this.ivMore = ivMore;
        this.ivShare = ivShare;
        this.txtTitle = txtTitle;
        this.layoutRoot = layoutRoot;
    }

    /**
     * One listener serves every icon, so it has to tell them apart by the View passed to onClick.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
