/*
 * Produces the rows written when the tables are first filled: one player, three categories per
 * mode with six levels each, 31 achievement rows for each of eight tiers, and ten win prizes. All
 * category rows come from categoriesOf, which reads the per-mode list and passes each row's values
 * to a lambda that calls the mode's entity constructor. All achievement rows come from tier, given
 * the tier's constructor reference. Each call builds new row objects and lists, so changing
 * returned rows does not affect later calls.
 */
package com.calmelix.search.word.util

import com.calmelix.search.word.data.model.ConquerAchievement
import com.calmelix.search.word.data.model.SilverAchievement
import com.calmelix.search.word.data.model.AceAchievement
import com.calmelix.search.word.data.model.BronzeAchievement
import com.calmelix.search.word.data.model.GoldAchievement
import com.calmelix.search.word.data.model.DiamondAchievement
import com.calmelix.search.word.data.model.CrownAchievement
import com.calmelix.search.word.data.model.PlatinumAchievement
import com.calmelix.search.word.db.cache.ClassicCategory
import com.calmelix.search.word.db.cache.HiddenCategory
import com.calmelix.search.word.db.cache.BlitzCategory
import com.calmelix.search.word.db.cache.ClassicPuzzleCategory
import com.calmelix.search.word.db.cache.ChallengeCategory
import com.calmelix.search.word.db.cache.MarathonCategory
import com.calmelix.search.word.db.cache.PuzzleCategory
import com.calmelix.search.word.db.entity.UserData
import com.calmelix.search.word.db.entity.WinPrize
import com.calmelix.search.word.model.CategoryItem as Level

/**
 * The first rows of every table: the player, the categories of each mode with their levels, the
 * eight achievement tiers and the win prizes.
 */
object SeedData {

    /**
     * levels() numbers the levels 1 to this value and flags the last one by comparing against it.
     */
    private const val LEVELS_PER_CATEGORY = 6

    /** Positions are achievement ids; each row's text is the message the code reports for it. */
    private val achievements = arrayOf(
        "Complete Puzzle levels", "Complete Puzzle pack", "Open Puzzle pack",
        "Complete Classic levels", "Complete Classic pack", "Open Classic pack",
        "Complete ClassicPuzzle levels", "Complete ClassicPuzzle pack", "Open ClassicPuzzle pack",
        "Complete Challenge levels", "Complete Challenge pack", "Open Challenge pack",
        "Complete Hidden levels", "Complete Hidden pack", "Open Hidden pack",
        "Complete Blitz levels", "Complete Blitz pack", "Open Blitz pack",
        "Complete Marathon levels", "Complete Marathon pack", "Open Marathon pack",
        "winning prize", "Watch advertisement", "Use hints", "Click on advertisement",
        "days continuously", "Share game links", "Collect stars", "Collect diamonds",
        "Rate our game", "Like our facebook page"
    )

    /** Bronze-tier goal of each id; higher tiers multiply it. */
    private val baseGoals = intArrayOf(
        5, 1, 1, 5, 1, 1, 5, 1, 1, 5, 1, 1, 5, 1, 1, 5, 1, 1, 5, 1, 1,
        1, 1, 3, 1, 2, 1, 50, 5, 1, 1
    )

    /**
     * Factor per tier index, from 0 for bronze to 7 for conquer. For example, the "Collect stars"
     * id has base 50, so it needs 50 at bronze, 250 at platinum (index 3, factor 5) and 1500 at
     * conquer. tier reads baseGoals at every achievements index, so both arrays must keep the same
     * 31 entries in the same order.
     */
    private val tierFactors = intArrayOf(1, 2, 3, 5, 8, 12, 20, 30)

    /** fileName, shown name and image of each mode's categories, in table order. */
    private val categories = mapOf(
        "PUZZLE" to listOf("animals" to "Animals", "fruits" to "Fruits", "colors" to "Colors"),
        "CLASSIC" to listOf("sports" to "Sports", "countries" to "Countries", "vegetables" to "Vegetables"),
        "PUZZLE CLASSIC" to listOf("music" to "Music", "ocean" to "Ocean", "space" to "Space"),
        "CHALLENGE" to listOf("jobs" to "Jobs", "weather" to "Weather", "kitchen" to "Kitchen"),
        "HIDDEN" to listOf("body" to "Body", "school" to "School", "birds" to "Birds"),
        "BLITZ" to listOf("flowers" to "Flowers", "clothes" to "Clothes", "transport" to "Transport"),
        "MARATHON" to listOf("food" to "Food", "family" to "Family", "tools" to "Tools")
    )

    /**
     * Array order is insertion order, which lets calculatePrizes resume from a stored count.
     */
    private val prizeNames = arrayOf(
        "crown", "trophy", "medal", "gem", "rocket", "castle", "ship", "guitar", "camera", "balloon"
    )

    fun getPrizeNames(): Array<String> = prizeNames

    /** The prizes not stored yet, when existingCount of them are. */
    fun calculatePrizes(existingCount: Int): ArrayList<WinPrize> {
        val prizes = ArrayList<WinPrize>()
        // An existingCount of 0 yields all ten prizes and 7 yields guitar, camera and balloon. A
        // count of ten or more gives an empty range and so an empty list.
        for (i in existingCount until prizeNames.size) {
            // The same name fills both the second and fourth fields, and every prize gets
            // "prize_bg".
            prizes.add(WinPrize(0, prizeNames[i], "prize_bg", prizeNames[i], 0))
        }
        return prizes
    }

