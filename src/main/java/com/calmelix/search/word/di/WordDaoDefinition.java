package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.repository.WordRepository;

import g.d0.b.p;
import g.d0.c.i;
import g.d0.c.j;
import g.d0.c.m;

/**
 * Builds WordRepository from DaoProvider. In these modules, RewardAdManager is the definition that
 * looks this type up.
 */
final class WordDaoDefinition extends j<WordRepository> implements p<h.a.c.m.a, h.a.c.j.a, WordRepository> {

    public static final WordDaoDefinition INSTANCE = new WordDaoDefinition();

    WordDaoDefinition() {
        super(2);
    }

    @Override
    public final WordRepository f(h.a.c.m.a scope, h.a.c.j.a parameters) {
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        return new WordRepository((DaoProvider) scope.g(m.b(DaoProvider.class), null, null));
    }
}
