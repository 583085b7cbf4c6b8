/*
 * Supplies the Koin factory function for BronzeRepository. invoke resolves a DaoProvider from its
 * scope, hands it to the BronzeRepository constructor and returns the new object to the container.
 */
package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.dao.achievement.BronzeRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds BronzeRepository, the second argument of AchievementTracker, from the DaoProvider
 * registered in DatabaseModule.
 */
final class BronzeRepositoryDefinition extends Lambda<BronzeRepository> implements Function2<Scope, DefinitionParameters, BronzeRepository> {

    public static final BronzeRepositoryDefinition INSTANCE = new BronzeRepositoryDefinition();

    BronzeRepositoryDefinition() {
        super(2);
    }

    @Override
    public final BronzeRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup is by DaoProvider's class with a null qualifier and null parameters. If no
        // such definition exists, Koin throws and no repository is built.
        return new BronzeRepository((DaoProvider) scope.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
