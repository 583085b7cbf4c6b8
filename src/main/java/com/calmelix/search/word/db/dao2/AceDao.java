package com.calmelix.search.word.db.dao2;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.data.model.Hint;

import java.util.ArrayList;
import java.util.List;

/**
 * Hint rows: getAll returns them directly, observeAll republishes them after each change.
 */
public interface AceDao {
    void insertAll(ArrayList<Hint> list);

    LiveData<List<Hint>> observeAll();

    void update(Hint reward);

    List<Hint> getAll();
}
