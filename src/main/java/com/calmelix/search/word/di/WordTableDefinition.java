package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.repository.ItemRepository;

import g.d0.b.p;
import g.d0.c.i;
import g.d0.c.j;
import g.d0.c.m;

/**
 * Builds ItemRepository from the DaoProvider registered in DatabaseModule. The parameters argument
 * is not read beyond i.e.
 */
final class WordTableDefinition extends j<ItemRepository> implements p<h.a.c.m.a, h.a.c.j.a, ItemRepository> {

    public static final WordTableDefinition INSTANCE = new WordTableDefinition();

    WordTableDefinition() {
        super(2);
    }

    @Override
    public final ItemRepository f(h.a.c.m.a scope, h.a.c.j.a parameters) {
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        return new ItemRepository((DaoProvider) scope.g(m.b(DaoProvider.class), null, null));
    }
}
