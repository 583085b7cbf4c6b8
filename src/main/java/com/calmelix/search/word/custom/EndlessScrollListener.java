/*
 * Scroll listener that hands each vertical delta to the overridable onScrolled(int). Then, if
 * paging is on and the last adapter item is on screen, it calls onLoadMore.
 */
package com.calmelix.search.word.custom;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page once the last item of the list shows. loadMore false turns paging off.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;
    private final boolean loadMore;

    public EndlessScrollListener(LinearLayoutManager layoutManager, boolean loadMore) {
        this.layoutManager = layoutManager;
        this.loadMore = loadMore;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        onScrolled(dy);
        // This runs on every scroll callback while the last item shows, so onLoadMore can fire
        // many times for one page. With zero items the last visible position is -1, which equals 0
        // - 1, so it still fires.
        if (loadMore && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
            onLoadMore();
        }
    }

    public void onScrolled(int dy) {
    }

    public abstract void onLoadMore();
}
