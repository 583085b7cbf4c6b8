/*
 * Holds the view references and the two variables of one store row inflated from
 * adapter_purchase_store, and leaves all binding logic to a subclass. Both inflate overloads end
 * in ViewDataBinding.inflateInternal with the fixed layout id. The subclass constructor supplies
 * the seven views in the order of this constructor's parameters. Callers then set actionHandler
 * and storeItem through the abstract setters, and the subclass schedules a rebind from them.
 */
package com.calmelix.search.word.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.R;
import com.calmelix.search.word.data.word.ActionCallback;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.model.ShopItem;

/**
 * Row binding for one store entry, inflated from adapter_purchase_store.
 */
public abstract class AdapterPurchaseStoreBinding extends ViewDataBinding {
  public final AppCompatImageView iconView;
  public final MagicTextView titleText;
  public final AppCompatImageView badgeIcon;
  public final AppCompatImageView coinIcon;
  public final MagicTextView priceText;
  public final MagicTextView bonusText;
  public final MagicTextView countText;
  /**
   * Has no getter; in the subclass it is read when the row is tapped, not while binding.
   */
  protected ActionCallback actionHandler;
  /**
   * Null is allowed, and in the subclass a null item clears all four texts on the next bind.
   */
  protected ShopItem storeItem;

  /**
   * The views arrive already cast by the subclass. Three image views and four text views share
   * types, so a swapped argument still compiles, which is why the order must match the fields.
   */
  protected AdapterPurchaseStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, MagicTextView titleText, AppCompatImageView badgeIcon,
      AppCompatImageView coinIcon, MagicTextView priceText, MagicTextView bonusText,
      MagicTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.badgeIcon = badgeIcon;
    this.coinIcon = coinIcon;
    this.priceText = priceText;
    this.bonusText = bonusText;
    this.countText = countText;
  }

  /**
   * Delegates using DataBindingUtil.getDefaultComponent() as the binding component.
   */
  public static AdapterPurchaseStoreBinding inflate(LayoutInflater layoutInflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate( layoutInflater,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id, parent and attach flag straight through. With attachToRoot false the row
   * is inflated but not added to root.
   */
  @Deprecated
  public static AdapterPurchaseStoreBinding inflate(LayoutInflater layoutInflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal( layoutInflater, R.layout.adapter_purchase_store,
            root, attachToRoot, component);
  }

  /**
   * Subclasses keep the values set here in actionHandler and storeItem.
   */
  public abstract void setActionHandler(ActionCallback actionHandler);

  /**
   * In the subclass this marks the texts dirty and requests a rebind, so the views are updated by
   * a later pass, not inside this call.
   */
  public abstract void setStoreItem(ShopItem storeItem);
}
