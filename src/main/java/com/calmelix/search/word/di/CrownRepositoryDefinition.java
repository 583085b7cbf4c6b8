/*
 * Supplies the Koin factory function for CrownRepository, built from the DaoProvider that invoke
 * resolves out of its scope by class, with no qualifier.
 */
package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.dao.achievement.CrownRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds CrownRepository, the seventh argument of AchievementTracker, from the DaoProvider
 * registered in DatabaseModule.
 */
final class CrownRepositoryDefinition extends Lambda<CrownRepository> implements Function2<Scope, DefinitionParameters, CrownRepository> {

    /**
     * Stateless, so one shared instance is passed to the container.
     */
    public static final CrownRepositoryDefinition INSTANCE = new CrownRepositoryDefinition();

    CrownRepositoryDefinition() {
        super(2);
    }

    @Override
    public final CrownRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // DaoProvider must already be resolvable in this scope. Otherwise Koin throws here and no
        // CrownRepository is created.
        return new CrownRepository((DaoProvider) scope.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
