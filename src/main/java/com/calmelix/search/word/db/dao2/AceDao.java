package com.calmelix.search.word.db.dao2;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.data.model.AceAchievement;

import java.util.ArrayList;
import java.util.List;

/**
 * AceAchievement rows: getAll returns them directly, observeAll republishes them after each change.
 */
public interface AceDao {
    void insertAll(ArrayList<AceAchievement> achievements);

    LiveData<List<AceAchievement>> observeAll();

    void update(AceAchievement achievement);

    List<AceAchievement> getAll();
}
