package com.calmelix.search.word.db.dao3;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.cache.CategoryRecordV2;

import java.util.ArrayList;
import java.util.List;

/**
 * Implemented by MarathonCategoryDaoImpl, which keeps CategoryRecordV2 rows in Marathon_Table.
 */
public interface MarathonCategoryDao {
    LiveData<List<CategoryRecordV2>> getAll();

    void insert(ArrayList<CategoryRecordV2> dataList);
}
