/*
 * Creates the ClassicRepository for Koin from a DaoProvider resolved in the scope passed to
 * invoke. The repository fetches its ClassicDao from that provider at construction.
 */
package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.repository2.ClassicRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds ClassicRepository from the DaoProvider registered in DatabaseModule.
 */
final class ClassicRepositoryDefinition extends Lambda<ClassicRepository> implements Function2<Scope, DefinitionParameters, ClassicRepository> {

    /**
     * The class has no fields, so a single shared instance is enough.
     */
    public static final ClassicRepositoryDefinition INSTANCE = new ClassicRepositoryDefinition();

    ClassicRepositoryDefinition() {
        super(2);
    }

    @Override
    public final ClassicRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Fails inside scope.get if DaoProvider has no definition, before any ClassicRepository is
        // created.
        return new ClassicRepository((DaoProvider) scope.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
