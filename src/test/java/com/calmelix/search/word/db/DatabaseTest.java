/*
 * Runs the app's Room database under Robolectric. Each test builds a new DatabaseProvider and
 * DaoProvider and waits until seeding has written the player row. Seed rows and LiveData values
 * appear only after the calls that start them return, so await polls a condition, idling the main
 * looper between tries, until it yields a non-null value. The tests cover the seeded row counts, a
 * round trip for an achievement save, a category insert, a marathon pack's time check after long
 * uptime, and a repository LiveData update.
 */
package com.calmelix.search.word.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.data.model.BronzeAchievement;
import com.calmelix.search.word.db.cache.ClassicCategory;
import com.calmelix.search.word.db.cache.BlitzCategory;
import com.calmelix.search.word.db.cache.MarathonCategory;
import com.calmelix.search.word.db.dao.achievement.BronzeRepository;
import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.dao4.DatabaseProvider;
import com.calmelix.search.word.db.repository.pack.BlitzRepository;
import com.calmelix.search.word.db.repository2.ClassicRepository;
import com.calmelix.search.word.model.CategoryItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

/** The Room database "WSD" as DatabaseProvider builds it, seeded on first open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseTest {

    /**
     * Every table that seeding fills; firstOpenSeedsEveryTable waits for each to hold at least one
     * row.
     */
    private static final String[] TABLES = {"Puzzle_Table", "Classic_Table", "Classic_Puzzle_Table", "Challenge_Table",
            "Hidden_Table", "Blitz_Table", "Marathon_Table", "Bronze_Table", "Silver_Table", "Gold_Table", "Platinum_Table",
            "Diamond_Table", "Crown_Table", "Ace_Table", "Conquer_Table", "User_Data"};

    private DatabaseProvider databaseProvider;
    private DaoProvider daoProvider;

    static <T> T await(Callable<T> value) throws Exception {
        // Up to 200 tries 25 ms apart, about five seconds, before failing. A null result means
        // keep waiting, so callers map false to null.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.call();
            if (result != null) return result;
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    private int count(String table) {
        // Querying through the open helper skips the DAOs, so the count reflects the rows actually
        // stored.
        try (Cursor cursor = databaseProvider.getDatabase().getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Before
    public void openDatabase() throws Exception {
        databaseProvider = new DatabaseProvider(RuntimeEnvironment.getApplication());
        daoProvider = new DaoProvider(databaseProvider);
        // Only User_Data is awaited here, so each test still waits for the other tables it reads.
        await(() -> count("User_Data") == 1 ? true : null);
    }

    @Test
    public void firstOpenSeedsEveryTable() throws Exception {
        for (String table : TABLES) {
            await(() -> count(table) > 0 ? true : null);
        }
        // 31 matches the number of achievement ids per tier, and 150 is the seeded player's star
        // count.
        assertEquals(31, count("Conquer_Table"));
        assertEquals(150L, (long) daoProvider.getUserDataDao().getUser().getStars());
    }

    @Test
    public void anAchievementKeepsItsGoalAndRewardThroughASave() throws Exception {
        BronzeRepository bronze = new BronzeRepository(daoProvider);
        await(() -> bronze.getAll().size() == 31 ? true : null);
        BronzeAchievement row = bronze.getAll().get(0);
        int goal = row.getTotalTasks();
        int stars = row.getStars();
        // Bronze row 0 has a goal of 5 and a reward of 10 stars. Because the two differ, a save
        // that swapped or merged those fields would be caught.
        assertTrue(goal != stars);
        row.setDoneTasks(2);
        bronze.save(row);

        BronzeAchievement read = bronze.getAll().get(0);
        assertEquals(goal, read.getTotalTasks());
        assertEquals(stars, read.getStars());
        assertEquals(2, read.getDoneTasks());
    }

    @Test
    public void aNewClassicCategoryIsStored() throws Exception {
        // There are three seeded Classic rows, so adding one row with only fileName set must give
        // four.
        await(() -> count("Classic_Table") == 3 ? true : null);
        ClassicRepository classic = new ClassicRepository(daoProvider);
        ClassicCategory added = new ClassicCategory();
        added.setFileName("birds");
        classic.insert(added);
        assertEquals(4, count("Classic_Table"));
    }

    @Test
    public void aMarathonPackOpenForThreeHoursStaysOpenAfterAMonthOfUptime() {
        // After 30 days of uptime, elapsedRealtime is far above zero, which makes a time stored
        // relative to it a meaningful test.
        ShadowSystemClock.advanceBy(Duration.ofDays(30));
        CategoryItem done = new CategoryItem(1, true, false);
        done.setStatus(1);
        ArrayList<CategoryItem> levels = new ArrayList<>();
        levels.add(done);
        // The long argument is set 10800000 ms, which is three hours, ahead of elapsedRealtime.
        // With one level at status 1, the pack should expose exactly one visible child.
        MarathonCategory pack = new MarathonCategory(0, "birds", "Birds", "birds", false, true, false, 0, 0, 0,
                SystemClock.elapsedRealtime() + 10800000L, 0L, 0, 0, levels);
        assertEquals(1, pack.getVisibleChildCount());
    }

    @Test
    public void aModeTableUpdateReachesTheRepositoryLiveDataWithItsLevels() throws Exception {
        BlitzRepository blitz = new BlitzRepository(daoProvider);
        LiveData<List<BlitzCategory>> rows = blitz.observeAll();
        // LiveData delivers values only while it has an active observer, so an empty observer is
        // attached forever.
        rows.observeForever(list -> { });
        // The condition waits until the list has arrived and then takes its second row, which was
        // seeded with six levels.
        BlitzCategory first = await(() -> rows.getValue() == null || rows.getValue().isEmpty() ? null : rows.getValue().get(1));
        assertEquals(6, first.getSubCategories().size());
        ArrayList<CategoryItem> levels = new ArrayList<>();
        levels.add(new CategoryItem(1, true, false));
        levels.add(new CategoryItem(2, true, true));
        first.setSubCategories(levels);
        first.setExpanded(true);
        blitz.update(first);

        // Waiting until isExpanded is true shows that the updated row has been emitted. Comparing
        // the two levels then checks that the level list survives storage unchanged.
        BlitzCategory read = await(() -> rows.getValue().get(1).isExpanded() ? rows.getValue().get(1) : null);
        assertEquals(levels, read.getSubCategories());
    }
}
