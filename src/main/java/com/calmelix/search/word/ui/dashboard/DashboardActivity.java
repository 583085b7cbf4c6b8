/*
 * Drives the main menu screen. Each tapped view does one of three things: it writes a game mode
 * into the view model and opens the category screen, it opens another screen with an empty mode,
 * or it posts a rewarded-video request. On start the screen sets itself as the click handler and
 * initializes the mobile ads SDK. It loads a banner only while ads are enabled and the stored
 * banner count allows it. It also watches the completed-achievements list to drive a badge. When
 * user data arrives it keeps a day streak in preferences, resets the per-day video and banner
 * counters when the streak continues or starts, and reports the streak to the achievement tracker.
 */
package com.calmelix.search.word.ui.dashboard;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.gson.Gson;
import com.calmelix.search.word.R;
import com.calmelix.search.word.custom.MagicTextView;
import com.calmelix.search.word.prefs.PrefsKt;
import com.calmelix.search.word.prefs.ViewUtils;
import com.calmelix.search.word.ui.achievement.AchievementActivity;
import com.calmelix.search.word.ui.category.CategoryActivity;
import com.calmelix.search.word.ui.extra.ExtraActivity;
import com.calmelix.search.word.ui.purchase.PurchaseActivity;
import com.calmelix.search.word.ui.setting.SettingActivity;
import com.calmelix.search.word.ui.winPrize.WinPrizeActivity;
import com.calmelix.search.word.util.GameUtilsKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DashboardActivity extends com.calmelix.search.word.base.BaseBindingActivity<com.calmelix.search.word.binding.ActivityDashboardBinding> implements android.view.View.OnClickListener {
    
    public DashboardActivity() {
        super(R.layout.activity_dashboard);
    }
    
    /**
     * Load banner ad
     */
    private final void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        getBinding().adView.loadAd(adRequest);
        // Only onAdLoaded and onAdOpened change state; the other callbacks just write a log line.
        getBinding().adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                GameUtilsKt.logLongMessage("onAdClicked", "onAdClicked:     ");
            }

            @Override
            public void onAdClosed() {
                GameUtilsKt.logLongMessage("onAdClosed", "onAdClosed:     ");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // The load error is serialized with Gson so all of its fields end up in one log
                // message.
                GameUtilsKt.logLongMessage("onAdFailedToLoad",
                        "onAdFailedToLoad:     " + new Gson().toJson(adError));
            }

            @Override
            public void onAdLoaded() {
                GameUtilsKt.logLongMessage("onAdLoaded", "onAdLoaded:     ");
                SharedPreferences preferences = getPrefs();
                // Each successful load adds one to the stored banner count that onAdsInitialized
                // checks; onUserDataLoaded sets it back to 0 on a new day when the streak
                // continues or starts.
                PrefsKt.setBanner(preferences, PrefsKt.getBanner(preferences) + 1);
            }

            @Override
            public void onAdOpened() {
                // Each time an ad opens, the tracker is called with 24 and this label, so every
                // opened ad counts once.
                getAchievementTracker().incrementProgress(24, "Click on advertisement");
                GameUtilsKt.logLongMessage("onAdOpened", "onAdOpened:     ");
            }
        });
    }
    
    /**
     * Shows the banner only while ads are not removed and at most 20 ads were loaded.
     */
    private static final void onAdsInitialized(DashboardActivity activity, InitializationStatus status) {
        // Both values come from preferences. The ads flag must be 0. A banner count of 20 still
        // passes; the load it triggers raises the count to 21, which blocks further loads until
        // the count is reset.
        if (PrefsKt.getAds(activity.getPrefs()) == 0 && PrefsKt.getBanner(activity.getPrefs()) <= 20) {
            activity.loadBannerAd();
        }
    }
    
    /**
     * Set game mode and open the given screen
     */
    private final void openScreen(java.lang.Class<?> screen, java.lang.String mode) {
        // The intent carries no extras; the chosen mode reaches the next screen only through the
        // view model.
        getViewModel().setMode(mode);
        startActivity(new Intent(getActivity(), screen));
    }
    
    /**
     * Observe Notifications and set it to view
     */
    private final void observeNotifications() {
        // Each emitted list updates the badge, and the observer is registered with this activity
        // as its owner.
        getViewModel().getCompletedAchievements().observe(this, list -> updateNotificationBadge(this, list));
    }
    
    private static final void updateNotificationBadge(com.calmelix.search.word.ui.dashboard.DashboardActivity activity, java.util.ArrayList<?> notifications) {
        // A null list leaves the badge as it is. Visibility and text are both set on settingText6.
        // An empty list hides it; a list of three shows it, with every "##" in the replaceWord
        // string replaced by "3".
        if (notifications != null) {
            MagicTextView badgeView = activity.getBinding().settingText6;
            ViewUtils.setVisible(badgeView, notifications.size() > 0);
            TextView textView = activity.getBinding().settingText6;
            String template = activity.getResources().getString(R.string.replaceWord);
            textView.setText(template.replace("##", String.valueOf(notifications.size())));
        }
    }
    
    @java.lang.Override
    public void onClick(@org.jetbrains.annotations.NotNull
    android.view.View v) {
        // Repeated taps caught by isDoubleClick are dropped before any feedback or navigation.
        if (GameUtilsKt.isDoubleClick()) {
            return;
        }
        playFeedback();
        String mode;
        // The two mode buttons fall through to the category screen with PUZZLE or CLASSIC. Every
        // other handled view either returns early or opens its screen with an empty mode.
        if (v == getBinding().settingText3) {
            mode = "PUZZLE";
        } else if (v == getBinding().settingText1) {
            mode = "CLASSIC";
        } else {
            if (v == getBinding().settingIconFive) {
                // Opens an external store listing and returns without touching the mode.
                GameUtilsKt.openUrl(getActivity(), "https://play.google.com/store/apps/developer?id=Example-Studio");
                return;
            }
            Class<?> screen;
            if (v == getBinding().settingText2) {
                screen = ExtraActivity.class;
            } else if (v == getBinding().settingIconSix) {
                screen = SettingActivity.class;
            } else if (v == getBinding().settingIconTwo) {
                screen = AchievementActivity.class;
            } else if (v == getBinding().settingIconFour) {
                screen = WinPrizeActivity.class;
            } else if (v == getBinding().settingIconOne || v == getBinding().settingText7
                    || v == getBinding().settingIconThree || v == getBinding().settingText9) {
                screen = PurchaseActivity.class;
            } else {
                // settingText4 asks for a rewarded video by posting GET_REWARD; any view not
                // matched above does nothing.
                if (v == getBinding().settingText4) {
                    getViewModel().getVideoRequests().setValue("GET_REWARD");
                }
                return;
            }
            openScreen(screen, "");
            return;
        }
        openScreen(CategoryActivity.class, mode);
    }
    
    @java.lang.Override
    protected void onUserDataLoaded(@org.jetbrains.annotations.NotNull
    com.calmelix.search.word.db.entity.UserData userData) {
        try {
            getBinding().setPair(userData);
            // The date is stored in the Date.toString pattern, so it is parsed back with that same
            // pattern in English. When nothing is stored yet, the current time's string is parsed
            // instead, so the parse always gets a formatted date.
            Date lastOpenDate = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH)
                    .parse(PrefsKt.getDate(getPrefs()).length() == 0 ? new Date().toString() : PrefsKt.getDate(getPrefs()));
            // Runs on the first load of a calendar day only.
            if (PrefsKt.getDate(getPrefs()).length() == 0 || lastOpenDate != null && !new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(lastOpenDate).equals(new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date()))) {
                // Days are compared above as yyyyMMdd strings, so a second open on the same day
                // skips this whole block. If isConsecutiveDay does not accept the stored date as
                // adjacent to today, the streak restarts at 1. Otherwise, including the first run,
                // the streak grows by one and the video and banner counters go back to 0. Example:
                // a streak of 4 with a last open the previous day becomes 5; a last open three
                // days back gives 1.
                if (PrefsKt.getDate(getPrefs()).length() != 0 && !GameUtilsKt.isConsecutiveDay(lastOpenDate, new Date())) {
                    if (!GameUtilsKt.isConsecutiveDay(lastOpenDate, new Date())) {
                        PrefsKt.setDays(getPrefs(), 1);
                    }
                } else {
                    SharedPreferences preferences = getPrefs();
                    PrefsKt.setDays(preferences, PrefsKt.getDays(preferences) + 1);
                    PrefsKt.setVideo(getPrefs(), 0);
                    PrefsKt.setBanner(getPrefs(), 0);
                }
                // Today is saved only inside this block, so later loads on the same day find a
                // matching day and leave the counters alone.
                PrefsKt.setDate(getPrefs(), new Date().toString());
            }
            // Runs on every load, not just the first of the day, passing 25 and the current streak
            // to the tracker.
            getAchievementTracker().advanceProgress(25, PrefsKt.getDays(getPrefs()), "days continuously");
        } catch (Throwable thrown) {
            // A ParseException from the date parse is a checked exception; sneakyThrow lets it
            // leave this method unchanged without a throws clause.
            throw sneakyThrow(thrown);
        }
    }
    
    @java.lang.Override
    public void onActivityReady(@org.jetbrains.annotations.Nullable
    android.os.Bundle savedInstanceState) {
        // Routes taps on the layout's views to onClick.
        getBinding().setClickHandler(this);
        // The banner decision waits for the ads SDK's initialization callback.
        MobileAds.initialize(this, status -> onAdsInitialized(this, status));
        observeNotifications();
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast is erased at runtime,
        // so any Throwable, checked ones included, is thrown as it is. The RuntimeException return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
