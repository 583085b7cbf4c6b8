package com.calmelix.search.word.di;

import com.calmelix.search.word.controller.AchievementTracker;
import com.calmelix.search.word.db.dao.achievement.CategoryRepository;
import com.calmelix.search.word.db.dao.achievement.ChallengeRepository;
import com.calmelix.search.word.db.dao.achievement.LevelRepository;
import com.calmelix.search.word.db.dao.achievement.PrizeRepository;
import com.calmelix.search.word.db.dao.achievement.StoreRepository;
import com.calmelix.search.word.db.dao.achievement.ProgressRepository;
import com.calmelix.search.word.db.dao.achievement.TaskRepository;
import com.calmelix.search.word.db.dao.achievement.UserRepository;
import com.calmelix.search.word.util.GameViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds AchievementTracker from GameViewModel plus eight repositories, all registered with kind
 * Single in ControllerModule and DatabaseModule.
 */
final class SearchControllerDefinition extends Lambda<AchievementTracker> implements Function2<Scope, DefinitionParameters, AchievementTracker> {

    public static final SearchControllerDefinition INSTANCE = new SearchControllerDefinition();

    SearchControllerDefinition() {
        super(2);
    }

    @Override
    public final AchievementTracker invoke(Scope scope, DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The constructor takes its arguments by position: GameViewModel, LevelRepository,
        // TaskRepository, UserRepository, StoreRepository, ChallengeRepository, PrizeRepository,
        // CategoryRepository, ProgressRepository. Go by the cast types, because the local names
        // do not match them.
        GameViewModel scoreViewModel = (GameViewModel) scope.get(Reflection.getOrCreateKotlinClass(GameViewModel.class), null, null);
        LevelRepository userRepository = (LevelRepository) scope.get(Reflection.getOrCreateKotlinClass(LevelRepository.class), null, null);
        TaskRepository rewardRepository = (TaskRepository) scope.get(Reflection.getOrCreateKotlinClass(TaskRepository.class), null, null);
        UserRepository cacheDao = (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null);
        StoreRepository tagDao = (StoreRepository) scope.get(Reflection.getOrCreateKotlinClass(StoreRepository.class), null, null);
        ChallengeRepository settingDao = (ChallengeRepository) scope.get(Reflection.getOrCreateKotlinClass(ChallengeRepository.class), null, null);
        PrizeRepository recentDao = (PrizeRepository) scope.get(Reflection.getOrCreateKotlinClass(PrizeRepository.class), null, null);
        CategoryRepository historyDao = (CategoryRepository) scope.get(Reflection.getOrCreateKotlinClass(CategoryRepository.class), null, null);
        return new AchievementTracker(scoreViewModel, userRepository, rewardRepository, cacheDao, tagDao, settingDao, recentDao, historyDao, (ProgressRepository) scope.get(Reflection.getOrCreateKotlinClass(ProgressRepository.class), null, null));
    }
}
