/*
 * Koin factory that turns the scope's unqualified DaoProvider into a new WinPrizeRepository on
 * every call.
 */
package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.repository.WinPrizeRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds WinPrizeRepository from the DaoProvider registered in DatabaseModule. The parameters
 * argument is not read beyond Intrinsics.checkNotNullParameter.
 */
final class WinPrizeRepositoryDefinition extends Lambda<WinPrizeRepository> implements Function2<Scope, DefinitionParameters, WinPrizeRepository> {

    /**
     * Holds no state, so this one instance serves every use.
     */
    public static final WinPrizeRepositoryDefinition INSTANCE = new WinPrizeRepositoryDefinition();

    WinPrizeRepositoryDefinition() {
        // Arity 2, matching the scope and parameters that Function2.invoke receives.
        super(2);
    }

    @Override
    public final WinPrizeRepository invoke(Scope scope, DefinitionParameters parameters) {
        // Both checks throw before any lookup if a null scope or parameters object is handed in.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Passing a null qualifier and null parameters resolves the default DaoProvider
        // definition.
        return new WinPrizeRepository((DaoProvider) scope.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
