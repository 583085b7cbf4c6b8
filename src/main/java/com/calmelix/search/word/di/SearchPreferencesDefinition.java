package com.calmelix.search.word.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.calmelix.search.word.util.MusicManager;

import g.d0.b.p;
import g.d0.c.i;
import g.d0.c.j;
import g.d0.c.m;

final class SearchPreferencesDefinition extends j<MusicManager> implements p<h.a.c.m.a, h.a.c.j.a, MusicManager> {

    public static final SearchPreferencesDefinition INSTANCE = new SearchPreferencesDefinition();

    SearchPreferencesDefinition() {
        super(2);
    }

    @Override
    public final MusicManager f(h.a.c.m.a scope, h.a.c.j.a parameters) {
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        // SharedPreferences resolves to the SEARCH_WORD file from PreferencesModule. No module in
        // AppModules defines Context.
        return new MusicManager((Context) scope.g(m.b(Context.class), null, null), (SharedPreferences) scope.g(m.b(SharedPreferences.class), null, null));
    }
}
