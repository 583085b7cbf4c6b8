/*
 * Keeps stored progress for eight achievement tiers in step with game events and publishes which
 * achievements are finished. Each public update call first reloads all eight tiers from their
 * repositories into the list fields. It then applies one change at the same list position in every
 * tier, saves each changed entry, and ends with notifyCompleted, which scans those lists and
 * writes the result into the view model. advanceProgress raises progress to a given value, while
 * incrementProgress adds one. The list fields are shared state whose contents match storage only
 * right after a reload within one call.
 */
package com.calmelix.search.word.controller;

import com.calmelix.search.word.data.model.SilverAchievement;
import com.calmelix.search.word.data.model.ConquerAchievement;
import com.calmelix.search.word.data.model.AceAchievement;
import com.calmelix.search.word.data.model.BronzeAchievement;
import com.calmelix.search.word.data.model.GoldAchievement;
import com.calmelix.search.word.data.model.DiamondAchievement;
import com.calmelix.search.word.data.model.CrownAchievement;
import com.calmelix.search.word.data.model.PlatinumAchievement;
import com.calmelix.search.word.db.dao.achievement.AceRepository;
import com.calmelix.search.word.db.dao.achievement.DiamondRepository;
import com.calmelix.search.word.db.dao.achievement.BronzeRepository;
import com.calmelix.search.word.db.dao.achievement.CrownRepository;
import com.calmelix.search.word.db.dao.achievement.ConquerRepository;
import com.calmelix.search.word.db.dao.achievement.PlatinumRepository;
import com.calmelix.search.word.db.dao.achievement.SilverRepository;
import com.calmelix.search.word.db.dao.achievement.GoldRepository;
import com.calmelix.search.word.model.CompletedAchievement;
import com.calmelix.search.word.util.GameViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AchievementTracker {

    // Default-argument bridge: an empty message is used when bit 4 of the mask is set.
    public static /* synthetic */ void advanceProgress$default(AchievementTracker tracker, int achievementId, int value, String message, int mask, Object unused) {
        if ((mask & 4) != 0) {
            message = "";
        }
        tracker.advanceProgress(achievementId, value, message);
    }

    /**
     * Receives the result: notifyCompleted sets a new value on its getCompletedAchievements holder
     * at the end of every update call.
     */
    private final GameViewModel gameViewModel;
    /**
     * One repository per tier. Each update reads every tier with getAll and writes back only the
     * entries it changed, one save per changed entry.
     */
    private final BronzeRepository bronzeRepository;
    private final SilverRepository silverRepository;
    private final GoldRepository goldRepository;
    private final PlatinumRepository platinumRepository;
    private final DiamondRepository diamondRepository;
    private final CrownRepository crownRepository;
    private final AceRepository aceRepository;
    private final ConquerRepository conquerRepository;

    /**
     * Working copies of each tier as last read by getAll. The update methods replace them
     * wholesale at the start of each call, so edits made here last only through the save calls
     * that follow them.
     */
    private ArrayList<BronzeAchievement> bronzeList;
    private ArrayList<SilverAchievement> silverList;
    private ArrayList<GoldAchievement> goldList;
    private ArrayList<PlatinumAchievement> platinumList;
    private ArrayList<DiamondAchievement> diamondList;
    private ArrayList<CrownAchievement> crownList;
    private ArrayList<AceAchievement> aceList;
    private ArrayList<ConquerAchievement> conquerList;

    /**
     * Stores the view model and the eight repositories and starts every list empty; nothing is
     * read from storage until the first update call.
     */
    public AchievementTracker(GameViewModel gameViewModel, BronzeRepository bronzeRepository, SilverRepository silverRepository, GoldRepository goldRepository, PlatinumRepository platinumRepository, DiamondRepository diamondRepository, CrownRepository crownRepository, AceRepository aceRepository, ConquerRepository conquerRepository) {
        // Kotlin's Intrinsics check throws a NullPointerException at once, naming the given
        // parameter, instead of letting a null repository fail later inside an update.
        Intrinsics.checkNotNullParameter(gameViewModel, "c");
        Intrinsics.checkNotNullParameter(bronzeRepository, "bronzeContract");
        Intrinsics.checkNotNullParameter(silverRepository, "silverContract");
        Intrinsics.checkNotNullParameter(goldRepository, "goldContract");
        Intrinsics.checkNotNullParameter(platinumRepository, "platinumContract");
        Intrinsics.checkNotNullParameter(diamondRepository, "diamondContract");
        Intrinsics.checkNotNullParameter(crownRepository, "crownContract");
        Intrinsics.checkNotNullParameter(aceRepository, "aceContract");
        Intrinsics.checkNotNullParameter(conquerRepository, "conquerContract");
        this.gameViewModel = gameViewModel;
        this.bronzeRepository = bronzeRepository;
        this.silverRepository = silverRepository;
        this.goldRepository = goldRepository;
        this.platinumRepository = platinumRepository;
        this.diamondRepository = diamondRepository;
        this.crownRepository = crownRepository;
        this.aceRepository = aceRepository;
        this.conquerRepository = conquerRepository;
        // Empty lists keep the fields non-null before any load. The update methods replace these
        // lists rather than filling them.
        this.bronzeList = new ArrayList();
        this.silverList = new ArrayList();
        this.goldList = new ArrayList();
        this.platinumList = new ArrayList();
        this.diamondList = new ArrayList();
        this.crownList = new ArrayList();
        this.aceList = new ArrayList();
        this.conquerList = new ArrayList();
    }

    // Publishes every completed achievement as (tier 1..8, id).
    private void notifyCompleted() {
        // The result holds only status-1 entries, ordered by tier and then by list order within a
        // tier. With two done bronze entries and one done gold entry it holds three items, with
        // tiers 1, 1 and 3. When nothing is done, an empty list is still set on the holder.
        ArrayList completed = new ArrayList();
        // The tier number given to CompletedAchievement comes from this loop order, so bronze is 1
        // and conquer is 8. The id comes from the stored entry's getId, not from the list position
        // that the update methods use.
        for (BronzeAchievement bronzeAchievement : this.bronzeList) {
            // Only status 1 counts; open entries at 0 and any other stored status are left out.
            if (bronzeAchievement.getStatus() == 1) {
                completed.add(new CompletedAchievement(1, bronzeAchievement.getId()));
            }
        }
        for (SilverAchievement silverAchievement : this.silverList) {
            if (silverAchievement.getStatus() == 1) {
                completed.add(new CompletedAchievement(2, silverAchievement.getId()));
            }
        }
        for (GoldAchievement goldAchievement : this.goldList) {
            if (goldAchievement.getStatus() == 1) {
                completed.add(new CompletedAchievement(3, goldAchievement.getId()));
            }
        }
        for (PlatinumAchievement platinumAchievement : this.platinumList) {
            if (platinumAchievement.getStatus() == 1) {
                completed.add(new CompletedAchievement(4, platinumAchievement.getId()));
            }
        }
        for (DiamondAchievement diamondAchievement : this.diamondList) {
            if (diamondAchievement.getStatus() == 1) {
                completed.add(new CompletedAchievement(5, diamondAchievement.getId()));
            }
        }
        for (CrownAchievement crownAchievement : this.crownList) {
            if (crownAchievement.getStatus() == 1) {
                completed.add(new CompletedAchievement(6, crownAchievement.getId()));
            }
        }
        for (AceAchievement aceAchievement : this.aceList) {
            if (aceAchievement.getStatus() == 1) {
                completed.add(new CompletedAchievement(7, aceAchievement.getId()));
            }
        }
        for (ConquerAchievement conquerAchievement : this.conquerList) {
            if (conquerAchievement.getStatus() == 1) {
                completed.add(new CompletedAchievement(8, conquerAchievement.getId()));
            }
        }
        // The whole list replaces the previous value in one setValue call rather than being merged
        // with it, so an achievement stays published only while its stored status is still 1.
        this.gameViewModel.getCompletedAchievements().setValue(completed);
    }

    /**
     * Raises the doneTasks at position achievementId in every tier to value when value is higher.
     * It marks the entry done once the doneTasks reaches totalTasks, saves each changed entry, and
     * then publishes all done entries across the eight tiers.
     */
    public final void advanceProgress(int achievementId, int value, String message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        // All eight tiers are reloaded before any change, so each call starts from what the
        // repositories hold now and not from the previous call's lists. new ArrayList puts each
        // result into a fresh mutable list, but the entries inside are the objects that getAll
        // returned.
        this.bronzeList = new ArrayList<>(this.bronzeRepository.getAll());
        this.silverList = new ArrayList<>(this.silverRepository.getAll());
        this.goldList = new ArrayList<>(this.goldRepository.getAll());
        this.platinumList = new ArrayList<>(this.platinumRepository.getAll());
        this.diamondList = new ArrayList<>(this.diamondRepository.getAll());
        this.crownList = new ArrayList<>(this.crownRepository.getAll());
        this.aceList = new ArrayList<>(this.aceRepository.getAll());
        this.conquerList = new ArrayList<>(this.conquerRepository.getAll());
        // achievementId is a position in each tier's list, not an entry id, so one number touches
        // the entry at that index in every tier, and which entry that is depends on the order
        // getAll returns. A tier with fewer than achievementId + 1 entries is skipped. With 3
        // bronze entries and achievementId 3, bronze stays untouched while longer tiers are still
        // updated.
        if (this.bronzeList.size() > achievementId) {
            // Status works as a completion flag: 0 is open, 1 is done, and a done entry is never
            // changed again here. The doneTasks only moves upward. With doneTasks 3, a value of 2
            // or 3 leaves the entry unchanged and unsaved, while a value of 7 sets it to 7.
            if (this.bronzeList.get(achievementId).getStatus() == 0 && this.bronzeList.get(achievementId).getDoneTasks() < value) {
                this.bronzeList.get(achievementId).setDoneTasks(value);
                // Completion is reached at or beyond totalTasks. With totalTasks 5, a value of 7
                // sets status to 1 in the same step, before the save, so the stored row carries
                // both changes.
                if (this.bronzeList.get(achievementId).getDoneTasks() >= this.bronzeList.get(achievementId).getTotalTasks()) {
                    this.bronzeList.get(achievementId).setStatus(1);
                }
                // The save is inside the change check, so only entries whose doneTasks actually
                // moved are written back.
                BronzeAchievement bronzeAchievement = this.bronzeList.get(achievementId);
                Intrinsics.checkNotNullExpressionValue(bronzeAchievement, "bronzeAchievementEntity[i]");
                this.bronzeRepository.save(bronzeAchievement);
            }
        }
        // Silver repeats the bronze rules on its own list and repository. Tiers are independent,
        // so silver can finish while bronze is already done or out of range.
        if (this.silverList.size() > achievementId) {
            if (this.silverList.get(achievementId).getStatus() == 0 && this.silverList.get(achievementId).getDoneTasks() < value) {
                this.silverList.get(achievementId).setDoneTasks(value);
                if (this.silverList.get(achievementId).getDoneTasks() >= this.silverList.get(achievementId).getTotalTasks()) {
                    this.silverList.get(achievementId).setStatus(1);
                }
                SilverAchievement silverAchievement = this.silverList.get(achievementId);
                Intrinsics.checkNotNullExpressionValue(silverAchievement, "silverAchievementEntity[i]");
                this.silverRepository.save(silverAchievement);
            }
        }
        // Each tier compares value with its own doneTasks and totalTasks. A value of 4 completes a
        // gold entry with totalTasks 4 but leaves an entry with totalTasks 10 open at doneTasks 4.
        if (this.goldList.size() > achievementId) {
            if (this.goldList.get(achievementId).getStatus() == 0 && this.goldList.get(achievementId).getDoneTasks() < value) {
                this.goldList.get(achievementId).setDoneTasks(value);
                if (this.goldList.get(achievementId).getDoneTasks() >= this.goldList.get(achievementId).getTotalTasks()) {
                    this.goldList.get(achievementId).setStatus(1);
                }
                GoldAchievement goldAchievement = this.goldList.get(achievementId);
                Intrinsics.checkNotNullExpressionValue(goldAchievement, "goldAchievementEntity[i]");
                this.goldRepository.save(goldAchievement);
            }
        }
        // Saves happen one tier at a time inside this method. If a save here throws, the bronze,
        // silver and gold saves already made stay stored, and notifyCompleted is not reached.
        if (this.platinumList.size() > achievementId) {
            if (this.platinumList.get(achievementId).getStatus() == 0 && this.platinumList.get(achievementId).getDoneTasks() < value) {
                this.platinumList.get(achievementId).setDoneTasks(value);
                if (this.platinumList.get(achievementId).getDoneTasks() >= this.platinumList.get(achievementId).getTotalTasks()) {
                    this.platinumList.get(achievementId).setStatus(1);
                }
                PlatinumAchievement platinumAchievement = this.platinumList.get(achievementId);
                Intrinsics.checkNotNullExpressionValue(platinumAchievement, "platinumAchievementEntity[i]");
                this.platinumRepository.save(platinumAchievement);
            }
        }
        // A value equal to the stored doneTasks counts as no change. Repeating the same
        // advanceProgress call therefore writes nothing and only publishes the completed list
        // again.
        if (this.diamondList.size() > achievementId) {
            if (this.diamondList.get(achievementId).getStatus() == 0 && this.diamondList.get(achievementId).getDoneTasks() < value) {
                this.diamondList.get(achievementId).setDoneTasks(value);
                if (this.diamondList.get(achievementId).getDoneTasks() >= this.diamondList.get(achievementId).getTotalTasks()) {
                    this.diamondList.get(achievementId).setStatus(1);
                }
                DiamondAchievement diamondAchievement = this.diamondList.get(achievementId);
                Intrinsics.checkNotNullExpressionValue(diamondAchievement, "diamondAchievementEntity[i]");
                this.diamondRepository.save(diamondAchievement);
            }
        }
        // The status check comes before the value check, so a done crown entry is skipped even if
        // its stored doneTasks is below totalTasks.
        if (this.crownList.size() > achievementId) {
            if (this.crownList.get(achievementId).getStatus() == 0 && this.crownList.get(achievementId).getDoneTasks() < value) {
                this.crownList.get(achievementId).setDoneTasks(value);
                if (this.crownList.get(achievementId).getDoneTasks() >= this.crownList.get(achievementId).getTotalTasks()) {
                    this.crownList.get(achievementId).setStatus(1);
                }
                CrownAchievement crownAchievement = this.crownList.get(achievementId);
                Intrinsics.checkNotNullExpressionValue(crownAchievement, "crownAchievementEntity[i]");
                this.crownRepository.save(crownAchievement);
            }
        }
        if (this.aceList.size() > achievementId) {
            if (this.aceList.get(achievementId).getStatus() == 0 && this.aceList.get(achievementId).getDoneTasks() < value) {
                this.aceList.get(achievementId).setDoneTasks(value);
                if (this.aceList.get(achievementId).getDoneTasks() >= this.aceList.get(achievementId).getTotalTasks()) {
                    this.aceList.get(achievementId).setStatus(1);
                }
                AceAchievement aceAchievement = this.aceList.get(achievementId);
                Intrinsics.checkNotNullExpressionValue(aceAchievement, "aceAchievementEntity[i]");
                this.aceRepository.save(aceAchievement);
            }
        }
        // Conquer is the last tier written; all eight tiers are handled before anything is
        // published.
        if (this.conquerList.size() > achievementId) {
            if (this.conquerList.get(achievementId).getStatus() == 0 && this.conquerList.get(achievementId).getDoneTasks() < value) {
                this.conquerList.get(achievementId).setDoneTasks(value);
                if (this.conquerList.get(achievementId).getDoneTasks() >= this.conquerList.get(achievementId).getTotalTasks()) {
                    this.conquerList.get(achievementId).setStatus(1);
                }
                ConquerAchievement conquerAchievement = this.conquerList.get(achievementId);
                Intrinsics.checkNotNullExpressionValue(conquerAchievement, "conquerAchievementEntity[i]");
                this.conquerRepository.save(conquerAchievement);
            }
        }
        // Publishing happens once, after every tier's save, and even when nothing changed.
        // notifyCompleted reads the lists just reloaded and edited above, so it reports entries
        // finished in this call together with earlier ones.
        notifyCompleted();
    }

    /**
     * Adds one to the doneTasks at position achievementId in every tier where that entry is still
     * open, then saves it. With doneTasks 4 and totalTasks 5, one call gives 5 and marks the entry
     * done. With a totalTasks of 0 or less, the first call already marks it done. A done entry
     * stays at its doneTasks, so repeated calls cannot push it further.
     */
    public final void incrementProgress(int achievementId, String message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        // The same full reload as in advanceProgress is needed here because the increment builds
        // on the freshly read doneTasks. Adding one to a list kept from an earlier call would
        // count from an outdated number.
        this.bronzeList = new ArrayList<>(this.bronzeRepository.getAll());
        this.silverList = new ArrayList<>(this.silverRepository.getAll());
        this.goldList = new ArrayList<>(this.goldRepository.getAll());
        this.platinumList = new ArrayList<>(this.platinumRepository.getAll());
        this.diamondList = new ArrayList<>(this.diamondRepository.getAll());
        this.crownList = new ArrayList<>(this.crownRepository.getAll());
        this.aceList = new ArrayList<>(this.aceRepository.getAll());
        this.conquerList = new ArrayList<>(this.conquerRepository.getAll());
        // The same position rule applies: achievementId picks the index in each tier, and tiers
        // too short for it are skipped.
        if (this.bronzeList.size() > achievementId) {
            // Unlike advanceProgress, there is no value check, so every open entry at this
            // position is changed and saved on each call.
            if (this.bronzeList.get(achievementId).getStatus() == 0) {
                // The doneTasks grows by exactly one per call while the entry is open, whatever
                // value an earlier advanceProgress stored.
                this.bronzeList.get(achievementId).setDoneTasks(this.bronzeList.get(achievementId).getDoneTasks() + 1);
                if (this.bronzeList.get(achievementId).getDoneTasks() >= this.bronzeList.get(achievementId).getTotalTasks()) {
                    this.bronzeList.get(achievementId).setStatus(1);
                }
                BronzeAchievement bronzeAchievement = this.bronzeList.get(achievementId);
                Intrinsics.checkNotNullExpressionValue(bronzeAchievement, "bronzeAchievementEntity[i]");
                this.bronzeRepository.save(bronzeAchievement);
            }
        }
        // Tiers are counted separately. With silver at 2 of 3 and gold at 0 of 3, one call makes
        // silver done and moves gold to 1.
        if (this.silverList.size() > achievementId) {
            if (this.silverList.get(achievementId).getStatus() == 0) {
                this.silverList.get(achievementId).setDoneTasks(this.silverList.get(achievementId).getDoneTasks() + 1);
                if (this.silverList.get(achievementId).getDoneTasks() >= this.silverList.get(achievementId).getTotalTasks()) {
                    this.silverList.get(achievementId).setStatus(1);
                }
                SilverAchievement silverAchievement = this.silverList.get(achievementId);
                Intrinsics.checkNotNullExpressionValue(silverAchievement, "silverAchievementEntity[i]");
                this.silverRepository.save(silverAchievement);
            }
        }
        if (this.goldList.size() > achievementId) {
            if (this.goldList.get(achievementId).getStatus() == 0) {
                this.goldList.get(achievementId).setDoneTasks(this.goldList.get(achievementId).getDoneTasks() + 1);
                if (this.goldList.get(achievementId).getDoneTasks() >= this.goldList.get(achievementId).getTotalTasks()) {
                    this.goldList.get(achievementId).setStatus(1);
                }
                GoldAchievement goldAchievement = this.goldList.get(achievementId);
                Intrinsics.checkNotNullExpressionValue(goldAchievement, "goldAchievementEntity[i]");
                this.goldRepository.save(goldAchievement);
            }
        }
        if (this.platinumList.size() > achievementId) {
            if (this.platinumList.get(achievementId).getStatus() == 0) {
                this.platinumList.get(achievementId).setDoneTasks(this.platinumList.get(achievementId).getDoneTasks() + 1);
                if (this.platinumList.get(achievementId).getDoneTasks() >= this.platinumList.get(achievementId).getTotalTasks()) {
                    this.platinumList.get(achievementId).setStatus(1);
                }
                PlatinumAchievement platinumAchievement = this.platinumList.get(achievementId);
                Intrinsics.checkNotNullExpressionValue(platinumAchievement, "platinumAchievementEntity[i]");
                this.platinumRepository.save(platinumAchievement);
            }
        }
        // If a stored diamond entry is still at status 0 while its doneTasks is already at or
        // above totalTasks, this call adds one and then marks it done at once.
        if (this.diamondList.size() > achievementId) {
            if (this.diamondList.get(achievementId).getStatus() == 0) {
                this.diamondList.get(achievementId).setDoneTasks(this.diamondList.get(achievementId).getDoneTasks() + 1);
                if (this.diamondList.get(achievementId).getDoneTasks() >= this.diamondList.get(achievementId).getTotalTasks()) {
                    this.diamondList.get(achievementId).setStatus(1);
                }
                DiamondAchievement diamondAchievement = this.diamondList.get(achievementId);
                Intrinsics.checkNotNullExpressionValue(diamondAchievement, "diamondAchievementEntity[i]");
                this.diamondRepository.save(diamondAchievement);
            }
        }
        if (this.crownList.size() > achievementId) {
            if (this.crownList.get(achievementId).getStatus() == 0) {
                this.crownList.get(achievementId).setDoneTasks(this.crownList.get(achievementId).getDoneTasks() + 1);
                if (this.crownList.get(achievementId).getDoneTasks() >= this.crownList.get(achievementId).getTotalTasks()) {
                    this.crownList.get(achievementId).setStatus(1);
                }
                CrownAchievement crownAchievement = this.crownList.get(achievementId);
                Intrinsics.checkNotNullExpressionValue(crownAchievement, "crownAchievementEntity[i]");
                this.crownRepository.save(crownAchievement);
            }
        }
        if (this.aceList.size() > achievementId) {
            if (this.aceList.get(achievementId).getStatus() == 0) {
                this.aceList.get(achievementId).setDoneTasks(this.aceList.get(achievementId).getDoneTasks() + 1);
                if (this.aceList.get(achievementId).getDoneTasks() >= this.aceList.get(achievementId).getTotalTasks()) {
                    this.aceList.get(achievementId).setStatus(1);
                }
                AceAchievement aceAchievement = this.aceList.get(achievementId);
                Intrinsics.checkNotNullExpressionValue(aceAchievement, "aceAchievementEntity[i]");
                this.aceRepository.save(aceAchievement);
            }
        }
        // As in every tier, a done conquer entry is neither incremented nor saved.
        if (this.conquerList.size() > achievementId) {
            if (this.conquerList.get(achievementId).getStatus() == 0) {
                this.conquerList.get(achievementId).setDoneTasks(this.conquerList.get(achievementId).getDoneTasks() + 1);
                if (this.conquerList.get(achievementId).getDoneTasks() >= this.conquerList.get(achievementId).getTotalTasks()) {
                    this.conquerList.get(achievementId).setStatus(1);
                }
                ConquerAchievement conquerAchievement = this.conquerList.get(achievementId);
                Intrinsics.checkNotNullExpressionValue(conquerAchievement, "conquerAchievementEntity[i]");
                this.conquerRepository.save(conquerAchievement);
            }
        }
        // Publishing runs after all increments, so a call that finishes several tiers at once
        // reports them together in one list.
        notifyCompleted();
    }
}
