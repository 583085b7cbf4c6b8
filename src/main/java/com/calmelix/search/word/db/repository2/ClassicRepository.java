/*
 * Exposes ClassicCategory rows as LiveData and adds new ones through ClassicDao. Unlike the other
 * repositories here, it writes with insert rather than update.
 */
package com.calmelix.search.word.db.repository2;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.dao3.ClassicDao;
import com.calmelix.search.word.db.cache.ClassicCategory;
import com.calmelix.search.word.db.dao4.DaoProvider;

import java.util.List;

/**
 * Thin pass-through to the DAO from getClassicDao. observeAll returns its LiveData, and insert
 * forwards one category to it.
 */
public final class ClassicRepository {

    private final ClassicDao dao;

    public ClassicRepository(DaoProvider daoProvider) {
        // The provider is used only to fetch this DAO and is not kept.
        this.dao = daoProvider.getClassicDao();
    }

    public final LiveData<List<ClassicCategory>> observeAll(){
        return dao.getAll();
    }

    public final void insert(ClassicCategory data){
        dao.insert(data);
    }
}
