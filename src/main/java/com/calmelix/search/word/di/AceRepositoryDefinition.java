/*
 * Supplies the Koin factory function for AceRepository. When the container needs one, invoke pulls
 * a DaoProvider out of the scope it receives and passes it to the AceRepository constructor.
 */
package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.dao.achievement.AceRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds AceRepository, the eighth argument of AchievementTracker, from the DaoProvider
 * registered in DatabaseModule.
 */
final class AceRepositoryDefinition extends Lambda<AceRepository> implements Function2<Scope, DefinitionParameters, AceRepository> {

    /**
     * The class has no state, so one shared instance serves every registration.
     */
    public static final AceRepositoryDefinition INSTANCE = new AceRepositoryDefinition();

    AceRepositoryDefinition() {
        super(2);
    }

    @Override
    public final AceRepository invoke(Scope scope, DefinitionParameters parameters) {
        // Throws if the container hands in null for either argument, and the strings only name the
        // parameters in the error.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new AceRepository((DaoProvider) scope.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
