/*
 * Counts down whole seconds on the Android main thread and reports progress to registered
 * listeners. start seeds the remaining count and the target, replaces any running interval with a
 * fresh one-second RxJava interval, and then tells the start listeners. Each emission lowers the
 * count by one and tells the tick listeners, and the stream completes on the emission that reaches
 * the target, after which reset reports zero. stop cancels the interval and hands the stop
 * listeners the seconds left.
 */
package com.calmelix.search.word.convert;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CountdownTimer {

    private final List<TickListener> tickListeners = new ArrayList<>();
    private final List<StopListener> stopListeners = new ArrayList<>();
    private final List<StartListener> startListeners = new ArrayList<>();
    /**
     * Holds the current interval subscription. Disposing it before a new one is made keeps two
     * intervals from lowering the same count.
     */
    private Disposable disposable;
    private long remaining;
    private long target;
    private boolean running = false;

    private void notifyStart() {
        for (StartListener listener : startListeners) {
            listener.onStart();
        }
    }

    private void notifyStop(long remain) {
        for (StopListener listener : stopListeners) {
            listener.onStop(remain);
        }
    }

    private void notifyTick(long remaining) {
        for (TickListener listener : tickListeners) {
            listener.onTick(remaining);
        }
    }

    private void onTick(Long tick) {
        remaining -= TimeUnit.SECONDS.toSeconds(1);
        notifyTick(remaining);
    }

    /**
     * The interval counts from 0, so this is true on the tick that takes the last of the seconds
     * given to start.
     */
    private boolean isTarget(Long tick) {
        return tick + 1 >= target;
    }

    private void reset() {
        remaining = 0;
        notifyTick(remaining);
        if (disposable != null) disposable.dispose();
    }

    public void addTickListener(TickListener tickListener) {
        tickListeners.add(tickListener);
    }

    public void start(long seconds) {
        remaining = seconds;
        this.target = seconds;
        this.running = true;

        if (disposable != null) disposable.dispose();

        // For start(3), emissions 0, 1 and 2 report 2, 1 and 0. At emission 2, 2 + 1 >= 3, so
        // takeUntil completes the stream and reset reports 0 once more.
        disposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onTick)
                .takeUntil(this::isTarget)
                .doOnComplete(this::reset)
                .subscribe();
        notifyStart();
    }

    public void stop() {
        if (!running) return;

        if (disposable != null) disposable.dispose();
        running = false;

        notifyStop(remaining);
    }

    public interface TickListener {
        void onTick(long seconds);
    }

    public interface StartListener {
        void onStart();
    }

    public interface StopListener {
        void onStop(long seconds);
    }

}
