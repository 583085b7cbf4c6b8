package com.calmelix.search.word.db.dao3;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.cache.ChallengeCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for ChallengeCategory rows in Challenge_Table, implemented by ChallengeDaoImpl.
 */
public interface ChallengeDao {

    void insertAll(ArrayList<ChallengeCategory> categories);

    LiveData<List<ChallengeCategory>> getAll();

    void update(ChallengeCategory category);

}
