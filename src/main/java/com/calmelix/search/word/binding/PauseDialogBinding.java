/*
 * Keeps the pause overlay's nine views in final fields, set once from the subclass's slot array,
 * plus one mutable ActionCallback written through setActionHandler. Three icon and label pairs
 * each report one action. pauseLabel, background and root get no listener. The subclass attaches
 * the listeners once and reads actionHandler on every tap.
 */
package com.calmelix.search.word.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.data.word.ActionCallback;
import com.calmelix.search.word.custom.MagicTextView;

/**
 * Holds the pause overlay views. Each icon and its label are separate views, and both are wired
 * for taps by the subclass.
 */
public abstract class PauseDialogBinding extends ViewDataBinding {
    public final View background;
    /**
     * A child ConstraintLayout with id constraintLayout, not the inflated root.
     */
    public final ConstraintLayout root;
    public final AppCompatImageView refreshIcon;
    public final AppCompatImageView playIcon;
    public final AppCompatImageView homeIcon;
    public final MagicTextView refreshLabel;
    /**
     * txtPause, found by id; it shows no bound data and gets no listener.
     */
    public final MagicTextView pauseLabel;
    public final MagicTextView playLabel;
    public final MagicTextView homeLabel;
    /**
     * The subclass reads this at click time, so a handler set after inflation still receives later
     * taps.
     */
    protected ActionCallback actionHandler;

    /**
     * Views are stored in parameter order. The subclass passes bg, constraintLayout and txtPause
     * by id and the six clickable views from tag slots 1 to 6.
     */
    protected PauseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View background, ConstraintLayout root, AppCompatImageView refreshIcon,
        AppCompatImageView playIcon, AppCompatImageView homeIcon, MagicTextView refreshLabel,
        MagicTextView pauseLabel, MagicTextView playLabel, MagicTextView homeLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.root = root;
        this.refreshIcon = refreshIcon;
        this.playIcon = playIcon;
        this.homeIcon = homeIcon;
        this.refreshLabel = refreshLabel;
        this.pauseLabel = pauseLabel;
        this.playLabel = playLabel;
        this.homeLabel = homeLabel;
    }

    /**
     * Each icon and label pair reports one action name to this callback: "home", "ref" or "play".
     */
    public abstract void setActionHandler(ActionCallback actionHandler);
}
