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
    final long[] $remainingMillis;
    final CategoryAdapter.ViewHolder $timerHolder;
    final CategoryAdapter this$0;
    final Ref.LongRef $remaining;

    CategoryTimer(long[] $remainingMillis, CategoryAdapter.ViewHolder $timerHolder, CategoryAdapter this$0, Ref.LongRef $remaining) {
        // The total duration is taken once, here; later changes to $remaining do not extend or
        // shorten the timer.
        super($remaining.element, 1000);
        this.$remainingMillis = $remainingMillis;
        this.$timerHolder = $timerHolder;
        this.this$0 = this$0;
        this.$remaining = $remaining;
    }

    @Override
    public void onFinish() {
        $timerHolder.getBinding().txtTime.setVisibility(View.GONE);
        $timerHolder.getBinding().ivStar.setVisibility(View.VISIBLE);
        $timerHolder.getBinding().layoutContainer.setAlpha(0.4f);
        if ($timerHolder.getTimer() != null) {
            CountDownTimer timer = $timerHolder.getTimer();
            Intrinsics.checkNotNull(timer);
            timer.cancel();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long[] jArr = $remainingMillis;
        // Takes the time the timer reports, so late or skipped ticks do not make the label drift.
        jArr[0] = millisUntilFinished;
        $timerHolder.getBinding().txtTime.setText(StringsKt.replace(
                CategoryAdapter.getContext(this.this$0).getResources().getString(R.string.hourRemain),
                "##",
                Intrinsics.stringPlus("", CategoryAdapter.getTimeFormat().format(new Date(this.$remainingMillis[0]))),
                false)
        );
    }
}
