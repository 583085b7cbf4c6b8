/*
 * Launch tests run under Robolectric: the splash must hand over to the dashboard. The dashboard
 * must then update the day streak, the daily video counter and the stars it shows, and each button
 * must start the right screen. All state the tests set or check lives in three places: the
 * "SEARCH_WORD" shared preferences, the screen's visible texts and the GameViewModel from Koin.
 * await drives the main looper until a condition holds, texts flattens a screen into its visible
 * strings, and view finds a button by its label. Before each test the static tap time is cleared,
 * and after it Koin is stopped.
 */
package com.calmelix.search.word.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmelix.search.word.ui.achievement.AchievementActivity;
import com.calmelix.search.word.ui.category.CategoryActivity;
import com.calmelix.search.word.ui.dashboard.DashboardActivity;
import com.calmelix.search.word.ui.extra.ExtraActivity;
import com.calmelix.search.word.ui.purchase.PurchaseActivity;
import com.calmelix.search.word.ui.setting.SettingActivity;
import com.calmelix.search.word.ui.splash.SplashActivity;
import com.calmelix.search.word.ui.winPrize.WinPrizeActivity;
import com.calmelix.search.word.util.GameUtilsKt;
import com.calmelix.search.word.util.GameViewModel;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The app's start: the launcher activity, then the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Polls value until it returns non-null, so a condition is written as cond ? true : null and
     * null means "not yet". Each round first runs everything queued on the main looper, then
     * sleeps 25 ms so work on other threads can finish. The 400 rounds give about 10 seconds of
     * sleep before the AssertionError.
     */
    static <T> T await(Callable<T> value) throws Exception {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.call();
            if (result != null) return result;
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    /** The texts of every visible TextView, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE hides its whole subtree, so texts inside a gone or invisible
        // parent are left out.
        if (view.getVisibility() == View.VISIBLE) {
            // Buttons and other TextView subclasses count as TextViews and add their text too.
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return texts;
    }

    /** The double-tap guard keeps the last tap's time in a static, while each test restarts the clock. */
    static void forgetEarlierClicks() throws Exception {
        // The field is private and static on the Kotlin file class, so it is reached by reflection
        // and set with a null receiver.
        Field lastClickTime = GameUtilsKt.class.getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        lastClickTime.setLong(null, 0L);
    }

    @Before
    public void resetClicks() throws Exception {
        forgetEarlierClicks();
    }

    /**
     * Koin keeps one global context, so it is stopped after every test to keep the tests apart.
     */
    @After
    public void stopKoin() {
        ContextFunctionsKt.stopKoin();
    }

    @Test
    public void theSplashOpensTheDashboardWithTheSeededStarsAndDiamonds() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // getNextStartedActivity stays null until the splash has started something, and await
        // waits that out.
        Intent next = await(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());

        // The dashboard is built from the splash's own intent, so it sees whatever extras the
        // splash passed.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        // Waits for the seeded star count 150 to show, then checks the seeded 5 diamonds in that
        // same snapshot.
        List<String> shown = await(() -> {
            List<String> texts = texts(dashboard.getWindow().getDecorView());
            return texts.contains("150") ? texts : null;
        });
        System.out.println("Dashboard shows: " + shown);
        assertTrue(shown.contains("5"));
    }

    private static DashboardActivity startDashboard() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The "Puzzle" label showing means the layout is bound and filled; the true is only a
        // non-null signal for await.
        await(() -> texts(dashboard.getWindow().getDecorView()).contains("Puzzle") ? true : null);
        return dashboard;
    }

    private static View view(DashboardActivity dashboard, String textOrDescription) {
        ArrayList<View> found = new ArrayList<>();
        // Matches any view whose text or content description contains the string, ignoring case,
        // and the first match in tree order wins. found.get(0) throws when nothing matches.
        dashboard.getWindow().getDecorView().findViewsWithText(found, textOrDescription,
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    @Test
    public void aNextDayOpenRaisesTheStreakAndAGapResetsIt() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SEARCH_WORD", Context.MODE_PRIVATE);
        long day = 24 * 60 * 60 * 1000L;
        // Starts from yesterday's date stored as Date.toString, a 3-day streak and 4 videos
        // watched. Opening the dashboard must raise the streak to 4 and zero the video count.
        prefs.edit().putString("DATE", new Date(System.currentTimeMillis() - day).toString()).putInt("DAYS", 3).putInt("video", 4).commit();
        startDashboard();
        await(() -> prefs.getInt("DAYS", 0) == 4 ? true : null);
        assertEquals(0, prefs.getInt("video", -1));

        // A second open on the same date must leave the streak at 4; the one second of looper time
        // lets any late update run first.
        startDashboard();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("a second open the same day keeps the streak", 4, prefs.getInt("DAYS", 0));

        // A last open three days back is a gap, so the streak must restart at 1 instead of
        // becoming 5.
        prefs.edit().putString("DATE", new Date(System.currentTimeMillis() - 3 * day).toString()).commit();
        startDashboard();
        await(() -> prefs.getInt("DAYS", 0) == 1 ? true : null);
    }

    @Test
    public void eachDashboardButtonStartsItsScreenWithItsMode() throws Exception {
        DashboardActivity dashboard = startDashboard();
        // The mode is read from the GameViewModel that Koin hands out, so the test relies on the
        // dashboard using that same instance.
        GameViewModel viewModel = KoinJavaComponent.get(GameViewModel.class);
        // Each row gives the label to tap, the screen it must start and the mode it must leave.
        // Rows run in order, so the empty mode expected after Classic shows that these buttons
        // clear the mode rather than keep the last one.
        Object[][] buttons = {
                {"Puzzle", CategoryActivity.class, "PUZZLE"}, {"Classic", CategoryActivity.class, "CLASSIC"},
                {"Extra modes", ExtraActivity.class, ""}, {"Settings", SettingActivity.class, ""},
                {"Achievements", AchievementActivity.class, ""}, {"Win prizes", WinPrizeActivity.class, ""},
                {"Shop", PurchaseActivity.class, ""}, {"Remove ads", PurchaseActivity.class, ""}};
        for (Object[] button : buttons) {
            // Each tap comes 400 ms of looper time after the one before, so the double-tap guard
            // sees them as separate taps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            view(dashboard, (String) button[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // screen its own tap started.
            Intent started = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(button[0].toString(), ((Class<?>) button[1]).getName(), started.getComponent().getClassName());
            assertEquals(button[2], viewModel.getMode());
        }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        view(dashboard, "Get reward").performClick();
        // The reward adds 5 stars to the seeded 150, so the screen must come to show 155.
        await(() -> texts(dashboard.getWindow().getDecorView()).contains("155") ? true : null);

        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SEARCH_WORD", Context.MODE_PRIVATE);
        // With the video count at 6 the day's videos are used up, and the tap must only show the
        // toast.
        prefs.edit().putInt("video", 6).commit();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        view(dashboard, "Get reward").performClick();
        assertEquals("Daily video is over", ShadowToast.getTextOfLatestToast());
        // Moving the last open to yesterday makes the next dashboard a new day, which must reset
        // the video count to 0.
        prefs.edit().putString("DATE", new Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000L).toString()).commit();
        DashboardActivity nextDay = startDashboard();
        await(() -> prefs.getInt("video", -1) == 0 ? true : null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After a second of looper time only the earlier toast exists, and the 155 stars earned
        // before must still show on the new dashboard.
        assertEquals("a refused video is not asked for again", 1, ShadowToast.shownToastCount());
        assertTrue(texts(nextDay.getWindow().getDecorView()).contains("155"));
    }
}
