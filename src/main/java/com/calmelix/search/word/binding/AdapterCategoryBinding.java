/*
 * Declares the eighteen views of the category row and eight nullable variables, plus the inflate
 * entry points. inflate passes the layout id to ViewDataBinding.inflateInternal, which builds a
 * concrete subclass. That subclass fills the final view fields through the protected constructor,
 * and its setters store the variables in the protected fields for executeBindings to read. This
 * class writes no variable itself and has no getters for them, so only subclasses and classes in
 * this package can read the values back.
 */
package com.calmelix.search.word.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;

/**
 * Base binding for the adapter_category layout. It holds the views and the variables given through
 * the setters, and a subclass applies them in executeBindings.
 */
public abstract class AdapterCategoryBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final ConstraintLayout layoutContainer;
    @NonNull
    public final MagicTextView txtName;
    @NonNull
    public final AppCompatImageView ivBadge;
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final AppCompatImageView ivCheck;
    @NonNull
    public final AppCompatImageView ivStar;
    @NonNull
    public final ConstraintLayout layoutItem;
    @NonNull
    public final MagicTextView txtSubtitle;
    @NonNull
    public final AppCompatImageView ivProgressIcon;
    /**
     * This is the only ProgressBar field, so the subclass must cast its slot to ProgressBar and
     * not to one of the image or text types.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final MagicTextView txtValueA;
    @NonNull
    public final MagicTextView txtValueB;
    @NonNull
    public final MagicTextView txtLabelA;
    @NonNull
    public final MagicTextView txtLabelB;
    @NonNull
    public final MagicTextView txtLabelC;
    @NonNull
    public final MagicTextView txtLevel;
    @NonNull
    public final MagicTextView txtTime;
    /**
     * The variables are boxed so each can be null. The concrete binding turns null numbers into 0
     * and a null Boolean into false.
     */
    protected String mName;
    protected String mDescription;
    protected String mTitle;
    protected Boolean mSelected;
    protected Integer mProgress;
    protected Integer mLevel;
    protected Integer mCount;
    /**
     * This is a Long rather than an Integer, so setId takes a boxed long and accepts null.
     */
    protected Long mId;

    /**
     * The subclass must pass the views in exactly this order. Several parameters share a type, so
     * a swap compiles and binds the wrong view.
     */
    protected AdapterCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivIcon, ConstraintLayout layoutContainer, MagicTextView txtName, AppCompatImageView ivBadge, AppCompatImageView ivArrow, AppCompatImageView ivCheck, AppCompatImageView ivStar, ConstraintLayout layoutItem, MagicTextView txtSubtitle, AppCompatImageView ivProgressIcon, ProgressBar progressBar, MagicTextView txtValueA, MagicTextView txtValueB, MagicTextView txtLabelA, MagicTextView txtLabelB, MagicTextView txtLabelC, MagicTextView txtLevel, MagicTextView txtTime) {
        // _localFieldCount is handed straight to ViewDataBinding and is not used here.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.layoutContainer = layoutContainer;
        this.txtName = txtName;
        this.ivBadge = ivBadge;
        this.ivArrow = ivArrow;
        this.ivCheck = ivCheck;
        this.ivStar = ivStar;
        this.layoutItem = layoutItem;
        this.txtSubtitle = txtSubtitle;
        this.ivProgressIcon = ivProgressIcon;
        this.progressBar = progressBar;
        this.txtValueA = txtValueA;
        this.txtValueB = txtValueB;
        this.txtLabelA = txtLabelA;
        this.txtLabelB = txtLabelB;
        this.txtLabelC = txtLabelC;
        this.txtLevel = txtLevel;
        this.txtTime = txtTime;
    }

    @NonNull
    public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup) {
        // Uses the component from DataBindingUtil.getDefaultComponent(), which is null unless one
        // was set.
        return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToViewGroup, @Nullable Object component) {
        // Casts whatever binding inflateInternal returns for adapter_category. That binding is
        // expected to be this type.
        return (AdapterCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_category, viewGroup, attachToViewGroup, component);
    }

    /**
     * Each setter stores its value and schedules a rebind. The views change on the next pass, not
     * at once.
     */
    public abstract void setName(@Nullable String name);

    /**
     * Boolean is boxed, so a caller can pass null as well as true or false.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setCount(@Nullable Integer count);

    public abstract void setLevel(@Nullable Integer level);

    public abstract void setTitle(@Nullable String title);

    public abstract void setProgress(@Nullable Integer progress);

    /**
     * This takes a Long, unlike the Integer setters above, so passing an int literal needs an L
     * suffix or a cast.
     */
    public abstract void setId(@Nullable Long id);

    public abstract void setDescription(@Nullable String description);
}
