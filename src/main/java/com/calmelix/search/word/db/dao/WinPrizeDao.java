package com.calmelix.search.word.db.dao;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.entity.CategoryIcon;

import java.util.ArrayList;
import java.util.List;

/**
 * insertAll writes the list in one transaction. observeAll emits every stored row, never null.
 */
public interface WinPrizeDao {

    void insertAll(ArrayList<CategoryIcon> categoryItem);

    LiveData<List<CategoryIcon>> observeAll();

    void update(CategoryIcon categoryItem);
}
