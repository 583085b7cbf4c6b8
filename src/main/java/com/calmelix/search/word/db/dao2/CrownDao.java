package com.calmelix.search.word.db.dao2;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.data.model.Theme;

import java.util.ArrayList;
import java.util.List;

/**
 * Theme rows: getAll returns them directly, observeAll republishes them after each change.
 */
public interface CrownDao {
    void insertAll(ArrayList<Theme> list);

    LiveData<List<Theme>> observeAll();

    void update(Theme reward);

    List<Theme> getAll();
}
