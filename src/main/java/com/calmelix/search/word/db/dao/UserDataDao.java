package com.calmelix.search.word.db.dao;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.entity.Category;

/**
 * getUser and observeUser yield only the first stored row, or null if there is none.
 */
public interface UserDataDao {

    void insert(Category categoryEntity);

    Category getUser();

    LiveData<Category> observeUser();

    void update(Category categoryEntity);
}
