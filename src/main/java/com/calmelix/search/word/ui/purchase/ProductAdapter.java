/*
 * Lists one store section's ShopItems in a RecyclerView. Each row is inflated from the purchase
 * store binding and given the item and the shared ActionCallback through data binding. bind then
 * styles the row from which of the item's counts are non-zero. The list is stored as passed, so
 * items replaced in it before binding are the ones shown.
 */
package com.calmelix.search.word.ui.purchase;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelix.search.word.R;
import com.calmelix.search.word.binding.AdapterPurchaseStoreBinding;
import com.calmelix.search.word.data.word.ActionCallback;
import com.calmelix.search.word.model.ShopItem;
import com.calmelix.search.word.prefs.ViewUtils;

import java.util.ArrayList;

public final class ProductAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private final ArrayList<ShopItem> list;
    private final ActionCallback click;

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns ProductViewHolder.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((ProductViewHolder) holder).bind(list.get(position), click);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final var binding = AdapterPurchaseStoreBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false);
        return new ProductViewHolder(binding);
    }

    public ProductAdapter(final ActionCallback click, final ArrayList<ShopItem> list) {
        this.click = click;
        this.list = list;
    }

    public static final class ProductViewHolder
        extends RecyclerView.ViewHolder
    {
        private final AdapterPurchaseStoreBinding binding;

        public void bind(final ShopItem data, final ActionCallback click) {
            binding.setStoreItem(data);
            binding.setActionHandler(click);

            // The icon background comes from the first branch that matches. A non-zero stock gives
            // a star tile and, failing that, a non-zero discount gives a diamond tile; each uses
            // the drawable without the _bg suffix when worth is also non-zero, and the _bg one
            // otherwise. Items with neither stock nor discount fall through to the hint, win and
            // remove-ad tiles. For example, stock 500 with worth 10 gives store_star_squer, while
            // stock 500 with worth 0 gives store_star_squer_bg.
            if (data.getStock() != 0 && data.getWorth() != 0) {
                binding.iconView.setBackgroundResource(R.drawable.store_star_squer);
            } else if (data.getStock() != 0) {
                binding.iconView.setBackgroundResource(R.drawable.store_star_squer_bg);
            } else if (data.getDiscount() != 0 && data.getWorth() != 0) {
                binding.iconView.setBackgroundResource(R.drawable.store_daimond_squer);
            } else if (data.getDiscount() != 0) {
                binding.iconView.setBackgroundResource(R.drawable.store_daimond_squer_bg);
            } else if (data.getStock() == 0 && data.getWins() == 0 &&
                data.getExpiry() == 0 && data.getWorth() != 0)
            {
                //Доп подсказки
                binding.iconView.setBackgroundResource(R.drawable.store_hints_bg);
            } else if (data.getStock() == 0 && data.getWorth() == 0 &&
                data.getExpiry() == 0 && data.getWins() != 0)
            {
                //Выигрышные бонусы
                binding.iconView.setBackgroundResource(R.drawable.store_win_bg);
            } else if (data.getStock() == 0 && data.getWins() == 0 &&
                data.getExpiry() == 0 && data.getWorth() == 0)
            {
                //Удалить рекламу
                binding.iconView.setBackgroundResource(R.drawable.store_remove_ad_bg);
            }

            // Badge and bonus text show only for star or diamond packs that also carry hints
            // (worth). Coin icon and count show only for such packs that carry wins. So stock 500,
            // worth 10, wins 0 shows the first pair and hides the second.
            ViewUtils.setVisible(binding.badgeIcon,
                       (data.getWorth() != 0 && (data.getStock() != 0 || data.getDiscount() != 0)));

            ViewUtils.setVisible(binding.bonusText,
                       (data.getWorth() != 0 && (data.getStock() != 0 || data.getDiscount() != 0)));

            ViewUtils.setVisible(binding.coinIcon,
                       (data.getWins() != 0 && (data.getStock() != 0 || data.getDiscount() != 0)));

            ViewUtils.setVisible(binding.countText,
                       (data.getWins() != 0 && (data.getStock() != 0 || data.getDiscount() != 0)));

            int res;
            // Title background priority is bonus, then expiry, then a star or diamond pack with
            // hints. For example, bonus 20 with expiry 3 still gets pack_with_bonus. Every other
            // item is set to transparent, so a recycled row drops an older banner.
            if (data.getBonus() != 0) {
                res = R.drawable.pack_with_bonus;
            } else if (data.getExpiry() != 0) {
                res = R.drawable.special_offers;
            } else if (data.getWorth() != 0 &&
                (data.getStock() != 0 || data.getDiscount() != 0))
            {
                res = R.drawable.most_popular;
            } else {
                res = R.color.transparent;
            }
            binding.titleText.setBackgroundResource(res);
        }

        public ProductViewHolder(final AdapterPurchaseStoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
