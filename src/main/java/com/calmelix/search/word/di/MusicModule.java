/*
 * Fills a Koin module with the MusicManager binding. define wraps MusicManagerDefinition in a
 * BeanDefinition on the module's root scope and saves it there. invoke is the Function1 entry
 * point that module-building code calls with the Module being filled.
 */
package com.calmelix.search.word.di;

import com.calmelix.search.word.util.MusicManager;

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

/**
 * Registers a single definition, MusicManager with kind Single.
 */
final class MusicModule extends Lambda implements Function1 {

    /**
     * Shared stateless instance.
     */
    public static final MusicModule INSTANCE = new MusicModule();

    MusicModule() {
        super(1);
    }

    public final void define(Module module) {
        // Throws if called with a null module, before anything is saved.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        MusicManagerDefinition musicDefinition = MusicManagerDefinition.INSTANCE;
        ScopeDefinition musicScope = module.getRootScope();
        Options musicOptions = module.makeOptions(false, false);
        List musicEmptyList = CollectionsKt.emptyList();
        // The null third argument is the qualifier, so MusicManager is found by class alone.
        // Kind.Single makes the container keep the first MusicManager it creates and return that
        // object to later lookups.
        musicScope.save(new BeanDefinition<>(musicScope, Reflection.getOrCreateKotlinClass(MusicManager.class), null,
                musicDefinition, Kind.Single, musicEmptyList,
                musicOptions, new Properties(), new Callbacks<>()), false);
    }

    /**
     * Casts its argument and calls define. It always returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj) {
        define((Module) obj);
        return Unit.INSTANCE;
    }
}
