package com.calmelix.search.word.db.dao3;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.cache.CategoryData;

import java.util.ArrayList;
import java.util.List;

public interface ClassicSectionDao {
    LiveData<List<CategoryData>> getAll();

    void insertAll(ArrayList<CategoryData> dataList);

    void update(CategoryData categoryData);

}
