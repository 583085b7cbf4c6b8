/*
 * Implemented by ClassicDaoImpl, which runs insertAll and insert each in one transaction and
 * serves getAll as LiveData that re-reads Classic_Table after every write.
 */
package com.calmelix.search.word.db.dao3;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.cache.ClassicCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for ClassicCategory rows: insert saves one entry, adding it when its id is new;
 * insertAll adds a batch.
 */
public interface ClassicDao {

	void insertAll(ArrayList<ClassicCategory> categories);

	void insert(ClassicCategory category);

	LiveData<List<ClassicCategory>> getAll();

}
