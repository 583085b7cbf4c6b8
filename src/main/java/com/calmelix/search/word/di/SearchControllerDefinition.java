package com.calmelix.search.word.di;

import com.calmelix.search.word.controller.AchievementTracker;
import com.calmelix.search.word.db.dao.achievement.CategoryRepository;
import com.calmelix.search.word.db.dao.achievement.ChallengeRepository;
import com.calmelix.search.word.db.dao.achievement.LevelRepository;
import com.calmelix.search.word.db.dao.achievement.PrizeRepository;
import com.calmelix.search.word.db.dao.achievement.StoreRepository;
import com.calmelix.search.word.db.repository.achievement.SuggestionRepository;
import com.calmelix.search.word.db.dao.achievement.TaskRepository;
import com.calmelix.search.word.db.dao.achievement.UserRepository;
import com.calmelix.search.word.util.GameViewModel;

import g.d0.b.p;
import g.d0.c.i;
import g.d0.c.j;
import g.d0.c.m;

/**
 * Builds AchievementTracker from GameViewModel plus eight repositories, all registered with kind
 * Single in ControllerModule and DatabaseModule.
 */
final class SearchControllerDefinition extends j<AchievementTracker> implements p<h.a.c.m.a, h.a.c.j.a, AchievementTracker> {

    public static final SearchControllerDefinition INSTANCE = new SearchControllerDefinition();

    SearchControllerDefinition() {
        super(2);
    }

    @Override
    public final AchievementTracker f(h.a.c.m.a scope, h.a.c.j.a parameters) {
        i.e(scope, "$this$single");
        i.e(parameters, "it");
        // The constructor takes its arguments by position: GameViewModel, LevelRepository,
        // TaskRepository, UserRepository, StoreRepository, ChallengeRepository, PrizeRepository,
        // CategoryRepository, SuggestionRepository. Go by the cast types, because the local names
        // do not match them.
        GameViewModel scoreViewModel = (GameViewModel) scope.g(m.b(GameViewModel.class), null, null);
        LevelRepository userRepository = (LevelRepository) scope.g(m.b(LevelRepository.class), null, null);
        TaskRepository rewardRepository = (TaskRepository) scope.g(m.b(TaskRepository.class), null, null);
        UserRepository cacheDao = (UserRepository) scope.g(m.b(UserRepository.class), null, null);
        StoreRepository tagDao = (StoreRepository) scope.g(m.b(StoreRepository.class), null, null);
        ChallengeRepository settingDao = (ChallengeRepository) scope.g(m.b(ChallengeRepository.class), null, null);
        PrizeRepository recentDao = (PrizeRepository) scope.g(m.b(PrizeRepository.class), null, null);
        CategoryRepository historyDao = (CategoryRepository) scope.g(m.b(CategoryRepository.class), null, null);
        return new AchievementTracker(scoreViewModel, userRepository, rewardRepository, cacheDao, tagDao, settingDao, recentDao, historyDao, (SuggestionRepository) scope.g(m.b(SuggestionRepository.class), null, null));
    }
}
