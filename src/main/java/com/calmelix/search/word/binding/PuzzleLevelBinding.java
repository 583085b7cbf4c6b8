/*
 * Gives typed access to the views of the puzzle_level layout and inflates that layout through
 * Android data binding. The constructor stores each view it is given in a final field. The shorter
 * inflate overload supplies the default binding component and hands off to the longer one, which
 * performs the inflation.
 */
package com.calmelix.search.word.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;

public abstract class PuzzleLevelBinding extends ViewDataBinding {

    public final ConstraintLayout headerLayout;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView shareIcon;

    public final ConstraintLayout bodyLayout;
    public final MagicTextView levelText;
    public final AppCompatImageView starIcon1;
    public final AppCompatImageView starIcon2;
    public final AppCompatImageView starIcon3;

    /**
     * The first three arguments pass unchanged to ViewDataBinding. Each view argument is assigned
     * once to a final field, so these references cannot change after construction.
     */
    protected PuzzleLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout headerLayout, AppCompatImageView backIcon, AppCompatImageView shareIcon, ConstraintLayout bodyLayout, MagicTextView levelText, AppCompatImageView starIcon1, AppCompatImageView starIcon2, AppCompatImageView starIcon3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.bodyLayout = bodyLayout;
        this.levelText = levelText;
        this.starIcon1 = starIcon1;
        this.starIcon2 = starIcon2;
        this.starIcon3 = starIcon3;
    }

    @NonNull
    public static PuzzleLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component from DataBindingUtil.getDefaultComponent(), so callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PuzzleLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.puzzle_level, and the generic inflateInternal result is inferred as
        // this binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.puzzle_level, root, attachToRoot, component);
    }
}
