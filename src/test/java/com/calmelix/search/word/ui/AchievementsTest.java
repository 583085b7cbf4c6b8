/*
 * Robolectric tests that drive the achievements list and the win-prize gallery, then check what
 * the screens show against rows read back through ModesTest.query. Screens are opened with
 * ModesTest.start. StartTest.await repeats a lambda until it returns something other than null, so
 * "? true : null" means "keep waiting". Taps go through the local tap helper, and each test stops
 * Koin when it ends.
 */
package com.calmelix.search.word.ui;

import static com.calmelix.search.word.ui.ModesTest.query;
import static com.calmelix.search.word.ui.StartTest.await;
import static com.calmelix.search.word.ui.StartTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ClipDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelix.search.word.R;
import com.calmelix.search.word.controller.AchievementTracker;
import com.calmelix.search.word.db.entity.WinPrize;
import com.calmelix.search.word.db.repository.WinPrizeRepository;
import com.calmelix.search.word.ui.achievement.AchievementActivity;
import com.calmelix.search.word.ui.winPrize.WinPrizeActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 7 and 8: the achievements screen and the win-prize gallery. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AchievementsTest {

    @Before
    public void forgetEarlierClicks() throws Exception {
        StartTest.forgetEarlierClicks();
    }

    /**
     * Stopping Koin clears its global context, so no test reuses objects that another test
     * created.
     */
    @After
    public void stopKoin() {
        ContextFunctionsKt.stopKoin();
    }

    /**
     * Scrolling first lets the RecyclerView bind a holder for the position, and await retries
     * until one exists. A row is only found once it is laid out.
     */
    private static View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        return await(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        });
    }

    /**
     * Counts only the direct ImageView children that are VISIBLE, and expects the row itself to be
     * a ViewGroup. Images nested deeper are not counted.
     */
    private static int shownImages(View row) {
        int shown = 0;
        for (int i = 0; i < ((android.view.ViewGroup) row).getChildCount(); i++) {
            View child = ((android.view.ViewGroup) row).getChildAt(i);
            shown += child instanceof ImageView && child.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    /**
     * Lets 400 ms of main-looper time pass before the click, so delayed work runs first. The
     * looper is then idled so the work the click posts is done before the test asserts.
     */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void progressShowsOnItsRowAndAFinishedRowIsClaimedOnce() throws Exception {
        AchievementActivity screen = ModesTest.start(AchievementActivity.class, "");
        RecyclerView rows = screen.findViewById(R.id.data);
        // The list is ready once its adapter reports all 31 rows.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 31 ? true : null);
        AchievementTracker tracker = KoinJavaComponent.get(AchievementTracker.class);
        // The test pairs tracker index and adapter position 26 with Bronze_Table id 27, which is
        // one higher. It treats open = 1 as finished and 2 as claimed.
        tracker.incrementProgress(23, "Use hints");
        tracker.incrementProgress(26, "Share game links");
        await(() -> query("SELECT open FROM Bronze_Table WHERE id = 27") == 1 ? true : null);

        ClipDrawable medal = (ClipDrawable) ((ImageView) row(rows, 23).findViewById(R.id.medel)).getDrawable();
        // One of three steps is done, so the medal's ClipDrawable level is 10000 / 3 = 3333 out of
        // the 0–10000 clip range.
        assertEquals(10000 / 3, medal.getLevel());
        tracker.incrementProgress(23, "Use hints");
        tracker.incrementProgress(23, "Use hints");
        await(() -> query("SELECT doneTask FROM Bronze_Table WHERE id = 24") == 3 ? true : null);
        // The drawable is fetched again because the row may have been rebound after doneTask
        // reached 3. Its level then has to reach a full 10000.
        ClipDrawable full = (ClipDrawable) ((ImageView) row(rows, 23).findViewById(R.id.medel)).getDrawable();
        await(() -> full.getLevel() == 10000 ? true : null);

        long stars = query("SELECT stars FROM User_Data");
        long diamonds = query("SELECT diamonds FROM User_Data");
        // The finished row is tapped twice. The balances below prove the reward is paid only once:
        // +10 stars and +1 diamond.
        tap(row(rows, 26));
        tap(row(rows, 26));
        await(() -> query("SELECT open FROM Bronze_Table WHERE id = 27") == 2 ? true : null);
        assertEquals(stars + 10, query("SELECT stars FROM User_Data"));
        assertEquals(diamonds + 1, query("SELECT diamonds FROM User_Data"));

        RecyclerView tabs = screen.findViewById(R.id.achievementName);
        // Selecting the tab at position 7 must rebind the first row so that it shows "80".
        tap(row(tabs, 7));
        await(() -> texts(row(rows, 0)).contains("80") ? true : null);
    }

    @Test
    public void aWonPrizeIsRevealedOnTapAndStaysRevealed() throws Exception {
        WinPrizeActivity gallery = ModesTest.start(WinPrizeActivity.class, "");
        WinPrizeRepository prizes = KoinJavaComponent.get(WinPrizeRepository.class);
        LiveData<List<WinPrize>> stored = prizes.observeItems();
        // An empty forever-observer keeps the LiveData active, so getValue fills in without a
        // lifecycle owner.
        stored.observeForever(list -> { });
        WinPrize won = await(() -> stored.getValue() == null || stored.getValue().size() < 10 ? null : stored.getValue().get(0));
        // Giving the first stored prize order 1 marks it as won, which the counter shows as
        // "1/10".
        won.setOrder(1);
        prizes.saveItem(won);

        RecyclerView grid = gallery.findViewById(R.id.rvWin);
        await(() -> texts(gallery.getWindow().getDecorView()).contains("1/10") ? true : null);
        tap(row(grid, 0));
        // Tapping the won cell reveals it, and the test reads that as isOpen = 2 for 'crown'.
        await(() -> query("SELECT isOpen FROM Win_Prize_Data WHERE imgName = 'crown'") == 2 ? true : null);

        gallery.finish();
        WinPrizeActivity reopened = ModesTest.start(WinPrizeActivity.class, "");
        await(() -> texts(reopened.getWindow().getDecorView()).contains("1/10") ? true : null);
        View first = row(reopened.findViewById(R.id.rvWin), 0);
        assertTrue(texts(first).contains("crown"));
        // After reopening, the revealed first cell shows more visible images than the unrevealed
        // second cell, and its isOpen stays 2.
        assertTrue(shownImages(first) > shownImages(row(reopened.findViewById(R.id.rvWin), 1)));
        assertEquals(2, query("SELECT isOpen FROM Win_Prize_Data WHERE imgName = 'crown'"));
    }
}
