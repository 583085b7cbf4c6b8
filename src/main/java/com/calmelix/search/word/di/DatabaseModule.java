package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.dao4.DatabaseProvider;
import com.calmelix.search.word.db.repository.WinPrizeRepository;
import com.calmelix.search.word.db.repository.UserDataRepository;
import com.calmelix.search.word.db.dao.achievement.AceRepository;
import com.calmelix.search.word.db.dao.achievement.DiamondRepository;
import com.calmelix.search.word.db.dao.achievement.BronzeRepository;
import com.calmelix.search.word.db.dao.achievement.CrownRepository;
import com.calmelix.search.word.db.dao.achievement.PlatinumRepository;
import com.calmelix.search.word.db.dao.achievement.SilverRepository;
import com.calmelix.search.word.db.dao.achievement.GoldRepository;
import com.calmelix.search.word.db.repository2.HiddenRepository;
import com.calmelix.search.word.db.repository2.MarathonRepository;
import com.calmelix.search.word.db.repository2.ClassicRepository;
import com.calmelix.search.word.db.repository2.PuzzleRepository;
import com.calmelix.search.word.db.repository2.ClassicPuzzleRepository;
import com.calmelix.search.word.db.repository.pack.BlitzRepository;
import com.calmelix.search.word.db.repository2.ChallengeRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

import java.util.List;

/**
 * Registers nineteen definitions, all with kind Single. DatabaseProvider needs Application,
 * DaoProvider needs DatabaseProvider, and every repository below needs DaoProvider.
 */
final class DatabaseModule extends Lambda implements Function1 {

    public static final DatabaseModule INSTANCE = new DatabaseModule();

    DatabaseModule() {
        super(1);
    }

