/*
 * Supplies the Koin factory function for HiddenRepository. invoke resolves a DaoProvider, and the
 * HiddenRepository constructor then takes its HiddenCategoryDao from it once.
 */
package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.repository2.HiddenRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds HiddenRepository from the DaoProvider registered in
 * DatabaseModule.
 */
final class HiddenRepositoryDefinition extends Lambda<HiddenRepository> implements Function2<Scope, DefinitionParameters, HiddenRepository> {

    public static final HiddenRepositoryDefinition INSTANCE = new HiddenRepositoryDefinition();

    HiddenRepositoryDefinition() {
        // 2 is the arity given to the Kotlin Lambda base.
        super(2);
    }

    @Override
    public final HiddenRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The parameters argument plays no part in the result, which depends only on the
        // DaoProvider lookup.
        return new HiddenRepository((DaoProvider) scope.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
