package com.calmelix.search.word.db.dao2;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.data.model.BronzeAchievement;

import java.util.ArrayList;
import java.util.List;

/**
 * BronzeAchievement rows: getAll returns them directly, observeAll republishes them after each
 * change.
 */
public interface BronzeDao {
    void insertAll(ArrayList<BronzeAchievement> achievements);

    LiveData<List<BronzeAchievement>> observeAll();

    void update(BronzeAchievement achievement);

    List<BronzeAchievement> getAll();
}
