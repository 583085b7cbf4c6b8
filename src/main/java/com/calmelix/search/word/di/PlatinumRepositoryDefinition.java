/*
 * Supplies the Koin factory function for PlatinumRepository. invoke resolves a DaoProvider from
 * the scope it is given and passes it straight to the PlatinumRepository constructor.
 */
package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.dao.achievement.PlatinumRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds PlatinumRepository, the fifth argument of AchievementTracker, from the DaoProvider
 * registered in DatabaseModule.
 */
final class PlatinumRepositoryDefinition extends Lambda<PlatinumRepository> implements Function2<Scope, DefinitionParameters, PlatinumRepository> {

    /**
     * The class has no fields, so one shared instance serves the container.
     */
    public static final PlatinumRepositoryDefinition INSTANCE = new PlatinumRepositoryDefinition();

    PlatinumRepositoryDefinition() {
        super(2);
    }

    @Override
    public final PlatinumRepository invoke(Scope scope, DefinitionParameters parameters) {
        // A null argument makes these checks throw before the lookup runs.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // If DaoProvider has no definition in this scope, Koin throws and no repository is
        // returned.
        return new PlatinumRepository((DaoProvider) scope.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
