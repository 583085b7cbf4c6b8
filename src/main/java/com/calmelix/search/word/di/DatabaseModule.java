package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.dao4.DatabaseProvider;
import com.calmelix.search.word.db.repository.ItemRepository;
import com.calmelix.search.word.db.repository.WordRepository;
import com.calmelix.search.word.db.dao.achievement.CategoryRepository;
import com.calmelix.search.word.db.dao.achievement.ChallengeRepository;
import com.calmelix.search.word.db.dao.achievement.LevelRepository;
import com.calmelix.search.word.db.dao.achievement.PrizeRepository;
import com.calmelix.search.word.db.dao.achievement.StoreRepository;
import com.calmelix.search.word.db.repository.achievement.SuggestionRepository;
import com.calmelix.search.word.db.dao.achievement.TaskRepository;
import com.calmelix.search.word.db.dao.achievement.UserRepository;
import com.calmelix.search.word.db.repository.player.ProgressRepository;
import com.calmelix.search.word.db.repository2.RewardRepository;
import com.calmelix.search.word.db.repository2.ScoreRepository;
import com.calmelix.search.word.db.repository2.SettingsRepository;
import com.calmelix.search.word.db.repository2.StarRepository;
import com.calmelix.search.word.db.repository.player.UserDataRepository;
import com.calmelix.search.word.db.repository2.WinPrizeRepository;

import g.d0.b.l;
import g.d0.c.i;
import g.d0.c.j;
import g.d0.c.m;
import g.w;
import g.y.g_2;

import h.a.c.e.d_2;
import h.a.c.e.e_2;
import h.a.c.e.f_2;
import h.a.c.m.c_2;

import java.util.List;

/**
 * Registers nineteen definitions, all with kind Single. DatabaseProvider needs Application,
 * DaoProvider needs DatabaseProvider, and every repository below needs DaoProvider.
 */
final class DatabaseModule extends j implements l {

    public static final DatabaseModule INSTANCE = new DatabaseModule();

    DatabaseModule() {
        super(1);
    }

