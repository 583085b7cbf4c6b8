package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.repository2.StarRepository;

import g.d0.b.p;
import g.d0.c.i;
import g.d0.c.j;
import g.d0.c.m;

/**
 * Builds StarRepository from DaoProvider. FavoriteDaoDefinition is the separate definition that
 * builds LevelRepository.
 */
final class FavoriteDefinition extends j<StarRepository> implements p<h.a.c.m.a, h.a.c.j.a, StarRepository> {

    public static final FavoriteDefinition INSTANCE = new FavoriteDefinition();

    FavoriteDefinition() {
        super(2);
    }

    @Override
    public final StarRepository f(h.a.c.m.a scope, h.a.c.j.a parameters) {
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        return new StarRepository((DaoProvider) scope.g(m.b(DaoProvider.class), null, null));
    }
}
