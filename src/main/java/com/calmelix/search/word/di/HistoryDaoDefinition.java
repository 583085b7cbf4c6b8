package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.dao.achievement.CategoryRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds CategoryRepository, the eighth argument of AchievementTracker, from the DaoProvider
 * registered in DatabaseModule.
 */
final class HistoryDaoDefinition extends Lambda<CategoryRepository> implements Function2<Scope, DefinitionParameters, CategoryRepository> {

    public static final HistoryDaoDefinition INSTANCE = new HistoryDaoDefinition();

    HistoryDaoDefinition() {
        super(2);
    }

    @Override
    public final CategoryRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new CategoryRepository((DaoProvider) scope.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
