package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.dao.achievement.LevelRepository;

import g.d0.b.p;
import g.d0.c.i;
import g.d0.c.j;
import g.d0.c.m;

/**
 * Builds LevelRepository, the second argument of AchievementTracker, from the DaoProvider
 * registered in DatabaseModule.
 */
final class FavoriteDaoDefinition extends j<LevelRepository> implements p<h.a.c.m.a, h.a.c.j.a, LevelRepository> {

    public static final FavoriteDaoDefinition INSTANCE = new FavoriteDaoDefinition();

    FavoriteDaoDefinition() {
        super(2);
    }

    @Override
    public final LevelRepository f(h.a.c.m.a scope, h.a.c.j.a parameters) {
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        return new LevelRepository((DaoProvider) scope.g(m.b(DaoProvider.class), null, null));
    }
}
