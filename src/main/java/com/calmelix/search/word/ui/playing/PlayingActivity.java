/*
 * The activity owns the board view and wires it to PlayingViewModel. onActivityReady reads the
 * category and level chosen in the shared view model, applies the timer, border and ad settings,
 * registers observers and then starts the game. Board selections go to checkAnswer; a correct
 * result marks a card, draws the streak and updates progress, and a complete round ends in onWin,
 * while the time feed reaching zero ends in a loss. Both endings set finished, which stops later
 * results and ticks from acting, and open a WinLoseDialog whose actions replay, advance, go home
 * or request a reward video.
 */
package com.calmelix.search.word.ui.playing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.calmelix.search.word.R;
import com.calmelix.search.word.base.BaseBindingActivity;
import com.calmelix.search.word.binding.ActivityPlayingBinding;
import com.calmelix.search.word.custom.Streak;
import com.calmelix.search.word.db.entity.UserData;
import com.calmelix.search.word.db.entity.WinPrize;
import com.calmelix.search.word.dialog.PauseDialog;
import com.calmelix.search.word.dialog.WinLoseDialog;
import com.calmelix.search.word.dialog.WinPrizeDialog;
import com.calmelix.search.word.model.AnswerInfo;
import com.calmelix.search.word.model.CategoryItem;
import com.calmelix.search.word.model.Puzzle;
import com.calmelix.search.word.prefs.PrefsKt;
import com.calmelix.search.word.prefs.ViewUtils;
import com.calmelix.search.word.ui.playing.data.BoardMapper;
import com.calmelix.search.word.ui.playing.data.LetterGrid;
import com.calmelix.search.word.ui.purchase.PurchaseActivity;
import com.calmelix.search.word.ui.setting.SettingActivity;
import com.calmelix.search.word.util.GameUtilsKt;
import com.google.android.gms.ads.AdRequest;

import org.koin.androidx.viewmodel.compat.ViewModelCompat;

import java.util.ArrayList;

/**
 * The game screen: plays the level that LevelsActivity selected. The player drags across the
 * board from a word's first letter to its last; when every word is found before the time runs
 * out, the level's result is saved, the next level opens and the rewards are added.
 */
public final class PlayingActivity extends BaseBindingActivity<ActivityPlayingBinding> implements View.OnClickListener {

    /**
     * Converts the bounds of each board selection before they are sent to checkAnswer.
     */
    private final BoardMapper mapper = new BoardMapper();
    private PlayingViewModel playingViewModel;
    /**
     * Kept as Object because the selected category can be any of the six category types that
     * levelsOf understands.
     */
    private Object category;
    /**
     * The level being played; onWin changes its status, stars or diamonds in place and then passes
     * the category to updateCategory.
     */
    private CategoryItem level;
    /**
     * The round last drawn on the board; it is compared by reference, so a repeated state carrying
     * the same round does not reset the board.
     */
    private Puzzle shownRound;
    /**
     * Replaced by each cards update; the adapter shares this list, so setAnswered and setLabel on
     * its entries show after notifyItemChanged.
     */
    private ArrayList<AnswerInfo> cards = new ArrayList<>();
    private CardGridAdapter cardAdapter;
    /**
     * Bounds of the last drag, kept until the check result arrives, because only a correct answer
     * adds a streak for them.
     */
    private Streak.Bounds pendingSelection;
    /**
     * Null until onUserDataLoaded runs; while it is null, addReward does nothing and useHint opens
     * the purchase screen.
     */
    private UserData user;
    /**
     * Entries with order 0 are still to be won; winPrize takes the first of them.
     */
    private ArrayList<WinPrize> prizes = new ArrayList<>();
    private WinLoseDialog resultDialog;
    private PauseDialog pauseDialog;
    private WinPrizeDialog prizeDialog;
    /**
     * Set on a win or a timeout; once true, further check results and time ticks are ignored.
     */
    private boolean finished;
    /**
     * The level's reward: the star count itself on a diamond level and ten per star otherwise;
     * REWARD_2X adds it once more.
     */
    private long reward;
    private boolean diamondReward;
    /**
     * Set once the doubled reward is granted, after which the dialog's video action does nothing
     * for a won game.
     */
    private boolean rewardDoubled;

    public PlayingActivity() {
        super(R.layout.activity_playing);
    }

