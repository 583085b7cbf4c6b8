/*
 * Shows the loaded prizes in a three-column grid and reveals them in pages of 25 as the list is
 * scrolled. The base class hands the full list to onWinPrizesLoaded, which resets both lists and
 * shows the first page. Scrolling then calls showNextPage through the scroll listener. Tapping a
 * prize with order 1 changes it to order 2 and saves it. The header text shows how many prizes
 * have order 1 or 2 out of the total.
 */
package com.calmelix.search.word.ui.winPrize;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelix.search.word.R;
import com.calmelix.search.word.base.BaseBindingActivity;
import com.calmelix.search.word.binding.ActivityWinPrizeBinding;
import com.calmelix.search.word.custom.EndlessScrollListener;
import com.calmelix.search.word.db.entity.WinPrize;
import com.calmelix.search.word.db.repository.WinPrizeRepository;
import com.calmelix.search.word.ui.purchase.PurchaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class WinPrizeActivity extends BaseBindingActivity<ActivityWinPrizeBinding>
    implements View.OnClickListener {

  private WinPrizeAdapter adapter;

  /**
   * Every prize from the latest load, in load order.
   */
  private final ArrayList<WinPrize> entities = new ArrayList<>();

  /**
   * A growing prefix of entities; it is the list handed to the adapter.
   */
  private final ArrayList<WinPrize> shownEntities = new ArrayList<>();

  public WinPrizeActivity() {
    super(R.layout.activity_win_prize);
  }

  /**
   * Static bridges let the local and anonymous classes below reach private members.
   */
  public static final WinPrizeRepository getPrizeRepository(WinPrizeActivity activity) {
    return activity.getWinPrizeRepository();
  }

  public static final void onLoadMore(WinPrizeActivity activity) {
    activity.showNextPage();
  }

  private final void setupRecyclerView() {
    // Passed to the adapter as a Kotlin Function1; invoke casts the value and returns Unit.
    final class PrizeClickHandler extends Lambda implements Function1 {

      PrizeClickHandler() {
        super(1);
      }

      public final void handleClick(WinPrize item) {
        Intrinsics.checkNotNullParameter(item, "it");
        // A one-way step: only order 1 becomes 2 and is saved, and taps on any other order do
        // nothing.
        if (item.getOrder() == 1) {
          item.setOrder(2);
          getPrizeRepository(WinPrizeActivity.this).saveItem(item);
        }
      }

      @Override
      public Object invoke(Object value) {
        handleClick((WinPrize) value);
        return Unit.INSTANCE;
      }
    }

    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
    getBinding().itemList.setLayoutManager(layoutManager);
    getBinding()
        .itemList
        .addOnScrollListener(
            new EndlessScrollListener(layoutManager, true) {
              @Override
              public void onLoadMore() {
                // Each time the listener asks for more, one more page of up to 25 is appended.
                WinPrizeActivity.onLoadMore(WinPrizeActivity.this);
              }
            });
    adapter = new WinPrizeAdapter(new PrizeClickHandler());
    getBinding().itemList.setAdapter(adapter);
  }

  // Appends the next page of up to 25 entities and keeps the scroll position.
  private final void showNextPage() {
    int end;
    // Once every entity is shown, further scroll events change nothing.
    if (shownEntities.size() >= entities.size()) {
      return;
    }
    // With 60 entities and 50 shown, end is min(75, 60) = 60, so indices 50 to 59 are added.
    end = Math.min(shownEntities.size() + 25, entities.size());
    int index = shownEntities.size();
    // Copies entities from the current shown size up to, but not including, end.
    if (index < end) {
      while (true) {
        int next = index + 1;
        shownEntities.add(entities.get(index));
        if (next >= end) {
          break;
        }
        index = next;
      }
    }
    RecyclerView.LayoutManager layoutManager = getBinding().itemList.getLayoutManager();
    // The grid position is saved before the adapter update and restored after it, so adding items
    // does not jump the scroll.
    Parcelable scrollState = layoutManager == null ? null : layoutManager.onSaveInstanceState();
    WinPrizeAdapter winPrizeAdapter = adapter;
    // If prizes load before setupRecyclerView creates the adapter, the page stays only in
    // shownEntities until the next submit.
    if (winPrizeAdapter != null) {
      winPrizeAdapter.submitItems(shownEntities);
    }
    RecyclerView.LayoutManager currentManager = getBinding().itemList.getLayoutManager();
    if (currentManager != null) {
      currentManager.onRestoreInstanceState(scrollState);
    }
  }

  @Override
  public void onClick(View view) {
    // Feedback plays for every click, even on views that match no branch.
    playFeedback();
    if (Intrinsics.areEqual(view, getBinding().leftIcon) ? true : Intrinsics.areEqual(view, getBinding().rightIcon)) {
      finish();
    } else if (!Intrinsics.areEqual(view, getBinding().closeIcon) ? Intrinsics.areEqual(view, getBinding().backIcon) : true) {
      startActivity(new Intent(getActivity(), PurchaseActivity.class));
    }
  }

  @Override
  protected void onWinPrizesLoaded(ArrayList<WinPrize> winPrizeEntities) {
    Intrinsics.checkNotNullParameter(winPrizeEntities, "winPrizeEntities");
    super.onWinPrizesLoaded(winPrizeEntities);
    // Clearing both lists makes a reload replace the data rather than append to it.
    entities.clear();
    shownEntities.clear();
    entities.addAll(winPrizeEntities);
    showNextPage();
    ActivityWinPrizeBinding binding = getBinding();
    StringBuilder sb = new StringBuilder();
    // For example, 3 prizes with order 1 or 2 out of 10 gives the text "3/10".
    ArrayList won = new ArrayList();
    for (WinPrize prize : winPrizeEntities) {
      if (prize.getOrder() == 1
          ? true
          : prize.getOrder() == 2) {
        won.add(prize);
      }
    }
    binding.setText(
        sb.append(won.size()).append('/').append(winPrizeEntities.size()).toString());
  }

  @Override
  public void onActivityReady(Bundle bundle) {
    getBinding().setClickListener(this);
    setupRecyclerView();
  }
}
