/*
 * Shared base for the game's screens: it inflates a data-binding layout lazily and pulls its view
 * model, preferences, a MusicManager, an achievement tracker and several repositories from Koin on
 * first use. onCreate builds the dialogs and ad manager, then posts a runnable that calls
 * onActivityReady and afterwards subscribes to every repository's LiveData. Each pack list that
 * arrives is copied to a protected hook for the subclass and reduced to three counts fed to the
 * achievement tracker. User data feeds star and diamond totals, and the prize list may be topped
 * up from SeedData. It also handles rewarded-video requests, a single message dialog, a progress
 * dialog and a fade transition on startActivity.
 */
package com.calmelix.search.word.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelix.search.word.R;
import com.calmelix.search.word.controller.AchievementTracker;
import com.calmelix.search.word.controller.RewardAdManager;
import com.calmelix.search.word.db.entity.UserData;
import com.calmelix.search.word.db.entity.WinPrize;
import com.calmelix.search.word.db.cache.ClassicCategory;
import com.calmelix.search.word.db.cache.HiddenCategory;
import com.calmelix.search.word.db.cache.BlitzCategory;
import com.calmelix.search.word.db.cache.ChallengeCategory;
import com.calmelix.search.word.db.cache.MarathonCategory;
import com.calmelix.search.word.db.cache.PuzzleCategory;
import com.calmelix.search.word.db.repository.WinPrizeRepository;
import com.calmelix.search.word.db.repository.UserDataRepository;
import com.calmelix.search.word.db.repository.pack.BlitzRepository;
import com.calmelix.search.word.db.repository2.HiddenRepository;
import com.calmelix.search.word.db.repository2.MarathonRepository;
import com.calmelix.search.word.db.repository2.ClassicRepository;
import com.calmelix.search.word.db.repository2.PuzzleRepository;
import com.calmelix.search.word.db.repository2.ClassicPuzzleRepository;
import com.calmelix.search.word.db.repository2.ChallengeRepository;
import com.calmelix.search.word.dialog.CommonMsgDialog;
import com.calmelix.search.word.dialog.ProgressDialog;
import com.calmelix.search.word.model.CategoryItem;
import com.calmelix.search.word.model.CompletedAchievement;
import com.calmelix.search.word.prefs.PrefsKt;
import com.calmelix.search.word.prefs.ToastUtilsKt;
import com.calmelix.search.word.util.GameViewModel;
import com.calmelix.search.word.util.MusicManager;
import com.calmelix.search.word.util.SeedData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Base activity that inflates a data-binding layout, observes the game repositories
 * and reports the loaded progress to the achievement tracker.
 */
