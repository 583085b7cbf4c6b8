package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.repository2.ProgressRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the Hidden ProgressRepository from the DaoProvider registered in
 * DatabaseModule.
 */
final class SuggestionDefinition extends Lambda<ProgressRepository> implements Function2<Scope, DefinitionParameters, ProgressRepository> {

    public static final SuggestionDefinition INSTANCE = new SuggestionDefinition();

    SuggestionDefinition() {
        super(2);
    }

    @Override
    public final ProgressRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ProgressRepository((DaoProvider) scope.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
