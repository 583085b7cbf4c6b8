package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.dao.achievement.CategoryRepository;

import g.d0.b.p;
import g.d0.c.i;
import g.d0.c.j;
import g.d0.c.m;

/**
 * Builds CategoryRepository, the eighth argument of AchievementTracker, from the DaoProvider
 * registered in DatabaseModule.
 */
final class HistoryDaoDefinition extends j<CategoryRepository> implements p<h.a.c.m.a, h.a.c.j.a, CategoryRepository> {

    public static final HistoryDaoDefinition INSTANCE = new HistoryDaoDefinition();

    HistoryDaoDefinition() {
        super(2);
    }

    @Override
    public final CategoryRepository f(h.a.c.m.a scope, h.a.c.j.a parameters) {
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        return new CategoryRepository((DaoProvider) scope.g(m.b(DaoProvider.class), null, null));
    }
}