@SuppressLint("Registered")
public abstract class BaseBindingActivity<T extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Layout resource passed by the subclass constructor; BindingProvider inflates it on the first
     * getBinding call.
     */
    private final int contentLayoutId;
    /**
     * Each dependency below is a Lazy in NONE mode, which does no locking: its provider runs on
     * the first getter call and the result is kept for the life of the activity. Every provider
     * here looks up the Koin root scope with no qualifier and no parameters.
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new GameViewModelProvider(this, null, null));
    private final Lazy prefs = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PreferencesProvider(this, null, null));
    private final Lazy achievementTracker = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AchievementTrackerProvider(this, null, null));
    private final Lazy feedbackManager = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FeedbackManagerProvider(this, null, null));
    private final Lazy userDataRepository = LazyKt.lazy(LazyThreadSafetyMode.NONE, new UserDataRepositoryProvider(this, null, null));
    private final Lazy winPrizeRepository = LazyKt.lazy(LazyThreadSafetyMode.NONE, new WinPrizeRepositoryProvider(this, null, null));
    private final Lazy puzzleRepository = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PuzzleRepositoryProvider(this, null, null));
    private final Lazy classicRepository = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ClassicRepositoryProvider(this, null, null));
    private final Lazy classicPuzzleRepository = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ClassicPuzzleRepositoryProvider(this, null, null));
    private final Lazy challengeRepository = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ChallengeRepositoryProvider(this, null, null));
    private final Lazy hiddenRepository = LazyKt.lazy(LazyThreadSafetyMode.NONE, new HiddenRepositoryProvider(this, null, null));
    private final Lazy blitzRepository = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BlitzRepositoryProvider(this, null, null));
    private final Lazy marathonRepository = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MarathonRepositoryProvider(this, null, null));
    private final ArrayList<CompletedAchievement> cachedItems = new ArrayList<>();
    /**
     * Reading this value calls DataBindingUtil.setContentView, so the first getBinding call is
     * also what sets the activity's content view.
     */
    private final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BindingProvider());
    /**
     * Resolves to this same activity; getActivity exposes it as an AppCompatActivity for dialogs,
     * toasts and the ad manager.
     */
    private final Lazy activity = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityProvider());
    /**
     * One-shot handler for the next activity result; onActivityResultReceived runs it and then
     * clears it.
     */
    private Function1<? super ActivityResult, Unit> activityResultCallback;
    private final ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Created in onCreate, so it is null before then; setProgressVisible and onResume check for
     * null.
     */
    private ProgressDialog loadingDialog;
    private RewardAdManager adManager;
    /**
     * Holds only the latest dialog from showMessageDialog; a new call dismisses the old one first.
     */
    private CommonMsgDialog messageDialog;

    public BaseBindingActivity(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
        // registerForActivityResult has to run before the activity reaches STARTED, which is why
        // it sits in the constructor rather than later in the lifecycle.
        this.activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onActivityResultReceived(this, result));
    }

    /** Inflates the data-binding layout on first access. */
    private final class BindingProvider extends Lambda<T> implements Function0<T> {
        /**
         * Arity 0 matches Function0, the type LazyKt.lazy expects.
         */
        BindingProvider() {
            super(0);
        }

        @Override
        public final T invoke() {
            return DataBindingUtil.setContentView(BaseBindingActivity.this, contentLayoutId);
        }
    }

    /**
     * Lazy factory that returns the enclosing activity itself.
     */
    private final class ActivityProvider extends Lambda<BaseBindingActivity<T>> implements Function0<BaseBindingActivity<T>> {
        ActivityProvider() {
            super(0);
        }

        @Override
        public final BaseBindingActivity<T> invoke() {
            return BaseBindingActivity.this;
        }
    }

    /**
     * Runs from the runnable posted in onCreate. onActivityReady goes first, so the subclass has
     * set up its views before observeData subscribes and the loaded hooks start firing.
     */
    private static final void initializeAfterCreate(BaseBindingActivity baseBindingActivity, Bundle bundle) {
        baseBindingActivity.onActivityReady(bundle);
        baseBindingActivity.observeData();
    }

    private static final void onActivityResultReceived(BaseBindingActivity baseBindingActivity, ActivityResult result) {
        Function1<? super ActivityResult, Unit> callback = baseBindingActivity.activityResultCallback;
        if (callback != null) {
            callback.invoke(result);
        }
        // Clearing after the call means a later result with no new handler set is dropped, not
        // handed to the previous one.
        baseBindingActivity.activityResultCallback = null;
    }

    /**
     * Three achievement counts come from one list: the sum of visible children across packs, the
     * packs counted as complete and the packs marked visible. The same shape repeats for the other
     * modes below, each with its own three consecutive ids. A null list is skipped entirely, with
     * no hook call.
     */
    private static final void onBlitzPacksReceived(BaseBindingActivity baseBindingActivity, List<BlitzCategory> list) {
        if (list != null) {
            // The hook gets a copy, so a subclass that adds or removes entries does not change the
            // list the counts are computed from.
            baseBindingActivity.onBlitzLoaded(new ArrayList<>(list));
            int unlockedCount = 0;
            for (BlitzCategory blitzCategory : list) {
                unlockedCount += blitzCategory.getVisibleChildCount();
            }
            // Blitz reports to ids 15, 16 and 17, for levels, complete packs and open packs in
            // that order.
            baseBindingActivity.getAchievementTracker().advanceProgress(15, unlockedCount, "Complete Blitz levels");
            ArrayList<BlitzCategory> completedPacks = new ArrayList<>();
            for (BlitzCategory blitzCategory : list) {
                int visibleChildCount = blitzCategory.getVisibleChildCount();
                ArrayList<CategoryItem> subCategories = blitzCategory.getSubCategories();
                // A pack counts as complete one child short of its full size: with 10
                // sub-categories, 9 visible children is enough. A null sub-category list gives a
                // threshold of -1, so any count of zero or more qualifies.
                if (visibleChildCount >= ((subCategories == null) ? 0 : subCategories.size()) - 1) {
                    completedPacks.add(blitzCategory);
                }
            }
            baseBindingActivity.getAchievementTracker().advanceProgress(16, completedPacks.size(), "Complete Blitz pack");
            ArrayList<BlitzCategory> openPacks = new ArrayList<>();
            for (BlitzCategory blitzCategory : list) {
                // Open means isVisible is true; the pack's child count plays no part here.
                if (blitzCategory.isVisible()) {
                    openPacks.add(blitzCategory);
                }
            }
            baseBindingActivity.getAchievementTracker().advanceProgress(17, openPacks.size(), "Open Blitz pack");
        }
    }

    private static final void onChallengePacksReceived(BaseBindingActivity baseBindingActivity, List<ChallengeCategory> list) {
        if (list != null) {
            baseBindingActivity.onChallengeLoaded(new ArrayList<>(list));
            int unlockedCount = 0;
            for (ChallengeCategory challengeCategory : list) {
                unlockedCount += challengeCategory.getVisibleChildCount();
            }
            // Challenge uses ids 9, 10 and 11.
            baseBindingActivity.getAchievementTracker().advanceProgress(9, unlockedCount, "Complete Challenge levels");
            ArrayList<ChallengeCategory> completedPacks = new ArrayList<>();
            for (ChallengeCategory challengeCategory : list) {
                int visibleChildCount = challengeCategory.getVisibleChildCount();
                ArrayList<CategoryItem> subCategories = challengeCategory.getSubCategories();
                if (visibleChildCount >= ((subCategories == null) ? 0 : subCategories.size()) - 1) {
                    completedPacks.add(challengeCategory);
                }
            }
            baseBindingActivity.getAchievementTracker().advanceProgress(10, completedPacks.size(), "Complete Challenge pack");
            ArrayList<ChallengeCategory> openPacks = new ArrayList<>();
            for (ChallengeCategory challengeCategory : list) {
                if (challengeCategory.isVisible()) {
                    openPacks.add(challengeCategory);
                }
            }
            baseBindingActivity.getAchievementTracker().advanceProgress(11, openPacks.size(), "Open Challenge pack");
        }
    }

    private static final void onClassicPacksReceived(BaseBindingActivity baseBindingActivity, List<ClassicCategory> list) {
        if (list != null) {
            baseBindingActivity.onClassicLoaded(new ArrayList<>(list));
            int unlockedCount = 0;
            for (ClassicCategory classicCategory : list) {
                unlockedCount += classicCategory.getVisibleChildCount();
            }
            // Classic uses ids 3, 4 and 5.
            baseBindingActivity.getAchievementTracker().advanceProgress(3, unlockedCount, "Complete Classic levels");
            ArrayList<ClassicCategory> completedPacks = new ArrayList<>();
            for (ClassicCategory classicCategory : list) {
                int visibleChildCount = classicCategory.getVisibleChildCount();
                ArrayList<CategoryItem> subCategories = classicCategory.getSubCategories();
                if (visibleChildCount >= ((subCategories == null) ? 0 : subCategories.size()) - 1) {
                    completedPacks.add(classicCategory);
                }
            }
            baseBindingActivity.getAchievementTracker().advanceProgress(4, completedPacks.size(), "Complete Classic pack");
            ArrayList<ClassicCategory> openPacks = new ArrayList<>();
            for (ClassicCategory classicCategory : list) {
                if (classicCategory.isVisible()) {
                    openPacks.add(classicCategory);
                }
            }
            baseBindingActivity.getAchievementTracker().advanceProgress(5, openPacks.size(), "Open Classic pack");
        }
    }

    private static final void onClassicPuzzlePacksReceived(BaseBindingActivity baseBindingActivity, List<com.calmelix.search.word.db.cache.ClassicPuzzleCategory> list) {
        if (list != null) {
            baseBindingActivity.onClassicPuzzleLoaded(new ArrayList<>(list));
            int unlockedCount = 0;
            for (com.calmelix.search.word.db.cache.ClassicPuzzleCategory classicPuzzleCategory : list) {
                unlockedCount += classicPuzzleCategory.getVisibleChildCount();
            }
            // ClassicPuzzle uses ids 6, 7 and 8.
            baseBindingActivity.getAchievementTracker().advanceProgress(6, unlockedCount, "Complete ClassicPuzzle levels");
            ArrayList<com.calmelix.search.word.db.cache.ClassicPuzzleCategory> completedPacks = new ArrayList<>();
            for (com.calmelix.search.word.db.cache.ClassicPuzzleCategory classicPuzzleCategory : list) {
                int visibleChildCount = classicPuzzleCategory.getVisibleChildCount();
                ArrayList<CategoryItem> subCategories = classicPuzzleCategory.getSubCategories();
                if (visibleChildCount >= ((subCategories == null) ? 0 : subCategories.size()) - 1) {
                    completedPacks.add(classicPuzzleCategory);
                }
            }
            baseBindingActivity.getAchievementTracker().advanceProgress(7, completedPacks.size(), "Complete ClassicPuzzle pack");
            ArrayList<com.calmelix.search.word.db.cache.ClassicPuzzleCategory> openPacks = new ArrayList<>();
            for (com.calmelix.search.word.db.cache.ClassicPuzzleCategory classicPuzzleCategory : list) {
                if (classicPuzzleCategory.isVisible()) {
                    openPacks.add(classicPuzzleCategory);
                }
            }
            baseBindingActivity.getAchievementTracker().advanceProgress(8, openPacks.size(), "Open ClassicPuzzle pack");
        }
    }

    private static final void onHiddenPacksReceived(BaseBindingActivity baseBindingActivity, List<HiddenCategory> list) {
        if (list != null) {
            baseBindingActivity.onHiddenLoaded(new ArrayList<>(list));
            int unlockedCount = 0;
            for (HiddenCategory hiddenCategory : list) {
                unlockedCount += hiddenCategory.getVisibleChildCount();
            }
            // Hidden uses ids 12, 13 and 14.
            baseBindingActivity.getAchievementTracker().advanceProgress(12, unlockedCount, "Complete Hidden levels");
            ArrayList<HiddenCategory> completedPacks = new ArrayList<>();
            for (HiddenCategory hiddenCategory : list) {
                int visibleChildCount = hiddenCategory.getVisibleChildCount();
                ArrayList<CategoryItem> subCategories = hiddenCategory.getSubCategories();
                if (visibleChildCount >= ((subCategories == null) ? 0 : subCategories.size()) - 1) {
                    completedPacks.add(hiddenCategory);
                }
            }
            baseBindingActivity.getAchievementTracker().advanceProgress(13, completedPacks.size(), "Complete Hidden pack");
            ArrayList<HiddenCategory> openPacks = new ArrayList<>();
            for (HiddenCategory hiddenCategory : list) {
                if (hiddenCategory.isVisible()) {
                    openPacks.add(hiddenCategory);
                }
            }
            baseBindingActivity.getAchievementTracker().advanceProgress(14, openPacks.size(), "Open Hidden pack");
        }
    }

    private static final void onMarathonPacksReceived(BaseBindingActivity baseBindingActivity, List<MarathonCategory> list) {
        if (list != null) {
            baseBindingActivity.onMarathonLoaded(new ArrayList<>(list));
            int unlockedCount = 0;
            for (MarathonCategory marathonCategory : list) {
                unlockedCount += marathonCategory.getVisibleChildCount();
            }
            // Marathon uses ids 18, 19 and 20.
            baseBindingActivity.getAchievementTracker().advanceProgress(18, unlockedCount, "Complete Marathon levels");
            ArrayList<MarathonCategory> completedPacks = new ArrayList<>();
            for (MarathonCategory marathonCategory : list) {
                int visibleChildCount = marathonCategory.getVisibleChildCount();
                ArrayList<CategoryItem> subCategories = marathonCategory.getSubCategories();
                if (visibleChildCount >= ((subCategories == null) ? 0 : subCategories.size()) - 1) {
                    completedPacks.add(marathonCategory);
                }
            }
            baseBindingActivity.getAchievementTracker().advanceProgress(19, completedPacks.size(), "Complete Marathon pack");
            ArrayList<MarathonCategory> openPacks = new ArrayList<>();
            for (MarathonCategory marathonCategory : list) {
                if (marathonCategory.isVisible()) {
                    openPacks.add(marathonCategory);
                }
            }
            baseBindingActivity.getAchievementTracker().advanceProgress(20, openPacks.size(), "Open Marathon pack");
        }
    }

    /**
     * Plays feedback through playFeedback before closing the dialog, so an override of
     * playFeedback also changes what the button does.
     */
    private static final void onMessageDialogButtonClick(BaseBindingActivity baseBindingActivity, View view) {
        baseBindingActivity.playFeedback();
        CommonMsgDialog commonMsgDialog = baseBindingActivity.messageDialog;
        if (commonMsgDialog != null) {
            commonMsgDialog.dismissIfShowing();
        }
    }

    /**
     * Puzzle packs use ids 0, 1 and 2, and unlike the other modes they are counted with
     * countUnlocked instead of getVisibleChildCount, while the open count uses isNew instead of
     * isVisible.
     */
    private static final void onPuzzlePacksReceived(BaseBindingActivity baseBindingActivity, List<PuzzleCategory> list) {
        if (list != null) {
            baseBindingActivity.onPuzzleLoaded(new ArrayList<>(list));
            int unlockedCount = 0;
            for (PuzzleCategory puzzleCategory : list) {
                unlockedCount += puzzleCategory.countUnlocked();
            }
            baseBindingActivity.getAchievementTracker().advanceProgress(0, unlockedCount, "Complete Puzzle levels");
            ArrayList<PuzzleCategory> completedPacks = new ArrayList<>();
            for (PuzzleCategory puzzleCategory : list) {
                int countUnlocked = puzzleCategory.countUnlocked();
                ArrayList<CategoryItem> subCategories = puzzleCategory.getSubCategories();
                // Same one-short completion rule as the other modes: 4 sub-categories need 3
                // unlocked.
                if (countUnlocked >= ((subCategories == null) ? 0 : subCategories.size()) - 1) {
                    completedPacks.add(puzzleCategory);
                }
            }
            baseBindingActivity.getAchievementTracker().advanceProgress(1, completedPacks.size(), "Complete Puzzle pack");
            ArrayList<PuzzleCategory> openPacks = new ArrayList<>();
            for (PuzzleCategory puzzleCategory : list) {
                if (puzzleCategory.isNew()) {
                    openPacks.add(puzzleCategory);
                }
            }
            baseBindingActivity.getAchievementTracker().advanceProgress(2, openPacks.size(), "Open Puzzle pack");
        }
    }

    /**
     * Stars and diamonds go through the Kotlin default-argument bridge, where mask 4 leaves the
     * third parameter, the label, at its default, unlike the pack counts, which pass explicit
     * labels.
     */
    private static final void onUserDataReceived(BaseBindingActivity baseBindingActivity, UserData userData) {
        if (userData != null) {
            baseBindingActivity.onUserDataLoaded(userData);
            Long totalStars = userData.getTotalStars();
            // A null total counts as 0. The (int) cast keeps only the low 32 bits, so a total
            // above 2147483647 wraps around and does not arrive as the same number.
            AchievementTracker.advanceProgress$default(baseBindingActivity.getAchievementTracker(), 27, (totalStars == null) ? 0 : (int) totalStars.longValue(), null, 4, null);
            Long totalDiamonds = userData.getTotalDiamonds();
            AchievementTracker.advanceProgress$default(baseBindingActivity.getAchievementTracker(), 28, (totalDiamonds == null) ? 0 : (int) totalDiamonds.longValue(), null, 4, null);
        }
    }

    /**
     * Every source observes with this activity as lifecycle owner, so callbacks arrive only while
     * it is at least STARTED and stop at destroy; a LiveData that already holds a value delivers
     * it once the owner becomes active.
     */
    private final void observeData() {
        // Video requests carry a pending reward for the rewarded-video flow in onVideoReceived.
        getViewModel().getVideoRequests().observe(this, pendingReward -> onVideoReceived(this, pendingReward));
        getUserDataRepository().observeData().observe(this, userData -> onUserDataReceived(this, userData));
        getWinPrizeRepository().observeItems().observe(this, list -> onWinPrizesReceived(this, list));
        getPuzzleRepository().observeAll().observe(this, list -> onPuzzlePacksReceived(this, list));
        getClassicRepository().observeAll().observe(this, list -> onClassicPacksReceived(this, list));
        getClassicPuzzleRepository().observeAll().observe(this, list -> onClassicPuzzlePacksReceived(this, list));
        getChallengeRepository().observeAll().observe(this, list -> onChallengePacksReceived(this, list));
        getHiddenRepository().observeAll().observe(this, list -> onHiddenPacksReceived(this, list));
        getBlitzRepository().observeAll().observe(this, list -> onBlitzPacksReceived(this, list));
        getMarathonRepository().observeAll().observe(this, list -> onMarathonPacksReceived(this, list));
    }

    /**
     * Null events are ignored. A stored video count of 5 or less keeps the id and starts an ad
     * load; any higher count only shows a toast. Either way the request is then cleared.
     */
    private static final void onVideoReceived(BaseBindingActivity baseBindingActivity, String pendingReward) {
        if (pendingReward != null) {
            if (PrefsKt.getVideo(baseBindingActivity.getPrefs()) <= 5) {
                // The reward id is stored on the view model, which the ad manager was also given
                // in onCreate, before the ad load starts.
                baseBindingActivity.getViewModel().setPendingReward(pendingReward);
                RewardAdManager rewardAdManager = baseBindingActivity.adManager;
                if (rewardAdManager != null) {
                    rewardAdManager.loadAd();
                }
                // Resetting to null fires this observer again with null, which the outer check
                // ignores, and keeps a later subscriber from receiving the same request again.
                baseBindingActivity.getViewModel().getVideoRequests().setValue(null);
                return;
            }
            ToastUtilsKt.showToast("Daily video is over", baseBindingActivity.getActivity());
            baseBindingActivity.getViewModel().getVideoRequests().setValue(null);
        }
    }

    /**
     * Only prizes whose order is 1 or 2 count toward id 21, and the tracker is not called when
     * none match, unlike the pack handlers, which report even a zero.
     */
    private static final void onWinPrizesReceived(BaseBindingActivity baseBindingActivity, List<WinPrize> list) {
        if (list != null) {
            ArrayList<WinPrize> wonPrizes = new ArrayList<>();
            for (WinPrize prize : list) {
                if (prize.getOrder() == 1 || prize.getOrder() == 2) {
                    wonPrizes.add(prize);
                }
            }
            if (!wonPrizes.isEmpty()) {
                baseBindingActivity.getAchievementTracker().advanceProgress(21, wonPrizes.size(), "winning prize");
            }
            baseBindingActivity.onWinPrizesLoaded(new ArrayList<>(list));
            // When fewer prizes are stored than SeedData has names, the result of calculatePrizes
            // for the current count is saved; for example, 3 stored rows against 5 names saves
            // calculatePrizes(3).
            if (list.size() < SeedData.INSTANCE.getPrizeNames().length) {
                baseBindingActivity.getWinPrizeRepository().saveItems(SeedData.INSTANCE.calculatePrizes(list.size()));
            }
        }
    }

    private final MarathonRepository getMarathonRepository() {
        return (MarathonRepository) this.marathonRepository.getValue();
    }

    private final MusicManager getFeedbackManager() {
        return (MusicManager) this.feedbackManager.getValue();
    }

    /**
     * Dismisses any dialog already held before building a new one, so at most one message dialog
     * is referenced; its button goes through onMessageDialogButtonClick.
     */
    public void showMessageDialog(String title, String msg, String btn) {
        CommonMsgDialog commonMsgDialog = this.messageDialog;
        if (commonMsgDialog != null) {
            commonMsgDialog.dismissIfShowing();
        }
        this.messageDialog = new CommonMsgDialog(getActivity(), title, msg, btn, view -> onMessageDialogButtonClick(this, view));
        CommonMsgDialog newDialog = this.messageDialog;
        if (newDialog != null) {
            newDialog.showIfPossible();
        }
    }

    protected void playFeedback() {
        getFeedbackManager().play();
    }

    protected final AppCompatActivity getActivity() {
        return (AppCompatActivity) this.activity.getValue();
    }

    /**
     * Unchecked cast; if a subclass's T does not match the binding class generated for
     * contentLayoutId, the ClassCastException appears where the result is used.
     */
    protected final T getBinding() {
        return (T) this.binding.getValue();
    }

    /**
     * Called once per create, after the layout is inflated and the posted runnable runs; bundle is
     * the saved state given to onCreate, null on a fresh start.
     */
    public abstract void onActivityReady(Bundle bundle);

    /**
     * Hooks like this one do nothing by default, so subclasses override only the modes they show.
     * Each call receives a fresh copy of the list on every emission.
     */
    protected void onBlitzLoaded(ArrayList<BlitzCategory> packs) {
    }

    protected final BlitzRepository getBlitzRepository() {
        return (BlitzRepository) this.blitzRepository.getValue();
    }

    protected final GameViewModel getViewModel() {
        return (GameViewModel) this.viewModel.getValue();
    }

    protected void onChallengeLoaded(ArrayList<ChallengeCategory> packs) {
    }

    protected final ChallengeRepository getChallengeRepository() {
        return (ChallengeRepository) this.challengeRepository.getValue();
    }

    protected void onClassicLoaded(ArrayList<ClassicCategory> packs) {
    }

    protected final ClassicRepository getClassicRepository() {
        return (ClassicRepository) this.classicRepository.getValue();
    }

    protected void onClassicPuzzleLoaded(ArrayList<com.calmelix.search.word.db.cache.ClassicPuzzleCategory> packs) {
    }

    protected final ClassicPuzzleRepository getClassicPuzzleRepository() {
        return (ClassicPuzzleRepository) this.classicPuzzleRepository.getValue();
    }

    protected final AchievementTracker getAchievementTracker() {
        return (AchievementTracker) this.achievementTracker.getValue();
    }

    protected void onHiddenLoaded(ArrayList<HiddenCategory> packs) {
    }

    protected final HiddenRepository getHiddenRepository() {
        return (HiddenRepository) this.hiddenRepository.getValue();
    }

    protected void onMarathonLoaded(ArrayList<MarathonCategory> packs) {
    }

    protected final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefs.getValue();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The dialog and ad manager are built before the binding is inflated; the ad manager gets
        // the same view model, tracker, user data repository and preferences instances this
        // activity uses.
        this.loadingDialog = new ProgressDialog(getActivity());
        this.adManager = new RewardAdManager(getActivity(), getViewModel(), getAchievementTracker(), getUserDataRepository(), getPrefs());
        // Defer setup until the inflated layout is attached.
        getBinding().getRoot().post(() -> initializeAfterCreate(this, bundle));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Handed over again on every resume, so the ad manager holds this activity's loading
        // dialog whenever the activity comes back to the foreground.
        RewardAdManager rewardAdManager = this.adManager;
        if (rewardAdManager != null) {
            rewardAdManager.setProgressDialog(this.loadingDialog);
        }
    }

    protected void onPuzzleLoaded(ArrayList<PuzzleCategory> packs) {
    }

    protected final PuzzleRepository getPuzzleRepository() {
        return (PuzzleRepository) this.puzzleRepository.getValue();
    }

    protected final UserDataRepository getUserDataRepository() {
        return (UserDataRepository) this.userDataRepository.getValue();
    }

    protected void onUserDataLoaded(UserData userData) {
    }

    protected void onWinPrizesLoaded(ArrayList<WinPrize> prizes) {
    }

    /**
     * Does nothing before onCreate has created the dialog.
     */
    protected void setProgressVisible(boolean visible) {
        ProgressDialog progressDialog = this.loadingDialog;
        if (progressDialog != null) {
            if (!visible) {
                progressDialog.dismissIfShowing();
            } else {
                progressDialog.showIfPossible();
            }
        }
    }

    /**
     * Saves a category row, of whichever mode, through its mode's repository.
     */
    protected final void updateCategory(Object category) {
        // Dispatch is by runtime type and stops at the first match. Classic categories are saved
        // with insert while the others use update, and an object of any type not listed here is
        // ignored without error.
        if (category instanceof PuzzleCategory) {
            getPuzzleRepository().update((PuzzleCategory) category);
        } else if (category instanceof ClassicCategory) {
            getClassicRepository().insert((ClassicCategory) category);
        } else if (category instanceof com.calmelix.search.word.db.cache.ClassicPuzzleCategory) {
            getClassicPuzzleRepository().update((com.calmelix.search.word.db.cache.ClassicPuzzleCategory) category);
        } else if (category instanceof ChallengeCategory) {
            getChallengeRepository().update((ChallengeCategory) category);
        } else if (category instanceof HiddenCategory) {
            getHiddenRepository().update((HiddenCategory) category);
        } else if (category instanceof BlitzCategory) {
            getBlitzRepository().update((BlitzCategory) category);
        }
    }

    protected final WinPrizeRepository getWinPrizeRepository() {
        return (WinPrizeRepository) this.winPrizeRepository.getValue();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Applied after every startActivity(Intent) call made on this activity, giving each launch
        // the fade enter and exit animations.
        overridePendingTransition(R.anim.animate_fade_enter, R.anim.animate_fade_exit);
    }
}
