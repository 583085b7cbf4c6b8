/*
 * Registers the database layer in a Koin module's root scope: a DatabaseProvider, a DaoProvider
 * and seventeen repositories, nineteen singletons in all. Every registration repeats one pattern:
 * take the definition object, the root scope, options and an empty secondary-type list, then save
 * a BeanDefinition keyed by the class literal. Nothing is constructed here. Each definition runs
 * only when its type is first resolved, and DatabaseProviderDefinition in turn needs Application
 * from the container.
 */
package com.calmelix.search.word.di;

import com.calmelix.search.word.db.dao4.DaoProvider;
import com.calmelix.search.word.db.dao4.DatabaseProvider;
import com.calmelix.search.word.db.repository.WinPrizeRepository;
import com.calmelix.search.word.db.repository.UserDataRepository;
import com.calmelix.search.word.db.dao.achievement.AceRepository;
import com.calmelix.search.word.db.dao.achievement.DiamondRepository;
import com.calmelix.search.word.db.dao.achievement.BronzeRepository;
import com.calmelix.search.word.db.dao.achievement.ConquerRepository;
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
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;

import java.util.List;

/**
 * Extends Lambda and implements Function1 so that AppModules can pass the shared INSTANCE to
 * ModuleKt.module as its declaration block.
 */
final class DatabaseModule extends Lambda implements Function1 {

    /**
     * Holds no fields, so this one instance can be handed to ModuleKt.module any number of times
     * and fills each Module the same way.
     */
    public static final DatabaseModule INSTANCE = new DatabaseModule();

    DatabaseModule() {
        // Arity 1 tells the Kotlin runtime that this lambda takes the single Module argument that
        // invoke receives.
        super(1);
    }

