package com.calmelix.search.word.db.dao3;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.cache.WordCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Insert, observe and update operations for WordCategory rows.
 */
public interface PuzzleDao {
    void insert(ArrayList<WordCategory> dataList);

    LiveData<List<WordCategory>> getAll();

    void update(WordCategory categoryData);
}
