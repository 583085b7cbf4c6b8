/*
 * Robolectric tests for the extra-modes screen, category buying and unlocking, and the levels grid
 * of one category. They also supply helpers that the other test classes import. query and
 * levelsJson read the app database directly. start sets the mode on the Koin GameViewModel and
 * then builds a visible activity. tap resolves text to a clickable view, and dialog returns the
 * top showing dialog. Each test waits for data with StartTest.await and stops Koin at the end.
 */
package com.calmelix.search.word.ui;

import static com.calmelix.search.word.ui.StartTest.await;
import static com.calmelix.search.word.ui.StartTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmelix.search.word.R;
import com.calmelix.search.word.db.dao4.DatabaseProvider;
import com.calmelix.search.word.ui.category.CategoryActivity;
import com.calmelix.search.word.ui.extra.ExtraActivity;
import com.calmelix.search.word.ui.level.LevelsActivity;
import com.calmelix.search.word.util.GameViewModel;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

/** Jobs 2 to 5: the modes, a mode's categories, opening a category, a category's levels. */
@RunWith(RobolectricTestRunner.class)
public class ModesTest {

    /**
     * Read by the tests to check the mode that a button sets, and to choose the category that the
     * levels screen opens.
     */
    private final GameViewModel viewModel = KoinJavaComponent.get(GameViewModel.class);

    @Before
    public void forgetEarlierClicks() throws Exception {
        StartTest.forgetEarlierClicks();
    }

    @After
    public void stopKoin() {
        ContextFunctionsKt.stopKoin();
    }

