/*
 * Supplies the Koin factory function for GoldRepository. invoke fetches a DaoProvider from the
 * scope it is handed and passes it to the GoldRepository constructor.
 */
package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.dao.achievement.GoldRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds GoldRepository, the fourth argument of AchievementTracker, from the DaoProvider
 * registered in DatabaseModule.
 */
final class GoldRepositoryDefinition extends Lambda<GoldRepository> implements Function2<Scope, DefinitionParameters, GoldRepository> {

    /**
     * One shared, stateless instance.
     */
    public static final GoldRepositoryDefinition INSTANCE = new GoldRepositoryDefinition();

    GoldRepositoryDefinition() {
        super(2);
    }

    @Override
    public final GoldRepository invoke(Scope scope, DefinitionParameters parameters) {
        // Rejects a null scope or parameters before any lookup runs.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A missing DaoProvider definition makes scope.get throw, so no GoldRepository is created.
        return new GoldRepository((DaoProvider) scope.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
