/*
 * Binds prize entries to grid cells and forwards taps to the Function1 given at construction. The
 * adapter keeps its own list. submitItems snapshots the old entries, copies in the new ones and
 * dispatches a DiffUtil diff, so RecyclerView animates only what changed. Binding sets the item on
 * the cell, rewires the click, and for order 1 loads the prize image from app assets with Glide.
 */
package com.calmelix.search.word.ui.winPrize;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calmelix.search.word.binding.AdapterWinPrizeBinding;
import com.calmelix.search.word.db.entity.WinPrize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class WinPrizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private final Function1<WinPrize, Unit> onClick;

  private final ArrayList<WinPrize> items;

  public WinPrizeAdapter(Function1<? super WinPrize, Unit> click) {
    super();
    Intrinsics.checkNotNullParameter(click, "click");
    // The unchecked cast only narrows the wildcard type; the handler is called solely with
    // WinPrize values.
    onClick = (Function1<WinPrize, Unit>) click;
    items = new ArrayList();
  }

  private static final void onItemClicked(
      WinPrizeAdapter winPrizeAdapter, WinPrize winPrizeData, View view) {
    Intrinsics.checkNotNullParameter(winPrizeAdapter, "this$0");
    Intrinsics.checkNotNullParameter(winPrizeData, "$data");
    winPrizeAdapter.onClick.invoke(winPrizeData);
  }

  /**
   * Static accessor the anonymous diff callback uses to read the current list.
   */
  public static final ArrayList getItems(WinPrizeAdapter winPrizeAdapter) {
    return winPrizeAdapter.items;
  }

  @Override
  public PrizeViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
    AdapterWinPrizeBinding binding =
        AdapterWinPrizeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)");
    return new PrizeViewHolder(binding);
  }

  public final void submitItems(ArrayList<WinPrize> newItems) {
    Intrinsics.checkNotNullParameter(newItems, "newItems");
    // The old list must be copied before clearing, or the diff would compare the new list with
    // itself.
    final ArrayList oldItems = new ArrayList(items);
    items.clear();
    // Entries are copied, so later changes to the caller's list reach the adapter only through
    // another submit.
    items.addAll(newItems);
    DiffUtil.calculateDiff(
            new DiffUtil.Callback() {
              @Override
              public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Contents and identity share one equality test, so an entry that compares unequal
                // shows as a removal plus an insertion, not a change.
                return Intrinsics.areEqual(oldItems.get(oldItemPosition), getItems(WinPrizeAdapter.this).get(newItemPosition));
              }

              @Override
              public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return Intrinsics.areEqual(oldItems.get(oldItemPosition), getItems(WinPrizeAdapter.this).get(newItemPosition));
              }

              @Override
              public int getNewListSize() {
                return getItems(WinPrizeAdapter.this).size();
              }

              @Override
              public int getOldListSize() {
                return oldItems.size();
              }
            })
        .dispatchUpdatesTo(this);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    PrizeViewHolder prizeViewHolder = (PrizeViewHolder) holder;
    WinPrize winPrizeData = items.get(position);
    Intrinsics.checkNotNullExpressionValue(winPrizeData, "data[position]");
    prizeViewHolder.getBinding().setItem(winPrizeData);
    // The listener is set again on every bind, so a recycled cell reports the item now bound to
    // it.
    prizeViewHolder
        .getBinding()
        .getRoot()
        .setOnClickListener(view -> onItemClicked(this, winPrizeData, view));
    // Only order 1 loads an image, from assets under drawable/WinPrize named after getImageName
    // with a png suffix.
    if (winPrizeData.getOrder() == 1) {
      Glide
          .with(prizeViewHolder.getBinding().getRoot().getContext())
          .load(Uri.parse("file:///android_asset/drawable/WinPrize/" + winPrizeData.getImageName() + ".png"))
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .apply(new RequestOptions().override(Integer.MIN_VALUE))
          .into(prizeViewHolder.getBinding().rightImage);
    }
  }

  /**
   * Keeps the inflated binding so bind calls reuse the views instead of looking them up again.
   */
  public static final class PrizeViewHolder extends RecyclerView.ViewHolder {

    private final AdapterWinPrizeBinding binding;

    public PrizeViewHolder(AdapterWinPrizeBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
    }

    public final AdapterWinPrizeBinding getBinding() {
      return binding;
    }
  }
}
