/*
 * Shows the store's ItemGroups as rows of an outer RecyclerView. Each row passes its group's
 * divider to the layout as its type and, when the group has items, gets a nested three-column grid
 * driven by a ProductAdapter. The click callback given here goes unchanged to every nested
 * adapter, so one handler serves all tiles.
 */
package com.calmelix.search.word.ui.purchase;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelix.search.word.binding.AdapterPurchaseStoreItemBinding;
import com.calmelix.search.word.data.word.ActionCallback;
import com.calmelix.search.word.model.ItemGroup;

import java.util.ArrayList;

public final class SectionAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private final Activity activity;
    private final ArrayList<ItemGroup> list;
    private final ActionCallback click;

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only returns SectionViewHolder.
        final var sectionHolder = (SectionViewHolder) holder;
        final var item = list.get(position);
        sectionHolder.getBinding().setType(item.getDivider());
        // Groups with no items, such as the LINE rows, skip the grid setup entirely.
        if (item.getItems().size() > 0) {
            // A new inner adapter and layout manager are made on every bind, sharing the group's
            // own item list.
            final var adapter = new ProductAdapter(click, item.getItems());
            sectionHolder.getBinding().rvSubData.setLayoutManager(new GridLayoutManager(activity, 3));
            sectionHolder.getBinding().rvSubData.setAdapter(adapter);
        }
    }

    @Override
    public SectionViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final var binding = AdapterPurchaseStoreItemBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false
        );
        return new SectionViewHolder(binding);
    }

    public SectionAdapter(
        final Activity activity, final ArrayList<ItemGroup> list,
        final ActionCallback click)
    {
        this.activity = activity;
        this.list = list;
        this.click = click;
    }

    public static final class SectionViewHolder
        extends RecyclerView.ViewHolder
    {
        private final AdapterPurchaseStoreItemBinding binding;

        public SectionViewHolder(final AdapterPurchaseStoreItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final AdapterPurchaseStoreItemBinding getBinding() {
            return binding;
        }
    }
}
