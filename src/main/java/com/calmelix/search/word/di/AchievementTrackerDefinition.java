/*
 * Builds the AchievementTracker by resolving nine collaborators from the Koin scope, a
 * GameViewModel and eight repositories, and passing them to its constructor. Each lookup is by
 * class alone, with no qualifier and no parameters. Whatever instance the container holds for a
 * type is the one the tracker receives, so with Single registrations the tracker works on the same
 * objects other components use.
 */
package com.calmelix.search.word.di;

import com.calmelix.search.word.controller.AchievementTracker;
import com.calmelix.search.word.db.dao.achievement.AceRepository;
import com.calmelix.search.word.db.dao.achievement.DiamondRepository;
import com.calmelix.search.word.db.dao.achievement.BronzeRepository;
import com.calmelix.search.word.db.dao.achievement.CrownRepository;
import com.calmelix.search.word.db.dao.achievement.PlatinumRepository;
import com.calmelix.search.word.db.dao.achievement.ConquerRepository;
import com.calmelix.search.word.db.dao.achievement.SilverRepository;
import com.calmelix.search.word.db.dao.achievement.GoldRepository;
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
final class AchievementTrackerDefinition extends Lambda<AchievementTracker> implements Function2<Scope, DefinitionParameters, AchievementTracker> {

    /**
     * Stateless, so this one shared instance can be handed to the container.
     */
    public static final AchievementTrackerDefinition INSTANCE = new AchievementTrackerDefinition();

    AchievementTrackerDefinition() {
        super(2);
    }

    @Override
    public final AchievementTracker invoke(Scope scope, DefinitionParameters parameters) {
        // Both checks throw before any lookup runs if the container passes null.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The constructor takes its arguments by position: GameViewModel, BronzeRepository,
        // SilverRepository, GoldRepository, PlatinumRepository, DiamondRepository, CrownRepository,
        // AceRepository, ConquerRepository.
        GameViewModel gameViewModel = (GameViewModel) scope.get(Reflection.getOrCreateKotlinClass(GameViewModel.class), null, null);
        // If any of these types has no definition, Koin throws here and no tracker is built. The
        // lookups that already ran may have created their instances by then.
        BronzeRepository bronzeRepository = (BronzeRepository) scope.get(Reflection.getOrCreateKotlinClass(BronzeRepository.class), null, null);
        SilverRepository silverRepository = (SilverRepository) scope.get(Reflection.getOrCreateKotlinClass(SilverRepository.class), null, null);
        GoldRepository goldRepository = (GoldRepository) scope.get(Reflection.getOrCreateKotlinClass(GoldRepository.class), null, null);
        PlatinumRepository platinumRepository = (PlatinumRepository) scope.get(Reflection.getOrCreateKotlinClass(PlatinumRepository.class), null, null);
        DiamondRepository diamondRepository = (DiamondRepository) scope.get(Reflection.getOrCreateKotlinClass(DiamondRepository.class), null, null);
        CrownRepository crownRepository = (CrownRepository) scope.get(Reflection.getOrCreateKotlinClass(CrownRepository.class), null, null);
        AceRepository aceRepository = (AceRepository) scope.get(Reflection.getOrCreateKotlinClass(AceRepository.class), null, null);
        // ConquerRepository is resolved inline as the last argument, after the eight locals above,
        // because Java evaluates arguments left to right. All nine instances exist before the
        // constructor runs.
        return new AchievementTracker(gameViewModel, bronzeRepository, silverRepository, goldRepository, platinumRepository, diamondRepository, crownRepository, aceRepository, (ConquerRepository) scope.get(Reflection.getOrCreateKotlinClass(ConquerRepository.class), null, null));
    }
}
