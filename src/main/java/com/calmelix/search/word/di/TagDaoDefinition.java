package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.dao.achievement.StoreRepository;

import g.d0.b.p;
import g.d0.c.i;
import g.d0.c.j;
import g.d0.c.m;

/**
 * Builds StoreRepository, the fifth argument of AchievementTracker, from the DaoProvider
 * registered in DatabaseModule.
 */
final class TagDaoDefinition extends j<StoreRepository> implements p<h.a.c.m.a, h.a.c.j.a, StoreRepository> {

    public static final TagDaoDefinition INSTANCE = new TagDaoDefinition();

    TagDaoDefinition() {
        super(2);
    }

    @Override
    public final StoreRepository f(h.a.c.m.a scope, h.a.c.j.a parameters) {
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        return new StoreRepository((DaoProvider) scope.g(m.b(DaoProvider.class), null, null));
    }
}
