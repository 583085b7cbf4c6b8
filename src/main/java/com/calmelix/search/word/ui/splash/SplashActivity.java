package com.calmelix.search.word.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calmelix.search.word.R;
import com.calmelix.search.word.ui.dashboard.DashboardActivity;

import e.a.i.b.a;

import g.d0.c.i;

import java.util.concurrent.TimeUnit;

public final class SplashActivity extends AppCompatActivity {

  /**
   * Stop condition for the tick stream; it compares the tick number, not elapsed time.
   */
  private static final boolean isTwoSeconds(long l) {
    return l == 2;
  }

  private static final void logError(Throwable th) {
    i.e(th, "obj");
    th.printStackTrace();
  }

  /**
   * Finishing the splash keeps it off the back stack, so Back from the dashboard does not return
   * here.
   */
  private static final void openDashboard(SplashActivity splashActivity) {
    i.e(splashActivity, "this$0");
    splashActivity.startActivity(new Intent(splashActivity, DashboardActivity.class));
    splashActivity.finish();
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_login);
    SplashActivity activity = this;
    // Ticks once per second; completes after the tick numbered 2 and then opens the dashboard.
    e.a.c_2
        .i(1L, TimeUnit.SECONDS)
        .j(a.a())
        .p(seconds -> isTwoSeconds((long) seconds)).f(e1 -> logError(e1))
        .d(() -> openDashboard(activity))
        .l();
  }
}
