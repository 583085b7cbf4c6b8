package com.calmelix.search.word.db.dao3;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.cache.CategoryRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for CategoryRecord rows in Challenge_Table, implemented by ChallengeDaoImpl.
 */
public interface ChallengeDao {

    void insertAll(ArrayList<CategoryRecord> cityEntries);

    LiveData<List<CategoryRecord>> getAll();

    void update(CategoryRecord cityEntries);

}