    static long query(String sql) {
        // Reads the first column of the first row as a long. Try-with-resources closes the cursor.
        // An empty result leaves no row, so getLong fails.
        try (Cursor cursor = KoinJavaComponent.get(DatabaseProvider.class).getDatabase().getOpenHelper().getReadableDatabase().query(sql)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    static <T extends Activity> T start(Class<T> screen, String mode) throws Exception {
        // The mode is set before the activity is built, so its creation already sees the mode.
        KoinJavaComponent.get(GameViewModel.class).setMode(mode);
        T activity = Robolectric.buildActivity(screen).setup().visible().get();
        // Lets 400 ms of main-looper time pass, so delayed start-up work has run before the test
        // looks at the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return activity;
    }

    /** Taps the first view under root that shows the text, or is described by it, and reacts, or whose row holds it. */
    static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitive substrings, so "2" also finds "12". This is
        // why exact matches are preferred below.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // The first match is the fallback; if nothing matches, get(0) throws.
        View view = found.get(0);
        for (View each : found) {
            if (each.hasOnClickListeners() && text.equals(String.valueOf(each.getContentDescription()))
                    || each instanceof TextView && ((TextView) each).getText().toString().equals(text)) {
                view = each;
                break;
            }
        }
        // Climbs until it reaches a view with a click listener. At each level, a clickable child
        // of the parent is taken before the parent itself, so a label resolves to a button that
        // sits beside it.
        while (!view.hasOnClickListeners()) {
            View parent = (View) view.getParent();
            view = clickableChild(parent) != null ? clickableChild(parent) : parent;
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first direct child that has a click listener. Views that are not groups, and
     * groups with no such child, give null.
     */
    private static View clickableChild(View parent) {
        if (parent instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
                View child = ((ViewGroup) parent).getChildAt(i);
                if (child.hasOnClickListeners()) return child;
            }
        }
        return null;
    }

    private static View rowOf(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails the test if the newest dialog has already closed.
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void theExtraModesOpenTheirCategories() throws Exception {
        ExtraActivity extra = start(ExtraActivity.class, "");
        String[][] buttons = {{"Puzzle Classic", "PUZZLE CLASSIC"}, {"Challenge", "CHALLENGE"}, {"Hidden", "HIDDEN"}, {"Blitz", "BLITZ"}};
        for (String[] button : buttons) {
            tap(extra.getWindow().getDecorView(), button[0]);
            // getNextStartedActivity removes the intent it returns, so each loop turn checks the
            // launch from its own tap.
            assertEquals(CategoryActivity.class.getName(), shadowOf(extra).getNextStartedActivity().getComponent().getClassName());
            // Each button must store its mode name in upper case.
            assertEquals(button[1], viewModel.getMode());
        }
        CategoryActivity categories = start(CategoryActivity.class, "HIDDEN");
        await(() -> texts(categories.getWindow().getDecorView()).contains("Birds") ? true : null);
    }

    @Test
    public void aCategoryOpensForItsStarsAndOneWithoutEnoughDiamondsStaysLocked() throws Exception {
        CategoryActivity categories = start(CategoryActivity.class, "CLASSIC");
        View screen = categories.getWindow().getDecorView();
        await(() -> texts(screen).contains("Vegetables") ? true : null);
        // A row priced in diamonds shows no star price, a row priced in stars does.
        assertFalse(texts(rowOf(screen, "Vegetables")).contains("Stars"));
        assertTrue(texts(rowOf(screen, "Countries")).contains("Stars"));

        tap(screen, "Vegetables");
        // Vegetables is priced in diamonds. After Open and Buy it stays locked, and the balance
        // stays at 5 diamonds.
        tap(dialog(), "Open");
        tap(dialog(), "Buy");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, query("SELECT isCategoryOpen FROM Classic_Table WHERE fileName = 'vegetables'"));
        assertEquals(5, query("SELECT diamonds FROM User_Data"));

        tap(screen, "Countries");
        tap(dialog(), "Open");
        // The second dialog for a star-priced category also has an "Open" button. Buying Countries
        // leaves 50 stars and the diamonds untouched.
        tap(dialog(), "Open");
        await(() -> query("SELECT isCategoryOpen FROM Classic_Table WHERE fileName = 'countries'") == 1 ? true : null);
        assertEquals(50, query("SELECT stars FROM User_Data"));
        assertEquals(5, query("SELECT diamonds FROM User_Data"));
    }

    @Test
    public void aVideoOpensACategoryForThreeHours() throws Exception {
        CategoryActivity categories = start(CategoryActivity.class, "PUZZLE");
        View screen = categories.getWindow().getDecorView();
        await(() -> texts(screen).contains("Fruits") ? true : null);

        tap(screen, "Fruits");
        tap(dialog(), "Watch a video");
        // Watching a video stores a non-zero open time for the category.
        await(() -> query("SELECT time FROM Puzzle_Table WHERE fileName = 'fruits'") > 0 ? true : null);
        Dialog before = ShadowDialog.getLatestDialog();
        tap(screen, "Fruits");
        assertEquals(LevelsActivity.class.getName(), shadowOf(categories).getNextStartedActivity().getComponent().getClassName());
        // While that time lasts, a tap opens the levels screen directly and no new dialog appears.
        assertTrue(ShadowDialog.getLatestDialog() == before);

        // After three hours on the shadow clock, a tap shows a dialog again and the category reads
        // as closed.
        ShadowSystemClock.advanceBy(Duration.ofHours(3));
        tap(screen, "Fruits");
        assertTrue(ShadowDialog.getLatestDialog() != before);
        assertEquals(0, query("SELECT isCategoryOpen FROM Puzzle_Table WHERE fileName = 'fruits'"));
    }

    @Test
    public void theLevelsGridShowsTheFirstLevelOpenAndAVideoOpensALockedOne() throws Exception {
        // Waits for all three Puzzle categories to be stored, so that the animals id exists.
        await(() -> query("SELECT COUNT(*) FROM Puzzle_Table") == 3 ? true : null);
        viewModel.setCategoryId((int) query("SELECT id FROM Puzzle_Table WHERE fileName = 'animals'"));
        LevelsActivity levels = start(LevelsActivity.class, "PUZZLE");
        RecyclerView grid = levels.findViewById(R.id.levels);
        await(() -> grid.getAdapter().getItemCount() == 6 ? true : null);
        // The grid is measured and laid out by hand at 1000 × 2000, so its children exist for
        // getChildAt.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 2000);
        assertEquals(1f, grid.getChildAt(0).findViewById(R.id.levelMain).getAlpha(), 0f);
        // The locked second level is drawn at alpha 0.6, while the open first level is fully
        // opaque.
        assertEquals(0.6f, grid.getChildAt(1).findViewById(R.id.levelMain).getAlpha(), 0f);

        // The exact-text rule picks the "2" label rather than a longer text that contains it.
        tap(grid.getChildAt(1), "2");
        tap(dialog(), "Watch a video");
        await(() -> query("SELECT categorySubAllLevels FROM Puzzle_Table WHERE fileName = 'animals'") >= 0
                && levelsJson().contains("\"level\":2,\"status\":0,\"unlocked\":true") ? true : null);
        // After the unlock, layout runs again so the second level is redrawn fully opaque.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 2000);
        assertEquals(1f, grid.getChildAt(1).findViewById(R.id.levelMain).getAlpha(), 0f);

        tap(grid.getChildAt(1), "2");
        assertTrue(shadowOf(levels).getNextStartedActivity().getComponent().getClassName().endsWith("PlayingActivity"));
    }

    /**
     * Returns the raw levels column for the animals category. Tests look for substrings in it
     * rather than parsing it.
     */
    static String levelsJson() {
        try (Cursor cursor = KoinJavaComponent.get(DatabaseProvider.class).getDatabase().getOpenHelper().getReadableDatabase()
                .query("SELECT categorySubAllLevels FROM Puzzle_Table WHERE fileName = 'animals'")) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }
}
