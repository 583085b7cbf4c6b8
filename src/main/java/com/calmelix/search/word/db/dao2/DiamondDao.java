package com.calmelix.search.word.db.dao2;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.data.model.Sticker;

import java.util.ArrayList;
import java.util.List;

/**
 * Sticker storage; insertAll, update and getAllSync must not run on the main thread.
 */
public interface DiamondDao {
  void insertAll(ArrayList<Sticker> items);

  void update(Sticker caveItem);

  LiveData<List<Sticker>> getAllLive();

  List<Sticker> getAllSync();

}
