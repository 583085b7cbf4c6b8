/*
 * Shows the player's achievements as a horizontal row of rank tabs above a vertical list of the
 * selected tier's achievements, and lets the player claim finished ones. One repository per tier
 * feeds its own cached list through an observer; the tab click handler and these observers copy
 * the selected tier's cache into displayedItems and hand it to the entity adapter through
 * refreshList. Claiming an item sets its status from 1 to 2, saves it, and adds its stars and
 * diamonds to the shared userDataEntity, which is then saved. onActivityReady must build both
 * lists before it registers the observers, so that refreshList finds an adapter.
 */
package com.calmelix.search.word.ui.achievement;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelix.search.word.R;
import com.calmelix.search.word.base.BaseBindingActivity;
import com.calmelix.search.word.binding.ActivityAchievementBinding;
import com.calmelix.search.word.db.dao.achievement.AceRepository;
import com.calmelix.search.word.db.dao.achievement.DiamondRepository;
import com.calmelix.search.word.db.dao.achievement.BronzeRepository;
import com.calmelix.search.word.db.dao.achievement.CrownRepository;
import com.calmelix.search.word.db.dao.achievement.ConquerRepository;
import com.calmelix.search.word.db.dao.achievement.PlatinumRepository;
import com.calmelix.search.word.db.dao.achievement.SilverRepository;
import com.calmelix.search.word.db.dao.achievement.GoldRepository;
import com.calmelix.search.word.db.entity.UserData;
import com.calmelix.search.word.data.model.ConquerAchievement;
import com.calmelix.search.word.data.model.SilverAchievement;
import com.calmelix.search.word.data.model.AceAchievement;
import com.calmelix.search.word.data.model.BronzeAchievement;
import com.calmelix.search.word.data.model.GoldAchievement;
import com.calmelix.search.word.data.model.DiamondAchievement;
import com.calmelix.search.word.data.model.CrownAchievement;
import com.calmelix.search.word.data.model.PlatinumAchievement;
import com.calmelix.search.word.model.CompletedAchievement;
import com.calmelix.search.word.model.RankFactory;
import com.calmelix.search.word.model.RankItem;
import com.calmelix.search.word.ui.purchase.PurchaseActivity;
import com.calmelix.search.word.util.GameUtilsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Handles clicks on its own views through onClick and on list rows through the two adapter
 * callbacks built in setupRecyclerViews.
 */
public final class AchievementActivity extends BaseBindingActivity<ActivityAchievementBinding> implements View.OnClickListener {

    public static final Companion Companion = new Companion();

    /**
     * Each delegate builds its repository only on the first getter call; mode NONE adds no
     * locking, and every getter call shown runs from lifecycle or listener callbacks.
     */
    private final Lazy bronzeRepository$delegate;
    private final Lazy silverRepository$delegate;
    private final Lazy goldRepository$delegate;
    private final Lazy platinumRepository$delegate;
    private final Lazy diamondRepository$delegate;
    private final Lazy crownRepository$delegate;
    private final Lazy aceRepository$delegate;
    private final Lazy conquerRepository$delegate;
    /**
     * Stays null until setupRecyclerViews runs, which is why both notify calls check it first.
     */
    private AchievementNameAdapter tabAdapter;
    private AchievementAdapter entityAdapter;
    /**
     * Rank tab models; index i is tab i, mapped to a tier by the click switch. updateTabBadges
     * reads indices 0 to 4, so the list needs at least five items.
     */
    private final ArrayList<RankItem> achievementItems;
    /**
     * Set only by the scroll listener and both 0 until it first fires; the tab click handler
     * compares the clicked position against them to detect an edge tab.
     */
    private int firstVisibleItem;
    private int lastVisibleItem;
    /**
     * Index of the tier shown in the entity list, 0 for bronze through 7 for conquer; each tier
     * observer compares it with its own index to decide whether to refresh.
     */
    private int selectedTab;
    /**
     * Filled by onUserDataLoaded and by the user data observer; claims change this object in place
     * and then save it.
     */
    private UserData userDataEntity;
    /**
     * The list last passed to the entity adapter. It is replaced with a fresh copy on each tab
     * change or matching emission, never edited in place.
     */
    private ArrayList<Object> displayedItems = new ArrayList<>();
    /**
     * Tier caches, replaced wholesale by their observers. Claiming looks up an entity at index id
     * - 1, so it relies on the entity with id n sitting at index n - 1, for example id 1 at index
     * 0.
     */
    private ArrayList<BronzeAchievement> bronzeEntities = new ArrayList<>();
    private ArrayList<SilverAchievement> silverEntities = new ArrayList<>();
    private ArrayList<GoldAchievement> goldEntities = new ArrayList<>();
    private ArrayList<PlatinumAchievement> platinumEntities = new ArrayList<>();
    private ArrayList<DiamondAchievement> diamondEntities = new ArrayList<>();
    private ArrayList<CrownAchievement> crownEntities = new ArrayList<>();
    private ArrayList<AceAchievement> aceEntities = new ArrayList<>();
    private ArrayList<ConquerAchievement> conquerEntities = new ArrayList<>();

