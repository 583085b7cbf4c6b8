/*
 * Koin factory that builds a UserDataRepository around the DaoProvider resolved from the given
 * scope, without qualifier or parameters; the definition parameters are null-checked and otherwise
 * ignored.
 */
package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.repository.UserDataRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds UserDataRepository from DaoProvider. In these modules, RewardAdManager is the definition that
 * looks this type up.
 */
final class UserDataRepositoryDefinition extends Lambda<UserDataRepository> implements Function2<Scope, DefinitionParameters, UserDataRepository> {

    /**
     * Stateless; the same instance is reused by every registration.
     */
    public static final UserDataRepositoryDefinition INSTANCE = new UserDataRepositoryDefinition();

    UserDataRepositoryDefinition() {
        // Arity 2 for the two arguments of Function2.
        super(2);
    }

    @Override
    public final UserDataRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolution fails if no unqualified DaoProvider is registered in the scope.
        return new UserDataRepository((DaoProvider) scope.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
