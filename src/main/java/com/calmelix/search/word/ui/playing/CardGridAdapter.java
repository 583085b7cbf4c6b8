/*
 * Shows the answer cards of a round, binding each AnswerInfo into an AdapterSubWordBinding and
 * showing its icon only once the answer is found. Every card gets the same height, the given total
 * divided by the number of rows of three, so all rows together fill that total. The list passed in
 * is used directly, so changes to it show on the next bind.
 */
package com.calmelix.search.word.ui.playing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelix.search.word.binding.AdapterSubWordBinding;
import com.calmelix.search.word.model.AnswerInfo;
import com.calmelix.search.word.prefs.ViewUtils;

import java.util.ArrayList;

/**
 * Shows the answer cards in rows of three; height is the total height shared among the rows.
 */
public final class CardGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int height;
    private final ArrayList<AnswerInfo> cards;

    public CardGridAdapter(int height, ArrayList<AnswerInfo> list) {
        this.height = height;
        this.cards = list;
    }

    @Override
    public int getItemCount() {
        return this.cards.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardGridAdapter.CardViewHolder viewHolder = (CardGridAdapter.CardViewHolder) holder;
        AnswerInfo answerInfo = this.cards.get(position);
        viewHolder.getBinding().setItem(answerInfo);
        // three cards per row; the rows share the available height
        int rows = this.cards.size() / 3 + (this.cards.size() % 3 > 0 ? 1 : 0);
        // Width matches the parent; the height is integer-divided, so a remainder of a few pixels
        // is dropped.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, this.height / rows);
        viewHolder.getBinding().container.setLayoutParams(layoutParams);
        ViewUtils.setVisible(viewHolder.getBinding().iconView, answerInfo.isAnswered());
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterSubWordBinding binding = AdapterSubWordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CardViewHolder(binding);
    }

    public static final class CardViewHolder extends RecyclerView.ViewHolder {
        private final AdapterSubWordBinding binding;

        public CardViewHolder(AdapterSubWordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final AdapterSubWordBinding getBinding() {
            return this.binding;
        }
    }
}
