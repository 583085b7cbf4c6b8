package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.repository2.PuzzleRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds PuzzleRepository from DaoProvider. DiamondRepository comes from SettingDaoDefinition
 * instead, despite the similar name.
 */
final class SettingDefinition extends Lambda<PuzzleRepository> implements Function2<Scope, DefinitionParameters, PuzzleRepository> {

    public static final SettingDefinition INSTANCE = new SettingDefinition();

    SettingDefinition() {
        super(2);
    }

    @Override
    public final PuzzleRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new PuzzleRepository((DaoProvider) scope.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
