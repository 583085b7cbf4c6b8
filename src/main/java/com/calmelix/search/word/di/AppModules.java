/*
 * Builds the five Koin modules once, when the class loads, and hands them out as one list for the
 * container to load. Each module is created with createdAtStart and override both false, and its
 * definitions are filled in by the matching declaration object's invoke.
 */
package com.calmelix.search.word.di;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

import java.util.List;

public final class AppModules {

    private static final Module preferencesModule = ModuleKt.module(false, false, PreferencesModule.INSTANCE);

    private static final Module controllerModule = ModuleKt.module(false, false, ControllerModule.INSTANCE);

    private static final Module musicModule = ModuleKt.module(false, false, MusicModule.INSTANCE);

    private static final Module databaseModule = ModuleKt.module(false, false, DatabaseModule.INSTANCE);

    private static final Module playingModule = ModuleKt.module(false, false, PlayingModule.INSTANCE);

    /**
     * Definitions look up types from other modules. For example, RewardAdManager needs
     * SharedPreferences from preferencesModule and UserDataRepository from databaseModule.
     */
    private static final List<Module> modules = CollectionsKt.listOf(new Module[]{
            preferencesModule,
            databaseModule,
            controllerModule,
            playingModule,
            musicModule
    });

    /**
     * Returns the same list object on every call. Cross-module lookups are resolved only when an
     * instance is first requested, so the five modules need to be loaded into one container
     * together.
     */
    public static final List<Module> getModules() {
        return modules;
    }

}
