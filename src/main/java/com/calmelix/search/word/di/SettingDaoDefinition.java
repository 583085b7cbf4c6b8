package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.dao.achievement.ChallengeRepository;

import g.d0.b.p;
import g.d0.c.i;
import g.d0.c.j;
import g.d0.c.m;

/**
 * Builds ChallengeRepository, the sixth argument of AchievementTracker, from the DaoProvider
 * registered in DatabaseModule.
 */
final class SettingDaoDefinition extends j<ChallengeRepository> implements p<h.a.c.m.a, h.a.c.j.a, ChallengeRepository> {

    public static final SettingDaoDefinition INSTANCE = new SettingDaoDefinition();

    SettingDaoDefinition() {
        super(2);
    }

    @Override
    public final ChallengeRepository f(h.a.c.m.a scope, h.a.c.j.a parameters) {
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        return new ChallengeRepository((DaoProvider) scope.g(m.b(DaoProvider.class), null, null));
    }
}
