package com.calmelix.search.word.di;

import android.app.Application;

import com.calmelix.search.word.db.dao4.DatabaseProvider;

import g.d0.b.p;
import g.d0.c.i;
import g.d0.c.j;
import g.d0.c.m;

/**
 * Start of the database chain. It needs Application from the scope, which none of the modules in
 * AppModules define. DaoProvider is built from the result.
 */
final class DatabaseProviderDefinition extends j<DatabaseProvider> implements p<h.a.c.m.a, h.a.c.j.a, DatabaseProvider> {

    public static final DatabaseProviderDefinition INSTANCE = new DatabaseProviderDefinition();

    DatabaseProviderDefinition() {
        super(2);
    }

    @Override
    public final DatabaseProvider f(h.a.c.m.a scope, h.a.c.j.a parameters) {
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        return new DatabaseProvider((Application) scope.g(m.b(Application.class), null, null));
    }
}
