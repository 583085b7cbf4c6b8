package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.repository.player.ProgressRepository;

import g.d0.b.p;
import g.d0.c.i;
import g.d0.c.j;
import g.d0.c.m;

/**
 * Builds ProgressRepository, not SuggestionRepository, from the DaoProvider registered in
 * DatabaseModule.
 */
final class SuggestionDefinition extends j<ProgressRepository> implements p<h.a.c.m.a, h.a.c.j.a, ProgressRepository> {

    public static final SuggestionDefinition INSTANCE = new SuggestionDefinition();

    SuggestionDefinition() {
        super(2);
    }

    @Override
    public final ProgressRepository f(h.a.c.m.a scope, h.a.c.j.a parameters) {
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        return new ProgressRepository((DaoProvider) scope.g(m.b(DaoProvider.class), null, null));
    }
}
