/*
 * Lets callers observe the whole list of MarathonCategory rows as LiveData, read from
 * MarathonCategoryDao.
 */
package com.calmelix.search.word.db.repository2;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.dao3.MarathonCategoryDao;
import com.calmelix.search.word.db.cache.MarathonCategory;
import com.calmelix.search.word.db.dao4.DaoProvider;

import java.util.List;

/**
 * Read-only pass-through to the DAO from getMarathonCategoryDao. It exposes observeAll and has no
 * write method.
 */
public final class MarathonRepository {

    private final MarathonCategoryDao dao;

    public MarathonRepository(DaoProvider daoProvider) {
        // Fetched once at construction, so every observeAll call goes to this same DAO instance.
        this.dao = daoProvider.getMarathonCategoryDao();
    }

    public final LiveData<List<MarathonCategory>> observeAll(){
        return dao.getAll();
    }
}
