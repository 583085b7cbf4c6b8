/*
 * Declares the game screen's views as public final fields, plus three protected values that feed
 * them. A subclass passes views from its bindings array into the constructor. Its setters store a
 * value, flag it dirty and request a rebind, and only that subclass decides how each value reaches
 * a view. Callers reach the views through these fields but can never replace them.
 */
package com.calmelix.search.word.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.calmelix.search.word.custom.LetterBoard;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.db.entity.UserData;

/**
 * Holds the game screen's views and three bindable values. The concrete binding stores each value,
 * flags it dirty and applies it in its own executeBindings().
 */
public abstract class ActivityPlayingBinding extends ViewDataBinding {
    /**
     * Filled by the subclass from slot 0 of its bindings array; each field below likewise comes
     * from one fixed slot.
     */
    public final ConstraintLayout root;
    public final AdView adView;
    public final FrameLayout bannerContainer;
    public final MagicTextView fTWord;
    public final FrameLayout fmLayout;
    public final AppCompatImageView backButton;
    public final AppCompatImageView hintButton;
    public final AppCompatImageView shareButton;
    public final AppCompatImageView menuButton;
    public final LetterBoard letterBoard;
    public final RecyclerView subWordList;
    public final ProgressBar progressBar;
    public final MagicTextView bestTimeText;
    public final MagicTextView timerButton;
    public final MagicTextView levelText;
    public final MagicTextView skipButton;
    public final MagicTextView timerText;
    public final MagicTextView settingsButton;
    /**
     * Four fields typed only as View; the subclass fills them from id-only slots and binds no data
     * to them.
     */
    public final View v1;
    public final View v2;
    public final View v3;
    public final View v4;
    /**
     * Read when a button is clicked rather than copied into the views, so a replacement takes
     * effect on the next click.
     */
    protected View.OnClickListener clickListener;
    /**
     * Boxed value; the binding unboxes null as 0 for the progress bar.
     */
    protected Integer progressValue;
    /**
     * Supplies the diamonds and stars shown on two buttons. When null, both buttons are passed
     * null.
     */
    protected UserData record;

    /**
     * Parameters map one-to-one onto the final fields, and the subclass passes them in exactly
     * this order from its bindings array.
     */
    protected ActivityPlayingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout root, AdView adView, FrameLayout bannerContainer, MagicTextView fTWord,
        FrameLayout fmLayout, AppCompatImageView backButton, AppCompatImageView hintButton,
        AppCompatImageView shareButton, AppCompatImageView menuButton, LetterBoard letterBoard,
        RecyclerView subWordList, ProgressBar progressBar, MagicTextView bestTimeText,
        MagicTextView timerButton, MagicTextView levelText, MagicTextView skipButton,
        MagicTextView timerText, MagicTextView settingsButton, View v1, View v2, View v3, View v4) {
        // The parent constructor runs first. The assignments after it only copy references and
        // check nothing, so a null argument leaves a null field.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.adView = adView;
        this.bannerContainer = bannerContainer;
        this.fTWord = fTWord;
        this.fmLayout = fmLayout;
        this.backButton = backButton;
        this.hintButton = hintButton;
        this.shareButton = shareButton;
        this.menuButton = menuButton;
        this.letterBoard = letterBoard;
        this.subWordList = subWordList;
        this.progressBar = progressBar;
        this.bestTimeText = bestTimeText;
        this.timerButton = timerButton;
        this.levelText = levelText;
        this.skipButton = skipButton;
        this.timerText = timerText;
        this.settingsButton = settingsButton;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }

    /**
     * All seven buttons route their clicks to the listener set here.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Implementations store the value and schedule a rebind, so the bar changes on the next
     * executeBindings, not during this call.
     */
    public abstract void setProgressValue(Integer progressValue);

    /**
     * Implementations store the reference and schedule a rebind. Counts are read from the record
     * only when binding runs, so a change made inside the same object shows only after another
     * setRecord or a full rebind.
     */
    public abstract void setRecord(UserData record);
}
