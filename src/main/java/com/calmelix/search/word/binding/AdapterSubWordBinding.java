/*
 * Declares the three views and the AnswerInfo variable of the adapter_sub_word row, leaving the
 * binding to a subclass. inflate resolves the fixed layout through
 * ViewDataBinding.inflateInternal. The subclass constructor supplies the mapped views, and setItem
 * is the only way the item changes.
 */
package com.calmelix.search.word.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.model.AnswerInfo;

/**
 * Base binding for the adapter_sub_word layout, which shows one AnswerInfo through an icon, a
 * container and a name.
 */
public abstract class AdapterSubWordBinding extends ViewDataBinding{
    /**
     * Has no getter; only setItem in a subclass writes it, and the subclass accepts null.
     */
    protected AnswerInfo item;
    public final AppCompatImageView iconView;
    public final ConstraintLayout container;
    public final MagicTextView nameText;


    /**
     * The three views are passed in already cast, in the order iconView, container, nameText.
     */
    protected AdapterSubWordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , ConstraintLayout container
        , MagicTextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.nameText = nameText;
    }

    /**
     * Implementations must store the item and schedule a rebind so the views show it.
     */
    public abstract void setItem(AnswerInfo item);

    /**
     * Uses the default binding component set through DataBindingUtil.
     */
    public static AdapterSubWordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterSubWordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id is fixed, so the component argument changes only how bindings are created,
        // not which layout is inflated.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_sub_word, root, attachToRoot, component);
    }

}
