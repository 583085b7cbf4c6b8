/*
 * Declares what PlatinumRepository calls: getAllLive backs observeAll, getAllSync backs getAll and
 * update backs save. insertAll accepts an ArrayList of several achievements.
 */
package com.calmelix.search.word.db.dao2;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.data.model.PlatinumAchievement;

import java.util.ArrayList;
import java.util.List;

/**
 * Insert, update and list access to PlatinumAchievement rows, live or immediate.
 */
public interface PlatinumDao {
  void insertAll(ArrayList<PlatinumAchievement> achievements);

  void update(PlatinumAchievement achievement);

  LiveData<List<PlatinumAchievement>> getAllLive();

  List<PlatinumAchievement> getAllSync();

}
