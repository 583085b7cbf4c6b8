package com.calmelix.search.word.di;

import com.calmelix.search.word.util.MusicManager;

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
 * Registers a single definition, MusicManager with kind Single. The definition class is named
 * SearchPreferencesDefinition, but it builds MusicManager.
 */
final class SearchModule extends j implements l {

    public static final SearchModule INSTANCE = new SearchModule();

    SearchModule() {
        super(1);
    }

    public final void define(h.a.c.i.a module) {
        i.e(module, "$this$module");
        SearchPreferencesDefinition musicDefinition = SearchPreferencesDefinition.INSTANCE;
        d_2 companion = d_2.a;
        c_2 musicScope = module.b();
        f_2 musicOptions = module.d(false, false);
        List musicEmptyList = g_2.b();
        c_2.g(musicScope, new h.a.c.e.a<>(musicScope, m.b(MusicManager.class), null,
                musicDefinition, e_2.Single, musicEmptyList,
                musicOptions, null, null, 384, null), false, 2, null);
    }

    /**
     * Casts its argument and calls define. It always returns w.a.
     */
    @Override
    public Object g(Object obj) {
        define((h.a.c.i.a) obj);
        return w.a;
    }
}