    public final void define(h.a.c.i.a module) {
        i.e(module, "$this$module");
        DatabaseProviderDefinition databaseProviderDefinition = DatabaseProviderDefinition.INSTANCE;
        d_2 companion = d_2.a;
        c_2 databaseProviderScope = module.b();
        f_2 databaseProviderOptions = module.d(false, false);
        List databaseProviderEmptyList = g_2.b();
        // The kind is set once here and reused by every registration in this method.
        e_2 kind = e_2.Single;
        // Each registration takes a fresh scope from module.b() and fresh options from
        // module.d(false, false). The class literal is the type that other definitions look up, so
        // it must match what the definition returns.
        c_2.g(databaseProviderScope, new h.a.c.e.a<>(databaseProviderScope, m.b(DatabaseProvider.class), null, databaseProviderDefinition, kind, databaseProviderEmptyList, databaseProviderOptions, null, null, 384, null), false, 2, null);
        // RoomDatabaseDefinition registers DaoProvider. Every repository definition below resolves
        // this one type.
        RoomDatabaseDefinition roomDatabaseDefinition = RoomDatabaseDefinition.INSTANCE;
        c_2 roomDatabaseScope = module.b();
        f_2 roomDatabaseOptions = module.d(false, false);
        List roomDatabaseEmptyList = g_2.b();
        c_2.g(roomDatabaseScope, new h.a.c.e.a<>(roomDatabaseScope, m.b(DaoProvider.class), null, roomDatabaseDefinition, kind, roomDatabaseEmptyList, roomDatabaseOptions, null, null, 384, null), false, 2, null);
        // The definition class names do not follow the registered types. HistoryDaoDefinition
        // builds CategoryRepository, FavoriteDaoDefinition builds LevelRepository, and so on, so
        // go by the class literal. The eight registrations from here through TaskRepository are
        // exactly the repositories that AchievementTracker resolves.
        HistoryDaoDefinition historyDaoDefinition = HistoryDaoDefinition.INSTANCE;
        c_2 historyDaoScope = module.b();
        f_2 historyDaoOptions = module.d(false, false);
        List historyDaoEmptyList = g_2.b();
        c_2.g(historyDaoScope, new h.a.c.e.a<>(historyDaoScope, m.b(CategoryRepository.class), null, historyDaoDefinition, kind, historyDaoEmptyList, historyDaoOptions, null, null, 384, null), false, 2, null);
        FavoriteDaoDefinition favoriteDaoDefinition = FavoriteDaoDefinition.INSTANCE;
        c_2 favoriteDaoScope = module.b();
        f_2 favoriteDaoOptions = module.d(false, false);
        List favoriteDaoEmptyList = g_2.b();
        c_2.g(favoriteDaoScope, new h.a.c.e.a<>(favoriteDaoScope, m.b(LevelRepository.class), null, favoriteDaoDefinition, kind, favoriteDaoEmptyList, favoriteDaoOptions, null, null, 384, null), false, 2, null);
        SuggestionDaoDefinition suggestionDaoDefinition = SuggestionDaoDefinition.INSTANCE;
        c_2 suggestionDaoScope = module.b();
        f_2 suggestionDaoOptions = module.d(false, false);
        List suggestionDaoEmptyList = g_2.b();
        c_2.g(suggestionDaoScope, new h.a.c.e.a<>(suggestionDaoScope, m.b(SuggestionRepository.class), null, suggestionDaoDefinition, kind, suggestionDaoEmptyList, suggestionDaoOptions, null, null, 384, null), false, 2, null);
        RecentDaoDefinition recentDaoDefinition = RecentDaoDefinition.INSTANCE;
        c_2 recentDaoScope = module.b();
        f_2 recentDaoOptions = module.d(false, false);
        List recentDaoEmptyList = g_2.b();
        c_2.g(recentDaoScope, new h.a.c.e.a<>(recentDaoScope, m.b(PrizeRepository.class), null, recentDaoDefinition, kind, recentDaoEmptyList, recentDaoOptions, null, null, 384, null), false, 2, null);
        SettingDaoDefinition settingDaoDefinition = SettingDaoDefinition.INSTANCE;
        c_2 settingDaoScope = module.b();
        f_2 settingDaoOptions = module.d(false, false);
        List settingDaoEmptyList = g_2.b();
        c_2.g(settingDaoScope, new h.a.c.e.a<>(settingDaoScope, m.b(ChallengeRepository.class), null, settingDaoDefinition, kind, settingDaoEmptyList, settingDaoOptions, null, null, 384, null), false, 2, null);
        CacheDaoDefinition cacheDaoDefinition = CacheDaoDefinition.INSTANCE;
        c_2 cacheDaoScope = module.b();
        f_2 cacheDaoOptions = module.d(false, false);
        List cacheDaoEmptyList = g_2.b();
        c_2.g(cacheDaoScope, new h.a.c.e.a<>(cacheDaoScope, m.b(UserRepository.class), null, cacheDaoDefinition, kind, cacheDaoEmptyList, cacheDaoOptions, null, null, 384, null), false, 2, null);
        TagDaoDefinition tagDaoDefinition = TagDaoDefinition.INSTANCE;
        c_2 tagDaoScope = module.b();
        f_2 tagDaoOptions = module.d(false, false);
        List tagDaoEmptyList = g_2.b();
        c_2.g(tagDaoScope, new h.a.c.e.a<>(tagDaoScope, m.b(StoreRepository.class), null, tagDaoDefinition, kind, tagDaoEmptyList, tagDaoOptions, null, null, 384, null), false, 2, null);
        TaskDaoDefinition taskDaoDefinition = TaskDaoDefinition.INSTANCE;
        c_2 taskDaoScope = module.b();
        f_2 taskDaoOptions = module.d(false, false);
        List taskDaoEmptyList = g_2.b();
        c_2.g(taskDaoScope, new h.a.c.e.a<>(taskDaoScope, m.b(TaskRepository.class), null, taskDaoDefinition, kind, taskDaoEmptyList, taskDaoOptions, null, null, 384, null), false, 2, null);

        // WordEntityDefinition builds UserDataRepository.
        WordEntityDefinition wordEntityDefinition = WordEntityDefinition.INSTANCE;
        c_2 wordEntityScope = module.b();
        f_2 wordEntityOptions = module.d(false, false);
        List wordEntityEmptyList = g_2.b();
        c_2.g(wordEntityScope, new h.a.c.e.a<>(wordEntityScope, m.b(UserDataRepository.class), null, wordEntityDefinition, kind, wordEntityEmptyList, wordEntityOptions, null, null, 384, null), false, 2, null);

        // WordCacheDefinition builds WinPrizeRepository.
        WordCacheDefinition wordCacheDefinition = WordCacheDefinition.INSTANCE;
        c_2 wordCacheScope = module.b();
        f_2 wordCacheOptions = module.d(false, false);
        List wordCacheEmptyList = g_2.b();
        c_2.g(wordCacheScope, new h.a.c.e.a<>(wordCacheScope, m.b(WinPrizeRepository.class), null, wordCacheDefinition, kind, wordCacheEmptyList, wordCacheOptions, null, null, 384, null), false, 2, null);

        // HistoryDefinition builds ScoreRepository. It is a separate definition from
        // HistoryDaoDefinition above, which builds CategoryRepository.
        HistoryDefinition historyDefinition = HistoryDefinition.INSTANCE;
        c_2 historyScope = module.b();
        f_2 historyOptions = module.d(false, false);
        List historyEmptyList = g_2.b();
        c_2.g(historyScope, new h.a.c.e.a<>(historyScope, m.b(ScoreRepository.class), null, historyDefinition, kind, historyEmptyList, historyOptions, null, null, 384, null), false, 2, null);

        // FavoriteDefinition builds StarRepository, while FavoriteDaoDefinition above builds
        // LevelRepository.
        FavoriteDefinition favoriteDefinition = FavoriteDefinition.INSTANCE;
        c_2 favoriteScope = module.b();
        f_2 favoriteOptions = module.d(false, false);
        List favoriteEmptyList = g_2.b();
        c_2.g(favoriteScope, new h.a.c.e.a<>(favoriteScope, m.b(StarRepository.class), null, favoriteDefinition, kind, favoriteEmptyList, favoriteOptions, null, null, 384, null), false, 2, null);

        // SuggestionDefinition builds ProgressRepository. SuggestionRepository is registered above
        // through SuggestionDaoDefinition.
        SuggestionDefinition suggestionDefinition = SuggestionDefinition.INSTANCE;
        c_2 suggestionScope = module.b();
        f_2 suggestionOptions = module.d(false, false);
        List suggestionEmptyList = g_2.b();
        c_2.g(suggestionScope, new h.a.c.e.a<>(suggestionScope, m.b(ProgressRepository.class), null, suggestionDefinition, kind, suggestionEmptyList, suggestionOptions, null, null, 384, null), false, 2, null);

        // RecentDefinition builds RewardRepository, which is separate from the PrizeRepository
        // built by RecentDaoDefinition.
        RecentDefinition recentDefinition = RecentDefinition.INSTANCE;
        c_2 recentScope = module.b();
        f_2 recentOptions = module.d(false, false);
        List recentEmptyList = g_2.b();
        c_2.g(recentScope, new h.a.c.e.a<>(recentScope, m.b(RewardRepository.class), null, recentDefinition, kind, recentEmptyList, recentOptions, null, null, 384, null), false, 2, null);

        // SettingDefinition builds SettingsRepository. ChallengeRepository comes from
        // SettingDaoDefinition instead.
        SettingDefinition settingDefinition = SettingDefinition.INSTANCE;
        c_2 settingScope = module.b();
        f_2 settingOptions = module.d(false, false);
        List settingEmptyList = g_2.b();
        c_2.g(settingScope, new h.a.c.e.a<>(settingScope, m.b(SettingsRepository.class), null, settingDefinition, kind, settingEmptyList, settingOptions, null, null, 384, null), false, 2, null);

        // ActivityControllerDefinition also looks up WordRepository to build RewardAdManager.
        WordDaoDefinition wordDaoDefinition = WordDaoDefinition.INSTANCE;
        c_2 wordDaoScope = module.b();
        f_2 wordDaoOptions = module.d(false, false);
        List wordDaoEmptyList = g_2.b();
        c_2.g(wordDaoScope, new h.a.c.e.a<>(wordDaoScope, m.b(WordRepository.class), null, wordDaoDefinition, kind, wordDaoEmptyList, wordDaoOptions, null, null, 384, null), false, 2, null);

        // WordTableDefinition builds ItemRepository.
        WordTableDefinition wordTableDefinition = WordTableDefinition.INSTANCE;
        c_2 wordTableScope = module.b();
        f_2 wordTableOptions = module.d(false, false);
        List wordTableEmptyList = g_2.b();
        c_2.g(wordTableScope, new h.a.c.e.a<>(wordTableScope, m.b(ItemRepository.class), null, wordTableDefinition, kind, wordTableEmptyList, wordTableOptions, null, null, 384, null), false, 2, null);

    }

    /**
     * Same untyped entry point as the other modules: it casts the argument, calls define and
     * returns w.a.
     */
    @Override
    public Object g(Object obj) {
        define((h.a.c.i.a) obj);
        return w.a;
    }
}
