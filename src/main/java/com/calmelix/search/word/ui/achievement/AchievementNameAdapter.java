/*
 * RecyclerView adapter that binds each RankItem to a row inflated from
 * AdapterAchievementNameBinding. The name fills the text view, and the image and line views are
 * shown or hidden from the item's selected and count flags. A tap on the row reports its position
 * and item to the callback given at construction. There is one view type, so onCreateViewHolder
 * always returns the nested ViewHolder and onBindViewHolder can cast to it.
 */
package com.calmelix.search.word.ui.achievement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelix.search.word.binding.AdapterAchievementNameBinding;
import com.calmelix.search.word.model.RankItem;
import com.calmelix.search.word.prefs.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Shows rank names from a list kept by reference; whoever changes that list must notify the
 * adapter.
 */
public final class AchievementNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives the row's bound position and its RankItem; the returned Unit is ignored.
     */
    private final Function2<Integer, RankItem, Unit> onItemClick;
    /**
     * Read live by getItemCount and every bind, so a position beyond the list's current size
     * throws from get.
     */
    private final ArrayList<RankItem> achievementNameModels;

    public AchievementNameAdapter(ArrayList<RankItem> achievementNameModels, Function2<? super Integer, ? super RankItem, Unit> onAchievementNameClick) {
        Intrinsics.checkNotNullParameter(achievementNameModels, "achievementNameModels");
        Intrinsics.checkNotNullParameter(onAchievementNameClick, "onAchievementNameClick");

        this.achievementNameModels = achievementNameModels;
        // The cast only narrows the wildcard generic type; there is no check at runtime.
        onItemClick = (Function2<Integer, RankItem, Unit>) onAchievementNameClick;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the inflated views of one row; they are bound again each time the row is reused.
         */
        private AdapterAchievementNameBinding binding;

        public ViewHolder(AdapterAchievementNameBinding binding) {
            // super runs before the null check, so a null binding fails in getRoot rather than in
            // the check.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final AdapterAchievementNameBinding getBinding() {

            return binding;
        }
    }

    @Override
    public int getItemCount() {

        // The row count follows the list, so an empty list shows no rows.
        return achievementNameModels.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // onCreateViewHolder always builds this ViewHolder type, which is why the cast holds.
        ViewHolder vHolder = (ViewHolder) viewHolder;
        final RankItem data = achievementNameModels.get(position);
        Intrinsics.checkNotNullExpressionValue(data, "achievementNameModels[position]");
        vHolder.getBinding().name.setText(data.getName());
        // A line is shown only when the flag equals exactly 1; any other value hides it.
        ViewUtils.showIf(vHolder.getBinding().image, data.getSelected() == 1);
        // The line view is driven by count, not selected: count 1 shows it, and 0 or 2 hide it.
        ViewUtils.showIf(vHolder.getBinding().line, data.getCount() == 1);
        // The position is captured at bind time, so the click reports the index as it was when the
        // row was last bound.
        vHolder.getBinding().getRoot().setOnClickListener(view -> notifyItemClick(this, position,data,view));
    }
    /**
     * Static target of the row's click lambda, which passes in the adapter and the bound position
     * and item; it forwards position and item to onItemClick.
     */
    private static final void notifyItemClick(AchievementNameAdapter adapter, int position, RankItem data, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        adapter.onItemClick.invoke(position, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // attachToParent is false because RecyclerView adds the row itself; the parent is still
        // passed so the root's layout params are built for it.
        AdapterAchievementNameBinding adapterAchievementNameBinding = AdapterAchievementNameBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(adapterAchievementNameBinding, "inflate(\n            LayoutInflater.from(viewGroup.context),\n            viewGroup,\n            false\n        )");

        return new ViewHolder(adapterAchievementNameBinding);
    }
}
