package com.calmelix.search.word.db.dao3;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.cache.CategoryEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for CategoryEntry rows in Blitz_Table, implemented by BlitzDaoImpl.
 */
public interface BlitzDao {

    void insertAll(ArrayList<CategoryEntry> cityEntries);

    LiveData<List<CategoryEntry>> getAll();

    void update(CategoryEntry cityEntries);

}
