package com.calmelix.search.word.db.repository2;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.dao3.ChallengeDao;
import com.calmelix.search.word.db.cache.ChallengeCategory;
import com.calmelix.search.word.db.dao4.DaoProvider;

import java.util.List;

/**
 * Thin pass-through to the DAO from getChallengeDao. observeAll hands back its LiveData directly,
 * and update forwards one record.
 */
public final class ChallengeRepository {

    private final ChallengeDao dao;

    public ChallengeRepository(DaoProvider daoProvider) {
        this.dao = daoProvider.getChallengeDao();
    }

    public final LiveData<List<ChallengeCategory>> observeAll(){
        return dao.getAll();
    }

    public final void update(ChallengeCategory data){
        dao.update(data);
    }
}
