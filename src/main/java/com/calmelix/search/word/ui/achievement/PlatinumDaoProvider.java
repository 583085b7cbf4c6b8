package com.calmelix.search.word.ui.achievement;

import android.content.ComponentCallbacks;

import com.calmelix.search.word.db.dao.achievement.StoreRepository;

import g.d0.b.a;
import g.d0.c.j;
import g.d0.c.m;

/**
 * Supplies the StoreRepository used by AchievementActivity.getPlatinumDao. The activity passes
 * itself as callbacks and null for qualifier and parameters.
 */
public final class PlatinumDaoProvider extends j implements a<StoreRepository> {
    final ComponentCallbacks callbacks;
    final h.a.c.k.a qualifier;
    final g.d0.b.a parameters;

    public PlatinumDaoProvider(ComponentCallbacks callbacks, h.a.c.k.a qualifier, a parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final StoreRepository a() {
        ComponentCallbacks callbacks = this.callbacks;
        h.a.c.k.a qualifier = this.qualifier;
        g.d0.b.a parameters = this.parameters;
        // Qualifier and parameters are passed as stored. If the result is not a StoreRepository,
        // the cast throws ClassCastException.
        return (StoreRepository) h.a.a.b.a.a.a(callbacks).e().j().g(m.b(StoreRepository.class), qualifier, parameters);
    }
}
