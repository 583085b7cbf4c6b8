package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.repository2.RewardRepository;

import g.d0.b.p;
import g.d0.c.i;
import g.d0.c.j;
import g.d0.c.m;

/**
 * Builds RewardRepository from DaoProvider. PrizeRepository comes from RecentDaoDefinition
 * instead.
 */
final class RecentDefinition extends j<RewardRepository> implements p<h.a.c.m.a, h.a.c.j.a, RewardRepository> {

    public static final RecentDefinition INSTANCE = new RecentDefinition();

    RecentDefinition() {
        super(2);
    }

    @Override
    public final RewardRepository f(h.a.c.m.a scope, h.a.c.j.a parameters) {
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        return new RewardRepository((DaoProvider) scope.g(m.b(DaoProvider.class), null, null));
    }
}
