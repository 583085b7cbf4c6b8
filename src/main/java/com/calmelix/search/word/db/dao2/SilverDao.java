package com.calmelix.search.word.db.dao2;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.data.model.SilverAchievement;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for SilverAchievement rows, backed by Silver_Table in SilverDaoImpl.
 */
public interface SilverDao {
    void insertAll(ArrayList<SilverAchievement> bonusArrayList);

    List<SilverAchievement> getAll();

    public void update(SilverAchievement bonus);

    LiveData<List<SilverAchievement>> observeAll();
}
