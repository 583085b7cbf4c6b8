package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.repository2.ScoreRepository;

import g.d0.b.p;
import g.d0.c.i;
import g.d0.c.j;
import g.d0.c.m;

/**
 * Builds ScoreRepository from the DaoProvider registered in DatabaseModule. It is not related to
 * HistoryDaoDefinition, which builds CategoryRepository.
 */
final class HistoryDefinition extends j<ScoreRepository> implements p<h.a.c.m.a, h.a.c.j.a, ScoreRepository> {

    public static final HistoryDefinition INSTANCE = new HistoryDefinition();

    HistoryDefinition() {
        super(2);
    }

    @Override
    public final ScoreRepository f(h.a.c.m.a scope, h.a.c.j.a parameters) {
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        return new ScoreRepository((DaoProvider) scope.g(m.b(DaoProvider.class), null, null));
    }
}
