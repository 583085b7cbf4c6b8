package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.dao4.DatabaseProvider;

import g.d0.b.p;
import g.d0.c.i;
import g.d0.c.j;
import g.d0.c.m;

/**
 * Builds DaoProvider from DatabaseProvider. Every repository definition in DatabaseModule resolves
 * this DaoProvider.
 */
final class RoomDatabaseDefinition extends j<DaoProvider> implements p<h.a.c.m.a, h.a.c.j.a, DaoProvider> {

    public static final RoomDatabaseDefinition INSTANCE = new RoomDatabaseDefinition();

    RoomDatabaseDefinition() {
        super(2);
    }

    @Override
    public final DaoProvider f(h.a.c.m.a scope, h.a.c.j.a parameters) {
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        return new DaoProvider((DatabaseProvider) scope.g(m.b(DatabaseProvider.class), null, null));
    }
}
