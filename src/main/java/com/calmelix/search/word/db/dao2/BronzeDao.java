package com.calmelix.search.word.db.dao2;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.data.model.Reward;

import java.util.ArrayList;
import java.util.List;

/**
 * Reward rows: getAll returns them directly, observeAll republishes them after each change.
 */
public interface BronzeDao {
    void insertAll(ArrayList<Reward> list);

    LiveData<List<Reward>> observeAll();

    void update(Reward reward);

    List<Reward> getAll();
}
