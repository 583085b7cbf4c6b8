/*
 * Exposes PuzzleCategory rows as LiveData and saves single edited rows through PuzzleDao. The
 * DAO's batch insert cannot be reached from here.
 */
package com.calmelix.search.word.db.repository2;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.dao3.PuzzleDao;
import com.calmelix.search.word.db.cache.PuzzleCategory;
import com.calmelix.search.word.db.dao4.DaoProvider;

import java.util.List;

/**
 * Thin pass-through to the DAO from getPuzzleDao. observeAll returns its LiveData, and update
 * forwards one category.
 */
public final class PuzzleRepository {

    private final PuzzleDao dao;

    public PuzzleRepository(DaoProvider daoProvider) {
        // Resolved once and held for the repository's lifetime.
        this.dao = daoProvider.getPuzzleDao();
    }

    public final LiveData<List<PuzzleCategory>> observeAll(){
        return dao.getAll();
    }

    public final void update(PuzzleCategory data){
        dao.update(data);
    }
}
