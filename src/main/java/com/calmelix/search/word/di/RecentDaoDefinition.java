package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.dao.achievement.PrizeRepository;

import g.d0.b.p;
import g.d0.c.i;
import g.d0.c.j;
import g.d0.c.m;

/**
 * Builds PrizeRepository, the seventh argument of AchievementTracker, from the DaoProvider
 * registered in DatabaseModule.
 */
final class RecentDaoDefinition extends j<PrizeRepository> implements p<h.a.c.m.a, h.a.c.j.a, PrizeRepository> {

    public static final RecentDaoDefinition INSTANCE = new RecentDaoDefinition();

    RecentDaoDefinition() {
        super(2);
    }

    @Override
    public final PrizeRepository f(h.a.c.m.a scope, h.a.c.j.a parameters) {
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        return new PrizeRepository((DaoProvider) scope.g(m.b(DaoProvider.class), null, null));
    }
}
