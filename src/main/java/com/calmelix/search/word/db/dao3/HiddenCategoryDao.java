/*
 * Unlike ClassicDao, the single-row method here is update rather than insert, and the batch method
 * takes an ArrayList rather than any List.
 */
package com.calmelix.search.word.db.dao3;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.cache.HiddenCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Bulk insert, single-row update and an observable full listing of HiddenCategory rows.
 */
public interface HiddenCategoryDao {
    void insertAll(ArrayList<HiddenCategory> categories);
    void update(HiddenCategory category);

    LiveData<List<HiddenCategory>> getAll();
}
