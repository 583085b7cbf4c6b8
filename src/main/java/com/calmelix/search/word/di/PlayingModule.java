package com.calmelix.search.word.di;

import com.calmelix.search.word.ui.playing.PlayingViewModel;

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

final class PlayingModule extends j implements l {

    public static final PlayingModule INSTANCE = new PlayingModule();

    PlayingModule() {
        super(1);
    }

    public final void define(h.a.c.i.a module) {
        i.e(module, "$this$module");
        PlayingViewModelDefinition playingDefinition = PlayingViewModelDefinition.INSTANCE;
        d_2 companion = d_2.a;
        c_2 playingScope = module.b();
        // Options are built through h.a.c.i.a.e(module, false, false, 2, null), rather than
        // module.d(false, false) as in the other modules.
        f_2 playingOptions = h.a.c.i.a.e(module, false, false, 2, null);
        List playingEmptyList = g_2.b();
        // This uses kind Factory, unlike every other definition in AppModules, which are all
        // Single. The object is kept in a local so that the call after registration receives this
        // same instance.
        h.a.c.e.a factoryDefinition = new h.a.c.e.a(playingScope, m.b(PlayingViewModel.class), null,
                playingDefinition, e_2.Factory, playingEmptyList,
                playingOptions, null, null, 384, null);
        c_2.g(playingScope, factoryDefinition, false, 2, null);
        // marks the factory definition as a view model
        h.a.b.a.a.a.a(factoryDefinition);
    }

    @Override
    public Object g(Object obj) {
        define((h.a.c.i.a) obj);
        return w.a;
    }
}
