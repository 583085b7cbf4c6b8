package com.calmelix.search.word.ui.achievement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelix.search.word.binding.AdapterAchievementNameBinding;
import com.calmelix.search.word.model.RankItem;
import com.calmelix.search.word.prefs.ViewUtils;

import g.d0.b.p;
import g.d0.c.i;
import g.w;

import java.util.ArrayList;

/**
 * Shows rank names from a list kept by reference; whoever changes that list must notify the
 * adapter.
 */
public final class AchievementAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final p<Integer, RankItem, w> onItemClick;
    private final ArrayList<RankItem> achievementNameModels;

    public AchievementAdapter2(ArrayList<RankItem> achievementNameModels, p<? super Integer, ? super RankItem, w> onAchievementNameClick) {
        i.e(achievementNameModels, "achievementNameModels");
        i.e(onAchievementNameClick, "onAchievementNameClick");

        this.achievementNameModels = achievementNameModels;
        // The cast only narrows the wildcard generic type; there is no check at runtime.
        onItemClick = (p<Integer, RankItem, w>) onAchievementNameClick;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private AdapterAchievementNameBinding binding;

        public ViewHolder(AdapterAchievementNameBinding binding) {
            super(binding.o());
            i.e(binding, "binding");
            this.binding = binding;
        }

        public final AdapterAchievementNameBinding getBinding() {

            return binding;
        }
    }

    @Override
    public int getItemCount() {

        return achievementNameModels.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        i.e(viewHolder, "viewHolder");
        // onCreateViewHolder always builds this ViewHolder type, which is why the cast holds.
        ViewHolder vHolder = (ViewHolder) viewHolder;
        final RankItem data = achievementNameModels.get(position);
        i.d(data, "achievementNameModels[position]");
        vHolder.getBinding().txtName.setText(data.getName());
        // A line is shown only when the flag equals exactly 1; any other value hides it.
        ViewUtils.showIf(vHolder.getBinding().line, data.getSelected() == 1);
        ViewUtils.showIf(vHolder.getBinding().line1, data.getCount() == 1);
        // The position is captured at bind time, so the click reports the index as it was when the
        // row was last bound.
        vHolder.getBinding().o().setOnClickListener(view -> notifyItemClick(this, position,data,view));
    }
    private static final void notifyItemClick(AchievementAdapter2 this$0, int $position, RankItem $data, View view) {
        i.e(this$0, "this$0");
        i.e($data, "$data");
        this$0.onItemClick.f($position, $data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        i.e(viewGroup, "viewGroup");
        AdapterAchievementNameBinding adapterAchievementNameBinding = AdapterAchievementNameBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                viewGroup, false);
        i.d(adapterAchievementNameBinding, "inflate(\n            LayoutInflater.from(viewGroup.context),\n            viewGroup,\n            false\n        )");

        return new ViewHolder(adapterAchievementNameBinding);
    }
}
