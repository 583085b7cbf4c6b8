package com.calmelix.search.word.ui.achievement;

import android.content.ComponentCallbacks;

import com.calmelix.search.word.db.dao.achievement.UserRepository;

import g.d0.b.a;
import g.d0.c.j;
import g.d0.c.m;

/**
 * Supplies the UserRepository used by AchievementActivity.getGoldDao. The activity passes itself
 * as callbacks and null for qualifier and parameters.
 */
public final class GoldDaoProvider extends j implements a<UserRepository> {
    final ComponentCallbacks callbacks;
    final h.a.c.k.a qualifier;
    final g.d0.b.a parameters;

    public GoldDaoProvider(ComponentCallbacks callbacks, h.a.c.k.a qualifier, a parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final UserRepository a() {
        ComponentCallbacks callbacks = this.callbacks;
        h.a.c.k.a qualifier = this.qualifier;
        g.d0.b.a parameters = this.parameters;
        // Qualifier and parameters are passed as stored. If the result is not a UserRepository,
        // the cast throws ClassCastException.
        return (UserRepository) h.a.a.b.a.a.a(callbacks).e().j().g(m.b(UserRepository.class), qualifier, parameters);
    }
}
