/*
 * Shows the levels of one category in a five-column grid and starts play on an unlocked level.
 * Each on*Loaded callback receives a cached category list and acts only when the view model's mode
 * equals its own mode string. It then shows every entry whose category id equals the view model's,
 * recording that entry in selectedEntity. Tapping an unlocked level publishes selectedEntity and
 * the level to the view model and opens the playing screen. A locked level shows OpenLevelDialog,
 * which asks for a LEVEL_OPEN rewarded video; the resulting reward event unlocks the tapped level
 * and passes the entry to updateCategory.
 */
package com.calmelix.search.word.ui.level;

import android.content.Intent;
import android.os.Parcelable;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelix.search.word.R;
import com.calmelix.search.word.db.cache.ClassicCategory;
import com.calmelix.search.word.db.cache.HiddenCategory;
import com.calmelix.search.word.db.cache.BlitzCategory;
import com.calmelix.search.word.db.cache.ChallengeCategory;
import com.calmelix.search.word.db.cache.PuzzleCategory;
import com.calmelix.search.word.dialog.OpenLevelDialog;
import com.calmelix.search.word.model.CategoryItem;
import com.calmelix.search.word.ui.playing.PlayingActivity;
import com.calmelix.search.word.ui.purchase.PurchaseActivity;
import com.calmelix.search.word.util.GameUtilsKt;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Objects;

public final class LevelsActivity extends com.calmelix.search.word.base.BaseBindingActivity<com.calmelix.search.word.binding.ActivityAllLevelsBinding> implements android.view.View.OnClickListener {
    /**
     * The last level tapped in the grid; onRewardEvent unlocks this one.
     */
    @org.jetbrains.annotations.Nullable
    private com.calmelix.search.word.model.CategoryItem selectedLevel;
    /**
     * The category entry whose levels were last shown. It is typed as Object because it can be any
     * of the six cache category types, and it is handed to the playing screen and to
     * updateCategory.
     */
    @org.jetbrains.annotations.Nullable
    private java.lang.Object selectedEntity;
    /**
     * Created in setupRecycler; showLevels requires it to be non-null.
     */
    @org.jetbrains.annotations.Nullable
    private com.calmelix.search.word.ui.level.LevelAdapter adapter;
    /**
     * Created in onActivityReady and shown when a locked level is tapped.
     */
    @org.jetbrains.annotations.Nullable
    private com.calmelix.search.word.dialog.OpenLevelDialog levelDialog;
    
    public LevelsActivity() {
        super(R.layout.activity_all_levels);
    }
    
    /**
     * Set up the recycler view.
     */
    private final void setupRecycler() {
        RecyclerView recyclerView = getBinding().rvLevels;
        // All item and layout animations are turned off, so replacing or redrawing items happens
        // without animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAnimation(null);
        recyclerView.setLayoutAnimation(null);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        // The click callback is a Kotlin function type, so every path returns Unit.INSTANCE.
        adapter = new LevelAdapter((position, level) -> {
            if (GameUtilsKt.isDoubleClick()) {
                return Unit.INSTANCE;
            }
            // The level is remembered before branching, so that after the dialog and rewarded
            // video onRewardEvent knows which one to unlock.
            selectedLevel = level;
            playFeedback();
            if (level.isUnlocked()) {
                startPlaying(level);
            } else {
                OpenLevelDialog dialog = levelDialog;
                // A tap on a locked level does nothing if the dialog has not been created.
                if (dialog != null) {
                    dialog.showIfPossible();
                }
            }
            return Unit.INSTANCE;
        });
        recyclerView.setAdapter(adapter);
    }
    
    /**
     * Go to playing screen with selected level data
     */
    private final void startPlaying(com.calmelix.search.word.model.CategoryItem level) {
        // Category and level are set on the view model before the launch; the intent itself
        // carries no extras.
        getViewModel().getSelectedCategory().setValue(selectedEntity);
        getViewModel().getSelectedLevel().setValue(level);
        startActivity(new Intent(getActivity(), PlayingActivity.class));
    }
    
