/*
 * Shows a paged list of word-search categories for the mode held in viewModel.mode and handles
 * opening locked ones. Loader callbacks replace categories when their mode matches, and scrolling
 * reveals 15 more at a time. Tapping a locked category whose timer has lapsed opens
 * OpenCategoryDialog. Its "hour" choice asks for a video through viewModel.videoRequests, and its
 * "open" choice shows MultiWinPrizeDialog with drawn prizes. That dialog either spends stars and
 * diamonds or starts the "open_category1" purchase, while reward events and purchase success reach
 * onRewardEvent through viewModel.rewardEvents and act on selectedEntity, so userDataEntity must
 * be loaded before any unlock.
 */
package com.calmelix.search.word.ui.category

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.calmelix.search.word.R
import com.calmelix.search.word.base.BaseBindingActivity
import com.calmelix.search.word.data.word.ActionCallback
import com.calmelix.search.word.controller.billing.BillingController
import com.calmelix.search.word.controller.billing.BillingStatus
import com.calmelix.search.word.custom.EndlessScrollListener
import com.calmelix.search.word.binding.ActivityCategoryBinding
import com.calmelix.search.word.db.entity.UserData
import com.calmelix.search.word.db.entity.WinPrize
import com.calmelix.search.word.db.cache.ClassicCategory
import com.calmelix.search.word.db.cache.HiddenCategory
import com.calmelix.search.word.db.cache.BlitzCategory
import com.calmelix.search.word.db.cache.ClassicPuzzleCategory
import com.calmelix.search.word.db.cache.ChallengeCategory
import com.calmelix.search.word.db.cache.PuzzleCategory
import com.calmelix.search.word.dialog.MultiWinPrizeDialog
import com.calmelix.search.word.dialog.OpenCategoryDialog
import com.calmelix.search.word.model.ShopItem
import com.calmelix.search.word.ui.level.LevelsActivity
import com.calmelix.search.word.ui.purchase.PurchaseActivity
import com.calmelix.search.word.util.isDoubleClick
import java.util.Collections
import kotlin.math.min

class CategoryActivity : BaseBindingActivity<ActivityCategoryBinding>(R.layout.activity_category), View.OnClickListener {

    /**
     * Kept so updateVisibleCategories can push the visible page; set inside setupRecycler.
     */
    private var adapter: CategoryAdapter? = null
    /**
     * Full list for the current mode, replaced wholesale by the loader callbacks, so it holds one
     * category type at a time; the casts in checkLimitAndNotify depend on that.
     */
    private var categories = ArrayList<Any>()
    /**
     * Prefix of categories currently handed to the adapter, grown by updateVisibleCategories.
     */
    private val visibleCategories = ArrayList<Any>()
    /**
     * Pool of prizes that can still be drawn; onWinPrizesLoaded fills it with order-0 entries,
     * showPrizeDialog removes the ones it draws, and cancel or a billing error puts them back.
     */
    private val winPrizes = ArrayList<WinPrize>()
    private var userDataEntity: UserData? = null
    /**
     * Prizes drawn for the dialog on screen, held here until committed or returned to winPrizes.
     */
    private val pendingPrizes = ArrayList<WinPrize>()
    /**
     * Last tapped category; completeUnlock, onOpenDialogAction, checkLimitAndNotify and
     * onRewardEvent all act on whatever it holds when they run, not on a value passed to them.
     */
    private var selectedEntity: Any? = null
    private var prizeDialog: MultiWinPrizeDialog? = null
    private var openDialog: OpenCategoryDialog? = null
    private var billing: BillingController? = null
    /**
     * Filled by onSkusLoaded from the "open_category1" SKU.
     */
    private var pendingProduct: ShopItem? = null

    /**
     * Marks every drawn prize with order 1 and saves it, so a later onWinPrizesLoaded, which keeps
     * only order 0, no longer offers it; the clear makes a second call a no-op.
     */
    private fun commitPendingPrizes() {
        for (prize in pendingPrizes) {
            prize.order = 1
            winPrizeRepository.saveItem(prize)
        }
        pendingPrizes.clear()
    }

