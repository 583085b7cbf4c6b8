/*
 * Supplies the Koin factory function for BlitzRepository. invoke resolves a DaoProvider from the
 * scope it is given and passes it to the BlitzRepository constructor, which keeps only the DAO it
 * fetches from that provider.
 */
package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.repository.pack.BlitzRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds BlitzRepository from the DaoProvider that DaoProviderDefinition builds. The
 * parameters argument is passed to Intrinsics.checkNotNullParameter and is not read otherwise.
 */
final class BlitzRepositoryDefinition extends Lambda<BlitzRepository> implements Function2<Scope, DefinitionParameters, BlitzRepository> {

    public static final BlitzRepositoryDefinition INSTANCE = new BlitzRepositoryDefinition();

    BlitzRepositoryDefinition() {
        // 2 tells the Kotlin Lambda base that this function takes two arguments, the Scope and the
        // DefinitionParameters.
        super(2);
    }

    @Override
    public final BlitzRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new BlitzRepository((DaoProvider) scope.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
