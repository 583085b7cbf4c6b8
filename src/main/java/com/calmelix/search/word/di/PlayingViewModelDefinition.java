package com.calmelix.search.word.di;

import android.app.Application;

import com.calmelix.search.word.ui.playing.PlayingViewModel;
import com.calmelix.search.word.util.GameViewModel;

import g.d0.b.p;
import g.d0.c.i;
import g.d0.c.j;
import g.d0.c.m;

/**
 * Builds PlayingViewModel from the GameViewModel in ControllerModule and from Application, which
 * no module in AppModules defines. Its check message reads $this$viewModel rather than
 * $this$single.
 */
final class PlayingViewModelDefinition extends j<PlayingViewModel> implements p<h.a.c.m.a, h.a.c.j.a, PlayingViewModel> {

    public static final PlayingViewModelDefinition INSTANCE = new PlayingViewModelDefinition();

    PlayingViewModelDefinition() {
        super(2);
    }

    @Override
    public final PlayingViewModel f(h.a.c.m.a scope, h.a.c.j.a parameters) {
        i.e(scope, "$this$viewModel");
        i.e(parameters, "it");
        return new PlayingViewModel((GameViewModel) scope.g(m.b(GameViewModel.class), null, null), (Application) scope.g(m.b(Application.class), null, null));
    }
}