    /**
     * Decides per category type whether a tap opens the levels screen or the unlock dialog; the
     * six branches differ only in which flag and timer field they read.
     */
    private fun onCategoryClick(entity: Any) {
        playFeedback()
        selectedEntity = entity

        val categoryId: Int
        val categoryFileName: String

        // Any object not of the six category types is ignored without feedback beyond the click
        // sound.
        when (entity) {

            is PuzzleCategory -> {
                if (!entity.isUnlocked) {
                    // A locked category with a timer still in the future falls through and opens
                    // levels; only a lapsed timer shows the dialog, e.g. unlockTime 2000 and
                    // elapsedRealtime 3000 gives -1000, so the dialog appears, while 5000 gives
                    // 2000 and levels open.
                    val unlockTime = entity.unlockTime - SystemClock.elapsedRealtime()
                    if (unlockTime <= 0) {
                        // startTime and endTime are passed on as the star and diamond price used
                        // by showPrizeDialog and completeUnlock.
                        showOpenDialog(entity.startTime, entity.endTime)
                        return
                    }
                }
                categoryId = entity.categoryId
                categoryFileName = entity.fileName
            }

            is ClassicCategory -> {
                if (!entity.isExpanded) {
                    val expireTime = entity.expireTime - SystemClock.elapsedRealtime()
                    if (expireTime <= 0) {
                        showOpenDialog(entity.startTime, entity.endTime)
                        return
                    }
                }
                categoryId = entity.categoryId
                categoryFileName = entity.fileName
            }

            is ClassicPuzzleCategory -> {
                if (!entity.isExpanded) {
                    val expireTime = entity.expireTime - SystemClock.elapsedRealtime()
                    if (expireTime <= 0) {
                        showOpenDialog(entity.startTime, entity.endTime)
                        return
                    }
                }
                categoryId = entity.categoryId
                categoryFileName = entity.fileName
            }

            is ChallengeCategory -> {
                if (!entity.isExpanded) {
                    val expireTime = entity.expireTime - SystemClock.elapsedRealtime()
                    if (expireTime <= 0) {
                        showOpenDialog(entity.startTime, entity.endTime)
                        return
                    }
                }
                categoryId = entity.categoryId
                categoryFileName = entity.fileName
            }

            is HiddenCategory -> {
                if (!entity.isExpanded) {
                    val expireTime = entity.expireTime - SystemClock.elapsedRealtime()
                    if (expireTime <= 0) {
                        showOpenDialog(entity.startTime, entity.endTime)
                        return
                    }
                }
                categoryId = entity.categoryId
                categoryFileName = entity.fileName
            }

            is BlitzCategory -> {
                if (!entity.isExpanded) {
                    val expireTime = entity.expireTime - SystemClock.elapsedRealtime()
                    if (expireTime <= 0) {
                        showOpenDialog(entity.startTime, entity.endTime)
                        return
                    }
                }
                categoryId = entity.categoryId
                categoryFileName = entity.fileName
            }

            else -> return
        }

        openLevels(categoryId, categoryFileName)
    }

