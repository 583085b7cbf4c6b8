package com.calmelix.search.word.db.dao3;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.cache.BlitzCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for BlitzCategory rows in Blitz_Table, implemented by BlitzDaoImpl.
 */
public interface BlitzDao {

    void insertAll(ArrayList<BlitzCategory> categories);

    LiveData<List<BlitzCategory>> getAll();

    void update(BlitzCategory category);

}
