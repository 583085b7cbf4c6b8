/*
 * Creates the ClassicPuzzleRepository for Koin. invoke fetches the DaoProvider from its scope, and
 * the repository constructor then takes its ClassicPuzzleDao from that provider once.
 */
package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.repository2.ClassicPuzzleRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds ClassicPuzzleRepository from DaoProvider.
 */
final class ClassicPuzzleRepositoryDefinition extends Lambda<ClassicPuzzleRepository> implements Function2<Scope, DefinitionParameters, ClassicPuzzleRepository> {

    public static final ClassicPuzzleRepositoryDefinition INSTANCE = new ClassicPuzzleRepositoryDefinition();

    ClassicPuzzleRepositoryDefinition() {
        super(2);
    }

    @Override
    public final ClassicPuzzleRepository invoke(Scope scope, DefinitionParameters parameters) {
        // A null value for either argument makes these checks throw before the DaoProvider lookup
        // runs.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A null qualifier means only an unqualified DaoProvider definition matches.
        return new ClassicPuzzleRepository((DaoProvider) scope.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
