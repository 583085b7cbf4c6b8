package com.calmelix.search.word.db.dao4;

import com.calmelix.search.word.db.dao2.BronzeDao;
import com.calmelix.search.word.db.dao2.GoldDao;
import com.calmelix.search.word.db.dao2.ItemDao;
import com.calmelix.search.word.db.dao2.SilverDao;
import com.calmelix.search.word.db.dao3.LevelDao;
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
		return database.getDatabase().silverDao();
	}

	public final com.calmelix.search.word.db.dao.UserDataDao getMessageDao() {
		return database.getDatabase().userDataDao();
	}

	public final com.calmelix.search.word.db.dao.WinPrizeDao getMediaDao() {
		return database.getDatabase().winPrizeDao();
	}

	public final LevelDao getSearchDao() {
		return database.getDatabase().levelDao();
	}

	public final ItemDao getNoteDao() {
		return database.getDatabase().itemDao();
	}

	public final ClassicPuzzleDao getWordDao() {
		return database.getDatabase().classicPuzzleDao();
	}


	public final com.calmelix.search.word.db.dao3.CategoryDao getTagDao() {
		return database.getDatabase().categoryDao();
	}

	public final com.calmelix.search.word.db.dao2.DiamondDao getStatDao() {
		return database.getDatabase().diamondDao();
	}

	public final GoldDao getRewardDao() {
		return database.getDatabase().goldDao();
	}

	/**
	 * Returns aceDao. The categoryDao is reached through getTagDao.
	 */
	public final com.calmelix.search.word.db.dao2.AceDao getCategoryDao() {
		return database.getDatabase().aceDao();
	}

	public final com.calmelix.search.word.db.dao3.BlitzDao getProgressDao() {
		return database.getDatabase().blitzDao();
	}

	public final BronzeDao getBookmarkDao() {
		return database.getDatabase().bronzeDao();
	}

	public final com.calmelix.search.word.db.dao3.ChallengeDao getHistoryDao() {
		return database.getDatabase().challengeDao();
	}


	public final com.calmelix.search.word.db.dao2.ConquerDao getLevelDao() {
		return database.getDatabase().conquerDao();
	}

	public final com.calmelix.search.word.db.dao2.SpecialDao getSettingDao() {
		return database.getDatabase().specialDao();
	}


	public final com.calmelix.search.word.db.dao3.ClassicSectionDao getGameDao() {
		return database.getDatabase().classicSectionDao();
	}

	public final com.calmelix.search.word.db.dao3.MarathonCategoryDao getTaskDao() {
		return database.getDatabase().marathonCategoryDao();
	}



}
