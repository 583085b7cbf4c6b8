package com.calmelix.search.word.db.dao2;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.data.model.ConquerAchievement;

import java.util.ArrayList;
import java.util.List;

/**
 * ConquerAchievement rows: getAll returns them directly, observeAll republishes them after each
 * change.
 */
public interface ConquerDao {
    void insertAll(ArrayList<ConquerAchievement> achievements);

    void update(ConquerAchievement achievement);

    List<ConquerAchievement> getAll();

    LiveData<List<ConquerAchievement>> observeAll();

}
