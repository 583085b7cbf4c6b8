/*
 * Fetches a rewarded ad on demand, shows it as soon as it arrives, and grants the reward that is
 * pending at the time the user earns it. loadAd shows the optional progress dialog and starts the
 * load. On success the load callback dismisses the dialog, stores the ad and calls showAd; on
 * failure it shows a toast and clears the stored ad. showAd attaches full-screen callbacks and
 * shows the stored ad with onRewardCallback as the reward listener, or shows a toast when no ad is
 * stored. The rewardedAd field is the shared state: it is set on load and cleared on load failure
 * or dismissal, so a dismissed ad is not reused.
 */
package com.calmelix.search.word.controller;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.calmelix.search.word.R;
import com.calmelix.search.word.db.entity.UserData;
import com.calmelix.search.word.db.repository.UserDataRepository;
import com.calmelix.search.word.dialog.ProgressDialog;
import com.calmelix.search.word.prefs.PrefsKt;
import com.calmelix.search.word.prefs.ToastUtilsKt;
import com.calmelix.search.word.util.GameUtilsKt;
import com.calmelix.search.word.util.GameViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads and shows a rewarded ad. The reward applied depends on the view model's pendingReward. It
 * also records achievement progress and a watched-video count.
 */
public final class RewardAdManager {
    private final Activity activity;
    private final GameViewModel gameViewModel;
    private final AchievementTracker achievementTracker;
    /**
     * Optional. It stays null until setProgressDialog is called, and every use checks for null, so
     * loading and showing work without a dialog.
     */
    private ProgressDialog progressDialog;
    private final SharedPreferences preferences;
    /**
     * Null until a load succeeds. The load and full-screen callbacks write it through
     * access$setRewardedAd$p.
     */
    private RewardedAd rewardedAd;
    private final UserDataRepository userRepository;
    /**
     * Built once in the constructor and reused for every load.
     */
    private AdRequest adRequest;

    public RewardAdManager(Activity activity, GameViewModel gameViewModel, AchievementTracker achievementTracker, UserDataRepository userRepository, SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(gameViewModel, "c");
        Intrinsics.checkNotNullParameter(achievementTracker, "handleDbData");
        Intrinsics.checkNotNullParameter(userRepository, "userContract");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.activity = activity;
        this.gameViewModel = gameViewModel;
        this.achievementTracker = achievementTracker;
        this.userRepository = userRepository;
        this.preferences = preferences;
        AdRequest request = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(request, "Builder().build()");
        this.adRequest = request;
    }

    /**
     * These static accessors let the anonymous callback classes below read and write this
     * instance's private fields.
     */
    public static final Activity access$getActivity(RewardAdManager manager) {
        return manager.activity;
    }

    public static final AchievementTracker access$getAchievementTracker(RewardAdManager manager) {
        return manager.achievementTracker;
    }

    public static final ProgressDialog access$getProgressDialog(RewardAdManager manager) {
        return manager.progressDialog;
    }

    public static final SharedPreferences access$getPreferences(RewardAdManager manager) {
        return manager.preferences;
    }

    public static final void access$setRewardedAd$p(RewardAdManager manager, RewardedAd rewardedAd) {
        manager.rewardedAd = rewardedAd;
    }

    /**
     * The reward listener passed to RewardedAd.show in showAd. It runs when the ad reports an
     * earned reward and reads the pending reward at that moment, not at load time.
     */
    private static final void onRewardCallback(RewardAdManager manager, RewardItem rewardItem) {
        String event;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        // Counted before pendingReward is checked, so it applies even when pendingReward is null or
        // unknown.
        manager.achievementTracker.incrementProgress(22, "Watch advertisement");

        String pendingReward = manager.gameViewModel.getPendingReward();
        // A null or unmatched pendingReward posts no event.
        if (pendingReward != null) {
            switch (pendingReward) {
                case "CATEGORY_OPEN":
                    event = "CATEGORY_OPEN";
                    break;
                case "REWARD_2X":
                    event = "REWARD_2X";
                    break;
                // Adds 5 stars directly. Null stars count as 0, so null becomes 5 and 12 becomes
                // 17. Returns early, so no event is posted.
                case "GET_REWARD": {
                    UserData user = manager.userRepository.getData();
                    Long stars = user.getStars();
                    user.setStars((stars == null ? 0L : stars.longValue()) + 5);
                    manager.userRepository.saveData(user);
                    return;
                }
                case "SKIP":
                    event = "SKIP";
                    break;
                case "LEVEL_OPEN":
                    event = "LEVEL_OPEN";
                    break;
                default:
                    return;
            }
            // The other matched cases pass their own key to the reward events.
            manager.gameViewModel.getRewardEvents().setValue(event);
        }
    }

