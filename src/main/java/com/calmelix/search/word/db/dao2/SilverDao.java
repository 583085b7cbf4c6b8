package com.calmelix.search.word.db.dao2;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.data.model.SilverAchievement;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for SilverAchievement rows, backed by Silver_Table in SilverDaoImpl.
 */
public interface SilverDao {
    void insertAll(ArrayList<SilverAchievement> achievements);

    List<SilverAchievement> getAll();

    public void update(SilverAchievement achievement);

    LiveData<List<SilverAchievement>> observeAll();
}
