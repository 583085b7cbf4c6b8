/*
 * A RewardAdManager can only be built when the caller supplies parameters, because the activity is
 * read from index 0 and everything else comes from the scope. The constructor receives activity,
 * GameViewModel, AchievementTracker, UserDataRepository and SharedPreferences in that order, so
 * any change to its signature must be mirrored here. Resolving this type without parameters cannot
 * succeed.
 */
package com.calmelix.search.word.di;

import android.app.Activity;
import android.content.SharedPreferences;

import com.calmelix.search.word.controller.AchievementTracker;
import com.calmelix.search.word.controller.RewardAdManager;
import com.calmelix.search.word.db.repository.UserDataRepository;
import com.calmelix.search.word.util.GameViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds RewardAdManager from the activity in the parameters and four lookups in the given
 * scope.
 */
final class RewardAdManagerDefinition extends Lambda<RewardAdManager> implements Function2<Scope, DefinitionParameters, RewardAdManager> {

    /**
     * Stateless, so one shared instance serves every use.
     */
    public static final RewardAdManagerDefinition INSTANCE = new RewardAdManagerDefinition();

    RewardAdManagerDefinition() {
        // Arity 2, for the scope and parameters arguments of Function2.
        super(2);
    }

    @Override
    public final RewardAdManager invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // None of the five modules in AppModules defines Activity, so the caller hands it in as the
        // first definition parameter.
        Activity activity = (Activity) parameters.get(0);
        // Each lookup passes no qualifier and no parameters, so it resolves the unqualified
        // definition of that type and fails if none is registered.
        GameViewModel gameViewModel = (GameViewModel) scope.get(Reflection.getOrCreateKotlinClass(GameViewModel.class), null, null);
        AchievementTracker achievementTracker = (AchievementTracker) scope.get(Reflection.getOrCreateKotlinClass(AchievementTracker.class), null, null);
        return new RewardAdManager(activity, gameViewModel, achievementTracker,
                (UserDataRepository) scope.get(Reflection.getOrCreateKotlinClass(UserDataRepository.class), null, null), (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