    /**
     * Spends the price of selectedEntity and marks it open; the !! calls throw if user data or its
     * stars or diamonds are not loaded yet. Example: stars 120, startTime 50 gives stars 70.
     */
    private fun completeUnlock() {
        when (val entity = selectedEntity) {

            is PuzzleCategory -> {
                userDataEntity!!.stars = userDataEntity!!.stars!! - entity.startTime
                userDataEntity!!.diamonds = userDataEntity!!.diamonds!! - entity.endTime
                entity.isUnlocked = true
                entity.isNew = true
                puzzleRepository.update(entity)
            }

            is ClassicCategory -> {
                userDataEntity!!.stars = userDataEntity!!.stars!! - entity.startTime
                userDataEntity!!.diamonds = userDataEntity!!.diamonds!! - entity.endTime
                entity.isExpanded = true
                entity.isVisible = true
                // ClassicCategory is saved through insert, while every other type goes through
                // update.
                classicRepository.insert(entity)
            }

            is ClassicPuzzleCategory -> {
                userDataEntity!!.stars = userDataEntity!!.stars!! - entity.startTime
                userDataEntity!!.diamonds = userDataEntity!!.diamonds!! - entity.endTime
                entity.isExpanded = true
                entity.isVisible = true
                classicPuzzleRepository.update(entity)
            }

            is ChallengeCategory -> {
                userDataEntity!!.stars = userDataEntity!!.stars!! - entity.startTime
                userDataEntity!!.diamonds = userDataEntity!!.diamonds!! - entity.endTime
                entity.isExpanded = true
                entity.isVisible = true
                challengeRepository.update(entity)
            }

            is HiddenCategory -> {
                userDataEntity!!.stars = userDataEntity!!.stars!! - entity.startTime
                userDataEntity!!.diamonds = userDataEntity!!.diamonds!! - entity.endTime
                entity.isExpanded = true
                entity.isVisible = true
                hiddenRepository.update(entity)
            }

            is BlitzCategory -> {
                userDataEntity!!.stars = userDataEntity!!.stars!! - entity.startTime
                userDataEntity!!.diamonds = userDataEntity!!.diamonds!! - entity.endTime
                entity.isExpanded = true
                entity.isVisible = true
                blitzRepository.update(entity)
            }
        }

        // User data is saved even when selectedEntity matched none of the branches.
        userDataRepository.saveData(userDataEntity!!)
    }

    /**
     * The price travels only through the callback closure, so each dialog carries the price of the
     * category that opened it.
     */
    private fun showOpenDialog(
        openStars: Long,
        openDiamond: Long
    ) {
        OpenCategoryDialog(activity,
            ActionCallback { view, action ->
                onOpenDialogAction(
                    openStars,
                    openDiamond,
                    view,
                    action
                )
            }
        ).also {
            openDialog = it
            it.showIfPossible()
        }
    }

    /**
     * The dialog is dismissed before acting, and "open" only proceeds when selectedEntity is one
     * of the six known types.
     */
    private fun onOpenDialogAction(
        openStars: Long,
        openDiamond: Long,
        view: View?,
        action: Any?
    ) {
        playFeedback()
        openDialog?.dismissIfShowing()
        if (action is String) {
            when (action.toString()) {
                "hour" -> checkLimitAndNotify()
                "open" -> {
                    if (selectedEntity is PuzzleCategory || selectedEntity is ClassicCategory || selectedEntity is ClassicPuzzleCategory || selectedEntity is ChallengeCategory || selectedEntity is HiddenCategory || selectedEntity is BlitzCategory) {
                        showPrizeDialog(openStars, openDiamond)
                    }
                }
            }
        }
    }

    /**
     * Draws prizes for the unlock dialog and picks the confirm label from whether the user can
     * afford the price.
     */
    private fun showPrizeDialog(
        openStars: Long,
        openDiamond: Long
    ) {
        // Starts a fresh draw for this dialog.
        pendingPrizes.clear()
        // Five prizes when both stars and diamonds suffice, ten otherwise. Example: stars 30
        // against a price of 50 gives 10, and a pool of 7 caps slideCount at 7.
        val count = if (userDataEntity!!.stars!! >= openStars) {
            if (userDataEntity!!.diamonds!! >= openDiamond) 5 else 10
        } else 10
        val slideCount = min(count, winPrizes.size)

        if (slideCount > 0) {
            repeat(slideCount) {
                if (winPrizes.isNotEmpty()) {
                    // Shuffling before each pick and removing index 0 draws without repeats, so no
                    // prize appears twice in one dialog.
                    Collections.shuffle(winPrizes)
                    winPrizes[0].order = 1
                    pendingPrizes.add(winPrizes[0])
                    winPrizes.removeAt(0)
                }
            }
        }

        prizeDialog?.dismissIfShowing()
        prizeDialog = null
        // This label doubles as the branch selector in onPrizeDialogAction, which compares it to
        // the same string resource.
        val confirmText =
            if (userDataEntity!!.stars!! >= openStars && userDataEntity!!.diamonds!! >= openDiamond) resources.getString(
                R.string.open
            ) else resources.getString(R.string.buy)

        MultiWinPrizeDialog(activity, pendingPrizes, resources.getString(R.string.open_category),
            confirmText,
            resources.getString(R.string.cancel),
            { view, action ->
                onPrizeDialogAction(
                    confirmText,
                    view,
                    action
                )
            }
        ).also {
            prizeDialog = it
            it.showIfPossible()
        }
    }

