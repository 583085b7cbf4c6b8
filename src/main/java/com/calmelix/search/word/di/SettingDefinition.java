package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.repository2.SettingsRepository;

import g.d0.b.p;
import g.d0.c.i;
import g.d0.c.j;
import g.d0.c.m;

/**
 * Builds SettingsRepository from DaoProvider. ChallengeRepository comes from SettingDaoDefinition
 * instead, despite the similar name.
 */
final class SettingDefinition extends j<SettingsRepository> implements p<h.a.c.m.a, h.a.c.j.a, SettingsRepository> {

    public static final SettingDefinition INSTANCE = new SettingDefinition();

    SettingDefinition() {
        super(2);
    }

    @Override
    public final SettingsRepository f(h.a.c.m.a scope, h.a.c.j.a parameters) {
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        return new SettingsRepository((DaoProvider) scope.g(m.b(DaoProvider.class), null, null));
    }
}
