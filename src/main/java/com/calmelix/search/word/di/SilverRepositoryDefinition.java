/*
 * Koin factory that hands the scope's unqualified DaoProvider to a new SilverRepository on every
 * call; the parameters argument is only null-checked.
 */
package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.dao.achievement.SilverRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds SilverRepository, the third argument of AchievementTracker, from the DaoProvider
 * registered in DatabaseModule.
 */
final class SilverRepositoryDefinition extends Lambda<SilverRepository> implements Function2<Scope, DefinitionParameters, SilverRepository> {

    /**
     * No state is kept, so a single shared instance is enough.
     */
    public static final SilverRepositoryDefinition INSTANCE = new SilverRepositoryDefinition();

    SilverRepositoryDefinition() {
        // Arity 2 matches the two arguments Function2.invoke receives.
        super(2);
    }

    @Override
    public final SilverRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // With no qualifier and no parameters, this resolves the only unqualified DaoProvider
        // definition in the scope.
        return new SilverRepository(((DaoProvider) scope.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null)));
    }
}
