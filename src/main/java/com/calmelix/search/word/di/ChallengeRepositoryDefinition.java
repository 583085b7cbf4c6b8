/*
 * Supplies the Koin factory function for ChallengeRepository, built from one DaoProvider taken
 * from the scope that invoke receives.
 */
package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.repository2.ChallengeRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds ChallengeRepository from the DaoProvider registered in
 * DatabaseModule. The parameters argument is not read beyond Intrinsics.checkNotNullParameter.
 */
final class ChallengeRepositoryDefinition extends Lambda<ChallengeRepository> implements Function2<Scope, DefinitionParameters, ChallengeRepository> {

    /**
     * One shared instance of a class with no fields, so every call behaves the same.
     */
    public static final ChallengeRepositoryDefinition INSTANCE = new ChallengeRepositoryDefinition();

    ChallengeRepositoryDefinition() {
        super(2);
    }

    @Override
    public final ChallengeRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Returns a new ChallengeRepository on each call. Whether the container keeps it depends
        // on how this definition is registered.
        return new ChallengeRepository((DaoProvider) scope.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
