package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.repository2.WinPrizeRepository;

import g.d0.b.p;
import g.d0.c.i;
import g.d0.c.j;
import g.d0.c.m;

/**
 * Despite the class name, this builds WinPrizeRepository, from the DaoProvider registered in
 * DatabaseModule. The parameters argument is not read beyond i.e.
 */
final class WordCacheDefinition extends j<WinPrizeRepository> implements p<h.a.c.m.a, h.a.c.j.a, WinPrizeRepository> {

    public static final WordCacheDefinition INSTANCE = new WordCacheDefinition();

    WordCacheDefinition() {
        super(2);
    }

    @Override
    public final WinPrizeRepository f(h.a.c.m.a scope, h.a.c.j.a parameters) {
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        return new WinPrizeRepository((DaoProvider) scope.g(m.b(DaoProvider.class), null, null));
    }
}
