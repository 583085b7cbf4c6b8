package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.repository.player.UserDataRepository;

import g.d0.b.p;
import g.d0.c.i;
import g.d0.c.j;
import g.d0.c.m;

/**
 * Builds UserDataRepository from the DaoProvider that RoomDatabaseDefinition builds. The
 * parameters argument is passed to i.e and is not read otherwise.
 */
final class WordEntityDefinition extends j<UserDataRepository> implements p<h.a.c.m.a, h.a.c.j.a, UserDataRepository> {

    public static final WordEntityDefinition INSTANCE = new WordEntityDefinition();

    WordEntityDefinition() {
        super(2);
    }

    @Override
    public final UserDataRepository f(h.a.c.m.a scope, h.a.c.j.a parameters) {
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        return new UserDataRepository((DaoProvider) scope.g(m.b(DaoProvider.class), null, null));
    }
}
