package com.calmelix.search.word.db.dao3;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.cache.CategoryData;

import java.util.ArrayList;
import java.util.List;

/**
 * Bulk insert, single-row update and an observable full listing of CategoryData rows.
 */
public interface HiddenCategoryDao {
    void insertAll(ArrayList<CategoryData> dataList);
    void update(CategoryData categoryData);

    LiveData<List<CategoryData>> getAll();
}
