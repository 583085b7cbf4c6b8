/*
 * Exposes HiddenCategory rows as LiveData and writes single edited rows back through
 * HiddenCategoryDao.
 */
package com.calmelix.search.word.db.repository2;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.dao3.HiddenCategoryDao;
import com.calmelix.search.word.db.cache.HiddenCategory;
import com.calmelix.search.word.db.dao4.DaoProvider;

import java.util.List;

/**
 * Thin pass-through to the DAO from getHiddenCategoryDao, which is fetched once at construction.
 * Both methods forward straight to it.
 */
public final class HiddenRepository {

    private final HiddenCategoryDao dao;

    public HiddenRepository(DaoProvider daoProvider) {
        this.dao = daoProvider.getHiddenCategoryDao();
    }

    /**
     * Returns the DAO's LiveData unchanged, so observers get every emission it makes.
     */
    public final LiveData<List<HiddenCategory>> observeAll() {
        return dao.getAll();
    }

    /**
     * Called directly on the caller's thread, and any thread rule belongs to the DAO.
     */
    public final void update(HiddenCategory data) {
        dao.update(data);
    }
}
