package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.dao.achievement.StoreRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds StoreRepository, the fifth argument of AchievementTracker, from the DaoProvider
 * registered in DatabaseModule.
 */
final class TagDaoDefinition extends Lambda<StoreRepository> implements Function2<Scope, DefinitionParameters, StoreRepository> {

    public static final TagDaoDefinition INSTANCE = new TagDaoDefinition();

    TagDaoDefinition() {
        super(2);
    }

    @Override
    public final StoreRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new StoreRepository((DaoProvider) scope.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
