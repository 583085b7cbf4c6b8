/*
 * Registers PlayingViewModel with Koin as a view model: a Factory definition in the root scope,
 * flagged so that Koin's view-model lookups can find it. Factory means each resolution runs
 * PlayingViewModelDefinition again and yields a new object. The GameViewModel each one receives is
 * the single shared instance from ControllerModule.
 */
package com.calmelix.search.word.di;

import com.calmelix.search.word.ui.playing.PlayingViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

import java.util.List;

final class PlayingModule extends Lambda implements Function1 {

    public static final PlayingModule INSTANCE = new PlayingModule();

    PlayingModule() {
        super(1);
    }

    /**
     * Kind.Factory is passed directly rather than through a shared kind local, because this is the
     * module's only registration.
     */
    public final void define(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        PlayingViewModelDefinition playingDefinition = PlayingViewModelDefinition.INSTANCE;
        ScopeDefinition playingScope = module.getRootScope();
        Options playingOptions = module.makeOptions(false, false);
        List playingEmptyList = CollectionsKt.emptyList();
        // The BeanDefinition is kept in a local, unlike in the other modules, because the same
        // object has to be saved and then flagged.
        BeanDefinition factoryDefinition = new BeanDefinition(playingScope, Reflection.getOrCreateKotlinClass(PlayingViewModel.class), null,
                playingDefinition, Kind.Factory, playingEmptyList,
                playingOptions, new Properties(), new Callbacks<>());
        playingScope.save(factoryDefinition, false);
        // marks the factory definition as a view model
        ModuleExtKt.setIsViewModel(factoryDefinition);
    }

    @Override
    public Object invoke(Object obj) {
        define((Module) obj);
        return Unit.INSTANCE;
    }
}
