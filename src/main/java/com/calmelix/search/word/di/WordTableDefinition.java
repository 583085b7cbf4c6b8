package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.repository.ItemRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds ItemRepository from the DaoProvider registered in DatabaseModule. The parameters argument
 * is not read beyond Intrinsics.checkNotNullParameter.
 */
final class WordTableDefinition extends Lambda<ItemRepository> implements Function2<Scope, DefinitionParameters, ItemRepository> {

    public static final WordTableDefinition INSTANCE = new WordTableDefinition();

    WordTableDefinition() {
        super(2);
    }

    @Override
    public final ItemRepository invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ItemRepository((DaoProvider) scope.get(Reflection.getOrCreateKotlinClass(DaoProvider.class), null, null));
    }
}
