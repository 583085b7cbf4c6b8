package com.calmelix.search.word.di;

import com.calmelix.search.word.util.GameViewModel;

import g.d0.b.p;
import g.d0.c.i;
import g.d0.c.j;

/**
 * Builds GameViewModel with no dependencies. AchievementTracker, RewardAdManager and
 * PlayingViewModel all look it up.
 */
final class SearchStoreDefinition extends j<GameViewModel> implements p<h.a.c.m.a, h.a.c.j.a, GameViewModel> {

    public static final SearchStoreDefinition INSTANCE = new SearchStoreDefinition();

    SearchStoreDefinition() {
        super(2);
    }

    @Override
    public final GameViewModel f(h.a.c.m.a scope, h.a.c.j.a parameters) {
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        return new GameViewModel();
    }
}
