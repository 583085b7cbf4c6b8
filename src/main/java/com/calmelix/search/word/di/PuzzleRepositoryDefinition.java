/*
 * Koin factory that resolves the scope's DaoProvider and wraps it in a new PuzzleRepository each
 * time it is invoked; the parameters argument is null-checked and never read.
 */
package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.repository2.PuzzleRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds PuzzleRepository from DaoProvider.
 */
final class PuzzleRepositoryDefinition extends Lambda<PuzzleRepository> implements Function2<Scope, DefinitionParameters, PuzzleRepository> {

    /**
     * Holds no state, so this one shared instance can serve every registration.
     */
    public static final PuzzleRepositoryDefinition INSTANCE = new PuzzleRepositoryDefinition();

    PuzzleRepositoryDefinition() {
        // Arity 2 matches the scope and parameters arguments of Function2.
        super(2);
    }

    @Override
    public final PuzzleRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new PuzzleRepository((DaoProvider) scope.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
