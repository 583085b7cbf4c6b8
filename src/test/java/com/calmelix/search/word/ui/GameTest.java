/*
 * Robolectric tests that play the first level of the first Puzzle category on the game screen.
 * Setup swaps RxJava's computation scheduler for a TestScheduler, so the round timer only moves
 * when a test advances it. Setup then fills the shared GameViewModel with mode, category and level
 * before building PlayingActivity, and waits for a round and a laid-out board. Words are found by
 * sending touch events to the cell centres given by each word's answer position. The results are
 * checked through the board, the round, the dialogs shown and database rows.
 */
package com.calmelix.search.word.ui;

import static com.calmelix.search.word.ui.ModesTest.dialog;
import static com.calmelix.search.word.ui.ModesTest.query;
import static com.calmelix.search.word.ui.ModesTest.tap;
import static com.calmelix.search.word.ui.StartTest.await;
import static com.calmelix.search.word.ui.StartTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.LetterBoard;
import com.calmelix.search.word.db.cache.PuzzleCategory;
import com.calmelix.search.word.dialog.WinLoseDialog;
import com.calmelix.search.word.dialog.WinPrizeDialog;
import com.calmelix.search.word.db.repository2.PuzzleRepository;
import com.calmelix.search.word.model.Puzzle;
import com.calmelix.search.word.model.UsedWord;
import com.calmelix.search.word.ui.playing.PlayingActivity;
import com.calmelix.search.word.ui.playing.PlayingViewModel;
import com.calmelix.search.word.util.GameViewModel;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.androidx.viewmodel.compat.ViewModelCompat;
import org.koin.core.context.ContextFunctionsKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 6: a level of the Puzzle category "Animals" played on the game screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class GameTest {

    /**
     * The replacement computation scheduler: virtual time, moved forward only by advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();
    private PlayingActivity game;
    private LetterBoard board;
    private Puzzle round;

    @Before
    public void playTheFirstLevelOfAnimals() throws Exception {
        StartTest.forgetEarlierClicks();
        // This must be installed before the activity is built, or a timer started on creation
        // would use the real scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        LiveData<List<PuzzleCategory>> categories = KoinJavaComponent.get(PuzzleRepository.class).observeAll();
        categories.observeForever(list -> { });
        // The first category from the repository is the one the tests call Animals.
        PuzzleCategory animals = await(() -> categories.getValue() == null || categories.getValue().isEmpty() ? null : categories.getValue().get(0));
        GameViewModel viewModel = KoinJavaComponent.get(GameViewModel.class);
        viewModel.setMode("PUZZLE");
        viewModel.setCategoryFileName(animals.getFileName());
        viewModel.getSelectedCategory().setValue(animals);
        viewModel.getSelectedLevel().setValue(animals.getSubCategories().get(0));

        game = Robolectric.buildActivity(PlayingActivity.class).setup().visible().get();
        PlayingViewModel playing = ViewModelCompat.getViewModel(game, PlayingViewModel.class);
        // Waits until the view model has produced the round; every word and grid position is read
        // from it.
        round = await(playing::getGameRound);
        board = game.findViewById(R.id.letterBoard);
        // swipe divides the board size by the grid size, so the board must be measured first.
        await(() -> board.getWidth() > 0 ? true : null);
    }

    @After
    public void stop() {
        // Resetting the plugins removes the scheduler handler, so later code gets real schedulers
        // again.
        RxJavaPlugins.reset();
        ContextFunctionsKt.stopKoin();
    }

    private void swipe(int startLine, int startColumn, int endLine, int endColumn) {
        char[][] cells = round.getGrid().getCells();
        float cell = Math.min(board.getWidth() / (float) cells[0].length, board.getHeight() / (float) cells.length);
        long now = SystemClock.uptimeMillis();
        // Sends DOWN at the start cell, then MOVE and UP at the end cell, 50 ms apart, with no
        // intermediate moves.
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, (startColumn + 0.5f) * cell, (startLine + 0.5f) * cell, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, (endColumn + 0.5f) * cell, (endLine + 0.5f) * cell, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, (endColumn + 0.5f) * cell, (endLine + 0.5f) * cell, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void find(UsedWord word) {
        UsedWord.AnswerPosition at = word.getAnswerPosition();
        swipe(at.startLine, at.startColumn, at.endLine, at.endColumn);
    }

    @Test
    public void theBoardHoldsTheLevelsWordsFromTheCategorysList() throws Exception {
        String list = new String(game.getAssets().open("new_word/animals.xml").readAllBytes());
        // A level is expected to hold exactly five words.
        assertEquals(5, round.getUsedWords().size());
        for (UsedWord word : round.getUsedWords()) {
            // Each word must appear as a str="…" attribute in the category's asset file.
            assertTrue(list.contains("str=\"" + word.getText() + "\""));
            UsedWord.AnswerPosition at = word.getAnswerPosition();
            StringBuilder read = new StringBuilder();
            // The step count is the larger of the two axis distances, and signum gives the
            // direction on each axis. This traces horizontal, vertical and diagonal lines; for
            // example, (1,1) to (4,4) gives 3 steps and reads 4 letters.
            int steps = Math.max(Math.abs(at.endLine - at.startLine), Math.abs(at.endColumn - at.startColumn));
            for (int i = 0; i <= steps; i++) {
                read.append(round.getGrid().getCharAt(at.startLine + i * Integer.signum(at.endLine - at.startLine),
                        at.startColumn + i * Integer.signum(at.endColumn - at.startColumn)));
            }
            assertEquals(word.getText(), read.toString());
        }
    }

    @Test
    public void aSwipedWordIsFoundAndAWrongLineIsNot() {
        UsedWord first = round.getUsedWords().get(0);
        UsedWord.AnswerPosition at = first.getAnswerPosition();
        // A swipe that starts and ends on one cell must count as no answer and draw no streak.
        swipe(at.startLine, at.startColumn, at.startLine, at.startColumn);
        assertEquals(0, round.getAnsweredCount());
        assertEquals(0, board.getStreaks().size());

        find(first);
        assertTrue(first.isAnswered());
        assertEquals(1, board.getStreaks().size());
        assertEquals(1, round.getAnsweredCount());
    }

    @Test
    public void findingEveryWordSavesTheResultOpensTheNextLevelAndAddsTheRewardTwiceByVideoOnce() throws Exception {
        for (UsedWord word : round.getUsedWords()) {
            find(word);
        }
        // The prize dialog is shown last, so the win/lose dialog is found among all shown dialogs.
        assertTrue(ShadowDialog.getLatestDialog() instanceof WinPrizeDialog);
        Dialog result = ShadowDialog.getShownDialogs().stream().filter(shown -> shown instanceof WinLoseDialog).findFirst().get();
        await(() -> query("SELECT stars FROM User_Data") == 180 ? true : null);
        // The first "x 2" moves stars from 180 to 210. The second "x 2" and "Video" must leave 210
        // unchanged.
        tap(result.getWindow().getDecorView(), "x 2");
        await(() -> query("SELECT stars FROM User_Data") == 210 ? true : null);
        tap(result.getWindow().getDecorView(), "x 2");
        tap(result.getWindow().getDecorView(), "Video");
        assertEquals(210, query("SELECT stars FROM User_Data"));
        String levels = ModesTest.levelsJson();
        // After the win, level 1 is stored as done with 3 stars, and level 2 is unlocked but not
        // played.
        assertTrue(levels, levels.contains("\"level\":1,\"status\":1,\"unlocked\":true,\"diamondLevel\":false,\"stars\":3"));
        assertTrue(levels, levels.contains("\"level\":2,\"status\":0,\"unlocked\":true"));
        assertEquals(1, query("SELECT COUNT(*) FROM Win_Prize_Data WHERE isOpen = 1"));

        // Pausing and resuming a won round does not start its clock again.
        PlayingViewModel playing = ViewModelCompat.getViewModel(game, PlayingViewModel.class);
        Long shown = playing.getTimeLiveData().getValue();
        playing.stop();
        playing.resume();
        // Ten seconds of scheduler time after stop and resume must not change the shown time.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, playing.getTimeLiveData().getValue());
    }

    @Test
    public void theTimeRunningOutShowsTheLoseDialog() {
        List<Long> times = new ArrayList<>();
        ViewModelCompat.getViewModel(game, PlayingViewModel.class).getTimeLiveData().observeForever(times::add);
        // Advances 260 s of scheduler time, which the test expects to run the round's timer out.
        clock.advanceTimeBy(5 * 50 + 10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The lose dialog is identified by its "Skip" text.
        assertTrue(texts(dialog()).contains("Skip"));
        // The count ends on 0 and never goes below it.
        assertEquals(Long.valueOf(0), Collections.min(times));
    }
}
