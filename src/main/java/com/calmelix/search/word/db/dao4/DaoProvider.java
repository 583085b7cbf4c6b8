/*
 * Hands out each data access object by forwarding to the database object that the held
 * DatabaseProvider returns. Every getter calls getDatabase() again on each use and stores nothing,
 * so whatever database the provider returns at that moment is the one used. The DAOs come from
 * four packages (dao, dao2, dao3 and the imports), but all go through the same path.
 */
package com.calmelix.search.word.db.dao4;

import com.calmelix.search.word.db.dao2.BronzeDao;
import com.calmelix.search.word.db.dao2.GoldDao;
import com.calmelix.search.word.db.dao2.PlatinumDao;
import com.calmelix.search.word.db.dao2.SilverDao;
import com.calmelix.search.word.db.dao3.ClassicDao;
import com.calmelix.search.word.db.dao3.ClassicPuzzleDao;

/**
 * Final and stateless apart from the provider, so one instance can be shared by every caller that
 * needs DAOs.
 */
public final class DaoProvider {

	/**
	 * The only state. It is never reassigned, and it is dereferenced on every getter call, so a
	 * null provider fails on the first DAO request rather than at construction.
	 */
	private final DatabaseProvider database;

	/**
	 * Takes the provider without checking it or calling it; nothing is opened here.
	 */
	public DaoProvider(DatabaseProvider database) {
		this.database = database;
	}

	/**
	 * Same pattern as every getter below: one getDatabase() call, then the matching DAO getter on
	 * its result, with nothing cached between calls.
	 */
	public final SilverDao getSilverDao() {
		return database.getDatabase().getSilverDao();
	}

	public final com.calmelix.search.word.db.dao.UserDataDao getUserDataDao() {
		return database.getDatabase().getUserDataDao();
	}

	public final com.calmelix.search.word.db.dao.WinPrizeDao getWinPrizeDao() {
		return database.getDatabase().getWinPrizeDao();
	}

	public final ClassicDao getClassicDao() {
		return database.getDatabase().getClassicDao();
	}

	public final PlatinumDao getPlatinumDao() {
		return database.getDatabase().getPlatinumDao();
	}

	public final ClassicPuzzleDao getClassicPuzzleDao() {
		return database.getDatabase().getClassicPuzzleDao();
	}


	public final com.calmelix.search.word.db.dao3.PuzzleDao getPuzzleDao() {
		return database.getDatabase().getPuzzleDao();
	}

	public final com.calmelix.search.word.db.dao2.DiamondDao getDiamondDao() {
		return database.getDatabase().getDiamondDao();
	}

	public final GoldDao getGoldDao() {
		return database.getDatabase().getGoldDao();
	}

	public final com.calmelix.search.word.db.dao2.AceDao getAceDao() {
		return database.getDatabase().getAceDao();
	}

	public final com.calmelix.search.word.db.dao3.BlitzDao getBlitzDao() {
		return database.getDatabase().getBlitzDao();
	}

	public final BronzeDao getBronzeDao() {
		return database.getDatabase().getBronzeDao();
	}

	public final com.calmelix.search.word.db.dao3.ChallengeDao getChallengeDao() {
		return database.getDatabase().getChallengeDao();
	}


	public final com.calmelix.search.word.db.dao2.ConquerDao getConquerDao() {
		return database.getDatabase().getConquerDao();
	}

	public final com.calmelix.search.word.db.dao2.CrownDao getCrownDao() {
		return database.getDatabase().getCrownDao();
	}


	public final com.calmelix.search.word.db.dao3.HiddenCategoryDao getHiddenCategoryDao() {
		return database.getDatabase().getHiddenCategoryDao();
	}

	public final com.calmelix.search.word.db.dao3.MarathonCategoryDao getMarathonCategoryDao() {
		return database.getDatabase().getMarathonCategoryDao();
	}



}