    /** The player's row: 5 diamonds, 150 stars, 3 hints. */
    fun getPlayer(): UserData = UserData(null, "Player", 5L, 150L, 3L, 0L, 0L)

    /**
     * The first flag is true only for level 1 and the second only for the last level. Each call
     * makes a new list, so no two category rows share level objects.
     */
    private fun levels(): ArrayList<Level> {
        val levels = ArrayList<Level>()
        for (level in 1..LEVELS_PER_CATEGORY) {
            levels.add(Level(level, level == 1, level == LEVELS_PER_CATEGORY))
        }
        return levels
    }

    /** The first category is open; the second costs stars, the third diamonds. */
    private fun <T> categoriesOf(
        mode: String,
        row: (String, String, Boolean, Int, Int, Int, ArrayList<Level>) -> T
    ): ArrayList<T> {
        val rows = ArrayList<T>()
        // getValue throws for a key that is not in the map, so the mode strings passed by the
        // getters must match it exactly, including "PUZZLE CLASSIC".
        categories.getValue(mode).forEachIndexed { index, (fileName, name) ->
            val stars = if (index == 1) 100 else 0
            val diamonds = if (index == 2) 10 else 0
            // The index also serves as the row's order, and levels() is called once per row so
            // that every row gets its own list.
            rows.add(row(fileName, name, index == 0, index, stars, diamonds, levels()))
        }
        return rows
    }

    /**
     * file appears twice because the image name equals the file name. The open flag also fills two
     * fields, while the counters and both long values start at zero; all seven getters share this
     * argument layout.
     */
    fun getPuzzleCategories(): ArrayList<PuzzleCategory> = categoriesOf("PUZZLE") { file, name, open, order, stars, diamonds, levels ->
        PuzzleCategory(0, file, name, file, open, open, false, order, 0, 0, 0L, 0L, stars, diamonds, levels)
    }

    fun getClassicCategories(): ArrayList<ClassicCategory> = categoriesOf("CLASSIC") { file, name, open, order, stars, diamonds, levels ->
        ClassicCategory(0, file, name, file, open, open, false, order, 0, 0, 0L, 0L, stars, diamonds, levels)
    }

    fun getClassicPuzzleCategories(): ArrayList<ClassicPuzzleCategory> = categoriesOf("PUZZLE CLASSIC") { file, name, open, order, stars, diamonds, levels ->
        ClassicPuzzleCategory(0, file, name, file, open, open, false, order, 0, 0, 0L, 0L, stars, diamonds, levels)
    }

    fun getChallengeCategories(): ArrayList<ChallengeCategory> = categoriesOf("CHALLENGE") { file, name, open, order, stars, diamonds, levels ->
        ChallengeCategory(0, file, name, file, open, open, false, order, 0, 0, 0L, 0L, stars, diamonds, levels)
    }

    fun getHiddenCategories(): ArrayList<HiddenCategory> = categoriesOf("HIDDEN") { file, name, open, order, stars, diamonds, levels ->
        HiddenCategory(0, file, name, file, open, open, false, order, 0, 0, 0L, 0L, stars, diamonds, levels)
    }

    fun getBlitzCategories(): ArrayList<BlitzCategory> = categoriesOf("BLITZ") { file, name, open, order, stars, diamonds, levels ->
        BlitzCategory(0, file, name, file, open, open, false, order, 0, 0, 0L, 0L, stars, diamonds, levels)
    }

    fun getMarathonCategories(): ArrayList<MarathonCategory> = categoriesOf("MARATHON") { file, name, open, order, stars, diamonds, levels ->
        MarathonCategory(0, file, name, file, open, open, false, order, 0, 0, 0L, 0L, stars, diamonds, levels)
    }

    /**
     * One tier's rows: goal = base goal x tier factor, a star reward rising with the tier, and
     * diamonds as well on every third row.
     */
    private fun <T> tier(tier: Int, row: (Int, String, Boolean, Int, Int, Int, Int, Int) -> T): ArrayList<T> {
        val rows = ArrayList<T>()
        for (id in achievements.indices) {
            // Ids 2, 5, 8 and so on up to 29 carry diamonds: the seven "Open … pack" rows plus
            // "Use hints", "Share game links" and "Rate our game".
            val withDiamonds = id % 3 == 2
            // Worked for gold (tier 2). Id 0 gets 30 stars and a goal of 5 × 3 = 15, with no
            // diamonds. Id 2 gets 30 stars, a goal of 1 × 3 = 3, and 3 diamonds.
            rows.add(row(0, achievements[id], withDiamonds, 10 * (tier + 1), 0, baseGoals[id] * tierFactors[tier],
                if (withDiamonds) tier + 1 else 0, 0))
        }
        return rows
    }

    /**
     * The tier index selects the factor in tierFactors. Each constructor reference must accept the
     * eight values in the order tier passes them.
     */
    fun getBronze(): ArrayList<BronzeAchievement> = tier(0, ::BronzeAchievement)

    fun getSilver(): ArrayList<SilverAchievement> = tier(1, ::SilverAchievement)

    fun getGold(): ArrayList<GoldAchievement> = tier(2, ::GoldAchievement)

    fun getPlatinum(): ArrayList<PlatinumAchievement> = tier(3, ::PlatinumAchievement)

    fun getDiamond(): ArrayList<DiamondAchievement> = tier(4, ::DiamondAchievement)

    fun getCrown(): ArrayList<CrownAchievement> = tier(5, ::CrownAchievement)

    fun getAce(): ArrayList<AceAchievement> = tier(6, ::AceAchievement)

    fun getConquer(): ArrayList<ConquerAchievement> = tier(7, ::ConquerAchievement)
}
