package com.calmelix.search.word.di;

import g.y.g_2;

import java.util.List;

/**
 * Collects the five modules of the app. Each module is built the same way from its INSTANCE, with
 * the same arguments.
 */
public final class AppModules {

    private static final h.a.c.i.a preferencesModule = h.a.d.a.b(false, false, PreferencesModule.INSTANCE, 3, null);

    private static final h.a.c.i.a controllerModule = h.a.d.a.b(false, false, ControllerModule.INSTANCE, 3, null);

    private static final h.a.c.i.a searchModule = h.a.d.a.b(false, false, SearchModule.INSTANCE, 3, null);

    private static final h.a.c.i.a databaseModule = h.a.d.a.b(false, false, DatabaseModule.INSTANCE, 3, null);

    private static final h.a.c.i.a playingModule = h.a.d.a.b(false, false, PlayingModule.INSTANCE, 3, null);

    /**
     * Definitions look up types from other modules. For example, RewardAdManager needs
     * SharedPreferences from preferencesModule and WordRepository from databaseModule.
     */
    private static final List<h.a.c.i.a> modules = g_2.d(new h.a.c.i.a[]{
            preferencesModule,
            databaseModule,
            controllerModule,
            playingModule,
            searchModule
    });

    /**
     * Returns the same list instance on every call.
     */
    public static final List<h.a.c.i.a> getModules() {
        return modules;
    }

}
