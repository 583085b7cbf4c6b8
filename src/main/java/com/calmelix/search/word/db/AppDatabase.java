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
     * Room generates the body of each abstract getter; callers get every dao from this one
     * database. Getter order has no meaning. A new dao needs a getter here, and a schema change
     * needs a migration like the one in DbMigrations.
     */
    public abstract AceDao getCategoryDao();

    public abstract BlitzDao getUserDataDao();

    public abstract BronzeDao getPrizeDao();

    public abstract ChallengeDao getChallengeDao();

    public abstract HiddenCategoryDao getSettingDao();

    public abstract ClassicPuzzleDao getStoreDao();

    public abstract ConquerDao getItemDao();

    public abstract CrownDao getTableDao();

    public abstract DiamondDao getProgressDao();

    public abstract GoldDao getScoreDao();

    public abstract ClassicDao getLevelDao();

    public abstract MarathonCategoryDao getHintDao();

    public abstract PlatinumDao getTaskDao();

    public abstract PuzzleDao getRewardDao();

    public abstract SilverDao getStatsDao();

    public abstract UserDataDao getUserDao();

    public abstract WinPrizeDao getGameDao();

}
