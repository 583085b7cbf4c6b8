/*
 * Declares the views and the type variable of a store list row inflated from
 * adapter_purchase_store_item: a nested RecyclerView and a label. Both inflate overloads resolve
 * the layout through ViewDataBinding.inflateInternal. A subclass supplies the mapped views and
 * implements setType.
 */
package com.calmelix.search.word.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;

/**
 * Binding for the adapter_purchase_store_item row; the type string is its only variable and drives
 * what the row shows.
 */
public abstract class AdapterPurchaseStoreItemBinding extends ViewDataBinding {

    /**
     * The binding itself never sets anything on this list, so any adapter or layout manager must
     * come from the caller.
     */
    public final RecyclerView rvSubData;
    public final MagicTextView label;

    @Bindable
    protected String type;

    protected AdapterPurchaseStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSubData, MagicTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSubData = rvSubData;
        this.label = label;
    }

    /**
     * Null is accepted; in the subclass it hides the divider and shows an empty label.
     */
    public abstract void setType(@Nullable String type);

    /**
     * Uses the default binding component. With attachToRoot false the row is inflated but left for
     * the caller to attach.
     */
    @NonNull
    public static AdapterPurchaseStoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout resource is fixed here, so every caller gets the same row layout whatever
     * component is passed.
     */
    @NonNull
    @Deprecated
    public static AdapterPurchaseStoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_purchase_store_item, root, attachToRoot, component);
    }
}
