/*
 * Declares the app's Room database as an abstract RoomDatabase with seventeen abstract getters,
 * one per DAO, and no state or logic of its own. A concrete subclass must implement every getter,
 * and callers reach their tables only through the DAO a getter returns. By name, eight getters
 * match the rank tables and seven match the mode tables that DbMigrations copies, plus one each
 * for user data and prizes.
 */
package com.calmelix.search.word.db;

import androidx.room.RoomDatabase;

import com.calmelix.search.word.db.dao.UserDataDao;
import com.calmelix.search.word.db.dao.WinPrizeDao;
import com.calmelix.search.word.db.dao2.AceDao;
import com.calmelix.search.word.db.dao2.BronzeDao;
import com.calmelix.search.word.db.dao2.ConquerDao;
import com.calmelix.search.word.db.dao2.DiamondDao;
import com.calmelix.search.word.db.dao2.GoldDao;
import com.calmelix.search.word.db.dao2.PlatinumDao;
import com.calmelix.search.word.db.dao2.SilverDao;
import com.calmelix.search.word.db.dao2.CrownDao;
import com.calmelix.search.word.db.dao3.BlitzDao;
import com.calmelix.search.word.db.dao3.ChallengeDao;
import com.calmelix.search.word.db.dao3.ClassicPuzzleDao;
import com.calmelix.search.word.db.dao3.HiddenCategoryDao;
import com.calmelix.search.word.db.dao3.ClassicDao;
import com.calmelix.search.word.db.dao3.MarathonCategoryDao;
import com.calmelix.search.word.db.dao3.PuzzleDao;

/**
 * Đối tượng Database của ứng dụng
 * - Nó sử dụng thư viện "Room" để triển khai database
 * - Gồm có nhiều lớp dao, mỗi lớp cho một bảng
 */
public abstract class AppDatabase extends RoomDatabase {

    /**
     * Getters take no arguments and declare no exceptions; whether a call returns a shared or a
     * new DAO instance is up to the implementing subclass.
     */
    public abstract AceDao getAceDao();

    public abstract BlitzDao getBlitzDao();

    public abstract BronzeDao getBronzeDao();

    public abstract ChallengeDao getChallengeDao();

    public abstract HiddenCategoryDao getHiddenCategoryDao();

    public abstract ClassicPuzzleDao getClassicPuzzleDao();

    public abstract ConquerDao getConquerDao();

    public abstract CrownDao getCrownDao();

    public abstract DiamondDao getDiamondDao();

    public abstract GoldDao getGoldDao();

    public abstract ClassicDao getClassicDao();

    public abstract MarathonCategoryDao getMarathonCategoryDao();

    public abstract PlatinumDao getPlatinumDao();

    public abstract PuzzleDao getPuzzleDao();

    public abstract SilverDao getSilverDao();

    public abstract UserDataDao getUserDataDao();

    public abstract WinPrizeDao getWinPrizeDao();

}