    public final void define(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        DatabaseProviderDefinition databaseProviderDefinition = DatabaseProviderDefinition.INSTANCE;
        Definitions companion = Definitions.INSTANCE;
        ScopeDefinition databaseProviderScope = module.getRootScope();
        Options databaseProviderOptions = module.makeOptions(false, false);
        List databaseProviderEmptyList = CollectionsKt.emptyList();
        // The kind is set once here and reused by every registration in this method.
        Kind kind = Kind.Single;
        // Each registration takes a fresh scope from module.getRootScope() and fresh options from
        // module.makeOptions(false, false). The class literal is the type that other definitions look up, so
        // it must match what the definition returns.
        databaseProviderScope.save(new BeanDefinition<>(databaseProviderScope, Reflection.getOrCreateKotlinClass(DatabaseProvider.class), null, databaseProviderDefinition, kind, databaseProviderEmptyList, databaseProviderOptions, new Properties(), new Callbacks<>()), false);
        // RoomDatabaseDefinition registers DaoProvider. Every repository definition below resolves
        // this one type.
        RoomDatabaseDefinition roomDatabaseDefinition = RoomDatabaseDefinition.INSTANCE;
        ScopeDefinition roomDatabaseScope = module.getRootScope();
        Options roomDatabaseOptions = module.makeOptions(false, false);
        List roomDatabaseEmptyList = CollectionsKt.emptyList();
        roomDatabaseScope.save(new BeanDefinition<>(roomDatabaseScope, Reflection.getOrCreateKotlinClass(DaoProvider.class), null, roomDatabaseDefinition, kind, roomDatabaseEmptyList, roomDatabaseOptions, new Properties(), new Callbacks<>()), false);
        // The definition class names do not follow the registered types. HistoryDaoDefinition
        // builds AceRepository, FavoriteDaoDefinition builds BronzeRepository, and so on, so
        // go by the class literal. The eight registrations from here through SilverRepository are
        // exactly the repositories that AchievementTracker resolves.
        HistoryDaoDefinition historyDaoDefinition = HistoryDaoDefinition.INSTANCE;
        ScopeDefinition historyDaoScope = module.getRootScope();
        Options historyDaoOptions = module.makeOptions(false, false);
        List historyDaoEmptyList = CollectionsKt.emptyList();
        historyDaoScope.save(new BeanDefinition<>(historyDaoScope, Reflection.getOrCreateKotlinClass(AceRepository.class), null, historyDaoDefinition, kind, historyDaoEmptyList, historyDaoOptions, new Properties(), new Callbacks<>()), false);
        FavoriteDaoDefinition favoriteDaoDefinition = FavoriteDaoDefinition.INSTANCE;
        ScopeDefinition favoriteDaoScope = module.getRootScope();
        Options favoriteDaoOptions = module.makeOptions(false, false);
        List favoriteDaoEmptyList = CollectionsKt.emptyList();
        favoriteDaoScope.save(new BeanDefinition<>(favoriteDaoScope, Reflection.getOrCreateKotlinClass(BronzeRepository.class), null, favoriteDaoDefinition, kind, favoriteDaoEmptyList, favoriteDaoOptions, new Properties(), new Callbacks<>()), false);
        SuggestionDaoDefinition suggestionDaoDefinition = SuggestionDaoDefinition.INSTANCE;
        ScopeDefinition suggestionDaoScope = module.getRootScope();
        Options suggestionDaoOptions = module.makeOptions(false, false);
        List suggestionDaoEmptyList = CollectionsKt.emptyList();
        suggestionDaoScope.save(new BeanDefinition<>(suggestionDaoScope, Reflection.getOrCreateKotlinClass(com.calmelix.search.word.db.dao.achievement.ConquerRepository.class), null, suggestionDaoDefinition, kind, suggestionDaoEmptyList, suggestionDaoOptions, new Properties(), new Callbacks<>()), false);
        RecentDaoDefinition recentDaoDefinition = RecentDaoDefinition.INSTANCE;
        ScopeDefinition recentDaoScope = module.getRootScope();
        Options recentDaoOptions = module.makeOptions(false, false);
        List recentDaoEmptyList = CollectionsKt.emptyList();
        recentDaoScope.save(new BeanDefinition<>(recentDaoScope, Reflection.getOrCreateKotlinClass(CrownRepository.class), null, recentDaoDefinition, kind, recentDaoEmptyList, recentDaoOptions, new Properties(), new Callbacks<>()), false);
        SettingDaoDefinition settingDaoDefinition = SettingDaoDefinition.INSTANCE;
        ScopeDefinition settingDaoScope = module.getRootScope();
        Options settingDaoOptions = module.makeOptions(false, false);
        List settingDaoEmptyList = CollectionsKt.emptyList();
        settingDaoScope.save(new BeanDefinition<>(settingDaoScope, Reflection.getOrCreateKotlinClass(DiamondRepository.class), null, settingDaoDefinition, kind, settingDaoEmptyList, settingDaoOptions, new Properties(), new Callbacks<>()), false);
        CacheDaoDefinition cacheDaoDefinition = CacheDaoDefinition.INSTANCE;
        ScopeDefinition cacheDaoScope = module.getRootScope();
        Options cacheDaoOptions = module.makeOptions(false, false);
        List cacheDaoEmptyList = CollectionsKt.emptyList();
        cacheDaoScope.save(new BeanDefinition<>(cacheDaoScope, Reflection.getOrCreateKotlinClass(GoldRepository.class), null, cacheDaoDefinition, kind, cacheDaoEmptyList, cacheDaoOptions, new Properties(), new Callbacks<>()), false);
        TagDaoDefinition tagDaoDefinition = TagDaoDefinition.INSTANCE;
        ScopeDefinition tagDaoScope = module.getRootScope();
        Options tagDaoOptions = module.makeOptions(false, false);
        List tagDaoEmptyList = CollectionsKt.emptyList();
        tagDaoScope.save(new BeanDefinition<>(tagDaoScope, Reflection.getOrCreateKotlinClass(PlatinumRepository.class), null, tagDaoDefinition, kind, tagDaoEmptyList, tagDaoOptions, new Properties(), new Callbacks<>()), false);
        TaskDaoDefinition taskDaoDefinition = TaskDaoDefinition.INSTANCE;
        ScopeDefinition taskDaoScope = module.getRootScope();
        Options taskDaoOptions = module.makeOptions(false, false);
        List taskDaoEmptyList = CollectionsKt.emptyList();
        taskDaoScope.save(new BeanDefinition<>(taskDaoScope, Reflection.getOrCreateKotlinClass(SilverRepository.class), null, taskDaoDefinition, kind, taskDaoEmptyList, taskDaoOptions, new Properties(), new Callbacks<>()), false);

        // WordEntityDefinition builds BlitzRepository.
        WordEntityDefinition wordEntityDefinition = WordEntityDefinition.INSTANCE;
        ScopeDefinition wordEntityScope = module.getRootScope();
        Options wordEntityOptions = module.makeOptions(false, false);
        List wordEntityEmptyList = CollectionsKt.emptyList();
        wordEntityScope.save(new BeanDefinition<>(wordEntityScope, Reflection.getOrCreateKotlinClass(BlitzRepository.class), null, wordEntityDefinition, kind, wordEntityEmptyList, wordEntityOptions, new Properties(), new Callbacks<>()), false);

        // WordCacheDefinition builds ChallengeRepository.
        WordCacheDefinition wordCacheDefinition = WordCacheDefinition.INSTANCE;
        ScopeDefinition wordCacheScope = module.getRootScope();
        Options wordCacheOptions = module.makeOptions(false, false);
        List wordCacheEmptyList = CollectionsKt.emptyList();
        wordCacheScope.save(new BeanDefinition<>(wordCacheScope, Reflection.getOrCreateKotlinClass(ChallengeRepository.class), null, wordCacheDefinition, kind, wordCacheEmptyList, wordCacheOptions, new Properties(), new Callbacks<>()), false);

        // HistoryDefinition builds ClassicRepository. It is a separate definition from
        // HistoryDaoDefinition above, which builds AceRepository.
        HistoryDefinition historyDefinition = HistoryDefinition.INSTANCE;
        ScopeDefinition historyScope = module.getRootScope();
        Options historyOptions = module.makeOptions(false, false);
        List historyEmptyList = CollectionsKt.emptyList();
        historyScope.save(new BeanDefinition<>(historyScope, Reflection.getOrCreateKotlinClass(ClassicRepository.class), null, historyDefinition, kind, historyEmptyList, historyOptions, new Properties(), new Callbacks<>()), false);

        // FavoriteDefinition builds ClassicPuzzleRepository, while FavoriteDaoDefinition above builds
        // BronzeRepository.
        FavoriteDefinition favoriteDefinition = FavoriteDefinition.INSTANCE;
        ScopeDefinition favoriteScope = module.getRootScope();
        Options favoriteOptions = module.makeOptions(false, false);
        List favoriteEmptyList = CollectionsKt.emptyList();
        favoriteScope.save(new BeanDefinition<>(favoriteScope, Reflection.getOrCreateKotlinClass(ClassicPuzzleRepository.class), null, favoriteDefinition, kind, favoriteEmptyList, favoriteOptions, new Properties(), new Callbacks<>()), false);

        // SuggestionDefinition builds the Hidden HiddenRepository. The Conquer HiddenRepository is
        // registered above through SuggestionDaoDefinition.
        SuggestionDefinition suggestionDefinition = SuggestionDefinition.INSTANCE;
        ScopeDefinition suggestionScope = module.getRootScope();
        Options suggestionOptions = module.makeOptions(false, false);
        List suggestionEmptyList = CollectionsKt.emptyList();
        suggestionScope.save(new BeanDefinition<>(suggestionScope, Reflection.getOrCreateKotlinClass(HiddenRepository.class), null, suggestionDefinition, kind, suggestionEmptyList, suggestionOptions, new Properties(), new Callbacks<>()), false);

        // RecentDefinition builds MarathonRepository, which is separate from the CrownRepository
        // built by RecentDaoDefinition.
        RecentDefinition recentDefinition = RecentDefinition.INSTANCE;
        ScopeDefinition recentScope = module.getRootScope();
        Options recentOptions = module.makeOptions(false, false);
        List recentEmptyList = CollectionsKt.emptyList();
        recentScope.save(new BeanDefinition<>(recentScope, Reflection.getOrCreateKotlinClass(MarathonRepository.class), null, recentDefinition, kind, recentEmptyList, recentOptions, new Properties(), new Callbacks<>()), false);

        // SettingDefinition builds PuzzleRepository. DiamondRepository comes from
        // SettingDaoDefinition instead.
        SettingDefinition settingDefinition = SettingDefinition.INSTANCE;
        ScopeDefinition settingScope = module.getRootScope();
        Options settingOptions = module.makeOptions(false, false);
        List settingEmptyList = CollectionsKt.emptyList();
        settingScope.save(new BeanDefinition<>(settingScope, Reflection.getOrCreateKotlinClass(PuzzleRepository.class), null, settingDefinition, kind, settingEmptyList, settingOptions, new Properties(), new Callbacks<>()), false);

        // ActivityControllerDefinition also looks up UserDataRepository to build RewardAdManager.
        WordDaoDefinition wordDaoDefinition = WordDaoDefinition.INSTANCE;
        ScopeDefinition wordDaoScope = module.getRootScope();
        Options wordDaoOptions = module.makeOptions(false, false);
        List wordDaoEmptyList = CollectionsKt.emptyList();
        wordDaoScope.save(new BeanDefinition<>(wordDaoScope, Reflection.getOrCreateKotlinClass(UserDataRepository.class), null, wordDaoDefinition, kind, wordDaoEmptyList, wordDaoOptions, new Properties(), new Callbacks<>()), false);

        // WordTableDefinition builds WinPrizeRepository.
        WordTableDefinition wordTableDefinition = WordTableDefinition.INSTANCE;
        ScopeDefinition wordTableScope = module.getRootScope();
        Options wordTableOptions = module.makeOptions(false, false);
        List wordTableEmptyList = CollectionsKt.emptyList();
        wordTableScope.save(new BeanDefinition<>(wordTableScope, Reflection.getOrCreateKotlinClass(WinPrizeRepository.class), null, wordTableDefinition, kind, wordTableEmptyList, wordTableOptions, new Properties(), new Callbacks<>()), false);

    }

    /**
     * Same untyped entry point as the other modules: it casts the argument, calls define and
     * returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj) {
        define((Module) obj);
        return Unit.INSTANCE;
    }
}
