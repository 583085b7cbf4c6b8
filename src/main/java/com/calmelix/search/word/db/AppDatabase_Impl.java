package com.calmelix.search.word.db;

import androidx.room.b0;
import androidx.room.i0;
import androidx.room.s0;

import com.calmelix.search.word.db.dao.UserDataDao;
import com.calmelix.search.word.db.dao.UserDataDaoImpl;
import com.calmelix.search.word.db.dao.WinPrizeDao;
import com.calmelix.search.word.db.dao.WinPrizeDaoImpl;
import com.calmelix.search.word.db.dao2.AceDao;
import com.calmelix.search.word.db.dao2.AceDaoImpl;
import com.calmelix.search.word.db.dao2.BronzeDao;
import com.calmelix.search.word.db.dao2.BronzeDaoImpl;
import com.calmelix.search.word.db.dao2.ConquerDao;
import com.calmelix.search.word.db.dao2.ConquerDaoImpl;
import com.calmelix.search.word.db.dao2.CrownDaoImpl;
import com.calmelix.search.word.db.dao2.DiamondDao;
import com.calmelix.search.word.db.dao2.DiamondDaoImpl;
import com.calmelix.search.word.db.dao2.GoldDao;
import com.calmelix.search.word.db.dao2.GoldDaoImpl;
import com.calmelix.search.word.db.dao2.ItemDao;
import com.calmelix.search.word.db.dao2.PlatinumDaoImpl;
import com.calmelix.search.word.db.dao2.SilverDao;
import com.calmelix.search.word.db.dao2.SilverDaoImpl;
import com.calmelix.search.word.db.dao2.SpecialDao;
import com.calmelix.search.word.db.dao3.BlitzDao;
import com.calmelix.search.word.db.dao3.BlitzDaoImpl;
import com.calmelix.search.word.db.dao3.CategoryDao;
import com.calmelix.search.word.db.dao3.ChallengeDao;
import com.calmelix.search.word.db.dao3.ChallengeDaoImpl;
import com.calmelix.search.word.db.dao3.ClassicPuzzleDao;
import com.calmelix.search.word.db.dao3.ClassicPuzzleDaoImpl;
import com.calmelix.search.word.db.dao3.ClassicSectionDao;
import com.calmelix.search.word.db.dao3.ClassicTableDaoImpl;
import com.calmelix.search.word.db.dao3.HiddenCategoryDaoImpl;
import com.calmelix.search.word.db.dao3.LevelDao;
import com.calmelix.search.word.db.dao3.MarathonCategoryDao;
import com.calmelix.search.word.db.dao3.MarathonCategoryDaoImpl;
import com.calmelix.search.word.db.dao3.PuzzleDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database implementation with seventeen tables and seventeen DAO getters. The tables are created,
 * dropped and checked in `f`. Each DAO object is built on first request and cached in one of the
 * volatile fields below.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each field is null until its getter is first called. It is written only inside that getter,
   * under the lock on `this`. Field names do not follow the DAO types they hold; each getter below
   * shows its own pairing.
   */
  private volatile AceDao puzzleDao;

  private volatile BlitzDao classicDao;

  private volatile ClassicPuzzleDao blitzDao;

  private volatile ConquerDao marathonDao;

  private volatile ClassicSectionDao platinumDao;

  private volatile CategoryDao aceDao;

  private volatile MarathonCategoryDao diamondDao;

  private volatile BronzeDao classicPuzzleDao;

  private volatile ItemDao crownDao;

  private volatile SilverDao conquerDao;

  private volatile LevelDao hiddenDao;

  private volatile SpecialDao bronzeDao;

  private volatile DiamondDao silverDao;

  private volatile GoldDao goldDao;

  private volatile ChallengeDao challengeDao;

  private volatile UserDataDao userDataDao;

  private volatile WinPrizeDao winPrizeDao;

  @Override
  protected c.q.a.c_2 f(b0 config) {
    final s0 _openCallback = new s0(config, new s0.a(2) {
      @Override
      public void a(c.q.a.b_2 _db) {
        // Seven tables, `Puzzle_Table` through `Marathon_Table`, share one 15-column layout. TEXT
        // columns may be null; every INTEGER column other than `id` is `NOT NULL`. Each statement
        // must stay column-for-column equal to the matching descriptor block in `g`.
        _db.o("CREATE TABLE IF NOT EXISTS `Puzzle_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT, `categoryName` TEXT, `categoryImage` TEXT, `isCategoryOpen` INTEGER NOT NULL, `isCategoryLock` INTEGER NOT NULL, `isCategoryNew` INTEGER NOT NULL, `star` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `completeLevels` INTEGER NOT NULL, `openStars` INTEGER NOT NULL, `openDiamond` INTEGER NOT NULL, `time` INTEGER NOT NULL, `bestTime` INTEGER NOT NULL, `categorySubAllLevels` TEXT)");
        _db.o("CREATE TABLE IF NOT EXISTS `Classic_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT, `categoryName` TEXT, `categoryImage` TEXT, `isCategoryOpen` INTEGER NOT NULL, `isCategoryLock` INTEGER NOT NULL, `isCategoryNew` INTEGER NOT NULL, `star` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `completeLevels` INTEGER NOT NULL, `openStars` INTEGER NOT NULL, `openDiamond` INTEGER NOT NULL, `time` INTEGER NOT NULL, `bestTime` INTEGER NOT NULL, `categorySubAllLevels` TEXT)");
        _db.o("CREATE TABLE IF NOT EXISTS `Classic_Puzzle_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT, `categoryName` TEXT, `categoryImage` TEXT, `isCategoryOpen` INTEGER NOT NULL, `isCategoryLock` INTEGER NOT NULL, `isCategoryNew` INTEGER NOT NULL, `star` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `completeLevels` INTEGER NOT NULL, `openStars` INTEGER NOT NULL, `openDiamond` INTEGER NOT NULL, `time` INTEGER NOT NULL, `bestTime` INTEGER NOT NULL, `categorySubAllLevels` TEXT)");
        _db.o("CREATE TABLE IF NOT EXISTS `Challenge_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT, `categoryName` TEXT, `categoryImage` TEXT, `isCategoryOpen` INTEGER NOT NULL, `isCategoryLock` INTEGER NOT NULL, `isCategoryNew` INTEGER NOT NULL, `star` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `completeLevels` INTEGER NOT NULL, `openStars` INTEGER NOT NULL, `openDiamond` INTEGER NOT NULL, `time` INTEGER NOT NULL, `bestTime` INTEGER NOT NULL, `categorySubAllLevels` TEXT)");
        _db.o("CREATE TABLE IF NOT EXISTS `Hidden_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT, `categoryName` TEXT, `categoryImage` TEXT, `isCategoryOpen` INTEGER NOT NULL, `isCategoryLock` INTEGER NOT NULL, `isCategoryNew` INTEGER NOT NULL, `star` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `completeLevels` INTEGER NOT NULL, `openStars` INTEGER NOT NULL, `openDiamond` INTEGER NOT NULL, `time` INTEGER NOT NULL, `bestTime` INTEGER NOT NULL, `categorySubAllLevels` TEXT)");
        _db.o("CREATE TABLE IF NOT EXISTS `Blitz_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT, `categoryName` TEXT, `categoryImage` TEXT, `isCategoryOpen` INTEGER NOT NULL, `isCategoryLock` INTEGER NOT NULL, `isCategoryNew` INTEGER NOT NULL, `star` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `completeLevels` INTEGER NOT NULL, `openStars` INTEGER NOT NULL, `openDiamond` INTEGER NOT NULL, `time` INTEGER NOT NULL, `bestTime` INTEGER NOT NULL, `categorySubAllLevels` TEXT)");
        _db.o("CREATE TABLE IF NOT EXISTS `Marathon_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT, `categoryName` TEXT, `categoryImage` TEXT, `isCategoryOpen` INTEGER NOT NULL, `isCategoryLock` INTEGER NOT NULL, `isCategoryNew` INTEGER NOT NULL, `star` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `completeLevels` INTEGER NOT NULL, `openStars` INTEGER NOT NULL, `openDiamond` INTEGER NOT NULL, `time` INTEGER NOT NULL, `bestTime` INTEGER NOT NULL, `categorySubAllLevels` TEXT)");
        // Eight tables, `Bronze_Table` through `Conquer_Table`, share one 8-column layout. Only
        // `description` may be null.
        _db.o("CREATE TABLE IF NOT EXISTS `Bronze_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `hasDiamond` INTEGER NOT NULL, `totalTask` INTEGER NOT NULL, `doneTask` INTEGER NOT NULL, `stars` INTEGER NOT NULL, `diamond` INTEGER NOT NULL, `open` INTEGER NOT NULL)");
        _db.o("CREATE TABLE IF NOT EXISTS `Silver_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `hasDiamond` INTEGER NOT NULL, `totalTask` INTEGER NOT NULL, `doneTask` INTEGER NOT NULL, `stars` INTEGER NOT NULL, `diamond` INTEGER NOT NULL, `open` INTEGER NOT NULL)");
        _db.o("CREATE TABLE IF NOT EXISTS `Gold_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `hasDiamond` INTEGER NOT NULL, `totalTask` INTEGER NOT NULL, `doneTask` INTEGER NOT NULL, `stars` INTEGER NOT NULL, `diamond` INTEGER NOT NULL, `open` INTEGER NOT NULL)");
        _db.o("CREATE TABLE IF NOT EXISTS `Platinum_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `hasDiamond` INTEGER NOT NULL, `totalTask` INTEGER NOT NULL, `doneTask` INTEGER NOT NULL, `stars` INTEGER NOT NULL, `diamond` INTEGER NOT NULL, `open` INTEGER NOT NULL)");
        _db.o("CREATE TABLE IF NOT EXISTS `Diamond_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `hasDiamond` INTEGER NOT NULL, `totalTask` INTEGER NOT NULL, `doneTask` INTEGER NOT NULL, `stars` INTEGER NOT NULL, `diamond` INTEGER NOT NULL, `open` INTEGER NOT NULL)");
        _db.o("CREATE TABLE IF NOT EXISTS `Crown_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `hasDiamond` INTEGER NOT NULL, `totalTask` INTEGER NOT NULL, `doneTask` INTEGER NOT NULL, `stars` INTEGER NOT NULL, `diamond` INTEGER NOT NULL, `open` INTEGER NOT NULL)");
        _db.o("CREATE TABLE IF NOT EXISTS `Ace_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `hasDiamond` INTEGER NOT NULL, `totalTask` INTEGER NOT NULL, `doneTask` INTEGER NOT NULL, `stars` INTEGER NOT NULL, `diamond` INTEGER NOT NULL, `open` INTEGER NOT NULL)");
        _db.o("CREATE TABLE IF NOT EXISTS `Conquer_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `hasDiamond` INTEGER NOT NULL, `totalTask` INTEGER NOT NULL, `doneTask` INTEGER NOT NULL, `stars` INTEGER NOT NULL, `diamond` INTEGER NOT NULL, `open` INTEGER NOT NULL)");
        // `User_Data` is the only table with no `NOT NULL` on any column, `id` included. Its
        // descriptors in `g` therefore pass false for every column.
        _db.o("CREATE TABLE IF NOT EXISTS `User_Data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `Name` TEXT, `diamonds` INTEGER, `stars` INTEGER, `hints` INTEGER, `totalStars` INTEGER, `totalDiamonds` INTEGER)");
        // In `Win_Prize_Data`, the three image text columns are nullable and `isOpen` is `NOT
        // NULL`.
        _db.o("CREATE TABLE IF NOT EXISTS `Win_Prize_Data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `img` TEXT, `imgBG` TEXT, `imgName` TEXT, `isOpen` INTEGER NOT NULL)");
        // `room_master_table` is created after the seventeen data tables. It is absent from the
        // `DROP` list in `b` and from the table list in `e`, so dropping the data tables leaves
        // its row in place.
        _db.o("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal must equal the first string passed to `s0` after the callback body, so
        // change both together. `INSERT OR REPLACE` keeps a single row keyed by id 42, so running
        // this again overwrites that row instead of adding one.
        _db.o("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '44b868ed06a49e166c8b597657714741')");
      }

      @Override
      public void b(c.q.a.b_2 _db) {
        // Drops the seventeen data tables in creation order. `IF EXISTS` lets this run when some
        // of them were never created.
        _db.o("DROP TABLE IF EXISTS `Puzzle_Table`");
        _db.o("DROP TABLE IF EXISTS `Classic_Table`");
        _db.o("DROP TABLE IF EXISTS `Classic_Puzzle_Table`");
        _db.o("DROP TABLE IF EXISTS `Challenge_Table`");
        _db.o("DROP TABLE IF EXISTS `Hidden_Table`");
        _db.o("DROP TABLE IF EXISTS `Blitz_Table`");
        _db.o("DROP TABLE IF EXISTS `Marathon_Table`");
        _db.o("DROP TABLE IF EXISTS `Bronze_Table`");
        _db.o("DROP TABLE IF EXISTS `Silver_Table`");
        _db.o("DROP TABLE IF EXISTS `Gold_Table`");
        _db.o("DROP TABLE IF EXISTS `Platinum_Table`");
        _db.o("DROP TABLE IF EXISTS `Diamond_Table`");
        _db.o("DROP TABLE IF EXISTS `Crown_Table`");
        _db.o("DROP TABLE IF EXISTS `Ace_Table`");
        _db.o("DROP TABLE IF EXISTS `Conquer_Table`");
        _db.o("DROP TABLE IF EXISTS `User_Data`");
        _db.o("DROP TABLE IF EXISTS `Win_Prize_Data`");
        // `h` may be null when no entries were added, and then the loop is skipped. The size is
        // read once, so entries appended while the loop runs are not visited.
        if (AppDatabase_Impl.this.h != null) {
          final int _size = AppDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(c.q.a.b_2 _db) {
        // Only forwards `_db` to each entry of `h` through `a`; this step creates and changes no
        // tables itself.
        if (AppDatabase_Impl.this.h != null) {
          final int _size = AppDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(c.q.a.b_2 _db) {
        // `a_4` is assigned before `r(_db)` and before the entries of `h` are called. Both
        // therefore run with the field already holding this `_db`.
        AppDatabase_Impl.this.a_4 = _db;
        AppDatabase_Impl.this.r(_db);
        if (AppDatabase_Impl.this.h != null) {
          final int _size = AppDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      // Intentionally empty: nothing is done for this step.
      @Override
      public void e(c.q.a.b_2 _db) {
      }

      @Override
      public void f(c.q.a.b_2 _db) {
        // Delegates entirely to `androidx.room.a1.c_2.a` with the same `_db`.
        androidx.room.a1.c_2.a(_db);
      }

      // Checks all seventeen tables in the order they are created in `a`. The result is true only
      // if every table matches.
      @Override
      protected s0.b_2 g(c.q.a.b_2 _db) {
        // Expected description of `Puzzle_Table`. In every column entry, the third argument is
        // true exactly where the `CREATE` statement says `NOT NULL`. The fourth argument is 1 only
        // for `id`, the primary key, and 0 elsewhere. The map capacity of 15 is the column count;
        // it affects allocation only, not the comparison.
        final HashMap<String, androidx.room.a1.g_2.a> _columnsPuzzle = new HashMap<String, androidx.room.a1.g_2.a>(15);
        _columnsPuzzle.put("id", new androidx.room.a1.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsPuzzle.put("fileName", new androidx.room.a1.g_2.a("fileName", "TEXT", false, 0, null, 1));
        _columnsPuzzle.put("categoryName", new androidx.room.a1.g_2.a("categoryName", "TEXT", false, 0, null, 1));
        _columnsPuzzle.put("categoryImage", new androidx.room.a1.g_2.a("categoryImage", "TEXT", false, 0, null, 1));
        _columnsPuzzle.put("isCategoryOpen", new androidx.room.a1.g_2.a("isCategoryOpen", "INTEGER", true, 0, null, 1));
        _columnsPuzzle.put("isCategoryLock", new androidx.room.a1.g_2.a("isCategoryLock", "INTEGER", true, 0, null, 1));
        _columnsPuzzle.put("isCategoryNew", new androidx.room.a1.g_2.a("isCategoryNew", "INTEGER", true, 0, null, 1));
        _columnsPuzzle.put("star", new androidx.room.a1.g_2.a("star", "INTEGER", true, 0, null, 1));
        _columnsPuzzle.put("progress", new androidx.room.a1.g_2.a("progress", "INTEGER", true, 0, null, 1));
        _columnsPuzzle.put("completeLevels", new androidx.room.a1.g_2.a("completeLevels", "INTEGER", true, 0, null, 1));
        _columnsPuzzle.put("openStars", new androidx.room.a1.g_2.a("openStars", "INTEGER", true, 0, null, 1));
        _columnsPuzzle.put("openDiamond", new androidx.room.a1.g_2.a("openDiamond", "INTEGER", true, 0, null, 1));
        _columnsPuzzle.put("time", new androidx.room.a1.g_2.a("time", "INTEGER", true, 0, null, 1));
        _columnsPuzzle.put("bestTime", new androidx.room.a1.g_2.a("bestTime", "INTEGER", true, 0, null, 1));
        _columnsPuzzle.put("categorySubAllLevels", new androidx.room.a1.g_2.a("categorySubAllLevels", "TEXT", false, 0, null, 1));
        // Both sets are empty because none of the `CREATE` statements declares a foreign key or an
        // index. Adding either to a statement means adding it here as well.
        final HashSet<androidx.room.a1.g_2.b_2> _foreignKeysPuzzle = new HashSet<androidx.room.a1.g_2.b_2>(0);
        final HashSet<androidx.room.a1.g_2.d_2> _indicesPuzzle = new HashSet<androidx.room.a1.g_2.d_2>(0);
        final androidx.room.a1.g_2 _infoPuzzle = new androidx.room.a1.g_2("Puzzle_Table", _columnsPuzzle, _foreignKeysPuzzle, _indicesPuzzle);
        // Description read from `_db` for the same table name, compared against the expected one
        // built just above.
        final androidx.room.a1.g_2 _existingPuzzle = androidx.room.a1.g_2.a(_db, "Puzzle_Table");
        // Equality covers the column map, the foreign-key set and the index set. A change to one
        // `CREATE` statement needs the same change in that table's block here, or this check fails
        // for databases created by the new statement.
        if (! _infoPuzzle.equals(_existingPuzzle)) {
          // Returns on the first mismatch, so the tables after this one are not checked. The
          // message names the table and its entity class, then prints the expected and the found
          // description for comparison.
          return new s0.b_2(false, "Puzzle_Table(com.calmelix.search.word.db.pojo.levels.PuzzleEntity).\n"
                  + " Expected:\n" + _infoPuzzle + "\n"
                  + " Found:\n" + _existingPuzzle);
        }
        // Same 15-column description as `Puzzle_Table`, under the name `Classic_Table`.
        final HashMap<String, androidx.room.a1.g_2.a> _columnsClassic = new HashMap<String, androidx.room.a1.g_2.a>(15);
        _columnsClassic.put("id", new androidx.room.a1.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsClassic.put("fileName", new androidx.room.a1.g_2.a("fileName", "TEXT", false, 0, null, 1));
        _columnsClassic.put("categoryName", new androidx.room.a1.g_2.a("categoryName", "TEXT", false, 0, null, 1));
        _columnsClassic.put("categoryImage", new androidx.room.a1.g_2.a("categoryImage", "TEXT", false, 0, null, 1));
        _columnsClassic.put("isCategoryOpen", new androidx.room.a1.g_2.a("isCategoryOpen", "INTEGER", true, 0, null, 1));
        _columnsClassic.put("isCategoryLock", new androidx.room.a1.g_2.a("isCategoryLock", "INTEGER", true, 0, null, 1));
        _columnsClassic.put("isCategoryNew", new androidx.room.a1.g_2.a("isCategoryNew", "INTEGER", true, 0, null, 1));
        _columnsClassic.put("star", new androidx.room.a1.g_2.a("star", "INTEGER", true, 0, null, 1));
        _columnsClassic.put("progress", new androidx.room.a1.g_2.a("progress", "INTEGER", true, 0, null, 1));
        _columnsClassic.put("completeLevels", new androidx.room.a1.g_2.a("completeLevels", "INTEGER", true, 0, null, 1));
        _columnsClassic.put("openStars", new androidx.room.a1.g_2.a("openStars", "INTEGER", true, 0, null, 1));
        _columnsClassic.put("openDiamond", new androidx.room.a1.g_2.a("openDiamond", "INTEGER", true, 0, null, 1));
        _columnsClassic.put("time", new androidx.room.a1.g_2.a("time", "INTEGER", true, 0, null, 1));
        _columnsClassic.put("bestTime", new androidx.room.a1.g_2.a("bestTime", "INTEGER", true, 0, null, 1));
        _columnsClassic.put("categorySubAllLevels", new androidx.room.a1.g_2.a("categorySubAllLevels", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.a1.g_2.b_2> _foreignKeysClassic = new HashSet<androidx.room.a1.g_2.b_2>(0);
        final HashSet<androidx.room.a1.g_2.d_2> _indicesClassic = new HashSet<androidx.room.a1.g_2.d_2>(0);
        final androidx.room.a1.g_2 _infoClassic = new androidx.room.a1.g_2("Classic_Table", _columnsClassic, _foreignKeysClassic, _indicesClassic);
        final androidx.room.a1.g_2 _existingClassic = androidx.room.a1.g_2.a(_db, "Classic_Table");
        if (! _infoClassic.equals(_existingClassic)) {
          return new s0.b_2(false, "Classic_Table(com.calmelix.search.word.db.pojo.levels.ClassicEntity).\n"
                  + " Expected:\n" + _infoClassic + "\n"
                  + " Found:\n" + _existingClassic);
        }
        // Same 15-column description, under the name `Classic_Puzzle_Table`.
        final HashMap<String, androidx.room.a1.g_2.a> _columnsClassicPuzzle = new HashMap<String, androidx.room.a1.g_2.a>(15);
        _columnsClassicPuzzle.put("id", new androidx.room.a1.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsClassicPuzzle.put("fileName", new androidx.room.a1.g_2.a("fileName", "TEXT", false, 0, null, 1));
        _columnsClassicPuzzle.put("categoryName", new androidx.room.a1.g_2.a("categoryName", "TEXT", false, 0, null, 1));
        _columnsClassicPuzzle.put("categoryImage", new androidx.room.a1.g_2.a("categoryImage", "TEXT", false, 0, null, 1));
        _columnsClassicPuzzle.put("isCategoryOpen", new androidx.room.a1.g_2.a("isCategoryOpen", "INTEGER", true, 0, null, 1));
        _columnsClassicPuzzle.put("isCategoryLock", new androidx.room.a1.g_2.a("isCategoryLock", "INTEGER", true, 0, null, 1));
        _columnsClassicPuzzle.put("isCategoryNew", new androidx.room.a1.g_2.a("isCategoryNew", "INTEGER", true, 0, null, 1));
        _columnsClassicPuzzle.put("star", new androidx.room.a1.g_2.a("star", "INTEGER", true, 0, null, 1));
        _columnsClassicPuzzle.put("progress", new androidx.room.a1.g_2.a("progress", "INTEGER", true, 0, null, 1));
        _columnsClassicPuzzle.put("completeLevels", new androidx.room.a1.g_2.a("completeLevels", "INTEGER", true, 0, null, 1));
        _columnsClassicPuzzle.put("openStars", new androidx.room.a1.g_2.a("openStars", "INTEGER", true, 0, null, 1));
        _columnsClassicPuzzle.put("openDiamond", new androidx.room.a1.g_2.a("openDiamond", "INTEGER", true, 0, null, 1));
        _columnsClassicPuzzle.put("time", new androidx.room.a1.g_2.a("time", "INTEGER", true, 0, null, 1));
        _columnsClassicPuzzle.put("bestTime", new androidx.room.a1.g_2.a("bestTime", "INTEGER", true, 0, null, 1));
        _columnsClassicPuzzle.put("categorySubAllLevels", new androidx.room.a1.g_2.a("categorySubAllLevels", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.a1.g_2.b_2> _foreignKeysClassicPuzzle = new HashSet<androidx.room.a1.g_2.b_2>(0);
        final HashSet<androidx.room.a1.g_2.d_2> _indicesClassicPuzzle = new HashSet<androidx.room.a1.g_2.d_2>(0);
        final androidx.room.a1.g_2 _infoClassicPuzzle = new androidx.room.a1.g_2("Classic_Puzzle_Table", _columnsClassicPuzzle, _foreignKeysClassicPuzzle, _indicesClassicPuzzle);
        final androidx.room.a1.g_2 _existingClassicPuzzle = androidx.room.a1.g_2.a(_db, "Classic_Puzzle_Table");
        if (! _infoClassicPuzzle.equals(_existingClassicPuzzle)) {
          return new s0.b_2(false, "Classic_Puzzle_Table(com.calmelix.search.word.db.pojo.levels.ClassicPuzzleEntity).\n"
                  + " Expected:\n" + _infoClassicPuzzle + "\n"
                  + " Found:\n" + _existingClassicPuzzle);
        }
        // Same 15-column description, under the name `Challenge_Table`.
        final HashMap<String, androidx.room.a1.g_2.a> _columnsChallenge = new HashMap<String, androidx.room.a1.g_2.a>(15);
        _columnsChallenge.put("id", new androidx.room.a1.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsChallenge.put("fileName", new androidx.room.a1.g_2.a("fileName", "TEXT", false, 0, null, 1));
        _columnsChallenge.put("categoryName", new androidx.room.a1.g_2.a("categoryName", "TEXT", false, 0, null, 1));
        _columnsChallenge.put("categoryImage", new androidx.room.a1.g_2.a("categoryImage", "TEXT", false, 0, null, 1));
        _columnsChallenge.put("isCategoryOpen", new androidx.room.a1.g_2.a("isCategoryOpen", "INTEGER", true, 0, null, 1));
        _columnsChallenge.put("isCategoryLock", new androidx.room.a1.g_2.a("isCategoryLock", "INTEGER", true, 0, null, 1));
        _columnsChallenge.put("isCategoryNew", new androidx.room.a1.g_2.a("isCategoryNew", "INTEGER", true, 0, null, 1));
        _columnsChallenge.put("star", new androidx.room.a1.g_2.a("star", "INTEGER", true, 0, null, 1));
        _columnsChallenge.put("progress", new androidx.room.a1.g_2.a("progress", "INTEGER", true, 0, null, 1));
        _columnsChallenge.put("completeLevels", new androidx.room.a1.g_2.a("completeLevels", "INTEGER", true, 0, null, 1));
        _columnsChallenge.put("openStars", new androidx.room.a1.g_2.a("openStars", "INTEGER", true, 0, null, 1));
        _columnsChallenge.put("openDiamond", new androidx.room.a1.g_2.a("openDiamond", "INTEGER", true, 0, null, 1));
        _columnsChallenge.put("time", new androidx.room.a1.g_2.a("time", "INTEGER", true, 0, null, 1));
        _columnsChallenge.put("bestTime", new androidx.room.a1.g_2.a("bestTime", "INTEGER", true, 0, null, 1));
        _columnsChallenge.put("categorySubAllLevels", new androidx.room.a1.g_2.a("categorySubAllLevels", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.a1.g_2.b_2> _foreignKeysChallenge = new HashSet<androidx.room.a1.g_2.b_2>(0);
        final HashSet<androidx.room.a1.g_2.d_2> _indicesChallenge = new HashSet<androidx.room.a1.g_2.d_2>(0);
        final androidx.room.a1.g_2 _infoChallenge = new androidx.room.a1.g_2("Challenge_Table", _columnsChallenge, _foreignKeysChallenge, _indicesChallenge);
        final androidx.room.a1.g_2 _existingChallenge = androidx.room.a1.g_2.a(_db, "Challenge_Table");
        if (! _infoChallenge.equals(_existingChallenge)) {
          return new s0.b_2(false, "Challenge_Table(com.calmelix.search.word.db.pojo.levels.ChallengeEntity).\n"
                  + " Expected:\n" + _infoChallenge + "\n"
                  + " Found:\n" + _existingChallenge);
        }
        // Same 15-column description, under the name `Hidden_Table`.
        final HashMap<String, androidx.room.a1.g_2.a> _columnsHidden = new HashMap<String, androidx.room.a1.g_2.a>(15);
        _columnsHidden.put("id", new androidx.room.a1.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsHidden.put("fileName", new androidx.room.a1.g_2.a("fileName", "TEXT", false, 0, null, 1));
        _columnsHidden.put("categoryName", new androidx.room.a1.g_2.a("categoryName", "TEXT", false, 0, null, 1));
        _columnsHidden.put("categoryImage", new androidx.room.a1.g_2.a("categoryImage", "TEXT", false, 0, null, 1));
        _columnsHidden.put("isCategoryOpen", new androidx.room.a1.g_2.a("isCategoryOpen", "INTEGER", true, 0, null, 1));
        _columnsHidden.put("isCategoryLock", new androidx.room.a1.g_2.a("isCategoryLock", "INTEGER", true, 0, null, 1));
        _columnsHidden.put("isCategoryNew", new androidx.room.a1.g_2.a("isCategoryNew", "INTEGER", true, 0, null, 1));
        _columnsHidden.put("star", new androidx.room.a1.g_2.a("star", "INTEGER", true, 0, null, 1));
        _columnsHidden.put("progress", new androidx.room.a1.g_2.a("progress", "INTEGER", true, 0, null, 1));
        _columnsHidden.put("completeLevels", new androidx.room.a1.g_2.a("completeLevels", "INTEGER", true, 0, null, 1));
        _columnsHidden.put("openStars", new androidx.room.a1.g_2.a("openStars", "INTEGER", true, 0, null, 1));
        _columnsHidden.put("openDiamond", new androidx.room.a1.g_2.a("openDiamond", "INTEGER", true, 0, null, 1));
        _columnsHidden.put("time", new androidx.room.a1.g_2.a("time", "INTEGER", true, 0, null, 1));
        _columnsHidden.put("bestTime", new androidx.room.a1.g_2.a("bestTime", "INTEGER", true, 0, null, 1));
        _columnsHidden.put("categorySubAllLevels", new androidx.room.a1.g_2.a("categorySubAllLevels", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.a1.g_2.b_2> _foreignKeysHidden = new HashSet<androidx.room.a1.g_2.b_2>(0);
        final HashSet<androidx.room.a1.g_2.d_2> _indicesHidden = new HashSet<androidx.room.a1.g_2.d_2>(0);
        final androidx.room.a1.g_2 _infoHidden = new androidx.room.a1.g_2("Hidden_Table", _columnsHidden, _foreignKeysHidden, _indicesHidden);
        final androidx.room.a1.g_2 _existingHidden = androidx.room.a1.g_2.a(_db, "Hidden_Table");
        if (! _infoHidden.equals(_existingHidden)) {
          return new s0.b_2(false, "Hidden_Table(com.calmelix.search.word.db.pojo.levels.HiddenEntity).\n"
                  + " Expected:\n" + _infoHidden + "\n"
                  + " Found:\n" + _existingHidden);
        }
        // Same 15-column description, under the name `Blitz_Table`.
        final HashMap<String, androidx.room.a1.g_2.a> _columnsBlitz = new HashMap<String, androidx.room.a1.g_2.a>(15);
        _columnsBlitz.put("id", new androidx.room.a1.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsBlitz.put("fileName", new androidx.room.a1.g_2.a("fileName", "TEXT", false, 0, null, 1));
        _columnsBlitz.put("categoryName", new androidx.room.a1.g_2.a("categoryName", "TEXT", false, 0, null, 1));
        _columnsBlitz.put("categoryImage", new androidx.room.a1.g_2.a("categoryImage", "TEXT", false, 0, null, 1));
        _columnsBlitz.put("isCategoryOpen", new androidx.room.a1.g_2.a("isCategoryOpen", "INTEGER", true, 0, null, 1));
        _columnsBlitz.put("isCategoryLock", new androidx.room.a1.g_2.a("isCategoryLock", "INTEGER", true, 0, null, 1));
        _columnsBlitz.put("isCategoryNew", new androidx.room.a1.g_2.a("isCategoryNew", "INTEGER", true, 0, null, 1));
        _columnsBlitz.put("star", new androidx.room.a1.g_2.a("star", "INTEGER", true, 0, null, 1));
        _columnsBlitz.put("progress", new androidx.room.a1.g_2.a("progress", "INTEGER", true, 0, null, 1));
        _columnsBlitz.put("completeLevels", new androidx.room.a1.g_2.a("completeLevels", "INTEGER", true, 0, null, 1));
        _columnsBlitz.put("openStars", new androidx.room.a1.g_2.a("openStars", "INTEGER", true, 0, null, 1));
        _columnsBlitz.put("openDiamond", new androidx.room.a1.g_2.a("openDiamond", "INTEGER", true, 0, null, 1));
        _columnsBlitz.put("time", new androidx.room.a1.g_2.a("time", "INTEGER", true, 0, null, 1));
        _columnsBlitz.put("bestTime", new androidx.room.a1.g_2.a("bestTime", "INTEGER", true, 0, null, 1));
        _columnsBlitz.put("categorySubAllLevels", new androidx.room.a1.g_2.a("categorySubAllLevels", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.a1.g_2.b_2> _foreignKeysBlitz = new HashSet<androidx.room.a1.g_2.b_2>(0);
        final HashSet<androidx.room.a1.g_2.d_2> _indicesBlitz = new HashSet<androidx.room.a1.g_2.d_2>(0);
        final androidx.room.a1.g_2 _infoBlitz = new androidx.room.a1.g_2("Blitz_Table", _columnsBlitz, _foreignKeysBlitz, _indicesBlitz);
        final androidx.room.a1.g_2 _existingBlitz = androidx.room.a1.g_2.a(_db, "Blitz_Table");
        if (! _infoBlitz.equals(_existingBlitz)) {
          return new s0.b_2(false, "Blitz_Table(com.calmelix.search.word.db.pojo.levels.BlitzEntity).\n"
                  + " Expected:\n" + _infoBlitz + "\n"
                  + " Found:\n" + _existingBlitz);
        }
        // Same 15-column description, under the name `Marathon_Table`, the last of the 15-column
        // group.
        final HashMap<String, androidx.room.a1.g_2.a> _columnsMarathon = new HashMap<String, androidx.room.a1.g_2.a>(15);
        _columnsMarathon.put("id", new androidx.room.a1.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsMarathon.put("fileName", new androidx.room.a1.g_2.a("fileName", "TEXT", false, 0, null, 1));
        _columnsMarathon.put("categoryName", new androidx.room.a1.g_2.a("categoryName", "TEXT", false, 0, null, 1));
        _columnsMarathon.put("categoryImage", new androidx.room.a1.g_2.a("categoryImage", "TEXT", false, 0, null, 1));
        _columnsMarathon.put("isCategoryOpen", new androidx.room.a1.g_2.a("isCategoryOpen", "INTEGER", true, 0, null, 1));
        _columnsMarathon.put("isCategoryLock", new androidx.room.a1.g_2.a("isCategoryLock", "INTEGER", true, 0, null, 1));
        _columnsMarathon.put("isCategoryNew", new androidx.room.a1.g_2.a("isCategoryNew", "INTEGER", true, 0, null, 1));
        _columnsMarathon.put("star", new androidx.room.a1.g_2.a("star", "INTEGER", true, 0, null, 1));
        _columnsMarathon.put("progress", new androidx.room.a1.g_2.a("progress", "INTEGER", true, 0, null, 1));
        _columnsMarathon.put("completeLevels", new androidx.room.a1.g_2.a("completeLevels", "INTEGER", true, 0, null, 1));
        _columnsMarathon.put("openStars", new androidx.room.a1.g_2.a("openStars", "INTEGER", true, 0, null, 1));
        _columnsMarathon.put("openDiamond", new androidx.room.a1.g_2.a("openDiamond", "INTEGER", true, 0, null, 1));
        _columnsMarathon.put("time", new androidx.room.a1.g_2.a("time", "INTEGER", true, 0, null, 1));
        _columnsMarathon.put("bestTime", new androidx.room.a1.g_2.a("bestTime", "INTEGER", true, 0, null, 1));
        _columnsMarathon.put("categorySubAllLevels", new androidx.room.a1.g_2.a("categorySubAllLevels", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.a1.g_2.b_2> _foreignKeysMarathon = new HashSet<androidx.room.a1.g_2.b_2>(0);
        final HashSet<androidx.room.a1.g_2.d_2> _indicesMarathon = new HashSet<androidx.room.a1.g_2.d_2>(0);
        final androidx.room.a1.g_2 _infoMarathon = new androidx.room.a1.g_2("Marathon_Table", _columnsMarathon, _foreignKeysMarathon, _indicesMarathon);
        final androidx.room.a1.g_2 _existingMarathon = androidx.room.a1.g_2.a(_db, "Marathon_Table");
        if (! _infoMarathon.equals(_existingMarathon)) {
          return new s0.b_2(false, "Marathon_Table(com.calmelix.search.word.db.pojo.levels.MarathonEntity).\n"
                  + " Expected:\n" + _infoMarathon + "\n"
                  + " Found:\n" + _existingMarathon);
        }
        // First of the eight 8-column tables. The capacity of 8 equals the column count, and every
        // column except `description` has true as its third argument.
        final HashMap<String, androidx.room.a1.g_2.a> _columnsBronze = new HashMap<String, androidx.room.a1.g_2.a>(8);
        _columnsBronze.put("id", new androidx.room.a1.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsBronze.put("description", new androidx.room.a1.g_2.a("description", "TEXT", false, 0, null, 1));
        _columnsBronze.put("hasDiamond", new androidx.room.a1.g_2.a("hasDiamond", "INTEGER", true, 0, null, 1));
        _columnsBronze.put("totalTask", new androidx.room.a1.g_2.a("totalTask", "INTEGER", true, 0, null, 1));
        _columnsBronze.put("doneTask", new androidx.room.a1.g_2.a("doneTask", "INTEGER", true, 0, null, 1));
        _columnsBronze.put("stars", new androidx.room.a1.g_2.a("stars", "INTEGER", true, 0, null, 1));
        _columnsBronze.put("diamond", new androidx.room.a1.g_2.a("diamond", "INTEGER", true, 0, null, 1));
        _columnsBronze.put("open", new androidx.room.a1.g_2.a("open", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.a1.g_2.b_2> _foreignKeysBronze = new HashSet<androidx.room.a1.g_2.b_2>(0);
        final HashSet<androidx.room.a1.g_2.d_2> _indicesBronze = new HashSet<androidx.room.a1.g_2.d_2>(0);
        final androidx.room.a1.g_2 _infoBronze = new androidx.room.a1.g_2("Bronze_Table", _columnsBronze, _foreignKeysBronze, _indicesBronze);
        final androidx.room.a1.g_2 _existingBronze = androidx.room.a1.g_2.a(_db, "Bronze_Table");
        if (! _infoBronze.equals(_existingBronze)) {
          return new s0.b_2(false, "Bronze_Table(com.calmelix.search.word.db.pojo.achievement.BronzeAchievementEntity).\n"
                  + " Expected:\n" + _infoBronze + "\n"
                  + " Found:\n" + _existingBronze);
        }
        // Same 8-column description as `Bronze_Table`, under the name `Silver_Table`.
        final HashMap<String, androidx.room.a1.g_2.a> _columnsSilver = new HashMap<String, androidx.room.a1.g_2.a>(8);
        _columnsSilver.put("id", new androidx.room.a1.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsSilver.put("description", new androidx.room.a1.g_2.a("description", "TEXT", false, 0, null, 1));
        _columnsSilver.put("hasDiamond", new androidx.room.a1.g_2.a("hasDiamond", "INTEGER", true, 0, null, 1));
        _columnsSilver.put("totalTask", new androidx.room.a1.g_2.a("totalTask", "INTEGER", true, 0, null, 1));
        _columnsSilver.put("doneTask", new androidx.room.a1.g_2.a("doneTask", "INTEGER", true, 0, null, 1));
        _columnsSilver.put("stars", new androidx.room.a1.g_2.a("stars", "INTEGER", true, 0, null, 1));
        _columnsSilver.put("diamond", new androidx.room.a1.g_2.a("diamond", "INTEGER", true, 0, null, 1));
        _columnsSilver.put("open", new androidx.room.a1.g_2.a("open", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.a1.g_2.b_2> _foreignKeysSilver = new HashSet<androidx.room.a1.g_2.b_2>(0);
        final HashSet<androidx.room.a1.g_2.d_2> _indicesSilver = new HashSet<androidx.room.a1.g_2.d_2>(0);
        final androidx.room.a1.g_2 _infoSilver = new androidx.room.a1.g_2("Silver_Table", _columnsSilver, _foreignKeysSilver, _indicesSilver);
        final androidx.room.a1.g_2 _existingSilver = androidx.room.a1.g_2.a(_db, "Silver_Table");
        if (! _infoSilver.equals(_existingSilver)) {
          return new s0.b_2(false, "Silver_Table(com.calmelix.search.word.db.pojo.achievement.SilverAchievementEntity).\n"
                  + " Expected:\n" + _infoSilver + "\n"
                  + " Found:\n" + _existingSilver);
        }
        // Same 8-column description, under the name `Gold_Table`.
        final HashMap<String, androidx.room.a1.g_2.a> _columnsGold = new HashMap<String, androidx.room.a1.g_2.a>(8);
        _columnsGold.put("id", new androidx.room.a1.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsGold.put("description", new androidx.room.a1.g_2.a("description", "TEXT", false, 0, null, 1));
        _columnsGold.put("hasDiamond", new androidx.room.a1.g_2.a("hasDiamond", "INTEGER", true, 0, null, 1));
        _columnsGold.put("totalTask", new androidx.room.a1.g_2.a("totalTask", "INTEGER", true, 0, null, 1));
        _columnsGold.put("doneTask", new androidx.room.a1.g_2.a("doneTask", "INTEGER", true, 0, null, 1));
        _columnsGold.put("stars", new androidx.room.a1.g_2.a("stars", "INTEGER", true, 0, null, 1));
        _columnsGold.put("diamond", new androidx.room.a1.g_2.a("diamond", "INTEGER", true, 0, null, 1));
        _columnsGold.put("open", new androidx.room.a1.g_2.a("open", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.a1.g_2.b_2> _foreignKeysGold = new HashSet<androidx.room.a1.g_2.b_2>(0);
        final HashSet<androidx.room.a1.g_2.d_2> _indicesGold = new HashSet<androidx.room.a1.g_2.d_2>(0);
        final androidx.room.a1.g_2 _infoGold = new androidx.room.a1.g_2("Gold_Table", _columnsGold, _foreignKeysGold, _indicesGold);
        final androidx.room.a1.g_2 _existingGold = androidx.room.a1.g_2.a(_db, "Gold_Table");
        if (! _infoGold.equals(_existingGold)) {
          return new s0.b_2(false, "Gold_Table(com.calmelix.search.word.db.pojo.achievement.GoldAchievementEntity).\n"
                  + " Expected:\n" + _infoGold + "\n"
                  + " Found:\n" + _existingGold);
        }
        // Same 8-column description, under the name `Platinum_Table`.
        final HashMap<String, androidx.room.a1.g_2.a> _columnsPlatinum = new HashMap<String, androidx.room.a1.g_2.a>(8);
        _columnsPlatinum.put("id", new androidx.room.a1.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsPlatinum.put("description", new androidx.room.a1.g_2.a("description", "TEXT", false, 0, null, 1));
        _columnsPlatinum.put("hasDiamond", new androidx.room.a1.g_2.a("hasDiamond", "INTEGER", true, 0, null, 1));
        _columnsPlatinum.put("totalTask", new androidx.room.a1.g_2.a("totalTask", "INTEGER", true, 0, null, 1));
        _columnsPlatinum.put("doneTask", new androidx.room.a1.g_2.a("doneTask", "INTEGER", true, 0, null, 1));
        _columnsPlatinum.put("stars", new androidx.room.a1.g_2.a("stars", "INTEGER", true, 0, null, 1));
        _columnsPlatinum.put("diamond", new androidx.room.a1.g_2.a("diamond", "INTEGER", true, 0, null, 1));
        _columnsPlatinum.put("open", new androidx.room.a1.g_2.a("open", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.a1.g_2.b_2> _foreignKeysPlatinum = new HashSet<androidx.room.a1.g_2.b_2>(0);
        final HashSet<androidx.room.a1.g_2.d_2> _indicesPlatinum = new HashSet<androidx.room.a1.g_2.d_2>(0);
        final androidx.room.a1.g_2 _infoPlatinum = new androidx.room.a1.g_2("Platinum_Table", _columnsPlatinum, _foreignKeysPlatinum, _indicesPlatinum);
        final androidx.room.a1.g_2 _existingPlatinum = androidx.room.a1.g_2.a(_db, "Platinum_Table");
        if (! _infoPlatinum.equals(_existingPlatinum)) {
          return new s0.b_2(false, "Platinum_Table(com.calmelix.search.word.db.pojo.achievement.PlatinumAchievementEntity).\n"
                  + " Expected:\n" + _infoPlatinum + "\n"
                  + " Found:\n" + _existingPlatinum);
        }
        // Same 8-column description, under the name `Diamond_Table`.
        final HashMap<String, androidx.room.a1.g_2.a> _columnsDiamond = new HashMap<String, androidx.room.a1.g_2.a>(8);
        _columnsDiamond.put("id", new androidx.room.a1.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsDiamond.put("description", new androidx.room.a1.g_2.a("description", "TEXT", false, 0, null, 1));
        _columnsDiamond.put("hasDiamond", new androidx.room.a1.g_2.a("hasDiamond", "INTEGER", true, 0, null, 1));
        _columnsDiamond.put("totalTask", new androidx.room.a1.g_2.a("totalTask", "INTEGER", true, 0, null, 1));
        _columnsDiamond.put("doneTask", new androidx.room.a1.g_2.a("doneTask", "INTEGER", true, 0, null, 1));
        _columnsDiamond.put("stars", new androidx.room.a1.g_2.a("stars", "INTEGER", true, 0, null, 1));
        _columnsDiamond.put("diamond", new androidx.room.a1.g_2.a("diamond", "INTEGER", true, 0, null, 1));
        _columnsDiamond.put("open", new androidx.room.a1.g_2.a("open", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.a1.g_2.b_2> _foreignKeysDiamond = new HashSet<androidx.room.a1.g_2.b_2>(0);
        final HashSet<androidx.room.a1.g_2.d_2> _indicesDiamond = new HashSet<androidx.room.a1.g_2.d_2>(0);
        final androidx.room.a1.g_2 _infoDiamond = new androidx.room.a1.g_2("Diamond_Table", _columnsDiamond, _foreignKeysDiamond, _indicesDiamond);
        final androidx.room.a1.g_2 _existingDiamond = androidx.room.a1.g_2.a(_db, "Diamond_Table");
        if (! _infoDiamond.equals(_existingDiamond)) {
          return new s0.b_2(false, "Diamond_Table(com.calmelix.search.word.db.pojo.achievement.DiamondAchievementEntity).\n"
                  + " Expected:\n" + _infoDiamond + "\n"
                  + " Found:\n" + _existingDiamond);
        }
        // Same 8-column description, under the name `Crown_Table`.
        final HashMap<String, androidx.room.a1.g_2.a> _columnsCrown = new HashMap<String, androidx.room.a1.g_2.a>(8);
        _columnsCrown.put("id", new androidx.room.a1.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsCrown.put("description", new androidx.room.a1.g_2.a("description", "TEXT", false, 0, null, 1));
        _columnsCrown.put("hasDiamond", new androidx.room.a1.g_2.a("hasDiamond", "INTEGER", true, 0, null, 1));
        _columnsCrown.put("totalTask", new androidx.room.a1.g_2.a("totalTask", "INTEGER", true, 0, null, 1));
        _columnsCrown.put("doneTask", new androidx.room.a1.g_2.a("doneTask", "INTEGER", true, 0, null, 1));
        _columnsCrown.put("stars", new androidx.room.a1.g_2.a("stars", "INTEGER", true, 0, null, 1));
        _columnsCrown.put("diamond", new androidx.room.a1.g_2.a("diamond", "INTEGER", true, 0, null, 1));
        _columnsCrown.put("open", new androidx.room.a1.g_2.a("open", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.a1.g_2.b_2> _foreignKeysCrown = new HashSet<androidx.room.a1.g_2.b_2>(0);
        final HashSet<androidx.room.a1.g_2.d_2> _indicesCrown = new HashSet<androidx.room.a1.g_2.d_2>(0);
        final androidx.room.a1.g_2 _infoCrown = new androidx.room.a1.g_2("Crown_Table", _columnsCrown, _foreignKeysCrown, _indicesCrown);
        final androidx.room.a1.g_2 _existingCrown = androidx.room.a1.g_2.a(_db, "Crown_Table");
        if (! _infoCrown.equals(_existingCrown)) {
          return new s0.b_2(false, "Crown_Table(com.calmelix.search.word.db.pojo.achievement.CrownAchievementEntity).\n"
                  + " Expected:\n" + _infoCrown + "\n"
                  + " Found:\n" + _existingCrown);
        }
        // Same 8-column description, under the name `Ace_Table`.
        final HashMap<String, androidx.room.a1.g_2.a> _columnsAce = new HashMap<String, androidx.room.a1.g_2.a>(8);
        _columnsAce.put("id", new androidx.room.a1.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsAce.put("description", new androidx.room.a1.g_2.a("description", "TEXT", false, 0, null, 1));
        _columnsAce.put("hasDiamond", new androidx.room.a1.g_2.a("hasDiamond", "INTEGER", true, 0, null, 1));
        _columnsAce.put("totalTask", new androidx.room.a1.g_2.a("totalTask", "INTEGER", true, 0, null, 1));
        _columnsAce.put("doneTask", new androidx.room.a1.g_2.a("doneTask", "INTEGER", true, 0, null, 1));
        _columnsAce.put("stars", new androidx.room.a1.g_2.a("stars", "INTEGER", true, 0, null, 1));
        _columnsAce.put("diamond", new androidx.room.a1.g_2.a("diamond", "INTEGER", true, 0, null, 1));
        _columnsAce.put("open", new androidx.room.a1.g_2.a("open", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.a1.g_2.b_2> _foreignKeysAce = new HashSet<androidx.room.a1.g_2.b_2>(0);
        final HashSet<androidx.room.a1.g_2.d_2> _indicesAce = new HashSet<androidx.room.a1.g_2.d_2>(0);
        final androidx.room.a1.g_2 _infoAce = new androidx.room.a1.g_2("Ace_Table", _columnsAce, _foreignKeysAce, _indicesAce);
        final androidx.room.a1.g_2 _existingAce = androidx.room.a1.g_2.a(_db, "Ace_Table");
        if (! _infoAce.equals(_existingAce)) {
          return new s0.b_2(false, "Ace_Table(com.calmelix.search.word.db.pojo.achievement.AceAchievementEntity).\n"
                  + " Expected:\n" + _infoAce + "\n"
                  + " Found:\n" + _existingAce);
        }
        // Same 8-column description, under the name `Conquer_Table`, the last of the 8-column
        // group.
        final HashMap<String, androidx.room.a1.g_2.a> _columnsConquer = new HashMap<String, androidx.room.a1.g_2.a>(8);
        _columnsConquer.put("id", new androidx.room.a1.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsConquer.put("description", new androidx.room.a1.g_2.a("description", "TEXT", false, 0, null, 1));
        _columnsConquer.put("hasDiamond", new androidx.room.a1.g_2.a("hasDiamond", "INTEGER", true, 0, null, 1));
        _columnsConquer.put("totalTask", new androidx.room.a1.g_2.a("totalTask", "INTEGER", true, 0, null, 1));
        _columnsConquer.put("doneTask", new androidx.room.a1.g_2.a("doneTask", "INTEGER", true, 0, null, 1));
        _columnsConquer.put("stars", new androidx.room.a1.g_2.a("stars", "INTEGER", true, 0, null, 1));
        _columnsConquer.put("diamond", new androidx.room.a1.g_2.a("diamond", "INTEGER", true, 0, null, 1));
        _columnsConquer.put("open", new androidx.room.a1.g_2.a("open", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.a1.g_2.b_2> _foreignKeysConquer = new HashSet<androidx.room.a1.g_2.b_2>(0);
        final HashSet<androidx.room.a1.g_2.d_2> _indicesConquer = new HashSet<androidx.room.a1.g_2.d_2>(0);
        final androidx.room.a1.g_2 _infoConquer = new androidx.room.a1.g_2("Conquer_Table", _columnsConquer, _foreignKeysConquer, _indicesConquer);
        final androidx.room.a1.g_2 _existingConquer = androidx.room.a1.g_2.a(_db, "Conquer_Table");
        if (! _infoConquer.equals(_existingConquer)) {
          return new s0.b_2(false, "Conquer_Table(com.calmelix.search.word.db.pojo.achievement.ConquerAchievementEntity).\n"
                  + " Expected:\n" + _infoConquer + "\n"
                  + " Found:\n" + _existingConquer);
        }
        // The capacity of 7 equals the column count. Unlike every other table, `id` here has false
        // as its third argument, matching the missing `NOT NULL` in its `CREATE` statement.
        final HashMap<String, androidx.room.a1.g_2.a> _columnsUserData = new HashMap<String, androidx.room.a1.g_2.a>(7);
        _columnsUserData.put("id", new androidx.room.a1.g_2.a("id", "INTEGER", false, 1, null, 1));
        _columnsUserData.put("Name", new androidx.room.a1.g_2.a("Name", "TEXT", false, 0, null, 1));
        _columnsUserData.put("diamonds", new androidx.room.a1.g_2.a("diamonds", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("stars", new androidx.room.a1.g_2.a("stars", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("hints", new androidx.room.a1.g_2.a("hints", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("totalStars", new androidx.room.a1.g_2.a("totalStars", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("totalDiamonds", new androidx.room.a1.g_2.a("totalDiamonds", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.a1.g_2.b_2> _foreignKeysUserData = new HashSet<androidx.room.a1.g_2.b_2>(0);
        final HashSet<androidx.room.a1.g_2.d_2> _indicesUserData = new HashSet<androidx.room.a1.g_2.d_2>(0);
        final androidx.room.a1.g_2 _infoUserData = new androidx.room.a1.g_2("User_Data", _columnsUserData, _foreignKeysUserData, _indicesUserData);
        final androidx.room.a1.g_2 _existingUserData = androidx.room.a1.g_2.a(_db, "User_Data");
        if (! _infoUserData.equals(_existingUserData)) {
          return new s0.b_2(false, "User_Data(com.calmelix.search.word.db.pojo.UserDataEntity).\n"
                  + " Expected:\n" + _infoUserData + "\n"
                  + " Found:\n" + _existingUserData);
        }
        // The capacity of 5 equals the column count. Only `id` and `isOpen` have true as their
        // third argument.
        final HashMap<String, androidx.room.a1.g_2.a> _columnsWinPrizeData = new HashMap<String, androidx.room.a1.g_2.a>(5);
        _columnsWinPrizeData.put("id", new androidx.room.a1.g_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsWinPrizeData.put("img", new androidx.room.a1.g_2.a("img", "TEXT", false, 0, null, 1));
        _columnsWinPrizeData.put("imgBG", new androidx.room.a1.g_2.a("imgBG", "TEXT", false, 0, null, 1));
        _columnsWinPrizeData.put("imgName", new androidx.room.a1.g_2.a("imgName", "TEXT", false, 0, null, 1));
        _columnsWinPrizeData.put("isOpen", new androidx.room.a1.g_2.a("isOpen", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.a1.g_2.b_2> _foreignKeysWinPrizeData = new HashSet<androidx.room.a1.g_2.b_2>(0);
        final HashSet<androidx.room.a1.g_2.d_2> _indicesWinPrizeData = new HashSet<androidx.room.a1.g_2.d_2>(0);
        final androidx.room.a1.g_2 _infoWinPrizeData = new androidx.room.a1.g_2("Win_Prize_Data", _columnsWinPrizeData, _foreignKeysWinPrizeData, _indicesWinPrizeData);
        final androidx.room.a1.g_2 _existingWinPrizeData = androidx.room.a1.g_2.a(_db, "Win_Prize_Data");
        if (! _infoWinPrizeData.equals(_existingWinPrizeData)) {
          return new s0.b_2(false, "Win_Prize_Data(com.calmelix.search.word.db.pojo.WinPrizeEntity).\n"
                  + " Expected:\n" + _infoWinPrizeData + "\n"
                  + " Found:\n" + _existingWinPrizeData);
        }
        // Reached only after all seventeen comparisons have matched.
        return new s0.b_2(true, null);
      }
    }, "44b868ed06a49e166c8b597657714741", "8598d3b039f6cd44c0c055685ededa78");
    // The open callback built above is attached here, before `.a()` completes the configuration.
    // The helper created from `config.a` therefore receives it.
    final c.q.a.c_2.b_2 _sqliteConfig = c.q.a.c_2.b_2.a(config.b)
        .c(config.c)
        .b(_openCallback)
        .a();
    final c.q.a.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected i0 e() {
    // Both maps are empty because the schema creates no views and no shadow tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This table list has the same members, in the same order, as the `CREATE` statements in `a`
    // and the `DROP` statements in `b`. A new table belongs in all three places.
    return new i0(this, _shadowTablesMap, _viewTables, "Puzzle_Table","Classic_Table","Classic_Puzzle_Table","Challenge_Table","Hidden_Table","Blitz_Table","Marathon_Table","Bronze_Table","Silver_Table","Gold_Table","Platinum_Table","Diamond_Table","Crown_Table","Ace_Table","Conquer_Table","User_Data","Win_Prize_Data");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> l() {
    // One entry per DAO interface, seventeen in total. Each value comes from the implementation
    // class that the interface's getter builds. For example, `LevelDao` maps to
    // `ClassicTableDaoImpl`, which is also what `getLevelDao` creates, so the key and the
    // implementation must be changed together.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AceDao.class, AceDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BlitzDao.class, BlitzDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BronzeDao.class, BronzeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChallengeDao.class, ChallengeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LevelDao.class, ClassicTableDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ClassicPuzzleDao.class, ClassicPuzzleDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ConquerDao.class, ConquerDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SpecialDao.class, CrownDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DiamondDao.class, DiamondDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GoldDao.class, GoldDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ClassicSectionDao.class, HiddenCategoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MarathonCategoryDao.class, MarathonCategoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ItemDao.class, PlatinumDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CategoryDao.class, PuzzleDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SilverDao.class, SilverDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserDataDao.class, UserDataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WinPrizeDao.class, WinPrizeDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * The unlocked first read returns the cached `AceDaoImpl` without locking once it exists. The
   * `volatile` field makes that read see a fully constructed object. The re-check inside the lock
   * ensures at most one instance per database object when threads race on the first call. Field
   * `puzzleDao` holds this DAO.
   */
  @Override
  public AceDao getCategoryDao() {
    if (puzzleDao != null) {
      return puzzleDao;
    } else {
      synchronized(this) {
        if(puzzleDao == null) {
          puzzleDao = new AceDaoImpl(this);
        }
        return puzzleDao;
      }
    }
  }

  /**
   * Same lazy pattern. `BlitzDaoImpl` is cached in field `classicDao`.
   */
  @Override
  public BlitzDao getUserDataDao() {
    if (classicDao != null) {
      return classicDao;
    } else {
      synchronized(this) {
        if(classicDao == null) {
          classicDao = new BlitzDaoImpl(this);
        }
        return classicDao;
      }
    }
  }

  /**
   * Same lazy pattern. `ClassicPuzzleDaoImpl` is cached in field `blitzDao`.
   */
  @Override
  public ClassicPuzzleDao getStoreDao() {
    if (blitzDao != null) {
      return blitzDao;
    } else {
      synchronized(this) {
        if(blitzDao == null) {
          blitzDao = new ClassicPuzzleDaoImpl(this);
        }
        return blitzDao;
      }
    }
  }

  /**
   * Same lazy pattern. `ConquerDaoImpl` is cached in field `marathonDao`.
   */
  @Override
  public ConquerDao getItemDao() {
    if (marathonDao != null) {
      return marathonDao;
    } else {
      synchronized(this) {
        if(marathonDao == null) {
          marathonDao = new ConquerDaoImpl(this);
        }
        return marathonDao;
      }
    }
  }

  /**
   * Same lazy pattern. `HiddenCategoryDaoImpl` is cached in field `platinumDao`, returned as
   * `ClassicSectionDao`.
   */
  @Override
  public ClassicSectionDao getSettingDao() {
    if (platinumDao != null) {
      return platinumDao;
    } else {
      synchronized(this) {
        if(platinumDao == null) {
          platinumDao = new HiddenCategoryDaoImpl(this);
        }
        return platinumDao;
      }
    }
  }

  /**
   * Same lazy pattern. `PuzzleDaoImpl` is cached in field `aceDao`, returned as `CategoryDao`.
   */
  @Override
  public CategoryDao getRewardDao() {
    if (aceDao != null) {
      return aceDao;
    } else {
      synchronized(this) {
        if(aceDao == null) {
          aceDao = new PuzzleDaoImpl(this);
        }
        return aceDao;
      }
    }
  }

  /**
   * Same lazy pattern. `MarathonCategoryDaoImpl` is cached in field `diamondDao`.
   */
  @Override
  public MarathonCategoryDao getHintDao() {
    if (diamondDao != null) {
      return diamondDao;
    } else {
      synchronized(this) {
        if(diamondDao == null) {
          diamondDao = new MarathonCategoryDaoImpl(this);
        }
        return diamondDao;
      }
    }
  }

  /**
   * Same lazy pattern. `BronzeDaoImpl` is cached in field `classicPuzzleDao`.
   */
  @Override
  public BronzeDao getPrizeDao() {
    if (classicPuzzleDao != null) {
      return classicPuzzleDao;
    } else {
      synchronized(this) {
        if(classicPuzzleDao == null) {
          classicPuzzleDao = new BronzeDaoImpl(this);
        }
        return classicPuzzleDao;
      }
    }
  }

  /**
   * Same lazy pattern. `PlatinumDaoImpl` is cached in field `crownDao`, returned as `ItemDao`.
   */
  @Override
  public ItemDao getTaskDao() {
    if (crownDao != null) {
      return crownDao;
    } else {
      synchronized(this) {
        if(crownDao == null) {
          crownDao = new PlatinumDaoImpl(this);
        }
        return crownDao;
      }
    }
  }

  /**
   * Same lazy pattern. `SilverDaoImpl` is cached in field `conquerDao`.
   */
  @Override
  public SilverDao getStatsDao() {
    if (conquerDao != null) {
      return conquerDao;
    } else {
      synchronized(this) {
        if(conquerDao == null) {
          conquerDao = new SilverDaoImpl(this);
        }
        return conquerDao;
      }
    }
  }

  /**
   * Same lazy pattern. `ClassicTableDaoImpl` is cached in field `hiddenDao`, returned as
   * `LevelDao`.
   */
  @Override
  public LevelDao getLevelDao() {
    if (hiddenDao != null) {
      return hiddenDao;
    } else {
      synchronized(this) {
        if(hiddenDao == null) {
          hiddenDao = new ClassicTableDaoImpl(this);
        }
        return hiddenDao;
      }
    }
  }

  /**
   * Same lazy pattern. `CrownDaoImpl` is cached in field `bronzeDao`, returned as `SpecialDao`.
   */
  @Override
  public SpecialDao getTableDao() {
    if (bronzeDao != null) {
      return bronzeDao;
    } else {
      synchronized(this) {
        if(bronzeDao == null) {
          bronzeDao = new CrownDaoImpl(this);
        }
        return bronzeDao;
      }
    }
  }

  /**
   * Same lazy pattern. `DiamondDaoImpl` is cached in field `silverDao`.
   */
  @Override
  public DiamondDao getProgressDao() {
    if (silverDao != null) {
      return silverDao;
    } else {
      synchronized(this) {
        if(silverDao == null) {
          silverDao = new DiamondDaoImpl(this);
        }
        return silverDao;
      }
    }
  }

  /**
   * Same lazy pattern. `GoldDaoImpl` is cached in field `goldDao`.
   */
  @Override
  public GoldDao getScoreDao() {
    if (goldDao != null) {
      return goldDao;
    } else {
      synchronized(this) {
        if(goldDao == null) {
          goldDao = new GoldDaoImpl(this);
        }
        return goldDao;
      }
    }
  }

  /**
   * Same lazy pattern. `ChallengeDaoImpl` is cached in field `challengeDao`.
   */
  @Override
  public ChallengeDao getChallengeDao() {
    if (challengeDao != null) {
      return challengeDao;
    } else {
      synchronized(this) {
        if(challengeDao == null) {
          challengeDao = new ChallengeDaoImpl(this);
        }
        return challengeDao;
      }
    }
  }

  /**
   * Same lazy pattern. `UserDataDaoImpl` is cached in field `userDataDao`.
   */
  @Override
  public UserDataDao getUserDao() {
    if (userDataDao != null) {
      return userDataDao;
    } else {
      synchronized(this) {
        if(userDataDao == null) {
          userDataDao = new UserDataDaoImpl(this);
        }
        return userDataDao;
      }
    }
  }

  /**
   * Same lazy pattern. `WinPrizeDaoImpl` is cached in field `winPrizeDao`.
   */
  @Override
  public WinPrizeDao getGameDao() {
    if (winPrizeDao != null) {
      return winPrizeDao;
    } else {
      synchronized(this) {
        if(winPrizeDao == null) {
          winPrizeDao = new WinPrizeDaoImpl(this);
        }
        return winPrizeDao;
      }
    }
  }
}