    /**
     * Show levels to gridView
     */
    private final void showLevels(java.util.ArrayList<com.calmelix.search.word.model.CategoryItem> levels) {
        // Keep the scroll position while the list is replaced
        RecyclerView.LayoutManager layoutManager = getBinding().rvLevels.getLayoutManager();
        // A null layout manager gives a null state, and the restore below is then skipped.
        Parcelable scrollState = layoutManager == null ? null : layoutManager.onSaveInstanceState();
        LevelAdapter levelAdapter = this.adapter;
        // Throws NullPointerException if called before setupRecycler has created the adapter.
        Objects.requireNonNull(levelAdapter);
        levelAdapter.updateItems(levels);
        RecyclerView.LayoutManager currentLayoutManager = getBinding().rvLevels.getLayoutManager();
        if (currentLayoutManager != null) {
            currentLayoutManager.onRestoreInstanceState(scrollState);
        }
    }
    
    @java.lang.Override
    protected void onBlitzLoaded(@org.jetbrains.annotations.NotNull
    java.util.ArrayList<com.calmelix.search.word.db.cache.BlitzCategory> blitzEntity) {
        // Each loaded callback ignores lists that do not belong to the current mode, so only the
        // one whose string matches, here BLITZ, updates the grid.
        if ("BLITZ".equals(getViewModel().getMode())) {
            ArrayList<BlitzCategory> matching = new ArrayList<>();
            for (BlitzCategory entity : blitzEntity) {
                // Entries are matched by category id against the view model. The loop below shows
                // each match in turn, so with two matches the second one ends up shown and
                // selected; with none, the grid keeps its old items.
                if (entity.getCategoryId() == getViewModel().getCategoryId()) {
                    matching.add(entity);
                }
            }
            for (BlitzCategory entity : matching) {
                selectedEntity = entity;
                ArrayList<CategoryItem> levels = entity.getSubCategories();
                // A missing level list is shown as an empty grid.
                if (levels == null) {
                    levels = new ArrayList<>();
                }
                showLevels(levels);
            }
        }
    }
    
    @java.lang.Override
    protected void onChallengeLoaded(@org.jetbrains.annotations.NotNull
    java.util.ArrayList<com.calmelix.search.word.db.cache.ChallengeCategory> challengeEntity) {
        // Same filtering as onBlitzLoaded, for CHALLENGE mode.
        if ("CHALLENGE".equals(getViewModel().getMode())) {
            ArrayList<ChallengeCategory> matching = new ArrayList<>();
            for (ChallengeCategory entity : challengeEntity) {
                if (entity.getCategoryId() == getViewModel().getCategoryId()) {
                    matching.add(entity);
                }
            }
            for (ChallengeCategory entity : matching) {
                selectedEntity = entity;
                ArrayList<CategoryItem> levels = entity.getSubCategories();
                if (levels == null) {
                    levels = new ArrayList<>();
                }
                showLevels(levels);
            }
        }
    }
    
    @java.lang.Override
    protected void onClassicLoaded(@org.jetbrains.annotations.NotNull
    java.util.ArrayList<com.calmelix.search.word.db.cache.ClassicCategory> classicEntity) {
        // Same filtering, for CLASSIC mode.
        if ("CLASSIC".equals(getViewModel().getMode())) {
            ArrayList<ClassicCategory> matching = new ArrayList<>();
            for (ClassicCategory entity : classicEntity) {
                if (entity.getCategoryId() == getViewModel().getCategoryId()) {
                    matching.add(entity);
                }
            }
            for (ClassicCategory entity : matching) {
                selectedEntity = entity;
                ArrayList<CategoryItem> levels = entity.getSubCategories();
                if (levels == null) {
                    levels = new ArrayList<>();
                }
                showLevels(levels);
            }
        }
    }
    
    @java.lang.Override
    protected void onClassicPuzzleLoaded(@org.jetbrains.annotations.NotNull
    java.util.ArrayList<com.calmelix.search.word.db.cache.ClassicPuzzleCategory> classicPuzzleEntity) {
        // PUZZLE CLASSIC is the mode string ExtraActivity sets for this list.
        if ("PUZZLE CLASSIC".equals(getViewModel().getMode())) {
            ArrayList<com.calmelix.search.word.db.cache.ClassicPuzzleCategory> matching = new ArrayList<>();
            for (com.calmelix.search.word.db.cache.ClassicPuzzleCategory entity : classicPuzzleEntity) {
                if (entity.getCategoryId() == getViewModel().getCategoryId()) {
                    matching.add(entity);
                }
            }
            for (com.calmelix.search.word.db.cache.ClassicPuzzleCategory entity : matching) {
                selectedEntity = entity;
                ArrayList<CategoryItem> levels = entity.getSubCategories();
                if (levels == null) {
                    levels = new ArrayList<>();
                }
                showLevels(levels);
            }
        }
    }
    
