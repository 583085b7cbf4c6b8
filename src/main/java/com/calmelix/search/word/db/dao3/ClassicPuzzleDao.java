/*
 * Declares the storage operations for ClassicPuzzleCategory: a batch insert, a single update and
 * an observable list of every stored category.
 */
package com.calmelix.search.word.db.dao3;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.cache.ClassicPuzzleCategory;

import java.util.ArrayList;
import java.util.List;

public interface ClassicPuzzleDao {
    void insertAll(ArrayList<ClassicPuzzleCategory> categories);
    void update(ClassicPuzzleCategory category);

    LiveData<List<ClassicPuzzleCategory>> getAll();
}
