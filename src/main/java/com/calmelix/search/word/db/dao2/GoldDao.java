package com.calmelix.search.word.db.dao2;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.data.model.Skin;

import java.util.ArrayList;
import java.util.List;

/**
 * Skin storage; insertAll, update and getAllSync must not run on the main thread.
 */
public interface GoldDao {
  void insertAll(ArrayList<Skin> items);

  void update(Skin caveItem);

  LiveData<List<Skin>> getAllLive();

  List<Skin> getAllSync();

}
