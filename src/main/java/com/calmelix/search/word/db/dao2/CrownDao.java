/*
 * Declares what CrownRepository calls on CrownAchievement rows: observeAll, getAll and update.
 * insertAll takes a whole ArrayList of achievements in one call.
 */
package com.calmelix.search.word.db.dao2;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.data.model.CrownAchievement;

import java.util.ArrayList;
import java.util.List;

/**
 * CrownAchievement rows: getAll returns them directly, observeAll republishes them after each
 * change.
 */
public interface CrownDao {
    void insertAll(ArrayList<CrownAchievement> achievements);

    LiveData<List<CrownAchievement>> observeAll();

    void update(CrownAchievement achievement);

    List<CrownAchievement> getAll();
}
