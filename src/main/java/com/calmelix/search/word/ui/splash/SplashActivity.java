/*
 * Shows a splash screen with the activity_login layout, then opens DashboardActivity once an
 * RxJava timer completes. onCreate builds the timer and stores its Disposable in a field, and
 * onDestroy disposes it. That ties the timer's life to this activity.
 */
package com.calmelix.search.word.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calmelix.search.word.R;
import com.calmelix.search.word.ui.dashboard.DashboardActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class SplashActivity extends AppCompatActivity {

  /**
   * Set in onCreate and read in onDestroy, so onDestroy relies on onCreate having already assigned
   * it.
   */
  private Disposable timer;

  /**
   * Interval emits 0 after one second, 1 after two and 2 after three, so this first holds about
   * three seconds in, despite the name.
   */
  private static final boolean isTwoSeconds(long tick) {
    return tick == 2;
  }

  /**
   * Only prints the trace; it does not move on to the dashboard.
   */
  private static final void logError(Throwable error) {
    Intrinsics.checkNotNullParameter(error, "obj");
    error.printStackTrace();
  }

  /**
   * Finishing right after the launch drops the splash from the back stack, so Back from the
   * dashboard does not return here.
   */
  private static final void openDashboard(SplashActivity splashActivity) {
    Intrinsics.checkNotNullParameter(splashActivity, "this$0");
    splashActivity.startActivity(new Intent(splashActivity, DashboardActivity.class));
    splashActivity.finish();
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_login);
    // Ticks once per second; completes after the tick numbered 2 and then opens the dashboard.
    timer = Observable
        .interval(1L, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .takeUntil((Long tick) -> isTwoSeconds(tick)).doOnError(error -> logError(error))
        .doOnComplete(() -> openDashboard(this))
        .subscribe();
  }

  @Override
  protected void onDestroy() {
    // Leaving before the ticks end opens no dashboard.
    timer.dispose();
    super.onDestroy();
  }
}
