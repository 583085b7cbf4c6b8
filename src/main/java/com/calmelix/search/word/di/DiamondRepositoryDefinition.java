/*
 * Supplies the Koin factory function for DiamondRepository. invoke takes the DaoProvider from the
 * scope it receives and builds the repository around it.
 */
package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.dao.achievement.DiamondRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds DiamondRepository, the sixth argument of AchievementTracker, from the DaoProvider
 * registered in DatabaseModule.
 */
final class DiamondRepositoryDefinition extends Lambda<DiamondRepository> implements Function2<Scope, DefinitionParameters, DiamondRepository> {

    public static final DiamondRepositoryDefinition INSTANCE = new DiamondRepositoryDefinition();

    DiamondRepositoryDefinition() {
        // Arity 2 for the Lambda base, one per invoke argument.
        super(2);
    }

    @Override
    public final DiamondRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup is by class only, with a null qualifier and null parameters. A missing
        // DaoProvider definition makes Koin throw here.
        return new DiamondRepository((DaoProvider) scope.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
