package com.calmelix.search.word.ui.achievement;

import android.content.ComponentCallbacks;

import com.calmelix.search.word.db.dao.achievement.TaskRepository;

import g.d0.b.a;
import g.d0.c.j;
import g.d0.c.m;

/**
 * Supplies the TaskRepository used by AchievementActivity.getSilverDao. The activity passes itself
 * as callbacks and null for qualifier and parameters.
 */
public final class SilverDaoProvider extends j implements a<TaskRepository> {
    final ComponentCallbacks callbacks;
    final h.a.c.k.a qualifier;
    final g.d0.b.a parameters;

    public SilverDaoProvider(ComponentCallbacks callbacks, h.a.c.k.a qualifier, a parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final TaskRepository a() {
        ComponentCallbacks callbacks = this.callbacks;
        h.a.c.k.a qualifier = this.qualifier;
        g.d0.b.a parameters = this.parameters;
        // Qualifier and parameters are passed as stored. If the result is not a TaskRepository,
        // the cast throws ClassCastException.
        return (TaskRepository) h.a.a.b.a.a.a(callbacks).e().j().g(m.b(TaskRepository.class), qualifier, parameters);
    }
}
