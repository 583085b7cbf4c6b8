package com.calmelix.search.word.di;

import android.app.Activity;
import android.content.SharedPreferences;

import com.calmelix.search.word.controller.AchievementTracker;
import com.calmelix.search.word.controller.RewardAdManager;
import com.calmelix.search.word.db.repository.WordRepository;
import com.calmelix.search.word.util.GameViewModel;

import g.d0.b.p;
import g.d0.c.i;
import g.d0.c.j;
import g.d0.c.m;

/**
 * Builds RewardAdManager from five lookups in the given scope. The parameters argument is passed
 * to i.e and is not read otherwise.
 */
final class ActivityControllerDefinition extends j<RewardAdManager> implements p<h.a.c.m.a, h.a.c.j.a, RewardAdManager> {

    public static final ActivityControllerDefinition INSTANCE = new ActivityControllerDefinition();

    ActivityControllerDefinition() {
        super(2);
    }

    @Override
    public final RewardAdManager f(h.a.c.m.a scope, h.a.c.j.a parameters) {
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        // None of the five modules in AppModules defines Activity, so this lookup relies on the
        // scope holding one.
        Activity activity = (Activity) scope.g(m.b(Activity.class), null, null);
        GameViewModel scoreViewModel = (GameViewModel) scope.g(m.b(GameViewModel.class), null, null);
        AchievementTracker achievementTracker = (AchievementTracker) scope.g(m.b(AchievementTracker.class), null, null);
        return new RewardAdManager(activity, scoreViewModel, achievementTracker,
                (WordRepository) scope.g(m.b(WordRepository.class), null, null), (SharedPreferences) scope.g(m.b(SharedPreferences.class), null, null));
    }
}
