package com.calmelix.search.word.di;

import android.content.SharedPreferences;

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

/**
 * Adds a single definition, for SharedPreferences, to the object passed to define. AppModules
 * wraps INSTANCE as preferencesModule.
 */
final class PreferencesModule extends j implements l {

    public static final PreferencesModule INSTANCE = new PreferencesModule();

    PreferencesModule() {
        super(1);
    }

    public final void define(h.a.c.i.a module) {
        i.e(module, "$this$module");
        PreferencesDefinition preferencesDefinition = PreferencesDefinition.INSTANCE;
        d_2 companion = d_2.a;
        c_2 preferencesScope = module.b();
        f_2 preferencesOptions = module.d(false, false);
        List preferencesEmptyList = g_2.b();
        c_2.g(preferencesScope, new h.a.c.e.a<>(preferencesScope, m.b(SharedPreferences.class), null,
                preferencesDefinition, e_2.Single, preferencesEmptyList,
                preferencesOptions, null, null, 384, null), false, 2, null);
    }

    /**
     * Untyped entry point. Any argument that is not an h.a.c.i.a fails the cast. It always returns
     * w.a.
     */
    @Override
    public Object g(Object obj) {
        define((h.a.c.i.a) obj);
        return w.a;
    }
}