    /**
     * "txt1" is the confirm button: with enough currency it spends and commits at once, otherwise
     * it starts the purchase and the prizes stay pending until onPurchase or onError. "txt2"
     * returns them to the pool.
     */
    private fun onPrizeDialogAction(
        confirmText: String,
        view: View?,
        action: Any?
    ) {
        if (action is String) {
            playFeedback()
            prizeDialog?.dismissIfShowing()
            when (action.toString()) {
                "txt1" -> if (confirmText == resources.getString(R.string.open)) {
                    completeUnlock()
                    commitPendingPrizes()
                } else billing?.launchPurchase(activity, "open_category1")

                "txt2" -> {
                    winPrizes.addAll(pendingPrizes)
                    pendingPrizes.clear()
                }
            }
        }
    }

    /**
     * The selection reaches LevelsActivity through fields on the shared viewModel, which must be
     * set before startActivity, not through Intent extras.
     */
    private fun openLevels(categoryId: Int, categoryFileName: String) {
        viewModel.categoryFileName = categoryFileName
        viewModel.categoryId = categoryId
        startActivity(Intent(activity, LevelsActivity::class.java))
    }

    /**
     * Animations are turned off on the list, and the endless scroll listener asks for the next
     * page when the end is reached.
     */
    private fun setupRecycler() {
        with(binding.recyclerView) {
            itemAnimator = null
            animation = null
            layoutAnimation = null
            val lm = LinearLayoutManager(activity)
            layoutManager = lm
            adapter = CategoryAdapter(::onCategoryClick, activity).also { this@CategoryActivity.adapter = it }
            addOnScrollListener(object : EndlessScrollListener(lm, true) {
                override fun onScrolled(dy: Int) {
                }

                override fun onLoadMore() {
                    updateVisibleCategories(false)
                }
            })
        }
    }

    private fun observeRewardEvents() {
        viewModel.rewardEvents.observe(this) {
            onRewardEvent(it)
        }
    }

    /**
     * A null event is ignored, which is also what the reset at the end of this method writes back.
     */
    private fun onRewardEvent(event: String?) {
        if (event != null) {
            when (val entity = selectedEntity) {

                // on other events the category stays locked for three more hours
                is PuzzleCategory -> {
                    // Only "NEW_CATEGORY", compared ignoring case, opens the category; any other
                    // non-null event restarts its timer.
                    if (event.equals("NEW_CATEGORY", true)) {
                        entity.isUnlocked = true
                        entity.isNew = true
                    } else entity.unlockTime = SystemClock.elapsedRealtime() + 10800000L
                    puzzleRepository.update(entity)
                }

                is ClassicCategory -> {
                    if (event.equals("NEW_CATEGORY", true)) {
                        entity.isExpanded = true
                        entity.isVisible = true
                    } else entity.expireTime = SystemClock.elapsedRealtime() + 10800000L
                    classicRepository.insert(entity)
                }

                is ClassicPuzzleCategory -> {
                    if (event.equals("NEW_CATEGORY", true)) {
                        entity.isExpanded = true
                        entity.isVisible = true
                    } else entity.expireTime = SystemClock.elapsedRealtime() + 10800000L
                    classicPuzzleRepository.update(entity)
                }

                is ChallengeCategory -> {
                    if (event.equals("NEW_CATEGORY", true)) {
                        entity.isExpanded = true
                        entity.isVisible = true
                    } else entity.expireTime = SystemClock.elapsedRealtime() + 10800000L
                    challengeRepository.update(entity)
                }

                is HiddenCategory -> {
                    if (event.equals("NEW_CATEGORY", true)) {
                        entity.isExpanded = true
                        entity.isVisible = true
                    } else entity.expireTime = SystemClock.elapsedRealtime() + 10800000L
                    hiddenRepository.update(entity)
                }

                is BlitzCategory -> {
                    if (event.equals("NEW_CATEGORY", true)) {
                        entity.isExpanded = true
                        entity.isVisible = true
                    } else entity.expireTime = SystemClock.elapsedRealtime() + 10800000L
                    blitzRepository.update(entity)
                }
            }

            // Clearing the value keeps a later observation from replaying the same event onto a
            // newly selected category.
            viewModel.rewardEvents.value = null
        }
    }

