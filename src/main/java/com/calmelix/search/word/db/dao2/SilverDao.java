package com.calmelix.search.word.db.dao2;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.data.model.Bonus;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for Bonus rows, backed by Silver_Table in SilverDaoImpl.
 */
public interface SilverDao {
    void insertAll(ArrayList<Bonus> bonusArrayList);

    List<Bonus> getAll();

    public void update(Bonus bonus);

    LiveData<List<Bonus>> observeAll();
}
