package com.calmelix.search.word.db.dao2;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.data.model.GoldAchievement;

import java.util.ArrayList;
import java.util.List;

/**
 * GoldAchievement storage; insertAll, update and getAllSync must not run on the main thread.
 */
public interface GoldDao {
  void insertAll(ArrayList<GoldAchievement> achievements);

  void update(GoldAchievement achievement);

  LiveData<List<GoldAchievement>> getAllLive();

  List<GoldAchievement> getAllSync();

}
