/*
 * Declares the storage calls PuzzleRepository relies on: a LiveData stream of every PuzzleCategory
 * and a one-row update, plus a batch insert that repository never calls.
 */
package com.calmelix.search.word.db.dao3;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.cache.PuzzleCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Insert, observe and update operations for PuzzleCategory rows.
 */
public interface PuzzleDao {
    void insert(ArrayList<PuzzleCategory> categories);

    LiveData<List<PuzzleCategory>> getAll();

    void update(PuzzleCategory category);
}
