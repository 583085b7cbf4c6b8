package com.calmelix.search.word.ui.achievement;

import android.content.ComponentCallbacks;

import com.calmelix.search.word.db.dao.achievement.CategoryRepository;

import g.d0.b.a;
import g.d0.c.j;
import g.d0.c.m;

/**
 * Supplies the CategoryRepository used by AchievementActivity.getAceDao. The activity passes
 * itself as callbacks and null for qualifier and parameters.
 */
public final class AceDaoProvider extends j implements a<CategoryRepository> {
    final ComponentCallbacks callbacks;
    final h.a.c.k.a qualifier;
    final g.d0.b.a parameters;

    public AceDaoProvider(ComponentCallbacks callbacks, h.a.c.k.a qualifier, a parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final CategoryRepository a() {
        ComponentCallbacks callbacks = this.callbacks;
        h.a.c.k.a qualifier = this.qualifier;
        g.d0.b.a parameters = this.parameters;
        // Qualifier and parameters are passed as stored. If the result is not a
        // CategoryRepository, the cast throws ClassCastException.
        return (CategoryRepository) h.a.a.b.a.a.a(callbacks).e().j().g(m.b(CategoryRepository.class), qualifier, parameters);
    }
}
