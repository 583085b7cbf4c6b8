/*
 * Supplies the Koin factory function for DaoProvider. invoke resolves a DatabaseProvider from its
 * scope and wraps it in a new DaoProvider, the type the repository definitions look up.
 */
package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.dao4.DatabaseProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds DaoProvider from DatabaseProvider. Every repository definition in DatabaseModule resolves
 * this DaoProvider.
 */
final class DaoProviderDefinition extends Lambda<DaoProvider> implements Function2<Scope, DefinitionParameters, DaoProvider> {

    public static final DaoProviderDefinition INSTANCE = new DaoProviderDefinition();

    DaoProviderDefinition() {
        // 2 is the arity passed to the Kotlin Lambda base, one for each invoke argument.
        super(2);
    }

    @Override
    public final DaoProvider invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // If DatabaseProvider has no definition, this lookup throws, and so does every repository
        // lookup that needs a DaoProvider.
        return new DaoProvider((DatabaseProvider) scope.get(Reflection.getOrCreateKotlinClass(DatabaseProvider.class), null, null));
    }
}
