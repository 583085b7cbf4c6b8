/*
 * Supplies SharedPreferences to Koin by opening a private preferences file through the Android
 * context held by the container. PreferencesModule registers INSTANCE as Kind.Single, so this runs
 * at most once and later lookups reuse the first result.
 */
package com.calmelix.search.word.di;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class PreferencesDefinition extends Lambda<SharedPreferences> implements Function2<Scope, DefinitionParameters, SharedPreferences> {

    public static final PreferencesDefinition INSTANCE = new PreferencesDefinition();

    PreferencesDefinition() {
        super(2);
    }

    @Override
    public final SharedPreferences invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Every lookup of SharedPreferences in these modules gets this one SEARCH_WORD file.
        SharedPreferences sharedPreferences = ModuleExtKt.androidContext(scope).getSharedPreferences("SEARCH_WORD", Context.MODE_PRIVATE);
        // androidContext throws if the container was started without an Android context. This
        // check then throws, using the call text as its message, if the platform returned null, so
        // invoke never returns null.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "androidContext().getSharedPreferences(\n            \"SEARCH_WORD\",\n            Context.MODE_PRIVATE\n        )");
        return sharedPreferences;
    }
}