    /**
     * Passes the layout to the base class and only sets up the lazy delegates, so no repository is
     * created during construction.
     */
    public AchievementActivity() {
        super(R.layout.activity_achievement);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // Each provider gets this activity and two null arguments; the lazy calls it once, on the
        // matching getter's first use.
        bronzeRepository$delegate = LazyKt.lazy(mode, new BronzeRepositoryProvider(this, null, null));
        silverRepository$delegate = LazyKt.lazy(mode, new SilverRepositoryProvider(this, null, null));
        goldRepository$delegate = LazyKt.lazy(mode, new GoldRepositoryProvider(this, null, null));
        platinumRepository$delegate = LazyKt.lazy(mode, new PlatinumRepositoryProvider(this, null, null));
        diamondRepository$delegate = LazyKt.lazy(mode, new DiamondRepositoryProvider(this, null, null));
        crownRepository$delegate = LazyKt.lazy(mode, new CrownRepositoryProvider(this, null, null));
        aceRepository$delegate = LazyKt.lazy(mode, new AceRepositoryProvider(this, null, null));
        conquerRepository$delegate = LazyKt.lazy(mode, new ConquerRepositoryProvider(this, null, null));
        // selectedTab still has its default 0 here, so createRanks receives 0.
        achievementItems = RankFactory.createRanks(selectedTab);
    }

    /**
     * The cast is unchecked, so a provider that yields another type fails here on first use, not
     * at construction.
     */
    private final BronzeRepository getBronzeRepository() {
        return (BronzeRepository) bronzeRepository$delegate.getValue();
    }

    private final SilverRepository getSilverRepository() {
        return (SilverRepository) silverRepository$delegate.getValue();
    }

    private final GoldRepository getGoldRepository() {
        return (GoldRepository) goldRepository$delegate.getValue();
    }

    private final PlatinumRepository getPlatinumRepository() {
        return (PlatinumRepository) platinumRepository$delegate.getValue();
    }

    private final DiamondRepository getDiamondRepository() {
        return (DiamondRepository) diamondRepository$delegate.getValue();
    }

    private final CrownRepository getCrownRepository() {
        return (CrownRepository) crownRepository$delegate.getValue();
    }

    private final AceRepository getAceRepository() {
        return (AceRepository) aceRepository$delegate.getValue();
    }

    private final ConquerRepository getConquerRepository() {
        return (ConquerRepository) conquerRepository$delegate.getValue();
    }

