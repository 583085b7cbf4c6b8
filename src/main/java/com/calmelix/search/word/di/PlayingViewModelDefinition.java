/*
 * Builds a PlayingViewModel from two container lookups: the shared GameViewModel and the
 * Application. PlayingModule registers INSTANCE as a view-model factory, so this runs again for
 * every new PlayingViewModel, and each result receives the same GameViewModel.
 */
package com.calmelix.search.word.di;

import android.app.Application;

import com.calmelix.search.word.ui.playing.PlayingViewModel;
import com.calmelix.search.word.util.GameViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class PlayingViewModelDefinition extends Lambda<PlayingViewModel> implements Function2<Scope, DefinitionParameters, PlayingViewModel> {

    public static final PlayingViewModelDefinition INSTANCE = new PlayingViewModelDefinition();

    PlayingViewModelDefinition() {
        super(2);
    }

    @Override
    public final PlayingViewModel invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // GameViewModel is resolved before Application, following argument order. Either lookup
        // throws if its type has no definition, and then no view model is created.
        return new PlayingViewModel((GameViewModel) scope.get(Reflection.getOrCreateKotlinClass(GameViewModel.class), null, null), (Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
    }
}
