package com.calmelix.search.word.ui.category;

import android.os.CountDownTimer;
import android.view.View;

import com.calmelix.search.word.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.util.Date;

/**
 * A per-row countdown that ticks every 1000 ms and updates the time label of the holder it was
 * created for.
 */
public final class CategoryTimer extends CountDownTimer {
    final long[] remainingMillis;
    final CategoryAdapter.ViewHolder holder;
    final CategoryAdapter adapter;
    final Ref.LongRef remaining;

    CategoryTimer(long[] remainingMillis, CategoryAdapter.ViewHolder holder, CategoryAdapter adapter, Ref.LongRef remaining) {
        // The total duration is taken once, here; later changes to remaining do not extend or
        // shorten the timer.
        super(remaining.element, 1000);
        this.remainingMillis = remainingMillis;
        this.holder = holder;
        this.adapter = adapter;
        this.remaining = remaining;
    }

    @Override
    public void onFinish() {
        holder.getBinding().txtTime.setVisibility(View.GONE);
        holder.getBinding().ivStar.setVisibility(View.VISIBLE);
        holder.getBinding().layoutContainer.setAlpha(0.4f);
        if (holder.getTimer() != null) {
            CountDownTimer timer = holder.getTimer();
            Intrinsics.checkNotNull(timer);
            timer.cancel();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Takes the time the timer reports, so late or skipped ticks do not make the label drift.
        remainingMillis[0] = millisUntilFinished;
        holder.getBinding().txtTime.setText(StringsKt.replace(
                CategoryAdapter.getContext(this.adapter).getResources().getString(R.string.hourRemain),
                "##",
                Intrinsics.stringPlus("", CategoryAdapter.getTimeFormat().format(new Date(this.remainingMillis[0]))),
                false)
        );
    }
}
