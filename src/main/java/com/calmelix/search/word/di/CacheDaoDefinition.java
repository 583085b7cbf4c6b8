package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.dao.achievement.UserRepository;

import g.d0.b.p;
import g.d0.c.i;
import g.d0.c.j;
import g.d0.c.m;

/**
 * Builds UserRepository, the fourth argument of AchievementTracker, from the DaoProvider
 * registered in DatabaseModule.
 */
final class CacheDaoDefinition extends j<UserRepository> implements p<h.a.c.m.a, h.a.c.j.a, UserRepository> {

    public static final CacheDaoDefinition INSTANCE = new CacheDaoDefinition();

    CacheDaoDefinition() {
        super(2);
    }

    @Override
    public final UserRepository f(h.a.c.m.a scope, h.a.c.j.a parameters) {
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        return new UserRepository((DaoProvider) scope.g(m.b(DaoProvider.class), null, null));
    }
}
