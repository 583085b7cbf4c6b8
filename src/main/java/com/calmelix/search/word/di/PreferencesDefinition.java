package com.calmelix.search.word.di;

import android.content.SharedPreferences;

import g.d0.b.p;
import g.d0.c.i;
import g.d0.c.j;

import h.a.a.b.b.b_2;

final class PreferencesDefinition extends j<SharedPreferences> implements p<h.a.c.m.a, h.a.c.j.a, SharedPreferences> {

    public static final PreferencesDefinition INSTANCE = new PreferencesDefinition();

    PreferencesDefinition() {
        super(2);
    }

    @Override
    public final SharedPreferences f(h.a.c.m.a scope, h.a.c.j.a parameters) {
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        // Mode 0 is Context.MODE_PRIVATE, as the check message shows. Every lookup of
        // SharedPreferences in these modules gets this one SEARCH_WORD file.
        SharedPreferences sharedPreferences = b_2.a(scope).getSharedPreferences("SEARCH_WORD", 0);
        i.d(sharedPreferences, "androidContext().getSharedPreferences(\n            \"SEARCH_WORD\",\n            Context.MODE_PRIVATE\n        )");
        return sharedPreferences;
    }
}
