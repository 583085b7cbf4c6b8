/*
 * Gives callers a LiveData list of BlitzCategory rows and a way to write one changed row back,
 * both taken straight from BlitzDao.
 */
package com.calmelix.search.word.db.repository.pack;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.dao3.BlitzDao;
import com.calmelix.search.word.db.cache.BlitzCategory;
import com.calmelix.search.word.db.dao4.DaoProvider;

import java.util.List;

/**
 * Thin pass-through to the DAO from getBlitzDao. Callers observe every entry and write back
 * single entries.
 */
public final class BlitzRepository {

    private final BlitzDao dao;

    public BlitzRepository(DaoProvider daoProvider) {
        // Resolved once here. The provider itself is not kept, so later calls always reach this
        // same DAO.
        this.dao = daoProvider.getBlitzDao();
    }

    public final LiveData<List<BlitzCategory>> observeAll(){
        return dao.getAll();
    }

    public final void update(BlitzCategory data){
        dao.update(data);
    }
}
