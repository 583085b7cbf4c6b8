package com.calmelix.search.word.db.dao4;

import com.calmelix.search.word.db.dao2.BronzeDao;
import com.calmelix.search.word.db.dao2.GoldDao;
import com.calmelix.search.word.db.dao2.PlatinumDao;
import com.calmelix.search.word.db.dao2.SilverDao;
import com.calmelix.search.word.db.dao3.ClassicDao;
import com.calmelix.search.word.db.dao3.ClassicPuzzleDao;

/**
 * Hands out DAOs from the database held by DatabaseProvider. Every getter calls getDatabase()
 * again, so nothing is cached here.
 */
public final class DaoProvider {

	private final DatabaseProvider database;

	public DaoProvider(DatabaseProvider database) {
		this.database = database;
	}

	/**
	 * Getter names do not follow the DAO they return (this one returns silverDao). Pick a getter
	 * by its return type, not its name.
	 */
	public final SilverDao getUserDao() {
		return database.getDatabase().getStatsDao();
	}

	public final com.calmelix.search.word.db.dao.UserDataDao getMessageDao() {
		return database.getDatabase().getUserDao();
	}

	public final com.calmelix.search.word.db.dao.WinPrizeDao getMediaDao() {
		return database.getDatabase().getGameDao();
	}

	public final ClassicDao getSearchDao() {
		return database.getDatabase().getLevelDao();
	}

	public final PlatinumDao getNoteDao() {
		return database.getDatabase().getTaskDao();
	}

	public final ClassicPuzzleDao getWordDao() {
		return database.getDatabase().getStoreDao();
	}


	public final com.calmelix.search.word.db.dao3.PuzzleDao getTagDao() {
		return database.getDatabase().getRewardDao();
	}

	public final com.calmelix.search.word.db.dao2.DiamondDao getStatDao() {
		return database.getDatabase().getProgressDao();
	}

	public final GoldDao getRewardDao() {
		return database.getDatabase().getScoreDao();
	}

	/**
	 * Returns aceDao. The categoryDao is reached through getTagDao.
	 */
	public final com.calmelix.search.word.db.dao2.AceDao getCategoryDao() {
		return database.getDatabase().getCategoryDao();
	}

	public final com.calmelix.search.word.db.dao3.BlitzDao getProgressDao() {
		return database.getDatabase().getUserDataDao();
	}

	public final BronzeDao getBookmarkDao() {
		return database.getDatabase().getPrizeDao();
	}

	public final com.calmelix.search.word.db.dao3.ChallengeDao getHistoryDao() {
		return database.getDatabase().getChallengeDao();
	}


	public final com.calmelix.search.word.db.dao2.ConquerDao getLevelDao() {
		return database.getDatabase().getItemDao();
	}

	public final com.calmelix.search.word.db.dao2.CrownDao getSettingDao() {
		return database.getDatabase().getTableDao();
	}


	public final com.calmelix.search.word.db.dao3.HiddenCategoryDao getGameDao() {
		return database.getDatabase().getSettingDao();
	}

	public final com.calmelix.search.word.db.dao3.MarathonCategoryDao getTaskDao() {
		return database.getDatabase().getHintDao();
	}



}