    @java.lang.Override
    protected void onHiddenLoaded(@org.jetbrains.annotations.NotNull
    java.util.ArrayList<com.calmelix.search.word.db.cache.HiddenCategory> hiddenEntity) {
        // Same filtering, for HIDDEN mode.
        if ("HIDDEN".equals(getViewModel().getMode())) {
            ArrayList<HiddenCategory> matching = new ArrayList<>();
            for (HiddenCategory entity : hiddenEntity) {
                if (entity.getCategoryId() == getViewModel().getCategoryId()) {
                    matching.add(entity);
                }
            }
            for (HiddenCategory entity : matching) {
                selectedEntity = entity;
                ArrayList<CategoryItem> levels = entity.getSubCategories();
                if (levels == null) {
                    levels = new ArrayList<>();
                }
                showLevels(levels);
            }
        }
    }
    
    @java.lang.Override
    public void onClick(@org.jetbrains.annotations.NotNull
    android.view.View v) {
        // ivMenu and ivBack both go back; ivShare and ivMore open the purchase screen; other views
        // do nothing.
        boolean isBackButton = v == getBinding().ivMenu;
        if (isBackButton || v == getBinding().ivBack) {
            onBackPressed();
        } else if (v == getBinding().ivShare || v == getBinding().ivMore) {
            startActivity(new Intent(getActivity(), PurchaseActivity.class));
        }
    }
    
    @java.lang.Override
    protected void onPuzzleLoaded(@org.jetbrains.annotations.NotNull
    java.util.ArrayList<com.calmelix.search.word.db.cache.PuzzleCategory> puzzleEntity) {
        // Matching uses equals on the whole string, so a PUZZLE CLASSIC mode does not trigger this
        // PUZZLE branch.
        if ("PUZZLE".equals(getViewModel().getMode())) {
            ArrayList<PuzzleCategory> matching = new ArrayList<>();
            for (PuzzleCategory entity : puzzleEntity) {
                if (entity.getCategoryId() == getViewModel().getCategoryId()) {
                    matching.add(entity);
                }
            }
            for (PuzzleCategory entity : matching) {
                selectedEntity = entity;
                ArrayList<CategoryItem> levels = entity.getSubCategories();
                if (levels == null) {
                    levels = new ArrayList<>();
                }
                showLevels(levels);
            }
        }
    }
    
    /**
     * A watched video for LEVEL_OPEN opens the tapped level, draws it open and saves its category.
     */
    private final void onRewardEvent(String event) {
        // Other events, or a missing tapped level, are ignored.
        if ("LEVEL_OPEN".equals(event) && selectedLevel != null) {
            selectedLevel.setUnlocked(true);
            // The grid is redrawn so the level now shows as open.
            adapter.notifyDataSetChanged();
            updateCategory(selectedEntity);
            // Setting the event back to null means the stored value is no longer LEVEL_OPEN, so a
            // later delivery of it does nothing here.
            getViewModel().getRewardEvents().setValue(null);
        }
    }

    @java.lang.Override
    public void onActivityReady(@org.jetbrains.annotations.Nullable
    android.os.Bundle savedInstanceState) {
        getBinding().setClickListener(this);
        // The title shows the raw mode string, for example PUZZLE CLASSIC.
        getBinding().txtTitle.setText(getViewModel().getMode());
        levelDialog = new OpenLevelDialog(getActivity(), it -> {
            // Confirming the dialog asks for a rewarded video; onRewardEvent opens the level once
            // the video is watched.
            getViewModel().getVideoRequests().setValue("LEVEL_OPEN");
            return Unit.INSTANCE;
        });
        // Reward events are observed with this activity as owner, and each value goes through
        // onRewardEvent.
        getViewModel().getRewardEvents().observe(this, event -> onRewardEvent(event));
        // The recycler is set up last, after the dialog exists, so a tap on a locked level can
        // show it.
        setupRecycler();
    }
}
