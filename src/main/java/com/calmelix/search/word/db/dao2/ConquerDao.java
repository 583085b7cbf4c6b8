package com.calmelix.search.word.db.dao2;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.data.model.Badge;

import java.util.ArrayList;
import java.util.List;

/**
 * Badge rows: getAll returns them directly, observeAll republishes them after each change.
 */
public interface ConquerDao {
    void insertAll(ArrayList<Badge> list);

    void update(Badge reward);

    List<Badge> getAll();

    LiveData<List<Badge>> observeAll();

}
