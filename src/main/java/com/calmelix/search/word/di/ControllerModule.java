/*
 * Registers three singletons in a Koin module's root scope: GameViewModel, AchievementTracker and
 * RewardAdManager, each built by its own definition object. ModuleKt.module hands the fresh Module
 * to invoke, which passes it on to define. Nothing is constructed at registration, only when a
 * type is first resolved. GameViewModel is a plain singleton here, and PlayingViewModelDefinition
 * resolves it, so every PlayingViewModel shares this one instance.
 */
package com.calmelix.search.word.di;

import com.calmelix.search.word.controller.AchievementTracker;
import com.calmelix.search.word.controller.RewardAdManager;
import com.calmelix.search.word.util.GameViewModel;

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

final class ControllerModule extends Lambda implements Function1 {

    public static final ControllerModule INSTANCE = new ControllerModule();

    ControllerModule() {
        super(1);
    }

    public final void define(Module module) {
        // Throws if module is null; the string is only the parameter name used in the message.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        GameViewModelDefinition gameDefinition = GameViewModelDefinition.INSTANCE;
        ScopeDefinition gameScope = module.getRootScope();
        Options gameOptions = module.makeOptions(false, false);
        List gameEmptyList = CollectionsKt.emptyList();
        // One Kind.Single value serves all three registrations, so each type gets at most one
        // instance per container, created lazily on the first get because createdAtStart is false.
        Kind kind = Kind.Single;

        // Keyed by class with a null qualifier. A second unnamed GameViewModel definition in the
        // root scope would be rejected, since save does not force an override and the options
        // forbid one.
        gameScope.save(new BeanDefinition<>(gameScope, Reflection.getOrCreateKotlinClass(GameViewModel.class), null,
                gameDefinition, kind, gameEmptyList, gameOptions, new Properties(), new Callbacks<>()), false);

        AchievementTrackerDefinition trackerDefinition = AchievementTrackerDefinition.INSTANCE;
        ScopeDefinition trackerScope = module.getRootScope();
        Options trackerOptions = module.makeOptions(false, false);
        List trackerEmptyList = CollectionsKt.emptyList();
        trackerScope.save(new BeanDefinition<>(trackerScope, Reflection.getOrCreateKotlinClass(AchievementTracker.class), null,
                trackerDefinition, kind, trackerEmptyList,
                trackerOptions, new Properties(), new Callbacks<>()), false);

        // RewardAdManager needs GameViewModel and AchievementTracker from this module,
        // UserDataRepository from DatabaseModule and SharedPreferences from PreferencesModule.
        RewardAdManagerDefinition adDefinition = RewardAdManagerDefinition.INSTANCE;
        ScopeDefinition adScope = module.getRootScope();
        Options adOptions = module.makeOptions(false, false);
        List adEmptyList = CollectionsKt.emptyList();
        adScope.save(new BeanDefinition<>(adScope, Reflection.getOrCreateKotlinClass(RewardAdManager.class), null,
                adDefinition, kind, adEmptyList, adOptions, new Properties(), new Callbacks<>()), false);
    }

    @Override
    public Object invoke(Object obj) {
        define((Module) obj);
        return Unit.INSTANCE;
    }
}
