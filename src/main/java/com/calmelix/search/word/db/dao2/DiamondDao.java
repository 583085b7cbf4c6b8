package com.calmelix.search.word.db.dao2;

import androidx.lifecycle.LiveData;

import com.calmelix.search.word.data.model.DiamondAchievement;

import java.util.ArrayList;
import java.util.List;

/**
 * DiamondAchievement storage; insertAll, update and getAllSync must not run on the main thread.
 */
public interface DiamondDao {
  void insertAll(ArrayList<DiamondAchievement> achievements);

  void update(DiamondAchievement achievement);

  LiveData<List<DiamondAchievement>> getAllLive();

  List<DiamondAchievement> getAllSync();

}
