package com.calmelix.search.word.db.dao3;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.cache.CategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for CategoryBean rows: insert saves one entry, adding it when its id is new;
 * insertAll adds a batch.
 */
public interface ClassicDao {

	void insertAll(ArrayList<CategoryBean> cityEntries);

	void insert(CategoryBean cityEntries);

	LiveData<List<CategoryBean>> getAll();

}
