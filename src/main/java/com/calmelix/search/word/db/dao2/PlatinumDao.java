package com.calmelix.search.word.db.dao2;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.data.model.Tip;

import java.util.ArrayList;
import java.util.List;

/**
 * Insert, update and list access to Tip rows, live or immediate.
 */
public interface PlatinumDao {
  void insertAll(ArrayList<Tip> items);

  void update(Tip caveItem);

  LiveData<List<Tip>> getAllLive();

  List<Tip> getAllSync();

}
