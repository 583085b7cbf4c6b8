package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.dao.achievement.TaskRepository;

import g.d0.b.p;
import g.d0.c.i;
import g.d0.c.j;
import g.d0.c.m;

/**
 * Builds TaskRepository, the third argument of AchievementTracker, from the DaoProvider registered
 * in DatabaseModule.
 */
final class TaskDaoDefinition extends j<TaskRepository> implements p<h.a.c.m.a, h.a.c.j.a, TaskRepository> {

    public static final TaskDaoDefinition INSTANCE = new TaskDaoDefinition();

    TaskDaoDefinition() {
        super(2);
    }

    @Override
    public final TaskRepository f(h.a.c.m.a scope, h.a.c.j.a parameters) {
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        return new TaskRepository(((DaoProvider) scope.g(m.b(DaoProvider.class), null, null)));
    }
}
