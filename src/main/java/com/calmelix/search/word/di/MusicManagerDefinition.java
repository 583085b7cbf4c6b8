/*
 * Supplies the Koin factory function for MusicManager, which needs two container lookups: a
 * Context and a SharedPreferences, both resolved by class from the scope that invoke receives.
 * MusicModule registers this function with kind Single.
 */
package com.calmelix.search.word.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.calmelix.search.word.util.MusicManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class MusicManagerDefinition extends Lambda<MusicManager> implements Function2<Scope, DefinitionParameters, MusicManager> {

    /**
     * MusicModule passes this shared instance into its BeanDefinition.
     */
    public static final MusicManagerDefinition INSTANCE = new MusicManagerDefinition();

    MusicManagerDefinition() {
        super(2);
    }

    @Override
    public final MusicManager invoke(Scope scope, DefinitionParameters parameters) {
        // The null checks run before either lookup. The Context is resolved first, so if both
        // types are missing, the Context failure is the one reported.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // SharedPreferences resolves to the SEARCH_WORD file from PreferencesModule. No module in
        // AppModules defines Context.
        return new MusicManager((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null));
    }
}
