package com.calmelix.search.word.db.dao3;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.cache.MarathonCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Implemented by MarathonCategoryDaoImpl, which keeps MarathonCategory rows in Marathon_Table.
 */
public interface MarathonCategoryDao {
    LiveData<List<MarathonCategory>> getAll();

    void insert(ArrayList<MarathonCategory> categories);
}
