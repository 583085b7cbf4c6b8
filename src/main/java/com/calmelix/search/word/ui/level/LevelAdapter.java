/*
 * Feeds a RecyclerView with level tiles drawn from its own list of CategoryItem, which only
 * updateItems replaces. Each replacement diffs the previous contents against the new ones with
 * LevelDiffCallback and dispatches the resulting inserts, removals and moves instead of a full
 * refresh. onCreateViewHolder inflates a PuzzleLevelBinding, and onBindViewHolder wires the tile's
 * click and hands the item to LevelViewHolder, which draws the number, the lock state and a
 * three-icon rating. A click reports the holder's position at click time, together with the item
 * at that position, to the function given to the constructor.
 */
package com.calmelix.search.word.ui.level;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelix.search.word.R;
import com.calmelix.search.word.binding.PuzzleLevelBinding;
import com.calmelix.search.word.model.CategoryItem;
import com.calmelix.search.word.prefs.ViewUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Called with the clicked position and its item; the constructor narrows the wildcard-typed
     * function to this exact type.
     */
    private final Function2<Integer, CategoryItem, Unit> levelClickListener;
    private final ArrayList<CategoryItem> items;

    public LevelAdapter(Function2<? super Integer, ? super CategoryItem, Unit> onLevelClick) {
        this.levelClickListener = (Function2<Integer, CategoryItem, Unit>) onLevelClick;
        this.items = new ArrayList<>();
    }

    /**
     * Looks the item up by the same position it passes on, so both arguments refer to one entry of
     * items.
     */
    private static final void onItemClick(LevelAdapter adapter, int position, View view) {
        adapter.levelClickListener.invoke(position, adapter.items.get(position));
    }

    @Override
    public LevelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PuzzleLevelBinding binding = PuzzleLevelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LevelViewHolder(binding);
    }

    /**
     * The old contents are copied before clearing because the diff callback reads the new list
     * straight from items; without the copy both sides of the diff would be the same list.
     * Example: old [L1, L2] and new [L1, L2, L3] yield one insert at position 2.
     */
    public final void updateItems(ArrayList<CategoryItem> newItems) {
        ArrayList oldItems = new ArrayList(this.items);
        this.items.clear();
        this.items.addAll(newItems);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new LevelDiffCallback(oldItems, this));
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LevelViewHolder viewHolder = (LevelViewHolder) holder;
        // Set on every bind because holders are recycled; the position is read at click time.
        viewHolder.getBinding().bodyLayout.setOnClickListener(view -> onItemClick(this, viewHolder.getBindingAdapterPosition(), view));
        CategoryItem categoryItem = this.items.get(position);
        viewHolder.bind(categoryItem);
    }

    public static final class LevelViewHolder extends RecyclerView.ViewHolder {
        private PuzzleLevelBinding binding;

        public LevelViewHolder(PuzzleLevelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final PuzzleLevelBinding getBinding() {
            return this.binding;
        }

        /**
         * Diamond levels show the share icon and no number, and rate with diamonds; other levels
         * show their number and rate with stars. A locked level is drawn at 0.6 alpha with the
         * back icon shown, an unlocked one at full alpha with it hidden.
         */
        public final void bind(CategoryItem subLevel) {
            ViewUtils.setVisible(this.binding.shareIcon, subLevel.isDiamondLevel());
            this.binding.levelText.setText(subLevel.isDiamondLevel() ? "" : String.valueOf(subLevel.getLevel()));
            this.binding.bodyLayout.setAlpha(!subLevel.isUnlocked() ? 0.6f : 1.0f);
            ViewUtils.setVisible(this.binding.backIcon, !subLevel.isUnlocked());
            // diamond levels rate with diamonds, the others with stars
            if (subLevel.isDiamondLevel()) {
                this.binding.starIcon1.setBackground(ContextCompat.getDrawable(this.binding.getRoot().getContext(), subLevel.getDiamonds() >= 1 ? R.drawable.level_diamond_pink_fill : R.drawable.level_diamond_pink));
                this.binding.starIcon2.setBackground(ContextCompat.getDrawable(this.binding.getRoot().getContext(), subLevel.getDiamonds() >= 2 ? R.drawable.level_diamond_blue_fill : R.drawable.level_diamond_blue));
                this.binding.starIcon3.setBackground(ContextCompat.getDrawable(this.binding.getRoot().getContext(), subLevel.getDiamonds() >= 3 ? R.drawable.level_diamond_pink_fill : R.drawable.level_diamond_pink));
                return;
            }
            // Slot n is filled when the count is at least n, so with 2 stars the first two icons
            // are filled and the third is empty. The middle slot uses its own drawable pair.
            this.binding.starIcon1.setBackground(ContextCompat.getDrawable(this.binding.getRoot().getContext(), subLevel.getStars() >= 1 ? R.drawable.fill_star : R.drawable.star));
            this.binding.starIcon2.setBackground(ContextCompat.getDrawable(this.binding.getRoot().getContext(), subLevel.getStars() >= 2 ? R.drawable.fill_star_2 : R.drawable.star_2));
            this.binding.starIcon3.setBackground(ContextCompat.getDrawable(this.binding.getRoot().getContext(), subLevel.getStars() >= 3 ? R.drawable.fill_star : R.drawable.star));
        }
    }

    /**
     * Both checks compare with equals, so an item whose value changed counts as removed and
     * re-inserted rather than updated in place.
     */
    public final class LevelDiffCallback extends DiffUtil.Callback {
        final ArrayList<CategoryItem> oldItems;

        final LevelAdapter adapter;

        LevelDiffCallback(ArrayList<CategoryItem> oldItems, LevelAdapter adapter) {
            super();
            this.oldItems = oldItems;
            this.adapter = adapter;
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            return Intrinsics.areEqual(this.oldItems.get(oldItemPosition), LevelAdapter.getItems(this.adapter).get(newItemPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return Intrinsics.areEqual(this.oldItems.get(oldItemPosition), LevelAdapter.getItems(this.adapter).get(newItemPosition));
        }

        @Override
        public int getOldListSize() {
            return this.oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return getItems(this.adapter).size();
        }
    }

    /**
     * Static accessor the diff callback uses to read the current, already replaced list.
     */
    public static final ArrayList getItems(LevelAdapter adapter) {
        return adapter.items;
    }
}
