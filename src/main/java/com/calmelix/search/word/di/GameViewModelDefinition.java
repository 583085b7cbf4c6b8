/*
 * Supplies the Koin factory function for GameViewModel. Unlike the other definitions here, it
 * makes no scope lookups, so nothing must be registered before it.
 */
package com.calmelix.search.word.di;

import com.calmelix.search.word.util.GameViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds GameViewModel with no dependencies. AchievementTracker, RewardAdManager and
 * PlayingViewModel all look it up.
 */
final class GameViewModelDefinition extends Lambda<GameViewModel> implements Function2<Scope, DefinitionParameters, GameViewModel> {

    public static final GameViewModelDefinition INSTANCE = new GameViewModelDefinition();

    GameViewModelDefinition() {
        super(2);
    }

    @Override
    public final GameViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call creates a new GameViewModel. Components share one only if the container keeps
        // the first it creates.
        return new GameViewModel();
    }
}