    /**
     * Only starts a request. Showing happens from onAdLoaded, so one call to loadAd is enough to
     * both load and display an ad.
     */
    public final void loadAd() {
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.showIfPossible();
        }

        RewardedAd.load(this.activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", this.adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Intrinsics.checkNotNullParameter(adError, "adError");
                ProgressDialog progressDialog = RewardAdManager.access$getProgressDialog(RewardAdManager.this);
                if (progressDialog != null) {
                    progressDialog.dismissIfShowing();
                }
                GameUtilsKt.logLongMessage("onAdFailedToLoad", Intrinsics.stringPlus("onAdFailedToLoad:    ", adError.getMessage()));
                String message = RewardAdManager.access$getActivity(RewardAdManager.this).getResources().getString(R.string.videoNotAvailable);
                Intrinsics.checkNotNullExpressionValue(message, "context.resources.getString(R.string.videoNotAvailable)");
                ToastUtilsKt.showToast(message, RewardAdManager.access$getActivity(RewardAdManager.this));
                // Clears any earlier ad, so a later showAd shows the toast instead of reusing a
                // previous ad.
                RewardAdManager.access$setRewardedAd$p(RewardAdManager.this, null);
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                Intrinsics.checkNotNullParameter(ad, "rewardedAd");
                ProgressDialog progressDialog = RewardAdManager.access$getProgressDialog(RewardAdManager.this);
                if (progressDialog != null) {
                    progressDialog.dismissIfShowing();
                }
                GameUtilsKt.logLongMessage("onAdLoaded", Intrinsics.stringPlus("onAdLoaded:    ", ad.getResponseInfo()));
                RewardAdManager.access$setRewardedAd$p(RewardAdManager.this, ad);
                // Shows the ad right away, so loadAd never keeps an ad in reserve.
                RewardAdManager.this.showAd();
            }
        });
    }

    public final void setProgressDialog(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    /**
     * Can also be called on its own; with no stored ad it only shows the videoNotAvailable toast.
     * The callbacks are attached before show so that impression, display and dismissal events
     * reach them.
     */
    public final void showAd() {
        RewardedAd ad = this.rewardedAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // Clearing the ad on dismissal means a second showAd call shows the toast
                    // rather than replaying the same ad.
                    RewardAdManager.access$setRewardedAd$p(RewardAdManager.this, null);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Intrinsics.checkNotNullParameter(adError, "p0");
                    super.onAdFailedToShowFullScreenContent(adError);
                    String message = RewardAdManager.access$getActivity(RewardAdManager.this).getResources().getString(R.string.videoNotAvailable);
                    Intrinsics.checkNotNullExpressionValue(message, "context.resources.getString(R.string.videoNotAvailable)");
                    // The stored ad is left in place here, unlike on dismissal or load failure.
                    ToastUtilsKt.showToast(message, RewardAdManager.access$getActivity(RewardAdManager.this));
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    // Each impression advances achievement 24, separately from achievement 22,
                    // which onRewardCallback counts when a reward is earned.
                    RewardAdManager.access$getAchievementTracker(RewardAdManager.this).incrementProgress(24, "Click on advertisement");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    SharedPreferences prefs = RewardAdManager.access$getPreferences(RewardAdManager.this);
                    // Adds one to the stored video count each time an ad goes full screen (for
                    // example, 3 becomes 4), whether or not the reward is later earned.
                    PrefsKt.setVideo(prefs, PrefsKt.getVideo(prefs) + 1);
                }
            });
        }
        // Reads the field again after the callbacks are set up; the ad found here is shown with
        // the reward listener.
        RewardedAd adToShow = this.rewardedAd;
        if (adToShow != null) {
            adToShow.show(this.activity, rewardItem -> onRewardCallback(this, rewardItem));
        }

        // Reached only when no ad was stored, for example when showAd is called before any load
        // has succeeded or after the ad was dismissed.
        if (adToShow == null) {

            String message = this.activity.getResources().getString(R.string.videoNotAvailable);
            Intrinsics.checkNotNullExpressionValue(message, "context.resources.getString(R.string.videoNotAvailable)");
            ToastUtilsKt.showToast(message, this.activity);
        }
    }
}
