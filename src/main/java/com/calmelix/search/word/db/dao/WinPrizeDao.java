/*
 * Declares storage for prize records: a list insert, a single-row update, and LiveData over all
 * rows.
 */
package com.calmelix.search.word.db.dao;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.db.entity.WinPrize;

import java.util.ArrayList;
import java.util.List;

public interface WinPrizeDao {

    void insertAll(ArrayList<WinPrize> winPrizes);

    LiveData<List<WinPrize>> observeAll();

    void update(WinPrize winPrize);
}
