package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.repository.WordRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds WordRepository from DaoProvider. In these modules, RewardAdManager is the definition that
 * looks this type up.
 */
final class WordDaoDefinition extends Lambda<WordRepository> implements Function2<Scope, DefinitionParameters, WordRepository> {

    public static final WordDaoDefinition INSTANCE = new WordDaoDefinition();

    WordDaoDefinition() {
        super(2);
    }

    @Override
    public final WordRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new WordRepository((DaoProvider) scope.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
