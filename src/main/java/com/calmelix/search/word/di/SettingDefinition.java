package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.repository2.SettingsRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds SettingsRepository from DaoProvider. ChallengeRepository comes from SettingDaoDefinition
 * instead, despite the similar name.
 */
final class SettingDefinition extends Lambda<SettingsRepository> implements Function2<Scope, DefinitionParameters, SettingsRepository> {

    public static final SettingDefinition INSTANCE = new SettingDefinition();

    SettingDefinition() {
        super(2);
    }

    @Override
    public final SettingsRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new SettingsRepository((DaoProvider) scope.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
