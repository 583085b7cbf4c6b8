/*
 * Registers a single SharedPreferences definition, backed by PreferencesDefinition, in a Koin
 * module's root scope. AppModules builds the module from INSTANCE, and ModuleKt.module calls
 * invoke, which hands the Module to define. Anything in the container that resolves
 * SharedPreferences by class gets this one instance.
 */
package com.calmelix.search.word.di;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

import java.util.List;

final class PreferencesModule extends Lambda implements Function1 {

    public static final PreferencesModule INSTANCE = new PreferencesModule();

    PreferencesModule() {
        super(1);
    }

    public final void define(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        PreferencesDefinition preferencesDefinition = PreferencesDefinition.INSTANCE;
        ScopeDefinition preferencesScope = module.getRootScope();
        Options preferencesOptions = module.makeOptions(false, false);
        List preferencesEmptyList = CollectionsKt.emptyList();
        // Registered under SharedPreferences itself, with a null qualifier and no secondary types,
        // so a lookup must ask for exactly that class. A second unnamed SharedPreferences
        // definition in the same container would be rejected, because override is off both here
        // and in AppModules.
        preferencesScope.save(new BeanDefinition<>(preferencesScope, Reflection.getOrCreateKotlinClass(SharedPreferences.class), null,
                preferencesDefinition, Kind.Single, preferencesEmptyList,
                preferencesOptions, new Properties(), new Callbacks<>()), false);
    }

    /**
     * Untyped entry point. Any argument that is not an org.koin.core.module.Module fails the cast. It always returns
     * Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj) {
        define((Module) obj);
        return Unit.INSTANCE;
    }
}
