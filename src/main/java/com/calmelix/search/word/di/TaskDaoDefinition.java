package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.dao.achievement.TaskRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds TaskRepository, the third argument of AchievementTracker, from the DaoProvider registered
 * in DatabaseModule.
 */
final class TaskDaoDefinition extends Lambda<TaskRepository> implements Function2<Scope, DefinitionParameters, TaskRepository> {

    public static final TaskDaoDefinition INSTANCE = new TaskDaoDefinition();

    TaskDaoDefinition() {
        super(2);
    }

    @Override
    public final TaskRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new TaskRepository(((DaoProvider) scope.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null)));
    }
}