    @Override
    public void onActivityReady(Bundle bundle) {
        playingViewModel = ViewModelCompat.getViewModel(this, PlayingViewModel.class);
        // Both values come from the shared view model, so whoever opens this screen must have set
        // them first; a null level fails at getLevel below.
        category = getViewModel().getSelectedCategory().getValue();
        level = getViewModel().getSelectedLevel().getValue();
        getBinding().setClickListener(this);
        getBinding().levelText.setText("Level " + level.getLevel());
        ViewUtils.setVisible(getBinding().timerText, PrefsKt.getTimer(getPrefs()));
        getBinding().letterBoard.setGridLines(PrefsKt.getBorderLine(getPrefs()));
        // The listener stores the bounds for onCheckResult and reads the reverse-matching setting
        // at each drag, so a change to that setting takes effect on the next selection.
        getBinding().letterBoard.setSelectionListener((bounds, letters) -> {
            pendingSelection = bounds;
            playingViewModel.checkAnswer(letters, mapper.toSaved(bounds), PrefsKt.getReverseMatching(getPrefs()));
        });
        // Three word cards per row.
        getBinding().subWordList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The banner loads only when the ads preference is 0.
        if (PrefsKt.getAds(getPrefs()) == 0) {
            getBinding().adView.loadAd(new AdRequest.Builder().build());
        }
        // Every observer is tied to this activity's lifecycle, so none of them outlives the
        // screen.
        playingViewModel.getStateLiveData().observe(this, this::onState);
        playingViewModel.getCardsLiveData().observe(this, this::onCards);
        playingViewModel.getResultLiveData().observe(this, this::onCheckResult);
        playingViewModel.getTimeLiveData().observe(this, this::onTime);
        getViewModel().getRewardEvents().observe(this, this::onVideoWatched);
        playingViewModel.startGame(getActivity(), level.getLevel(), getViewModel().getMode());
    }

    private void onState(PlayingViewModel.PlayingState state) {
        // Only a RoundState carrying a different Puzzle object redraws; the board is rebuilt from
        // the grid cells and progress goes back to 0.
        if (state instanceof PlayingViewModel.RoundState && ((PlayingViewModel.RoundState) state).getRound() != shownRound) {
            shownRound = ((PlayingViewModel.RoundState) state).getRound();
            getBinding().letterBoard.setBoard(new LetterGrid(shownRound.getGrid().getCells()));
            getBinding().setProgressValue(0);
        }
    }

    private void onCards(ArrayList<AnswerInfo> answers) {
        cards = answers;
        // A new adapter is built for every list and sized from the list view's current height,
        // which is 0 if the view has not been laid out yet.
        cardAdapter = new CardGridAdapter(getBinding().subWordList.getHeight(), cards);
        getBinding().subWordList.setAdapter(cardAdapter);
    }

    private void onCheckResult(PlayingViewModel.CheckResult result) {
        // Wrong answers, and anything arriving after the game has ended, are dropped without
        // touching the board.
        if (!result.isCorrect() || finished) {
            return;
        }
        // The streak drawn is the last dragged selection.
        getBinding().letterBoard.addStreak(pendingSelection);
        cards.get(result.getWordIndex()).setAnswered(true);
        cardAdapter.notifyItemChanged(result.getWordIndex());
        Puzzle round = playingViewModel.getGameRound();
        // Percent found, using integer division: 3 of 8 words gives 3*100/8 = 37.
        getBinding().setProgressValue(round.getAnsweredCount() * 100 / round.getUsedWords().size());
        if (round.isComplete()) {
            onWin(round);
        }
    }

    private void onTime(Long seconds) {
        if (seconds == null || finished) {
            return;
        }
        // A negative count is shown as 0.
        getBinding().timerText.setText(String.valueOf(Math.max(seconds, 0)));
        // Reaching zero ends the round as a loss with 0 stars; finished blocks a second call on
        // the next tick.
        if (seconds <= 0) {
            finished = true;
            showResult(false, 0);
        }
    }