    /**
     * The empty string is passed to BillingController as given. A completed "open_category1"
     * purchase commits the drawn prizes and posts NEW_CATEGORY, so the unlock runs through
     * onRewardEvent and completeUnlock is not called, leaving stars and diamonds untouched.
     */
    private fun setupBilling() {
        billing = BillingController(this, "",
            object : BillingController.BillingListener {
                override fun onPurchase(productId: String, billingStatus: BillingStatus) {
                    if (productId.equals("open_category1", true)) {
                        commitPendingPrizes()
                        viewModel.rewardEvents.value = "NEW_CATEGORY"
                    }
                }

                override fun onConnected() {
                }

                override fun onError(responseCode: Int, cause: Throwable?) {
                    // Any billing error returns the drawn prizes to the pool.
                    winPrizes.addAll(pendingPrizes)
                    pendingPrizes.clear()
                }

                override fun onSkusLoaded() {
                    val sku = billing?.findSku("open_category1")
                    if (sku != null && sku.description.isNotEmpty()) {
                        // The SKU description is parsed as ShopItem JSON, then its price and id
                        // are overwritten from the SKU itself.
                        val shopItem = Gson().fromJson(sku.description, ShopItem::class.java)
                        if (shopItem != null) {
                            shopItem.price = sku.price
                            shopItem.skuId = sku.productId
                            pendingProduct = shopItem
                        }
                    }
                }
            })
    }

    /**
     * Requests a video only while at most three categories of the current mode have a running
     * timer; with four or more it returns silently. Example: three running timers means count 3,
     * so the request is sent.
     */
    private fun checkLimitAndNotify() {
        when (selectedEntity) {

            is PuzzleCategory -> {
                val count = categories.filter {
                    // The cast throws if categories holds a type other than the selected one.
                    val puzzleCategory = it as PuzzleCategory
                    puzzleCategory.unlockTime - SystemClock.elapsedRealtime() > 0
                }.size
                if (count > 3) return
            }

            is ClassicCategory -> {
                val count = categories.filter {
                    val classicCategory = it as ClassicCategory
                    classicCategory.expireTime - SystemClock.elapsedRealtime() > 0
                }.size
                if (count > 3) return
            }

            is ClassicPuzzleCategory -> {
                val count = categories.filter {
                    val classicPuzzleCategory = it as ClassicPuzzleCategory
                    classicPuzzleCategory.expireTime - SystemClock.elapsedRealtime() > 0
                }.size
                if (count > 3) return
            }

            is ChallengeCategory -> {
                val count = categories.filter {
                    val challengeCategory = it as ChallengeCategory
                    challengeCategory.expireTime - SystemClock.elapsedRealtime() > 0
                }.size
                if (count > 3) return
            }

            is HiddenCategory -> {
                val count = categories.filter {
                    val hiddenCategory = it as HiddenCategory
                    hiddenCategory.expireTime - SystemClock.elapsedRealtime() > 0
                }.size
                if (count > 3) return
            }

            is BlitzCategory -> {
                val count = categories.filter {
                    val blitzCategory = it as BlitzCategory
                    blitzCategory.expireTime - SystemClock.elapsedRealtime() > 0
                }.size
                if (count > 3) return
            }
        }
        // The request goes out through the viewModel as the string "CATEGORY_OPEN".
        viewModel.videoRequests.value = "CATEGORY_OPEN"
    }

