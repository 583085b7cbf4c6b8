package com.calmelix.search.word.ui.playing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelix.search.word.binding.AdapterSubWordBinding;
import com.calmelix.search.word.model.AnswerInfo;
import com.calmelix.search.word.prefs.ViewUtils;

import java.util.ArrayList;

/**
 * Shows the answer cards in rows of three; columns is the total height shared among the rows.
 */
public final class CardGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int columns;
    private final ArrayList<AnswerInfo> cards;

    /**
     * The list is kept as passed, not copied.
     */
    public CardGridAdapter(int columns, ArrayList<AnswerInfo> list) {
        this.columns = columns;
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
        AnswerInfo answerInfo2 = answerInfo;
        viewHolder.getBinding().setItem(answerInfo2);
        // three cards per row; the rows share the available height
        int rows = this.cards.size() / 3 + (this.cards.size() % 3 > 0 ? 1 : 0);
        // Full width; height is an equal share, e.g. 900 / 3 = 300 pixels per card.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, this.columns / rows);
        viewHolder.getBinding().container.setLayoutParams(layoutParams);
        AppCompatImageView fmLayout = viewHolder.getBinding().iconView;
        // The icon is shown only on answered cards.
        ViewUtils.setVisible(fmLayout, answerInfo2.isAnswered());
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterSubWordBinding inflate = AdapterSubWordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CardViewHolder(inflate);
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