    /** Stars by the time left: 3 with two thirds or more, 2 with a third or more, else 1. */
    private void onWin(Puzzle round) {
        finished = true;
        // The timer is stopped before the time left is read, so the star count uses a fixed value.
        PlayingViewModel.getTimer(playingViewModel).stop();
        // The full time is 50 per word used, so 8 words give 400.
        long total = round.getUsedWords().size() * 50L;
        long left = PlayingViewModel.getRemainingTime(playingViewModel);
        // Compares left*3 with total and total*2 to avoid fractions. With a total of 400: 270 left
        // gives 810 >= 800 and 3 stars; 150 left gives 450 and 2 stars; 100 left gives 300 and 1
        // star.
        int stars = left * 3 >= total * 2 ? 3 : left * 3 >= total ? 2 : 1;
        diamondReward = level.isDiamondLevel();
        // 3 stars give a reward of 3 on a diamond level and 30 otherwise.
        reward = diamondReward ? stars : stars * 10L;
        level.setStatus(1);
        if (diamondReward) {
            // Keeps the best result, so replaying a level with fewer stars never lowers it.
            level.setDiamonds(Math.max(level.getDiamonds(), stars));
        } else {
            level.setStars(Math.max(level.getStars(), stars));
        }
        // nextLevel looks the level up with indexOf after the changes above; because
        // CategoryItem.equals compares every field, the entry it finds must hold the same updated
        // values.
        CategoryItem next = nextLevel();
        if (next != null) {
            next.setUnlocked(true);
        }
        // The category with its changed levels is handed over before the reward, the result dialog
        // and the prize.
        updateCategory(category);
        addReward();
        showResult(true, stars);
        winPrize();
    }

    private void showResult(boolean won, int stars) {
        // On a diamond level the reward goes into the diamond amount and the star amount is 0,
        // otherwise the reverse; after a loss the reward is still 0, so both amounts are 0.
        resultDialog = new WinLoseDialog(getActivity(), level.getLevel(), stars, diamondReward ? reward : 0,
                diamondReward ? 0 : reward, won, nextLevel() != null, level.isDiamondLevel(), (view, action) -> {
            playFeedback();
            if ("home".equals(action)) {
                finish();
            } else if ("ref".equals(action)) {
                playLevel(level);
            } else if ("next".equals(action) && won && nextLevel() != null) {
                playLevel(nextLevel());
            } else if (("4".equals(action) || "ads".equals(action)) && !(won && rewardDoubled)) {
                getViewModel().getVideoRequests().setValue(won ? "REWARD_2X" : "SKIP");
            }
        });
        resultDialog.showIfPossible();
    }

    private CategoryItem nextLevel() {
        ArrayList<CategoryItem> levels = levelsOf(category);
        int index = levels.indexOf(level);
        // Returns null for the last level, and also when the level is not found and indexOf gives
        // -1.
        return index >= 0 && index + 1 < levels.size() ? levels.get(index + 1) : null;
    }

    private static ArrayList<CategoryItem> levelsOf(Object category) {
        if (category instanceof com.calmelix.search.word.db.cache.PuzzleCategory) {
            return ((com.calmelix.search.word.db.cache.PuzzleCategory) category).getSubCategories();
        } else if (category instanceof com.calmelix.search.word.db.cache.ClassicCategory) {
            return ((com.calmelix.search.word.db.cache.ClassicCategory) category).getSubCategories();
        } else if (category instanceof com.calmelix.search.word.db.cache.ClassicPuzzleCategory) {
            return ((com.calmelix.search.word.db.cache.ClassicPuzzleCategory) category).getSubCategories();
        } else if (category instanceof com.calmelix.search.word.db.cache.ChallengeCategory) {
            return ((com.calmelix.search.word.db.cache.ChallengeCategory) category).getSubCategories();
        } else if (category instanceof com.calmelix.search.word.db.cache.HiddenCategory) {
            return ((com.calmelix.search.word.db.cache.HiddenCategory) category).getSubCategories();
        } else if (category instanceof com.calmelix.search.word.db.cache.BlitzCategory) {
            return ((com.calmelix.search.word.db.cache.BlitzCategory) category).getSubCategories();
        }
        // Any other type, including null, gives an empty list, so nextLevel returns null.
        return new ArrayList<>();
    }

    /** Stars go to the stars and total stars, diamonds to the diamonds and total diamonds. */
    private void addReward() {
        if (user == null) {
            return;
        }
        if (diamondReward) {
            // Null balances count as 0; the reward is added to both the current balance and the
            // running total.
            user.setDiamonds((user.getDiamonds() == null ? 0 : user.getDiamonds()) + reward);
            user.setTotalDiamonds((user.getTotalDiamonds() == null ? 0 : user.getTotalDiamonds()) + reward);
        } else {
            user.setStars((user.getStars() == null ? 0 : user.getStars()) + reward);
            user.setTotalStars((user.getTotalStars() == null ? 0 : user.getTotalStars()) + reward);
        }
        getUserDataRepository().saveData(user);
    }

