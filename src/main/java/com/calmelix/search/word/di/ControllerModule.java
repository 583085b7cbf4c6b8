package com.calmelix.search.word.di;

import com.calmelix.search.word.controller.AchievementTracker;
import com.calmelix.search.word.controller.RewardAdManager;
import com.calmelix.search.word.util.GameViewModel;

import g.d0.b.l;
import g.d0.c.i;
import g.d0.c.j;
import g.d0.c.m;
import g.w;
import g.y.g_2;

import h.a.c.e.d_2;
import h.a.c.e.e_2;
import h.a.c.e.f_2;
import h.a.c.m.c_2;

import java.util.List;

final class ControllerModule extends j implements l {

    public static final ControllerModule INSTANCE = new ControllerModule();

    ControllerModule() {
        super(1);
    }

    public final void define(h.a.c.i.a module) {
        i.e(module, "$this$module");
        SearchStoreDefinition gameDefinition = SearchStoreDefinition.INSTANCE;
        d_2 companion = d_2.a;
        c_2 gameScope = module.b();
        f_2 gameOptions = module.d(false, false);
        List gameEmptyList = g_2.b();
        // All three registrations below share this one kind, Single, so changing it here changes
        // all three.
        e_2 kind = e_2.Single;

        c_2.g(gameScope, new h.a.c.e.a<>(gameScope, m.b(GameViewModel.class), null,
                gameDefinition, kind, gameEmptyList, gameOptions, null, null, 384, null), false, 2, null);

        // AchievementTracker needs the GameViewModel registered above, plus eight repositories
        // from DatabaseModule.
        SearchControllerDefinition trackerDefinition = SearchControllerDefinition.INSTANCE;
        c_2 trackerScope = module.b();
        f_2 trackerOptions = module.d(false, false);
        List trackerEmptyList = g_2.b();
        c_2.g(trackerScope, new h.a.c.e.a<>(trackerScope, m.b(AchievementTracker.class), null,
                trackerDefinition, kind, trackerEmptyList,
                trackerOptions, null, null, 384, null), false, 2, null);

        // RewardAdManager needs GameViewModel and AchievementTracker from this module,
        // WordRepository from DatabaseModule and SharedPreferences from PreferencesModule.
        ActivityControllerDefinition adDefinition = ActivityControllerDefinition.INSTANCE;
        c_2 adScope = module.b();
        f_2 adOptions = module.d(false, false);
        List adEmptyList = g_2.b();
        c_2.g(adScope, new h.a.c.e.a<>(adScope, m.b(RewardAdManager.class), null,
                adDefinition, kind, adEmptyList, adOptions, null, null, 384, null), false, 2, null);
    }

    @Override
    public Object g(Object obj) {
        define((h.a.c.i.a) obj);
        return w.a;
    }
}
