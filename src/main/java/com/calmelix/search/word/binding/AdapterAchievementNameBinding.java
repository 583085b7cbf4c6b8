/*
 * Holds direct references to the views of the adapter_achievement_name layout (an image, two
 * MagicTextView labels and a ConstraintLayout) and creates the binding by inflating that layout
 * through the data-binding library. Callers normally use the three-argument inflate, which passes
 * the default binding component on to the four-argument form.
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

public abstract class AdapterAchievementNameBinding extends ViewDataBinding {
    public final AppCompatImageView image;
    public final MagicTextView line;
    public final MagicTextView name;
    public final ConstraintLayout root;

    /**
     * Arguments arrive in the order image, name, root, line, which differs from the field order.
     * Each one is assigned to its matching field by name, not by position.
     */
    protected AdapterAchievementNameBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image, MagicTextView name, ConstraintLayout root, MagicTextView line) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.name = name;
        this.root = root;
        this.line = line;
    }

    public static AdapterAchievementNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterAchievementNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AdapterAchievementNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_achievement_name , root, attachToRoot, component);
    }
}
