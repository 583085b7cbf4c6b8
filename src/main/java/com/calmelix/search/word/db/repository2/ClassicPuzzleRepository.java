/*
 * Exposes ClassicPuzzleCategory rows as LiveData and saves single edited rows back through
 * ClassicPuzzleDao.
 */
package com.calmelix.search.word.db.repository2;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.dao3.ClassicPuzzleDao;
import com.calmelix.search.word.db.cache.ClassicPuzzleCategory;
import com.calmelix.search.word.db.dao4.DaoProvider;

import java.util.List;

/**
 * Thin pass-through to the DAO from getClassicPuzzleDao, which is fetched once at construction.
 * Both methods forward straight to it.
 */
public final class ClassicPuzzleRepository {

    private final ClassicPuzzleDao dao;

    public ClassicPuzzleRepository(DaoProvider daoProvider) {
        this.dao = daoProvider.getClassicPuzzleDao();
    }

    /**
     * The DAO's LiveData is returned as is, with no caching or mapping, so observers see exactly
     * what the DAO emits.
     */
    public final LiveData<List<ClassicPuzzleCategory>> observeAll() {
        return dao.getAll();
    }

    /**
     * Runs on the caller's thread, and any threading rule is the DAO's.
     */
    public final void update(ClassicPuzzleCategory data) {
        dao.update(data);
    }
}