    /**
     * Builds the tab row and the entity list with their adapters and click callbacks; it must run
     * before observeViewModels so that refreshList has an adapter to fill.
     */
    private final void setupRecyclerViews() {
        RecyclerView tabList = ((ActivityAchievementBinding) getBinding()).recyclerView;
        // With animators and animations cleared, notifyDataSetChanged and submitItems redraw rows
        // at once, with no change animation.
        tabList.setItemAnimator(null);
        tabList.setAnimation(null);
        tabList.setLayoutAnimation(null);
        // Records the visible tab range on each scroll callback, for the edge scrolling in the
        // click handler below.
        tabList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because the manager set just below is a LinearLayoutManager; the
                // null check covers callbacks before any manager is set.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearLayoutManager != null) {
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                }
            }
        });
        // The orientation is horizontal and reverseLayout is false, so position 0 sits at the start
        // edge.
        tabList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter is assigned to tabAdapter inside the call, so the field is set before the
        // first click can use it.
        tabList.setAdapter(tabAdapter = new AchievementNameAdapter(achievementItems, new Function2() {
            public final void onItemClick(int position, RankItem data) {
                // Feedback plays before the selection check, so clicking the already selected tab
                // still plays it and then changes nothing.
                playFeedback();
                if (achievementItems.get(position).getSelected() == 1) {
                    return;
                }
                // Set before the switch, so tier observers now refresh the newly chosen tier.
                selectedTab = position;
                for (RankItem item : achievementItems) {
                    // Every item whose name equals the clicked one's gets 1 and every other item
                    // gets 0.
                    item.setSelected(Intrinsics.areEqual(item.getName(), data.getName()) ? 1 : 0);
                }
                // Positions outside 0 to 7 match no case, so displayedItems keeps the previous
                // tier's items.
                switch (selectedTab) {
                    case 0:
                        // A new list object holding the same entity instances as the cache.
                        displayedItems = new ArrayList<>(bronzeEntities);
                        break;
                    case 1:
                        displayedItems = new ArrayList<>(silverEntities);
                        break;
                    case 2:
                        displayedItems = new ArrayList<>(goldEntities);
                        break;
                    case 3:
                        displayedItems = new ArrayList<>(platinumEntities);
                        break;
                    case 4:
                        displayedItems = new ArrayList<>(diamondEntities);
                        break;
                    case 5:
                        displayedItems = new ArrayList<>(crownEntities);
                        break;
                    case 6:
                        displayedItems = new ArrayList<>(aceEntities);
                        break;
                    case 7:
                        displayedItems = new ArrayList<>(conquerEntities);
                        break;
                    default:
                        break;
                }

                // Redraws the tab row so the new selection flags show.
                if (tabAdapter != null) {
                    tabAdapter.notifyDataSetChanged();
                }

                // Keep the tab next to the clicked edge tab in view.
                if (position == lastVisibleItem) {
                    RecyclerView.LayoutManager layoutManager = ((ActivityAchievementBinding) getBinding()).recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        // Moves one tab inward, clamped to the last index. With 8 tabs, clicking
                        // last-visible tab 3 scrolls to 4, and tab 7 stays at 7.
                        int nextTab = lastVisibleItem + 1 < achievementItems.size() ? lastVisibleItem + 1 : lastVisibleItem;
                        layoutManager.scrollToPosition(nextTab);
                    }
                } else if (position == firstVisibleItem) {
                    RecyclerView.LayoutManager layoutManager = ((ActivityAchievementBinding) getBinding()).recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        // Steps one tab back unless that lands on 0. Clicking first-visible tab 5
                        // scrolls to 4, and tab 1 stays at 1.
                        int previousTab = firstVisibleItem - 1 != 0 ? firstVisibleItem - 1 : firstVisibleItem;
                        layoutManager.scrollToPosition(previousTab);
                    }
                }

                // Runs after the tab scroll, pushing the new displayedItems and keeping the entity
                // list's scroll offset.
                refreshList();
            }

            @Override
            public Object invoke(Object position, Object data) {
                onItemClick(((Number) position).intValue(), (RankItem) data);
                return Unit.INSTANCE;
            }
        }));
        // The entity list lays out vertically, the default for this LinearLayoutManager
        // constructor.
        RecyclerView entityList = ((ActivityAchievementBinding) getBinding()).rightList;
        entityList.setItemAnimator(null);
        entityList.setAnimation(null);
        entityList.setLayoutAnimation(null);
        entityList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Built here but only attached to the list once the callback is complete, just before the
        // method ends.
        entityAdapter = new AchievementAdapter(new Function2() {
            // Claims a finished achievement (state 1 -> 2) and credits its reward to the user data.
            public final void onEntityClick(int position, Object data) {
                playFeedback();
                // Stays 0 when the user's totalDiamonds is null, so the new totalDiamonds is then
                // just the won diamonds.
                long totalDiamonds = 0L;
                // Assigned in every branch that goes on to the final credit step; each other
                // branch returns first.
                UserData user;
                int wonDiamonds;
                if (data instanceof BronzeAchievement) {
                    BronzeAchievement clicked = (BronzeAchievement) data;
                    // Reads and changes the cached instance rather than the clicked one. Because
                    // copies are shallow, displayedItems sees the new status too.
                    BronzeAchievement stored = bronzeEntities.get(clicked.getId() - 1);
                    // Only status 1 can be claimed. Setting it to 2 before saving means a second
                    // click returns here, so a reward is never credited twice for one entity.
                    if (stored.getStatus() != 1) {
                        return;
                    }
                    stored.setStatus(2);
                    // Saved before the user null check, so with no user data loaded the entity
                    // still ends at status 2 and nothing is credited.
                    getBronzeRepository().save(stored);
                    user = userDataEntity;
                    if (user == null) {
                        return;
                    }
                    Long stars = user.getStars();
                    // Each null counter counts as 0. stars and totalStars grow by the item's stars,
                    // diamonds by its diamonds. With null stars and an item's stars 5, stars
                    // becomes 5.
                    user.setStars((stars == null ? 0L : stars.longValue()) + clicked.getStars());
                    Long diamonds = user.getDiamonds();
                    user.setDiamonds((diamonds == null ? 0L : diamonds.longValue()) + clicked.getDiamonds());
                    Long totalStars = user.getTotalStars();
                    user.setTotalStars((totalStars == null ? 0L : totalStars.longValue()) + clicked.getStars());
                    Long storedTotalDiamonds = user.getTotalDiamonds();
                    if (storedTotalDiamonds != null) {
                        totalDiamonds = storedTotalDiamonds;
                    }
                    // An int widened to long when added to totalDiamonds at the end.
                    wonDiamonds = clicked.getDiamonds();
                } else if (data instanceof SilverAchievement) {
                    SilverAchievement clicked = (SilverAchievement) data;
                    SilverAchievement stored = silverEntities.get(clicked.getId() - 1);
                    if (stored.getStatus() != 1) {
                        return;
                    }
                    stored.setStatus(2);
                    getSilverRepository().save(stored);
                    user = userDataEntity;
                    if (user == null) {
                        return;
                    }
                    Long stars = user.getStars();
                    user.setStars((stars == null ? 0L : stars.longValue()) + clicked.getStars());
                    Long diamonds = user.getDiamonds();
                    user.setDiamonds((diamonds == null ? 0L : diamonds.longValue()) + clicked.getDiamonds());
                    Long totalStars = user.getTotalStars();
                    user.setTotalStars((totalStars == null ? 0L : totalStars.longValue()) + clicked.getStars());
                    Long storedTotalDiamonds = user.getTotalDiamonds();
                    if (storedTotalDiamonds != null) {
                        totalDiamonds = storedTotalDiamonds;
                    }
                    wonDiamonds = clicked.getDiamonds();
                } else if (data instanceof GoldAchievement) {
                    GoldAchievement clicked = (GoldAchievement) data;
                    GoldAchievement stored = goldEntities.get(clicked.getId() - 1);
                    if (stored.getStatus() != 1) {
                        return;
                    }
                    stored.setStatus(2);
                    getGoldRepository().save(stored);
                    user = userDataEntity;
                    if (user == null) {
                        return;
                    }
                    Long stars = user.getStars();
                    user.setStars((stars == null ? 0L : stars.longValue()) + clicked.getStars());
                    Long diamonds = user.getDiamonds();
                    user.setDiamonds((diamonds == null ? 0L : diamonds.longValue()) + clicked.getDiamonds());
                    Long totalStars = user.getTotalStars();
                    user.setTotalStars((totalStars == null ? 0L : totalStars.longValue()) + clicked.getStars());
                    Long storedTotalDiamonds = user.getTotalDiamonds();
                    if (storedTotalDiamonds != null) {
                        totalDiamonds = storedTotalDiamonds;
                    }
                    wonDiamonds = clicked.getDiamonds();
                } else if (data instanceof PlatinumAchievement) {
                    PlatinumAchievement clicked = (PlatinumAchievement) data;
                    PlatinumAchievement stored = platinumEntities.get(clicked.getId() - 1);
                    if (stored.getStatus() != 1) {
                        return;
                    }
                    stored.setStatus(2);
                    getPlatinumRepository().save(stored);
                    user = userDataEntity;
                    if (user == null) {
                        return;
                    }
                    Long stars = user.getStars();
                    user.setStars((stars == null ? 0L : stars.longValue()) + clicked.getStars());
                    Long diamonds = user.getDiamonds();
                    user.setDiamonds((diamonds == null ? 0L : diamonds.longValue()) + clicked.getDiamonds());
                    Long totalStars = user.getTotalStars();
                    user.setTotalStars((totalStars == null ? 0L : totalStars.longValue()) + clicked.getStars());
                    Long storedTotalDiamonds = user.getTotalDiamonds();
                    if (storedTotalDiamonds != null) {
                        totalDiamonds = storedTotalDiamonds;
                    }
                    wonDiamonds = clicked.getDiamonds();
                } else if (data instanceof DiamondAchievement) {
                    DiamondAchievement clicked = (DiamondAchievement) data;
                    DiamondAchievement stored = diamondEntities.get(clicked.getId() - 1);
                    if (stored.getStatus() != 1) {
                        return;
                    }
                    stored.setStatus(2);
                    getDiamondRepository().save(stored);
                    user = userDataEntity;
                    if (user == null) {
                        return;
                    }
                    Long stars = user.getStars();
                    user.setStars((stars == null ? 0L : stars.longValue()) + clicked.getStars());
                    Long diamonds = user.getDiamonds();
                    user.setDiamonds((diamonds == null ? 0L : diamonds.longValue()) + clicked.getDiamonds());
                    Long totalStars = user.getTotalStars();
                    user.setTotalStars((totalStars == null ? 0L : totalStars.longValue()) + clicked.getStars());
                    Long storedTotalDiamonds = user.getTotalDiamonds();
                    if (storedTotalDiamonds != null) {
                        totalDiamonds = storedTotalDiamonds;
                    }
                    wonDiamonds = clicked.getDiamonds();
                } else if (data instanceof CrownAchievement) {
                    CrownAchievement clicked = (CrownAchievement) data;
                    CrownAchievement stored = crownEntities.get(clicked.getId() - 1);
                    if (stored.getStatus() != 1) {
                        return;
                    }
                    stored.setStatus(2);
                    getCrownRepository().save(stored);
                    user = userDataEntity;
                    if (user == null) {
                        return;
                    }
                    Long stars = user.getStars();
                    user.setStars((stars == null ? 0L : stars.longValue()) + clicked.getStars());
                    Long diamonds = user.getDiamonds();
                    user.setDiamonds((diamonds == null ? 0L : diamonds.longValue()) + clicked.getDiamonds());
                    Long totalStars = user.getTotalStars();
                    user.setTotalStars((totalStars == null ? 0L : totalStars.longValue()) + clicked.getStars());
                    Long storedTotalDiamonds = user.getTotalDiamonds();
                    if (storedTotalDiamonds != null) {
                        totalDiamonds = storedTotalDiamonds;
                    }
                    wonDiamonds = clicked.getDiamonds();
                } else if (data instanceof AceAchievement) {
                    AceAchievement clicked = (AceAchievement) data;
                    AceAchievement stored = aceEntities.get(clicked.getId() - 1);
                    if (stored.getStatus() != 1) {
                        return;
                    }
                    stored.setStatus(2);
                    getAceRepository().save(stored);
                    user = userDataEntity;
                    if (user == null) {
                        return;
                    }
                    Long stars = user.getStars();
                    user.setStars((stars == null ? 0L : stars.longValue()) + clicked.getStars());
                    Long diamonds = user.getDiamonds();
                    user.setDiamonds((diamonds == null ? 0L : diamonds.longValue()) + clicked.getDiamonds());
                    Long totalStars = user.getTotalStars();
                    user.setTotalStars((totalStars == null ? 0L : totalStars.longValue()) + clicked.getStars());
                    Long storedTotalDiamonds = user.getTotalDiamonds();
                    if (storedTotalDiamonds != null) {
                        totalDiamonds = storedTotalDiamonds;
                    }
                    wonDiamonds = clicked.getDiamonds();
                } else {
                    // Data of any type other than the eight tiers returns with nothing saved or
                    // credited.
                    if (!(data instanceof ConquerAchievement)) {
                        return;
                    }
                    ConquerAchievement clicked = (ConquerAchievement) data;
                    ConquerAchievement stored = conquerEntities.get(clicked.getId() - 1);
                    if (stored.getStatus() != 1) {
                        return;
                    }
                    stored.setStatus(2);
                    getConquerRepository().save(stored);
                    user = userDataEntity;
                    if (user == null) {
                        return;
                    }
                    Long stars = user.getStars();
                    user.setStars((stars == null ? 0L : stars.longValue()) + clicked.getStars());
                    Long diamonds = user.getDiamonds();
                    user.setDiamonds((diamonds == null ? 0L : diamonds.longValue()) + clicked.getDiamonds());
                    Long totalStars = user.getTotalStars();
                    user.setTotalStars((totalStars == null ? 0L : totalStars.longValue()) + clicked.getStars());
                    Long storedTotalDiamonds = user.getTotalDiamonds();
                    if (storedTotalDiamonds != null) {
                        totalDiamonds = storedTotalDiamonds;
                    }
                    wonDiamonds = clicked.getDiamonds();
                }
                // totalDiamonds grows by the same amount as diamonds. With totalDiamonds 10 and 3
                // won diamonds, totalDiamonds becomes 13.
                user.setTotalDiamonds(totalDiamonds + wonDiamonds);
                // Persists the changed user data after the tier entity was saved, so the entity
                // and the reward are two separate saves.
                getUserDataRepository().saveData(user);
            }

            @Override
            public Object invoke(Object position, Object data) {
                onEntityClick(((Number) position).intValue(), data);
                return Unit.INSTANCE;
            }
        });
        entityList.setAdapter(entityAdapter);
    }

    /**
     * Registers every observer with this activity as lifecycle owner; each one writes the shared
     * fields that the click handlers read.
     */
    private final void observeViewModels() {
        // Each emission of completed achievements recomputes the first five tabs' badge flags.
        getViewModel().getCompletedAchievements().observe(this, cells -> updateTabBadges(cells));
        getUserDataRepository().observeData().observe(this, user -> {
            // Null emissions are ignored, keeping the last user data for claims.
            if (user != null) {
                userDataEntity = user;
            }
        });
        // Each tier observer refreshes its cache on every emission but refreshes the visible list
        // only when its tab is selected. With selectedTab 2, a silver emission updates only
        // silverEntities, and those items appear when tab 1 is clicked.
        getBronzeRepository().observeAll().observe(this, list -> {
            if (list != null) {
                bronzeEntities = new ArrayList<>(list);
                if (selectedTab == 0) {
                    displayedItems = new ArrayList<>(bronzeEntities);
                    refreshList();
                }
            }
        });
        getSilverRepository().observeAll().observe(this, list -> {
            if (list != null) {
                silverEntities = new ArrayList<>(list);
                if (selectedTab == 1) {
                    displayedItems = new ArrayList<>(silverEntities);
                    refreshList();
                }
            }
        });
        getGoldRepository().observeAll().observe(this, list -> {
            if (list != null) {
                goldEntities = new ArrayList<>(list);
                if (selectedTab == 2) {
                    displayedItems = new ArrayList<>(goldEntities);
                    refreshList();
                }
            }
        });
        getPlatinumRepository().observeAll().observe(this, list -> {
            if (list != null) {
                platinumEntities = new ArrayList<>(list);
                if (selectedTab == 3) {
                    displayedItems = new ArrayList<>(platinumEntities);
                    refreshList();
                }
            }
        });
        getDiamondRepository().observeAll().observe(this, list -> {
            if (list != null) {
                diamondEntities = new ArrayList<>(list);
                if (selectedTab == 4) {
                    displayedItems = new ArrayList<>(diamondEntities);
                    refreshList();
                }
            }
        });
        getCrownRepository().observeAll().observe(this, list -> {
            if (list != null) {
                crownEntities = new ArrayList<>(list);
                if (selectedTab == 5) {
                    displayedItems = new ArrayList<>(crownEntities);
                    refreshList();
                }
            }
        });
        getAceRepository().observeAll().observe(this, list -> {
            if (list != null) {
                aceEntities = new ArrayList<>(list);
                if (selectedTab == 6) {
                    displayedItems = new ArrayList<>(aceEntities);
                    refreshList();
                }
            }
        });
        getConquerRepository().observeAll().observe(this, list -> {
            if (list != null) {
                conquerEntities = new ArrayList<>(list);
                if (selectedTab == 7) {
                    displayedItems = new ArrayList<>(conquerEntities);
                    refreshList();
                }
            }
        });
    }

    // Marks each of the first five tabs when at least one cell of its tier (tab index + 1) exists.
    private final void updateTabBadges(ArrayList<CompletedAchievement> cells) {
        // The loop covers tabs 0 to 4 only. With tiers 1, 1 and 3, tabs 0 and 2 get 1 and tabs 1,
        // 3 and 4 get 0; with null cells all five get 0.
        for (int tab = 0; tab < 5; tab++) {
            int count = 0;
            if (cells != null) {
                for (CompletedAchievement cell : cells) {
                    if (cell.getTier() == tab + 1) {
                        count++;
                    }
                }
            }
            // The count becomes a 0 or 1 flag, so two completed cells give the same result as one.
            achievementItems.get(tab).setCount(count > 0 ? 1 : 0);
        }
        if (tabAdapter != null) {
            tabAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the entity list's items while keeping its scroll position, by saving the layout
     * manager's state before the submit and restoring it after.
     */
    private final void refreshList() {
        RecyclerView.LayoutManager layoutManager = ((ActivityAchievementBinding) getBinding()).rightList.getLayoutManager();
        // state is null only when there is no layout manager, and then the restore below is
        // skipped as well.
        Parcelable state = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
        AchievementAdapter adapter = this.entityAdapter;
        if (adapter != null) {
            adapter.submitItems(this.displayedItems);
        }

        // Fetched again so the restore goes to whatever manager the list holds after the submit.
        layoutManager = ((ActivityAchievementBinding) getBinding()).rightList.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.onRestoreInstanceState(state);
        }
    }

    @Override
    protected void onUserDataLoaded(UserData userDataEntity) {
        super.onUserDataLoaded(userDataEntity);
        this.userDataEntity = userDataEntity;
    }

    @Override
    public void onActivityReady(Bundle bundle) {
        ((ActivityAchievementBinding) this.getBinding()).setClickHandler(this);
        this.setupRecyclerViews();
        this.observeViewModels();
    }

    @Override
    public void onClick(View view) {
        // When isDoubleClick reports true, the click is dropped before any feedback.
        if (GameUtilsKt.isDoubleClick()) {
            return;
        }
        this.playFeedback();
        // Either arrow closes this screen.
        if (view == ((ActivityAchievementBinding) this.getBinding()).leftArrow || view == ((ActivityAchievementBinding) this.getBinding()).rightArrow) {
            this.finish();
        } else if (view == ((ActivityAchievementBinding) this.getBinding()).middleLetter || view == ((ActivityAchievementBinding) this.getBinding()).topLetter) {
            Intent intent = new Intent(this.getActivity(), PurchaseActivity.class);
            this.startActivity(intent);
        }
    }

    /**
     * Has no members, and its private constructor means the Companion field is the only instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
