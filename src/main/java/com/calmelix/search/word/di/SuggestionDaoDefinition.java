package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.repository.achievement.SuggestionRepository;

import g.d0.b.p;
import g.d0.c.i;
import g.d0.c.j;
import g.d0.c.m;

/**
 * Builds SuggestionRepository, the ninth and last argument of AchievementTracker, from the
 * DaoProvider registered in DatabaseModule.
 */
final class SuggestionDaoDefinition extends j<SuggestionRepository> implements p<h.a.c.m.a, h.a.c.j.a, SuggestionRepository> {

    public static final SuggestionDaoDefinition INSTANCE = new SuggestionDaoDefinition();

    SuggestionDaoDefinition() {
        super(2);
    }

    @Override
    public final SuggestionRepository f(h.a.c.m.a scope, h.a.c.j.a parameters) {
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        return new SuggestionRepository((DaoProvider) scope.g(m.b(DaoProvider.class), null, null));
    }
}