    public final void define(Module module) {
        // A null module fails here, before anything is saved.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // DatabaseProviderDefinition builds a DatabaseProvider from the container's Application,
        // so resolving DatabaseProvider fails if no Application is registered in that container.
        DatabaseProviderDefinition databaseProviderDefinition = DatabaseProviderDefinition.INSTANCE;
        ScopeDefinition databaseProviderScope = module.getRootScope();
        // makeOptions combines these false flags with the module's own, which AppModules also sets
        // to false. The definition is therefore neither created at container start nor allowed to
        // override another.
        Options databaseProviderOptions = module.makeOptions(false, false);
        // An empty secondary-type list means the instance is found only by its exact registered
        // class, never by a supertype or an interface it implements.
        List databaseProviderEmptyList = CollectionsKt.emptyList();
        // Single makes each of the nineteen registrations produce at most one instance per
        // container. Two lookups of GoldRepository, for example, return the same object, which is
        // built on the first lookup.
        Kind kind = Kind.Single;
        // Each registration takes a fresh scope from module.getRootScope() and fresh options from
        // module.makeOptions(false, false). The class literal is the type that other definitions look up, so
        // it must match what the definition returns.
        databaseProviderScope.save(new BeanDefinition<>(databaseProviderScope, Reflection.getOrCreateKotlinClass(DatabaseProvider.class), null, databaseProviderDefinition, kind, databaseProviderEmptyList, databaseProviderOptions, new Properties(), new Callbacks<>()), false);
        // Every repository definition below resolves this one DaoProvider.
        DaoProviderDefinition daoProviderDefinition = DaoProviderDefinition.INSTANCE;
        // DaoProvider is saved after DatabaseProvider, but lookups do not depend on that order.
        // They happen when an instance is requested, and by then every definition in each loaded
        // module has been saved.
        ScopeDefinition daoProviderScope = module.getRootScope();
        Options daoProviderOptions = module.makeOptions(false, false);
        List daoProviderEmptyList = CollectionsKt.emptyList();
        daoProviderScope.save(new BeanDefinition<>(daoProviderScope, Reflection.getOrCreateKotlinClass(DaoProvider.class), null, daoProviderDefinition, kind, daoProviderEmptyList, daoProviderOptions, new Properties(), new Callbacks<>()), false);
        // The eight registrations from here through SilverRepository are exactly the repositories
        // that AchievementTracker resolves.
        AceRepositoryDefinition aceDefinition = AceRepositoryDefinition.INSTANCE;
        // The aceScope, bronzeScope and other scope locals all hold module.getRootScope(). Every
        // repository therefore lands in the one root scope, and no named scope is needed to
        // resolve it.
        ScopeDefinition aceScope = module.getRootScope();
        Options aceOptions = module.makeOptions(false, false);
        List aceEmptyList = CollectionsKt.emptyList();
        // save is called with forceOverride false. If an unnamed AceRepository definition already
        // sits in the root scope, Koin rejects this one rather than replacing it, because the
        // options also forbid overriding.
        aceScope.save(new BeanDefinition<>(aceScope, Reflection.getOrCreateKotlinClass(AceRepository.class), null, aceDefinition, kind, aceEmptyList, aceOptions, new Properties(), new Callbacks<>()), false);
        BronzeRepositoryDefinition bronzeDefinition = BronzeRepositoryDefinition.INSTANCE;
        ScopeDefinition bronzeScope = module.getRootScope();
        Options bronzeOptions = module.makeOptions(false, false);
        List bronzeEmptyList = CollectionsKt.emptyList();
        bronzeScope.save(new BeanDefinition<>(bronzeScope, Reflection.getOrCreateKotlinClass(BronzeRepository.class), null, bronzeDefinition, kind, bronzeEmptyList, bronzeOptions, new Properties(), new Callbacks<>()), false);
        ConquerRepositoryDefinition conquerDefinition = ConquerRepositoryDefinition.INSTANCE;
        ScopeDefinition conquerScope = module.getRootScope();
        Options conquerOptions = module.makeOptions(false, false);
        List conquerEmptyList = CollectionsKt.emptyList();
        conquerScope.save(new BeanDefinition<>(conquerScope, Reflection.getOrCreateKotlinClass(ConquerRepository.class), null, conquerDefinition, kind, conquerEmptyList, conquerOptions, new Properties(), new Callbacks<>()), false);
        CrownRepositoryDefinition crownDefinition = CrownRepositoryDefinition.INSTANCE;
        ScopeDefinition crownScope = module.getRootScope();
        Options crownOptions = module.makeOptions(false, false);
        List crownEmptyList = CollectionsKt.emptyList();
        crownScope.save(new BeanDefinition<>(crownScope, Reflection.getOrCreateKotlinClass(CrownRepository.class), null, crownDefinition, kind, crownEmptyList, crownOptions, new Properties(), new Callbacks<>()), false);
        // No constructor runs during define. DiamondRepositoryDefinition runs the first time
        // DiamondRepository is requested, so a failure inside it surfaces at that lookup rather
        // than at module load.
        DiamondRepositoryDefinition diamondDefinition = DiamondRepositoryDefinition.INSTANCE;
        ScopeDefinition diamondScope = module.getRootScope();
        Options diamondOptions = module.makeOptions(false, false);
        List diamondEmptyList = CollectionsKt.emptyList();
        diamondScope.save(new BeanDefinition<>(diamondScope, Reflection.getOrCreateKotlinClass(DiamondRepository.class), null, diamondDefinition, kind, diamondEmptyList, diamondOptions, new Properties(), new Callbacks<>()), false);
        GoldRepositoryDefinition goldDefinition = GoldRepositoryDefinition.INSTANCE;
        ScopeDefinition goldScope = module.getRootScope();
        Options goldOptions = module.makeOptions(false, false);
        List goldEmptyList = CollectionsKt.emptyList();
        goldScope.save(new BeanDefinition<>(goldScope, Reflection.getOrCreateKotlinClass(GoldRepository.class), null, goldDefinition, kind, goldEmptyList, goldOptions, new Properties(), new Callbacks<>()), false);
        PlatinumRepositoryDefinition platinumDefinition = PlatinumRepositoryDefinition.INSTANCE;
        ScopeDefinition platinumScope = module.getRootScope();
        Options platinumOptions = module.makeOptions(false, false);
        List platinumEmptyList = CollectionsKt.emptyList();
        platinumScope.save(new BeanDefinition<>(platinumScope, Reflection.getOrCreateKotlinClass(PlatinumRepository.class), null, platinumDefinition, kind, platinumEmptyList, platinumOptions, new Properties(), new Callbacks<>()), false);
        SilverRepositoryDefinition silverDefinition = SilverRepositoryDefinition.INSTANCE;
        ScopeDefinition silverScope = module.getRootScope();
        Options silverOptions = module.makeOptions(false, false);
        List silverEmptyList = CollectionsKt.emptyList();
        // A new entry in this group needs its own definition object and its own class literal.
        // Reusing a class literal that is already registered would collide with that registration.
        silverScope.save(new BeanDefinition<>(silverScope, Reflection.getOrCreateKotlinClass(SilverRepository.class), null, silverDefinition, kind, silverEmptyList, silverOptions, new Properties(), new Callbacks<>()), false);

        // BlitzRepository is imported from repository.pack and the six after it from repository2.
        // They register the same way as the rest, with the same Single kind in the same root
        // scope.
        BlitzRepositoryDefinition blitzDefinition = BlitzRepositoryDefinition.INSTANCE;
        ScopeDefinition blitzScope = module.getRootScope();
        Options blitzOptions = module.makeOptions(false, false);
        List blitzEmptyList = CollectionsKt.emptyList();
        blitzScope.save(new BeanDefinition<>(blitzScope, Reflection.getOrCreateKotlinClass(BlitzRepository.class), null, blitzDefinition, kind, blitzEmptyList, blitzOptions, new Properties(), new Callbacks<>()), false);

        ChallengeRepositoryDefinition challengeDefinition = ChallengeRepositoryDefinition.INSTANCE;
        ScopeDefinition challengeScope = module.getRootScope();
        Options challengeOptions = module.makeOptions(false, false);
        List challengeEmptyList = CollectionsKt.emptyList();
        // Like every entry here, ChallengeRepository has a null qualifier, so only one unnamed
        // ChallengeRepository can exist in the root scope. A second variant would need a named
        // qualifier in place of null.
        challengeScope.save(new BeanDefinition<>(challengeScope, Reflection.getOrCreateKotlinClass(ChallengeRepository.class), null, challengeDefinition, kind, challengeEmptyList, challengeOptions, new Properties(), new Callbacks<>()), false);

        ClassicRepositoryDefinition classicDefinition = ClassicRepositoryDefinition.INSTANCE;
        ScopeDefinition classicScope = module.getRootScope();
        Options classicOptions = module.makeOptions(false, false);
        List classicEmptyList = CollectionsKt.emptyList();
        classicScope.save(new BeanDefinition<>(classicScope, Reflection.getOrCreateKotlinClass(ClassicRepository.class), null, classicDefinition, kind, classicEmptyList, classicOptions, new Properties(), new Callbacks<>()), false);

        ClassicPuzzleRepositoryDefinition classicPuzzleDefinition = ClassicPuzzleRepositoryDefinition.INSTANCE;
        ScopeDefinition classicPuzzleScope = module.getRootScope();
        Options classicPuzzleOptions = module.makeOptions(false, false);
        List classicPuzzleEmptyList = CollectionsKt.emptyList();
        // ClassicRepository and ClassicPuzzleRepository are separate types with separate keys.
        // Each is resolved on its own and gets its own single instance, and neither lookup returns
        // the other.
        classicPuzzleScope.save(new BeanDefinition<>(classicPuzzleScope, Reflection.getOrCreateKotlinClass(ClassicPuzzleRepository.class), null, classicPuzzleDefinition, kind, classicPuzzleEmptyList, classicPuzzleOptions, new Properties(), new Callbacks<>()), false);

        HiddenRepositoryDefinition hiddenDefinition = HiddenRepositoryDefinition.INSTANCE;
        ScopeDefinition hiddenScope = module.getRootScope();
        Options hiddenOptions = module.makeOptions(false, false);
        List hiddenEmptyList = CollectionsKt.emptyList();
        hiddenScope.save(new BeanDefinition<>(hiddenScope, Reflection.getOrCreateKotlinClass(HiddenRepository.class), null, hiddenDefinition, kind, hiddenEmptyList, hiddenOptions, new Properties(), new Callbacks<>()), false);

        MarathonRepositoryDefinition marathonDefinition = MarathonRepositoryDefinition.INSTANCE;
        ScopeDefinition marathonScope = module.getRootScope();
        Options marathonOptions = module.makeOptions(false, false);
        List marathonEmptyList = CollectionsKt.emptyList();
        marathonScope.save(new BeanDefinition<>(marathonScope, Reflection.getOrCreateKotlinClass(MarathonRepository.class), null, marathonDefinition, kind, marathonEmptyList, marathonOptions, new Properties(), new Callbacks<>()), false);

        PuzzleRepositoryDefinition puzzleDefinition = PuzzleRepositoryDefinition.INSTANCE;
        ScopeDefinition puzzleScope = module.getRootScope();
        Options puzzleOptions = module.makeOptions(false, false);
        List puzzleEmptyList = CollectionsKt.emptyList();
        puzzleScope.save(new BeanDefinition<>(puzzleScope, Reflection.getOrCreateKotlinClass(PuzzleRepository.class), null, puzzleDefinition, kind, puzzleEmptyList, puzzleOptions, new Properties(), new Callbacks<>()), false);

        // RewardAdManagerDefinition also looks up UserDataRepository to build RewardAdManager.
        UserDataRepositoryDefinition userDataDefinition = UserDataRepositoryDefinition.INSTANCE;
        ScopeDefinition userDataScope = module.getRootScope();
        Options userDataOptions = module.makeOptions(false, false);
        List userDataEmptyList = CollectionsKt.emptyList();
        userDataScope.save(new BeanDefinition<>(userDataScope, Reflection.getOrCreateKotlinClass(UserDataRepository.class), null, userDataDefinition, kind, userDataEmptyList, userDataOptions, new Properties(), new Callbacks<>()), false);

        WinPrizeRepositoryDefinition winPrizeDefinition = WinPrizeRepositoryDefinition.INSTANCE;
        ScopeDefinition winPrizeScope = module.getRootScope();
        Options winPrizeOptions = module.makeOptions(false, false);
        List winPrizeEmptyList = CollectionsKt.emptyList();
        // WinPrizeRepository is the last of the nineteen registrations. define then returns, and
        // invoke reports completion to ModuleKt.module by returning Unit.INSTANCE.
        winPrizeScope.save(new BeanDefinition<>(winPrizeScope, Reflection.getOrCreateKotlinClass(WinPrizeRepository.class), null, winPrizeDefinition, kind, winPrizeEmptyList, winPrizeOptions, new Properties(), new Callbacks<>()), false);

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
