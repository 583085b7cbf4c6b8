package com.calmelix.search.word.db.dao3;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.cache.CategoryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Room access to Classic_Puzzle_Table rows. It is implemented by ClassicPuzzleDaoImpl.
 */
public interface ClassicPuzzleDao {
    void insertAll(ArrayList<CategoryItem> posters);
    void update(CategoryItem categoryItem);

    LiveData<List<CategoryItem>> getAll();
}
