/*
 * Supplies the Koin factory function for MarathonRepository. That repository reads through the
 * MarathonCategoryDao it takes from the DaoProvider that invoke resolves out of its scope.
 */
package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.repository2.MarathonRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds MarathonRepository from DaoProvider.
 */
final class MarathonRepositoryDefinition extends Lambda<MarathonRepository> implements Function2<Scope, DefinitionParameters, MarathonRepository> {

    /**
     * Stateless shared instance.
     */
    public static final MarathonRepositoryDefinition INSTANCE = new MarathonRepositoryDefinition();

    MarathonRepositoryDefinition() {
        super(2);
    }

    @Override
    public final MarathonRepository invoke(Scope scope, DefinitionParameters parameters) {
        // Both checks throw on null before the lookup runs.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup is by class with no qualifier, and it fails in Koin if DaoProvider is not
        // defined.
        return new MarathonRepository((DaoProvider) scope.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