    /** A finished level wins one of the prizes not won yet. */
    private void winPrize() {
        // Only the first prize in list order is granted, and it is saved with order 1 before its
        // dialog opens. An empty list, or one where every order is nonzero, does nothing.
        for (WinPrize prize : prizes) {
            if (prize.getOrder() == 0) {
                prize.setOrder(1);
                getWinPrizeRepository().saveItem(prize);
                prizeDialog = new WinPrizeDialog(getActivity(), prize, (view, action) -> {
                    playFeedback();
                    prizeDialog.dismissIfShowing();
                });
                prizeDialog.showIfPossible();
                return;
            }
        }
    }

    private void playLevel(CategoryItem next) {
        // The chosen level is written to the shared view model before the new screen starts,
        // because onActivityReady reads it from there; finishing this screen leaves a single game
        // screen open.
        getViewModel().getSelectedLevel().setValue(next);
        startActivity(new Intent(getActivity(), PlayingActivity.class));
        finish();
    }

    /** REWARD_2X adds the level's reward once more (the dialog asks for it once); SKIP opens the next level and plays it. */
    private void onVideoWatched(String event) {
        if ("REWARD_2X".equals(event)) {
            rewardDoubled = true;
            addReward();
            resultDialog.showRewardText();
        } else if ("SKIP".equals(event)) {
            CategoryItem next = nextLevel();
            // SKIP on the last level just closes the screen.
            if (next != null) {
                next.setUnlocked(true);
                updateCategory(category);
                playLevel(next);
            } else {
                finish();
            }
        } else {
            return;
        }
        // Clearing the handled event stops the LiveData from handing it out again to a later
        // observer; any other event returns earlier and is left as it was.
        getViewModel().getRewardEvents().setValue(null);
    }

    private void useHint() {
        Long hints = user == null ? null : user.getHints();
        // With no loaded user or no hints left, the player is sent to the purchase screen instead.
        if (hints == null || hints <= 0) {
            startActivity(new Intent(getActivity(), PurchaseActivity.class));
            return;
        }
        for (int i = 0; i < cards.size(); i++) {
            AnswerInfo card = cards.get(i);
            // The first unanswered card whose label is not yet the full word is revealed. One hint
            // is spent per reveal, and none is spent when every card is already answered or shown.
            if (!card.isAnswered() && !card.getLabel().equals(card.getWord().getText())) {
                card.setLabel(card.getWord().getText());
                cardAdapter.notifyItemChanged(i);
                user.setHints(hints - 1);
                getUserDataRepository().saveData(user);
                // Each spent hint adds progress to tracker entry 23.
                getAchievementTracker().incrementProgress(23, "Use hints");
                return;
            }
        }
    }

    private void pause() {
        // The game stays stopped while the dialog is open; any action other than home or ref
        // resumes it.
        playingViewModel.stop();
        pauseDialog = new PauseDialog(getActivity(), (view, action) -> {
            playFeedback();
            pauseDialog.dismissIfShowing();
            if ("home".equals(action)) {
                finish();
            } else if ("ref".equals(action)) {
                playLevel(level);
            } else {
                playingViewModel.resume();
            }
        });
        pauseDialog.showIfPossible();
    }

    @Override
    public void onClick(View view) {
        // Taps reported as double clicks are dropped before any sound or action.
        if (GameUtilsKt.isDoubleClick()) {
            return;
        }
        playFeedback();
        if (view == getBinding().backButton) {
            finish();
        } else if (view == getBinding().hintButton) {
            useHint();
        } else if (view == getBinding().menuButton) {
            pause();
        } else if (view == getBinding().shareButton) {
            GameUtilsKt.shareApp(getActivity(), "");
        } else if (view == getBinding().skipButton) {
            // Asks for a SKIP video through the shared view model; the level is skipped only when
            // onVideoWatched later receives SKIP.
            getViewModel().getVideoRequests().setValue("SKIP");
        } else if (view == getBinding().settingsButton) {
            startActivity(new Intent(getActivity(), SettingActivity.class));
        } else if (view == getBinding().timerButton) {
            startActivity(new Intent(getActivity(), PurchaseActivity.class));
        }
    }

    @Override
    protected void onUserDataLoaded(UserData userData) {
        // Cached for rewards and hints, and bound to the layout for display.
        user = userData;
        getBinding().setRecord(userData);
    }

    @Override
    protected void onWinPrizesLoaded(ArrayList<WinPrize> list) {
        // Replaces the list that winPrize searches.
        prizes = list;
    }

    @Override
    protected void onDestroy() {
        // The view model is null if the screen is destroyed before onActivityReady ran; otherwise
        // its timer is stopped so it does not keep ticking after the screen is gone.
        if (playingViewModel != null) {
            PlayingViewModel.getTimer(playingViewModel).stop();
        }
        super.onDestroy();
    }
}