    /**
     * Pages categories into visibleCategories: a non-reset call appends up to 15 more and stops
     * once all are shown, while a reset rebuilds from the start.
     */
    private fun updateVisibleCategories(reset: Boolean) {
        if (!reset && visibleCategories.size >= categories.size) return
        // The target is computed before any clear, so a reset keeps the previous length plus 15.
        // Example: 30 shown and a new list of 100 gives 45 after the reset, and a first load from
        // 0 gives 15.
        val targetCount = min(visibleCategories.size + 15, categories.size)

        if (reset) visibleCategories.clear()
        if (visibleCategories.size < targetCount) {
            repeat(targetCount - visibleCategories.size) {
                // Reading index visibleCategories.size always takes the next unseen item, because
                // the list grows by one each iteration.
                visibleCategories.add(categories[visibleCategories.size])
            }
        }
        adapter?.setItems(visibleCategories)
    }

    /**
     * Each loader callback copies its list into categories only when viewModel.mode equals its
     * literal mode string, then resets the visible page.
     */
    override fun onBlitzLoaded(blitzEntity: ArrayList<BlitzCategory>) {
        if (viewModel.mode == "BLITZ") {
            categories = ArrayList(blitzEntity)
            updateVisibleCategories(true)
        }
    }

    override fun onChallengeLoaded(challengeEntity: ArrayList<ChallengeCategory>) {
        if (viewModel.mode == "CHALLENGE") {
            categories = ArrayList(challengeEntity)
            updateVisibleCategories(true)
        }
    }

    override fun onClassicLoaded(classicEntity: ArrayList<ClassicCategory>) {
        if (viewModel.mode == "CLASSIC") {
            categories = ArrayList(classicEntity)
            updateVisibleCategories(true)
        }
    }

    override fun onClassicPuzzleLoaded(classicPuzzleEntity: ArrayList<ClassicPuzzleCategory>) {
        if (viewModel.mode == "PUZZLE CLASSIC") {
            categories = ArrayList(classicPuzzleEntity)
            updateVisibleCategories(true)
        }
    }

    override fun onHiddenLoaded(hiddenEntity: ArrayList<HiddenCategory>) {
        if (viewModel.mode == "HIDDEN") {
            categories = ArrayList(hiddenEntity)
            updateVisibleCategories(true)
        }
    }

    /**
     * Repeated taps are dropped by isDoubleClick. Back and share both leave the screen, and
     * settings and close both open PurchaseActivity.
     */
    override fun onClick(view: View) {
        if (isDoubleClick()) return
        playFeedback()
        when (view) {
            binding.backIcon,
            binding.shareIcon -> onBackPressed()

            binding.settingsIcon,
            binding.closeIcon -> startActivity(Intent(activity, PurchaseActivity::class.java))
        }
    }

    override fun onPuzzleLoaded(puzzleEntity: ArrayList<PuzzleCategory>) {
        if (viewModel.mode == "PUZZLE") {
            categories = ArrayList(puzzleEntity)
            updateVisibleCategories(true)
        }
    }

    /**
     * The stored reference is the one showPrizeDialog and completeUnlock read and change in place
     * before saving.
     */
    override fun onUserDataLoaded(userDataEntity: UserData) {
        super.onUserDataLoaded(userDataEntity)
        this.userDataEntity = userDataEntity
    }

    /**
     * Only prizes with order 0 enter the pool, so prizes marked 1 by commitPendingPrizes stay out.
     */
    override fun onWinPrizesLoaded(winPrizeEntities: ArrayList<WinPrize>) {
        winPrizes.clear()
        winPrizes.addAll(winPrizeEntities.filter { it.order == 0 })
    }

    /**
     * Binds the click listener and title, then sets up the list, the reward observer and billing.
     */
    override fun onActivityReady(savedInstanceState: Bundle?) {
        binding.clickListener = this
        binding.titleText.text = viewModel.mode
        setupRecycler()
        observeRewardEvents()
        setupBilling()
    }

}
