/*
 * Supplies the Koin factory function for ConquerRepository. invoke resolves a DaoProvider from the
 * scope it receives and passes it to the ConquerRepository constructor.
 */
package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.dao.achievement.ConquerRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds ConquerRepository, the ninth and last argument of AchievementTracker, from the
 * DaoProvider registered in DatabaseModule.
 */
final class ConquerRepositoryDefinition extends Lambda<ConquerRepository> implements Function2<Scope, DefinitionParameters, ConquerRepository> {

    public static final ConquerRepositoryDefinition INSTANCE = new ConquerRepositoryDefinition();

    ConquerRepositoryDefinition() {
        // Arity 2 for the Kotlin Lambda base, matching invoke's Scope and DefinitionParameters
        // arguments.
        super(2);
    }

    @Override
    public final ConquerRepository invoke(Scope scope, DefinitionParameters parameters) {
        // Throws on a null argument. The parameters object is otherwise unused.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call builds a new ConquerRepository around the resolved provider.
        return new ConquerRepository((DaoProvider) scope.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
