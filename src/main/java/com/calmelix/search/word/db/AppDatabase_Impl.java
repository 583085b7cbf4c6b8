/*
 * Declares the Room schema for seventeen SQLite tables and serves lazily built DAO objects over
 * them. createOpenHelper builds a RoomOpenHelper delegate that creates, drops and validates the
 * tables, then hands that delegate as the open callback to the helper factory taken from the
 * DatabaseConfiguration. The tables come in four shapes: seven share a 15-column layout, eight
 * share an 8-column layout, and User_Data and Win_Prize_Data each have their own. Every table name
 * is listed in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so those five lists change together. When the database opens, onOpen stores it
 * in mDatabase and starts invalidation tracking before any registered callback runs.
 */
package com.calmelix.search.word.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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
import com.calmelix.search.word.db.dao2.PlatinumDao;
import com.calmelix.search.word.db.dao2.PlatinumDaoImpl;
import com.calmelix.search.word.db.dao2.SilverDao;
import com.calmelix.search.word.db.dao2.SilverDaoImpl;
import com.calmelix.search.word.db.dao2.CrownDao;
import com.calmelix.search.word.db.dao3.BlitzDao;
import com.calmelix.search.word.db.dao3.BlitzDaoImpl;
import com.calmelix.search.word.db.dao3.PuzzleDao;
import com.calmelix.search.word.db.dao3.ChallengeDao;
import com.calmelix.search.word.db.dao3.ChallengeDaoImpl;
import com.calmelix.search.word.db.dao3.ClassicPuzzleDao;
import com.calmelix.search.word.db.dao3.ClassicPuzzleDaoImpl;
import com.calmelix.search.word.db.dao3.HiddenCategoryDao;
import com.calmelix.search.word.db.dao3.ClassicDaoImpl;
import com.calmelix.search.word.db.dao3.HiddenCategoryDaoImpl;
import com.calmelix.search.word.db.dao3.ClassicDao;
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
 * dropped and checked in `createOpenHelper`. Each DAO object is built on first request and cached in one of the
 * volatile fields below.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each field is null until its getter is first called. It is written only inside that getter,
   * under the lock on `this`.
   */
  private volatile AceDao aceDao;

  /**
   * Written only by getBlitzDao, and never set back to null in this class, so the first
   * BlitzDaoImpl built stays in use for the life of this database object.
   */
  private volatile BlitzDao blitzDao;

  /**
   * Holds the ClassicPuzzleDaoImpl that getClassicPuzzleDao builds; it is volatile, so the
   * unlocked read in that getter sees a finished object or null.
   */
  private volatile ClassicPuzzleDao classicPuzzleDao;

  /**
   * Set once by getConquerDao to a ConquerDaoImpl that is built with this database as its
   * constructor argument.
   */
  private volatile ConquerDao conquerDao;

  /**
   * Typed as the interface HiddenCategoryDao, while the getter stores a HiddenCategoryDaoImpl
   * here.
   */
  private volatile HiddenCategoryDao hiddenCategoryDao;

  /**
   * Null until getPuzzleDao is first called on this object; after that it always refers to the
   * same PuzzleDaoImpl.
   */
  private volatile PuzzleDao puzzleDao;

  /**
   * Cache for getMarathonCategoryDao; written inside that getter's synchronized block and read
   * without a lock once set.
   */
  private volatile MarathonCategoryDao marathonCategoryDao;

  /**
   * Holds the single BronzeDaoImpl for this database object, created on the first call to
   * getBronzeDao.
   */
  private volatile BronzeDao bronzeDao;

  /**
   * Cache for getPlatinumDao; no other method in this class assigns it.
   */
  private volatile PlatinumDao platinumDao;

  /**
   * Set by getSilverDao on its first call and returned unchanged by every later call.
   */
  private volatile SilverDao silverDao;

  /**
   * Holds the ClassicDaoImpl built by getClassicDao. It is a different field from
   * classicPuzzleDao, and each has its own getter.
   */
  private volatile ClassicDao classicDao;

  /**
   * Cache for getCrownDao; typed as the CrownDao interface and filled with a CrownDaoImpl.
   */
  private volatile CrownDao crownDao;

  /**
   * Null until getDiamondDao runs; written under the lock on this object.
   */
  private volatile DiamondDao diamondDao;

  /**
   * Holds the GoldDaoImpl created by getGoldDao; volatile for the lock-free fast path in that
   * getter.
   */
  private volatile GoldDao goldDao;

  /**
   * Cache for getChallengeDao; once non-null it is never replaced.
   */
  private volatile ChallengeDao challengeDao;

  /**
   * Holds the UserDataDaoImpl built by getUserDataDao, the only getter that writes it.
   */
  private volatile UserDataDao userDataDao;

  /**
   * Cache for getWinPrizeDao; set once, under the lock on this object.
   */
  private volatile WinPrizeDao winPrizeDao;

  /**
   * Supplies the SQLite helper to the Room base class. All schema work for this database lives in
   * the anonymous delegate built here, and the rest of the method only wraps that delegate in a
   * helper configuration named by config.name.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 2 given to the Delegate is the schema version that RoomOpenHelper works with. The first
    // string after the delegate body is the identity hash that createAllTables also writes into
    // room_master_table. Changing a table's shape here without also changing the version and
    // hashes leaves the stored identity and the declared schema out of step.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      // Every statement uses IF NOT EXISTS. Running this on a database that already holds some of
      // these tables keeps those tables and their rows, and creates only the missing ones. It
      // never alters an existing table whose shape differs, so such a table would then fail
      // onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Seven tables, `Puzzle_Table` through `Marathon_Table`, share one 15-column layout. TEXT
        // columns may be null; every INTEGER column other than `id` is `NOT NULL`. Each statement
        // must stay column-for-column equal to the matching descriptor block in `onValidateSchema`.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Puzzle_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT, `categoryName` TEXT, `categoryImage` TEXT, `isCategoryOpen` INTEGER NOT NULL, `isCategoryLock` INTEGER NOT NULL, `isCategoryNew` INTEGER NOT NULL, `star` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `completeLevels` INTEGER NOT NULL, `openStars` INTEGER NOT NULL, `openDiamond` INTEGER NOT NULL, `time` INTEGER NOT NULL, `bestTime` INTEGER NOT NULL, `categorySubAllLevels` TEXT)");
        // AUTOINCREMENT on the INTEGER PRIMARY KEY makes SQLite record the highest id used in
        // sqlite_sequence and never hand out a smaller one. Ids freed by deletes or by
        // clearAllTables are therefore not reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Classic_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT, `categoryName` TEXT, `categoryImage` TEXT, `isCategoryOpen` INTEGER NOT NULL, `isCategoryLock` INTEGER NOT NULL, `isCategoryNew` INTEGER NOT NULL, `star` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `completeLevels` INTEGER NOT NULL, `openStars` INTEGER NOT NULL, `openDiamond` INTEGER NOT NULL, `time` INTEGER NOT NULL, `bestTime` INTEGER NOT NULL, `categorySubAllLevels` TEXT)");
        // Classic_Puzzle_Table is a separate table from Classic_Table despite the shared prefix.
        // Each has its own DROP, validation block and DELETE.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Classic_Puzzle_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT, `categoryName` TEXT, `categoryImage` TEXT, `isCategoryOpen` INTEGER NOT NULL, `isCategoryLock` INTEGER NOT NULL, `isCategoryNew` INTEGER NOT NULL, `star` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `completeLevels` INTEGER NOT NULL, `openStars` INTEGER NOT NULL, `openDiamond` INTEGER NOT NULL, `time` INTEGER NOT NULL, `bestTime` INTEGER NOT NULL, `categorySubAllLevels` TEXT)");
        // Challenge_Table is the fourth table checked in onValidateSchema. A mismatch there is
        // reported with ChallengeEntity in the message.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Challenge_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT, `categoryName` TEXT, `categoryImage` TEXT, `isCategoryOpen` INTEGER NOT NULL, `isCategoryLock` INTEGER NOT NULL, `isCategoryNew` INTEGER NOT NULL, `star` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `completeLevels` INTEGER NOT NULL, `openStars` INTEGER NOT NULL, `openDiamond` INTEGER NOT NULL, `time` INTEGER NOT NULL, `bestTime` INTEGER NOT NULL, `categorySubAllLevels` TEXT)");
        // Same 15-column layout. Its validation block reads the live table under the exact name
        // Hidden_Table, so renaming it here alone would fail validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Hidden_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT, `categoryName` TEXT, `categoryImage` TEXT, `isCategoryOpen` INTEGER NOT NULL, `isCategoryLock` INTEGER NOT NULL, `isCategoryNew` INTEGER NOT NULL, `star` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `completeLevels` INTEGER NOT NULL, `openStars` INTEGER NOT NULL, `openDiamond` INTEGER NOT NULL, `time` INTEGER NOT NULL, `bestTime` INTEGER NOT NULL, `categorySubAllLevels` TEXT)");
        // Blitz_Table is checked sixth, after Hidden_Table, in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Blitz_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT, `categoryName` TEXT, `categoryImage` TEXT, `isCategoryOpen` INTEGER NOT NULL, `isCategoryLock` INTEGER NOT NULL, `isCategoryNew` INTEGER NOT NULL, `star` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `completeLevels` INTEGER NOT NULL, `openStars` INTEGER NOT NULL, `openDiamond` INTEGER NOT NULL, `time` INTEGER NOT NULL, `bestTime` INTEGER NOT NULL, `categorySubAllLevels` TEXT)");
        // Last of the seven 15-column tables. Column order in this DDL is fixed, but the
        // validation descriptors sit in a map keyed by column name, so validation compares names
        // and attributes, not positions.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Marathon_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT, `categoryName` TEXT, `categoryImage` TEXT, `isCategoryOpen` INTEGER NOT NULL, `isCategoryLock` INTEGER NOT NULL, `isCategoryNew` INTEGER NOT NULL, `star` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `completeLevels` INTEGER NOT NULL, `openStars` INTEGER NOT NULL, `openDiamond` INTEGER NOT NULL, `time` INTEGER NOT NULL, `bestTime` INTEGER NOT NULL, `categorySubAllLevels` TEXT)");
        // First of eight tables with one 8-column layout. Only description may be null, and the
        // six INTEGER columns after it are NOT NULL, matching the true flags in the _columnsBronze
        // descriptors.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Bronze_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `hasDiamond` INTEGER NOT NULL, `totalTask` INTEGER NOT NULL, `doneTask` INTEGER NOT NULL, `stars` INTEGER NOT NULL, `diamond` INTEGER NOT NULL, `open` INTEGER NOT NULL)");
        // Same 8-column layout as Bronze_Table; checked right after it during validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Silver_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `hasDiamond` INTEGER NOT NULL, `totalTask` INTEGER NOT NULL, `doneTask` INTEGER NOT NULL, `stars` INTEGER NOT NULL, `diamond` INTEGER NOT NULL, `open` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Gold_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `hasDiamond` INTEGER NOT NULL, `totalTask` INTEGER NOT NULL, `doneTask` INTEGER NOT NULL, `stars` INTEGER NOT NULL, `diamond` INTEGER NOT NULL, `open` INTEGER NOT NULL)");
        // Platinum_Table is created after Gold_Table and before Diamond_Table, the same order used
        // by the drop, validate, tracker and clear lists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Platinum_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `hasDiamond` INTEGER NOT NULL, `totalTask` INTEGER NOT NULL, `doneTask` INTEGER NOT NULL, `stars` INTEGER NOT NULL, `diamond` INTEGER NOT NULL, `open` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Diamond_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `hasDiamond` INTEGER NOT NULL, `totalTask` INTEGER NOT NULL, `doneTask` INTEGER NOT NULL, `stars` INTEGER NOT NULL, `diamond` INTEGER NOT NULL, `open` INTEGER NOT NULL)");
        // Same 8-column layout. Its DROP, validation block, tracker entry and DELETE all use the
        // name Crown_Table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Crown_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `hasDiamond` INTEGER NOT NULL, `totalTask` INTEGER NOT NULL, `doneTask` INTEGER NOT NULL, `stars` INTEGER NOT NULL, `diamond` INTEGER NOT NULL, `open` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Ace_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `hasDiamond` INTEGER NOT NULL, `totalTask` INTEGER NOT NULL, `doneTask` INTEGER NOT NULL, `stars` INTEGER NOT NULL, `diamond` INTEGER NOT NULL, `open` INTEGER NOT NULL)");
        // Last 8-column table. Like the others, its columns are all INTEGER NOT NULL except id,
        // which is the key, and the nullable description.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Conquer_Table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `hasDiamond` INTEGER NOT NULL, `totalTask` INTEGER NOT NULL, `doneTask` INTEGER NOT NULL, `stars` INTEGER NOT NULL, `diamond` INTEGER NOT NULL, `open` INTEGER NOT NULL)");
        // `User_Data` is the only table with no `NOT NULL` on any column, `id` included. Its
        // descriptors in `onValidateSchema` therefore pass false for every column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User_Data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `Name` TEXT, `diamonds` INTEGER, `stars` INTEGER, `hints` INTEGER, `totalStars` INTEGER, `totalDiamonds` INTEGER)");
        // Win_Prize_Data has its own 5-column layout: id, three nullable TEXT columns, and isOpen,
        // the one INTEGER NOT NULL column besides id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Win_Prize_Data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `img` TEXT, `imgBG` TEXT, `imgName` TEXT, `isOpen` INTEGER NOT NULL)");
        // `room_master_table` is created after the seventeen data tables. It is absent from the
        // `DROP` list in `dropAllTables` and from the table list in `createInvalidationTracker`, so dropping the data tables leaves
        // its row in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash literal must equal the first string passed to `RoomOpenHelper` after the callback body, so
        // change both together. `INSERT OR REPLACE` keeps a single row keyed by id 42, so running
        // this again overwrites that row instead of adding one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '44b868ed06a49e166c8b597657714741')");
      }

      // Drops all seventeen data tables and their rows, then notifies callbacks. No rows are
      // copied out first, and IF EXISTS skips any table that is already absent instead of raising
      // an error.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Puzzle_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Classic_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Classic_Puzzle_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Challenge_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Hidden_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Blitz_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Marathon_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Bronze_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Silver_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Gold_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Platinum_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Diamond_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Crown_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Ace_Table`");
        _db.execSQL("DROP TABLE IF EXISTS `Conquer_Table`");
        // User_Data is dropped along with the other tables, so its rows are lost as well.
        _db.execSQL("DROP TABLE IF EXISTS `User_Data`");
        _db.execSQL("DROP TABLE IF EXISTS `Win_Prize_Data`");
        // `mCallbacks` may be null when no entries were added, and then the loop is skipped. The size is
        // read once, so entries appended while the loop runs are not visited.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Each callback receives _db after every DROP above has run. A callback that throws
            // stops the loop, because nothing here catches the exception, and later callbacks are
            // then not called.
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Forwards to the registered callbacks in list order, index 0 first. As in the other loops,
      // an exception from one callback ends the loop early.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Only forwards `_db` to each entry of `mCallbacks` through `onCreate`; this step creates and changes no
        // tables itself.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // `mDatabase` is assigned before `internalInitInvalidationTracker(_db)` and before the entries of `mCallbacks` are called. Both
        // therefore run with the field already holding this `_db`.
        AppDatabase_Impl.this.mDatabase = _db;
        // internalInitInvalidationTracker is a base-class method. Calling it before the loop means
        // it has already run on _db when the first callback's onOpen sees the database.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          final int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Callbacks are called in list order with the same _db that mDatabase now holds.
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Empty: no step runs after migrations for this database.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Delegates entirely to `DBUtil.dropFtsSyncTriggers` with the same `_db`.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks all seventeen tables in the order they are created in `createAllTables`. The result is true only
      // if every table matches.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 15 equals the column count: id, three TEXT columns, ten INTEGER columns and
        // categorySubAllLevels.
        final HashMap<String, TableInfo.Column> _columnsPuzzle = new HashMap<String, TableInfo.Column>(15);
        // The fourth argument is the primary-key position: 1 makes id the first and only key
        // column, and every other column passes 0. The true third argument mirrors id's NOT NULL.
        _columnsPuzzle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // TEXT columns pass false for not-null because their DDL has no NOT NULL. Changing the
        // flag here or the DDL alone makes equals fail.
        _columnsPuzzle.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsPuzzle.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsPuzzle.put("categoryImage", new TableInfo.Column("categoryImage", "TEXT", false, 0, null, 1));
        // INTEGER columns here pass true, matching NOT NULL in the CREATE statement for
        // Puzzle_Table.
        _columnsPuzzle.put("isCategoryOpen", new TableInfo.Column("isCategoryOpen", "INTEGER", true, 0, null, 1));
        _columnsPuzzle.put("isCategoryLock", new TableInfo.Column("isCategoryLock", "INTEGER", true, 0, null, 1));
        _columnsPuzzle.put("isCategoryNew", new TableInfo.Column("isCategoryNew", "INTEGER", true, 0, null, 1));
        _columnsPuzzle.put("star", new TableInfo.Column("star", "INTEGER", true, 0, null, 1));
        _columnsPuzzle.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
        _columnsPuzzle.put("completeLevels", new TableInfo.Column("completeLevels", "INTEGER", true, 0, null, 1));
        _columnsPuzzle.put("openStars", new TableInfo.Column("openStars", "INTEGER", true, 0, null, 1));
        _columnsPuzzle.put("openDiamond", new TableInfo.Column("openDiamond", "INTEGER", true, 0, null, 1));
        _columnsPuzzle.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsPuzzle.put("bestTime", new TableInfo.Column("bestTime", "INTEGER", true, 0, null, 1));
        _columnsPuzzle.put("categorySubAllLevels", new TableInfo.Column("categorySubAllLevels", "TEXT", false, 0, null, 1));
        // Both expected sets are empty, so this block expects the live table to report no foreign
        // keys and no indexes.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPuzzle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPuzzle = new HashSet<TableInfo.Index>(0);
        // _infoPuzzle is the expected shape, built only from the literals above; no database
        // access happens until TableInfo.read on the next line.
        final TableInfo _infoPuzzle = new TableInfo("Puzzle_Table", _columnsPuzzle, _foreignKeysPuzzle, _indicesPuzzle);
        // Reads the live Puzzle_Table through _db to produce the description compared below.
        final TableInfo _existingPuzzle = TableInfo.read(_db, "Puzzle_Table");
        // Worked case: if Puzzle_Table mismatches, this returns at once and the sixteen tables
        // after it are not checked in this call.
        if (! _infoPuzzle.equals(_existingPuzzle)) {
          // The message names the table, then the entity class in parentheses, then the expected
          // and found descriptions on separate lines, built by concatenating the two TableInfo
          // objects.
          return new RoomOpenHelper.ValidationResult(false, "Puzzle_Table(com.calmelix.search.word.db.pojo.levels.PuzzleEntity).\n"
                  + " Expected:\n" + _infoPuzzle + "\n"
                  + " Found:\n" + _existingPuzzle);
        }
        // Rebuilt from scratch instead of reusing _columnsPuzzle, although the fifteen entries are
        // identical; only the table name given to TableInfo differs.
        final HashMap<String, TableInfo.Column> _columnsClassic = new HashMap<String, TableInfo.Column>(15);
        _columnsClassic.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsClassic.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsClassic.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsClassic.put("categoryImage", new TableInfo.Column("categoryImage", "TEXT", false, 0, null, 1));
        _columnsClassic.put("isCategoryOpen", new TableInfo.Column("isCategoryOpen", "INTEGER", true, 0, null, 1));
        _columnsClassic.put("isCategoryLock", new TableInfo.Column("isCategoryLock", "INTEGER", true, 0, null, 1));
        _columnsClassic.put("isCategoryNew", new TableInfo.Column("isCategoryNew", "INTEGER", true, 0, null, 1));
        _columnsClassic.put("star", new TableInfo.Column("star", "INTEGER", true, 0, null, 1));
        _columnsClassic.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
        _columnsClassic.put("completeLevels", new TableInfo.Column("completeLevels", "INTEGER", true, 0, null, 1));
        _columnsClassic.put("openStars", new TableInfo.Column("openStars", "INTEGER", true, 0, null, 1));
        _columnsClassic.put("openDiamond", new TableInfo.Column("openDiamond", "INTEGER", true, 0, null, 1));
        _columnsClassic.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsClassic.put("bestTime", new TableInfo.Column("bestTime", "INTEGER", true, 0, null, 1));
        _columnsClassic.put("categorySubAllLevels", new TableInfo.Column("categorySubAllLevels", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClassic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClassic = new HashSet<TableInfo.Index>(0);
        // TableInfo equality also compares the table name, so Classic_Table here must match the
        // name used in createAllTables.
        final TableInfo _infoClassic = new TableInfo("Classic_Table", _columnsClassic, _foreignKeysClassic, _indicesClassic);
        final TableInfo _existingClassic = TableInfo.read(_db, "Classic_Table");
        if (! _infoClassic.equals(_existingClassic)) {
          // Reached only after Puzzle_Table passed, so a Classic_Table message means the first
          // table matched.
          return new RoomOpenHelper.ValidationResult(false, "Classic_Table(com.calmelix.search.word.db.pojo.levels.ClassicEntity).\n"
                  + " Expected:\n" + _infoClassic + "\n"
                  + " Found:\n" + _existingClassic);
        }
        // Same fifteen descriptors again, for Classic_Puzzle_Table.
        final HashMap<String, TableInfo.Column> _columnsClassicPuzzle = new HashMap<String, TableInfo.Column>(15);
        _columnsClassicPuzzle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsClassicPuzzle.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsClassicPuzzle.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsClassicPuzzle.put("categoryImage", new TableInfo.Column("categoryImage", "TEXT", false, 0, null, 1));
        _columnsClassicPuzzle.put("isCategoryOpen", new TableInfo.Column("isCategoryOpen", "INTEGER", true, 0, null, 1));
        _columnsClassicPuzzle.put("isCategoryLock", new TableInfo.Column("isCategoryLock", "INTEGER", true, 0, null, 1));
        _columnsClassicPuzzle.put("isCategoryNew", new TableInfo.Column("isCategoryNew", "INTEGER", true, 0, null, 1));
        _columnsClassicPuzzle.put("star", new TableInfo.Column("star", "INTEGER", true, 0, null, 1));
        _columnsClassicPuzzle.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
        _columnsClassicPuzzle.put("completeLevels", new TableInfo.Column("completeLevels", "INTEGER", true, 0, null, 1));
        _columnsClassicPuzzle.put("openStars", new TableInfo.Column("openStars", "INTEGER", true, 0, null, 1));
        _columnsClassicPuzzle.put("openDiamond", new TableInfo.Column("openDiamond", "INTEGER", true, 0, null, 1));
        _columnsClassicPuzzle.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsClassicPuzzle.put("bestTime", new TableInfo.Column("bestTime", "INTEGER", true, 0, null, 1));
        _columnsClassicPuzzle.put("categorySubAllLevels", new TableInfo.Column("categorySubAllLevels", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClassicPuzzle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClassicPuzzle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClassicPuzzle = new TableInfo("Classic_Puzzle_Table", _columnsClassicPuzzle, _foreignKeysClassicPuzzle, _indicesClassicPuzzle);
        // Reads Classic_Puzzle_Table, not Classic_Table. Using the wrong name here would compare
        // these descriptors against another table's columns.
        final TableInfo _existingClassicPuzzle = TableInfo.read(_db, "Classic_Puzzle_Table");
        if (! _infoClassicPuzzle.equals(_existingClassicPuzzle)) {
          return new RoomOpenHelper.ValidationResult(false, "Classic_Puzzle_Table(com.calmelix.search.word.db.pojo.levels.ClassicPuzzleEntity).\n"
                  + " Expected:\n" + _infoClassicPuzzle + "\n"
                  + " Found:\n" + _existingClassicPuzzle);
        }
        // Fourth block of the 15-column group; its descriptors repeat those of Puzzle_Table.
        final HashMap<String, TableInfo.Column> _columnsChallenge = new HashMap<String, TableInfo.Column>(15);
        _columnsChallenge.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChallenge.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsChallenge.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsChallenge.put("categoryImage", new TableInfo.Column("categoryImage", "TEXT", false, 0, null, 1));
        _columnsChallenge.put("isCategoryOpen", new TableInfo.Column("isCategoryOpen", "INTEGER", true, 0, null, 1));
        _columnsChallenge.put("isCategoryLock", new TableInfo.Column("isCategoryLock", "INTEGER", true, 0, null, 1));
        _columnsChallenge.put("isCategoryNew", new TableInfo.Column("isCategoryNew", "INTEGER", true, 0, null, 1));
        _columnsChallenge.put("star", new TableInfo.Column("star", "INTEGER", true, 0, null, 1));
        _columnsChallenge.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
        _columnsChallenge.put("completeLevels", new TableInfo.Column("completeLevels", "INTEGER", true, 0, null, 1));
        _columnsChallenge.put("openStars", new TableInfo.Column("openStars", "INTEGER", true, 0, null, 1));
        _columnsChallenge.put("openDiamond", new TableInfo.Column("openDiamond", "INTEGER", true, 0, null, 1));
        _columnsChallenge.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsChallenge.put("bestTime", new TableInfo.Column("bestTime", "INTEGER", true, 0, null, 1));
        _columnsChallenge.put("categorySubAllLevels", new TableInfo.Column("categorySubAllLevels", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChallenge = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChallenge = new HashSet<TableInfo.Index>(0);
        // Expected description for Challenge_Table, with no foreign keys and no indexes.
        final TableInfo _infoChallenge = new TableInfo("Challenge_Table", _columnsChallenge, _foreignKeysChallenge, _indicesChallenge);
        final TableInfo _existingChallenge = TableInfo.read(_db, "Challenge_Table");
        // A Challenge_Table mismatch is reported only if the three tables before it matched.
        if (! _infoChallenge.equals(_existingChallenge)) {
          return new RoomOpenHelper.ValidationResult(false, "Challenge_Table(com.calmelix.search.word.db.pojo.levels.ChallengeEntity).\n"
                  + " Expected:\n" + _infoChallenge + "\n"
                  + " Found:\n" + _existingChallenge);
        }
        // Fifth 15-column block; the live table it reads is Hidden_Table.
        final HashMap<String, TableInfo.Column> _columnsHidden = new HashMap<String, TableInfo.Column>(15);
        _columnsHidden.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHidden.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsHidden.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsHidden.put("categoryImage", new TableInfo.Column("categoryImage", "TEXT", false, 0, null, 1));
        _columnsHidden.put("isCategoryOpen", new TableInfo.Column("isCategoryOpen", "INTEGER", true, 0, null, 1));
        _columnsHidden.put("isCategoryLock", new TableInfo.Column("isCategoryLock", "INTEGER", true, 0, null, 1));
        _columnsHidden.put("isCategoryNew", new TableInfo.Column("isCategoryNew", "INTEGER", true, 0, null, 1));
        _columnsHidden.put("star", new TableInfo.Column("star", "INTEGER", true, 0, null, 1));
        _columnsHidden.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
        _columnsHidden.put("completeLevels", new TableInfo.Column("completeLevels", "INTEGER", true, 0, null, 1));
        _columnsHidden.put("openStars", new TableInfo.Column("openStars", "INTEGER", true, 0, null, 1));
        _columnsHidden.put("openDiamond", new TableInfo.Column("openDiamond", "INTEGER", true, 0, null, 1));
        _columnsHidden.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsHidden.put("bestTime", new TableInfo.Column("bestTime", "INTEGER", true, 0, null, 1));
        _columnsHidden.put("categorySubAllLevels", new TableInfo.Column("categorySubAllLevels", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHidden = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHidden = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHidden = new TableInfo("Hidden_Table", _columnsHidden, _foreignKeysHidden, _indicesHidden);
        // The live Hidden_Table is read under this exact name, matching its CREATE and DROP
        // statements.
        final TableInfo _existingHidden = TableInfo.read(_db, "Hidden_Table");
        if (! _infoHidden.equals(_existingHidden)) {
          return new RoomOpenHelper.ValidationResult(false, "Hidden_Table(com.calmelix.search.word.db.pojo.levels.HiddenEntity).\n"
                  + " Expected:\n" + _infoHidden + "\n"
                  + " Found:\n" + _existingHidden);
        }
        // Sixth 15-column block, for Blitz_Table.
        final HashMap<String, TableInfo.Column> _columnsBlitz = new HashMap<String, TableInfo.Column>(15);
        _columnsBlitz.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBlitz.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsBlitz.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsBlitz.put("categoryImage", new TableInfo.Column("categoryImage", "TEXT", false, 0, null, 1));
        _columnsBlitz.put("isCategoryOpen", new TableInfo.Column("isCategoryOpen", "INTEGER", true, 0, null, 1));
        _columnsBlitz.put("isCategoryLock", new TableInfo.Column("isCategoryLock", "INTEGER", true, 0, null, 1));
        _columnsBlitz.put("isCategoryNew", new TableInfo.Column("isCategoryNew", "INTEGER", true, 0, null, 1));
        _columnsBlitz.put("star", new TableInfo.Column("star", "INTEGER", true, 0, null, 1));
        _columnsBlitz.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
        _columnsBlitz.put("completeLevels", new TableInfo.Column("completeLevels", "INTEGER", true, 0, null, 1));
        _columnsBlitz.put("openStars", new TableInfo.Column("openStars", "INTEGER", true, 0, null, 1));
        _columnsBlitz.put("openDiamond", new TableInfo.Column("openDiamond", "INTEGER", true, 0, null, 1));
        _columnsBlitz.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsBlitz.put("bestTime", new TableInfo.Column("bestTime", "INTEGER", true, 0, null, 1));
        _columnsBlitz.put("categorySubAllLevels", new TableInfo.Column("categorySubAllLevels", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlitz = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlitz = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlitz = new TableInfo("Blitz_Table", _columnsBlitz, _foreignKeysBlitz, _indicesBlitz);
        final TableInfo _existingBlitz = TableInfo.read(_db, "Blitz_Table");
        // On a mismatch the message names BlitzEntity, the class text in that string.
        if (! _infoBlitz.equals(_existingBlitz)) {
          return new RoomOpenHelper.ValidationResult(false, "Blitz_Table(com.calmelix.search.word.db.pojo.levels.BlitzEntity).\n"
                  + " Expected:\n" + _infoBlitz + "\n"
                  + " Found:\n" + _existingBlitz);
        }
        // Last of the seven 15-column blocks; once it passes, the 8-column tables are checked.
        final HashMap<String, TableInfo.Column> _columnsMarathon = new HashMap<String, TableInfo.Column>(15);
        _columnsMarathon.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMarathon.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsMarathon.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, 1));
        _columnsMarathon.put("categoryImage", new TableInfo.Column("categoryImage", "TEXT", false, 0, null, 1));
        _columnsMarathon.put("isCategoryOpen", new TableInfo.Column("isCategoryOpen", "INTEGER", true, 0, null, 1));
        _columnsMarathon.put("isCategoryLock", new TableInfo.Column("isCategoryLock", "INTEGER", true, 0, null, 1));
        _columnsMarathon.put("isCategoryNew", new TableInfo.Column("isCategoryNew", "INTEGER", true, 0, null, 1));
        _columnsMarathon.put("star", new TableInfo.Column("star", "INTEGER", true, 0, null, 1));
        _columnsMarathon.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
        _columnsMarathon.put("completeLevels", new TableInfo.Column("completeLevels", "INTEGER", true, 0, null, 1));
        _columnsMarathon.put("openStars", new TableInfo.Column("openStars", "INTEGER", true, 0, null, 1));
        _columnsMarathon.put("openDiamond", new TableInfo.Column("openDiamond", "INTEGER", true, 0, null, 1));
        _columnsMarathon.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsMarathon.put("bestTime", new TableInfo.Column("bestTime", "INTEGER", true, 0, null, 1));
        _columnsMarathon.put("categorySubAllLevels", new TableInfo.Column("categorySubAllLevels", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarathon = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarathon = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarathon = new TableInfo("Marathon_Table", _columnsMarathon, _foreignKeysMarathon, _indicesMarathon);
        final TableInfo _existingMarathon = TableInfo.read(_db, "Marathon_Table");
        // A Marathon_Table failure means the six 15-column tables before it all matched.
        if (! _infoMarathon.equals(_existingMarathon)) {
          return new RoomOpenHelper.ValidationResult(false, "Marathon_Table(com.calmelix.search.word.db.pojo.levels.MarathonEntity).\n"
                  + " Expected:\n" + _infoMarathon + "\n"
                  + " Found:\n" + _existingMarathon);
        }
        // Capacity 8: id, description, and six NOT NULL INTEGER columns from hasDiamond through
        // open.
        final HashMap<String, TableInfo.Column> _columnsBronze = new HashMap<String, TableInfo.Column>(8);
        _columnsBronze.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // description is the only nullable column in this layout, hence false.
        _columnsBronze.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsBronze.put("hasDiamond", new TableInfo.Column("hasDiamond", "INTEGER", true, 0, null, 1));
        _columnsBronze.put("totalTask", new TableInfo.Column("totalTask", "INTEGER", true, 0, null, 1));
        _columnsBronze.put("doneTask", new TableInfo.Column("doneTask", "INTEGER", true, 0, null, 1));
        _columnsBronze.put("stars", new TableInfo.Column("stars", "INTEGER", true, 0, null, 1));
        _columnsBronze.put("diamond", new TableInfo.Column("diamond", "INTEGER", true, 0, null, 1));
        // open passes true, matching open INTEGER NOT NULL in the CREATE statement.
        _columnsBronze.put("open", new TableInfo.Column("open", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBronze = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBronze = new HashSet<TableInfo.Index>(0);
        // Expected shape for Bronze_Table; its foreign-key and index sets are empty, as in every
        // block.
        final TableInfo _infoBronze = new TableInfo("Bronze_Table", _columnsBronze, _foreignKeysBronze, _indicesBronze);
        final TableInfo _existingBronze = TableInfo.read(_db, "Bronze_Table");
        if (! _infoBronze.equals(_existingBronze)) {
          return new RoomOpenHelper.ValidationResult(false, "Bronze_Table(com.calmelix.search.word.db.pojo.achievement.BronzeAchievementEntity).\n"
                  + " Expected:\n" + _infoBronze + "\n"
                  + " Found:\n" + _existingBronze);
        }
        // Silver_Table uses the same eight descriptors as Bronze_Table.
        final HashMap<String, TableInfo.Column> _columnsSilver = new HashMap<String, TableInfo.Column>(8);
        _columnsSilver.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSilver.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsSilver.put("hasDiamond", new TableInfo.Column("hasDiamond", "INTEGER", true, 0, null, 1));
        _columnsSilver.put("totalTask", new TableInfo.Column("totalTask", "INTEGER", true, 0, null, 1));
        _columnsSilver.put("doneTask", new TableInfo.Column("doneTask", "INTEGER", true, 0, null, 1));
        _columnsSilver.put("stars", new TableInfo.Column("stars", "INTEGER", true, 0, null, 1));
        _columnsSilver.put("diamond", new TableInfo.Column("diamond", "INTEGER", true, 0, null, 1));
        _columnsSilver.put("open", new TableInfo.Column("open", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSilver = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSilver = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSilver = new TableInfo("Silver_Table", _columnsSilver, _foreignKeysSilver, _indicesSilver);
        final TableInfo _existingSilver = TableInfo.read(_db, "Silver_Table");
        if (! _infoSilver.equals(_existingSilver)) {
          // The message names SilverAchievementEntity, the class text in this string.
          return new RoomOpenHelper.ValidationResult(false, "Silver_Table(com.calmelix.search.word.db.pojo.achievement.SilverAchievementEntity).\n"
                  + " Expected:\n" + _infoSilver + "\n"
                  + " Found:\n" + _existingSilver);
        }
        // Third 8-column block, for Gold_Table.
        final HashMap<String, TableInfo.Column> _columnsGold = new HashMap<String, TableInfo.Column>(8);
        _columnsGold.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGold.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsGold.put("hasDiamond", new TableInfo.Column("hasDiamond", "INTEGER", true, 0, null, 1));
        _columnsGold.put("totalTask", new TableInfo.Column("totalTask", "INTEGER", true, 0, null, 1));
        _columnsGold.put("doneTask", new TableInfo.Column("doneTask", "INTEGER", true, 0, null, 1));
        _columnsGold.put("stars", new TableInfo.Column("stars", "INTEGER", true, 0, null, 1));
        _columnsGold.put("diamond", new TableInfo.Column("diamond", "INTEGER", true, 0, null, 1));
        _columnsGold.put("open", new TableInfo.Column("open", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGold = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGold = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGold = new TableInfo("Gold_Table", _columnsGold, _foreignKeysGold, _indicesGold);
        final TableInfo _existingGold = TableInfo.read(_db, "Gold_Table");
        // Gold_Table fails here only if its live shape differs from the eight descriptors above.
        if (! _infoGold.equals(_existingGold)) {
          return new RoomOpenHelper.ValidationResult(false, "Gold_Table(com.calmelix.search.word.db.pojo.achievement.GoldAchievementEntity).\n"
                  + " Expected:\n" + _infoGold + "\n"
                  + " Found:\n" + _existingGold);
        }
        // Platinum_Table block; checked in the same position as its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsPlatinum = new HashMap<String, TableInfo.Column>(8);
        _columnsPlatinum.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPlatinum.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsPlatinum.put("hasDiamond", new TableInfo.Column("hasDiamond", "INTEGER", true, 0, null, 1));
        _columnsPlatinum.put("totalTask", new TableInfo.Column("totalTask", "INTEGER", true, 0, null, 1));
        _columnsPlatinum.put("doneTask", new TableInfo.Column("doneTask", "INTEGER", true, 0, null, 1));
        _columnsPlatinum.put("stars", new TableInfo.Column("stars", "INTEGER", true, 0, null, 1));
        _columnsPlatinum.put("diamond", new TableInfo.Column("diamond", "INTEGER", true, 0, null, 1));
        _columnsPlatinum.put("open", new TableInfo.Column("open", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlatinum = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlatinum = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlatinum = new TableInfo("Platinum_Table", _columnsPlatinum, _foreignKeysPlatinum, _indicesPlatinum);
        // Reads the live Platinum_Table for comparison.
        final TableInfo _existingPlatinum = TableInfo.read(_db, "Platinum_Table");
        if (! _infoPlatinum.equals(_existingPlatinum)) {
          return new RoomOpenHelper.ValidationResult(false, "Platinum_Table(com.calmelix.search.word.db.pojo.achievement.PlatinumAchievementEntity).\n"
                  + " Expected:\n" + _infoPlatinum + "\n"
                  + " Found:\n" + _existingPlatinum);
        }
        // Diamond_Table block. The table name is separate from the diamond and hasDiamond column
        // names inside it.
        final HashMap<String, TableInfo.Column> _columnsDiamond = new HashMap<String, TableInfo.Column>(8);
        _columnsDiamond.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDiamond.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsDiamond.put("hasDiamond", new TableInfo.Column("hasDiamond", "INTEGER", true, 0, null, 1));
        _columnsDiamond.put("totalTask", new TableInfo.Column("totalTask", "INTEGER", true, 0, null, 1));
        _columnsDiamond.put("doneTask", new TableInfo.Column("doneTask", "INTEGER", true, 0, null, 1));
        _columnsDiamond.put("stars", new TableInfo.Column("stars", "INTEGER", true, 0, null, 1));
        _columnsDiamond.put("diamond", new TableInfo.Column("diamond", "INTEGER", true, 0, null, 1));
        _columnsDiamond.put("open", new TableInfo.Column("open", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiamond = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiamond = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiamond = new TableInfo("Diamond_Table", _columnsDiamond, _foreignKeysDiamond, _indicesDiamond);
        final TableInfo _existingDiamond = TableInfo.read(_db, "Diamond_Table");
        // Compares the expected Diamond_Table shape with the live one.
        if (! _infoDiamond.equals(_existingDiamond)) {
          return new RoomOpenHelper.ValidationResult(false, "Diamond_Table(com.calmelix.search.word.db.pojo.achievement.DiamondAchievementEntity).\n"
                  + " Expected:\n" + _infoDiamond + "\n"
                  + " Found:\n" + _existingDiamond);
        }
        // Crown_Table block, sixth of the eight 8-column tables.
        final HashMap<String, TableInfo.Column> _columnsCrown = new HashMap<String, TableInfo.Column>(8);
        _columnsCrown.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCrown.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsCrown.put("hasDiamond", new TableInfo.Column("hasDiamond", "INTEGER", true, 0, null, 1));
        _columnsCrown.put("totalTask", new TableInfo.Column("totalTask", "INTEGER", true, 0, null, 1));
        _columnsCrown.put("doneTask", new TableInfo.Column("doneTask", "INTEGER", true, 0, null, 1));
        _columnsCrown.put("stars", new TableInfo.Column("stars", "INTEGER", true, 0, null, 1));
        _columnsCrown.put("diamond", new TableInfo.Column("diamond", "INTEGER", true, 0, null, 1));
        _columnsCrown.put("open", new TableInfo.Column("open", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCrown = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCrown = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCrown = new TableInfo("Crown_Table", _columnsCrown, _foreignKeysCrown, _indicesCrown);
        final TableInfo _existingCrown = TableInfo.read(_db, "Crown_Table");
        // Reached only if Puzzle_Table through Diamond_Table all matched.
        if (! _infoCrown.equals(_existingCrown)) {
          return new RoomOpenHelper.ValidationResult(false, "Crown_Table(com.calmelix.search.word.db.pojo.achievement.CrownAchievementEntity).\n"
                  + " Expected:\n" + _infoCrown + "\n"
                  + " Found:\n" + _existingCrown);
        }
        // Ace_Table block, seventh of the 8-column group.
        final HashMap<String, TableInfo.Column> _columnsAce = new HashMap<String, TableInfo.Column>(8);
        _columnsAce.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAce.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsAce.put("hasDiamond", new TableInfo.Column("hasDiamond", "INTEGER", true, 0, null, 1));
        _columnsAce.put("totalTask", new TableInfo.Column("totalTask", "INTEGER", true, 0, null, 1));
        _columnsAce.put("doneTask", new TableInfo.Column("doneTask", "INTEGER", true, 0, null, 1));
        _columnsAce.put("stars", new TableInfo.Column("stars", "INTEGER", true, 0, null, 1));
        _columnsAce.put("diamond", new TableInfo.Column("diamond", "INTEGER", true, 0, null, 1));
        _columnsAce.put("open", new TableInfo.Column("open", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAce = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAce = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAce = new TableInfo("Ace_Table", _columnsAce, _foreignKeysAce, _indicesAce);
        final TableInfo _existingAce = TableInfo.read(_db, "Ace_Table");
        // Mismatch check for Ace_Table.
        if (! _infoAce.equals(_existingAce)) {
          return new RoomOpenHelper.ValidationResult(false, "Ace_Table(com.calmelix.search.word.db.pojo.achievement.AceAchievementEntity).\n"
                  + " Expected:\n" + _infoAce + "\n"
                  + " Found:\n" + _existingAce);
        }
        // Conquer_Table block, last of the 8-column group.
        final HashMap<String, TableInfo.Column> _columnsConquer = new HashMap<String, TableInfo.Column>(8);
        _columnsConquer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsConquer.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsConquer.put("hasDiamond", new TableInfo.Column("hasDiamond", "INTEGER", true, 0, null, 1));
        _columnsConquer.put("totalTask", new TableInfo.Column("totalTask", "INTEGER", true, 0, null, 1));
        _columnsConquer.put("doneTask", new TableInfo.Column("doneTask", "INTEGER", true, 0, null, 1));
        _columnsConquer.put("stars", new TableInfo.Column("stars", "INTEGER", true, 0, null, 1));
        _columnsConquer.put("diamond", new TableInfo.Column("diamond", "INTEGER", true, 0, null, 1));
        _columnsConquer.put("open", new TableInfo.Column("open", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConquer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConquer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConquer = new TableInfo("Conquer_Table", _columnsConquer, _foreignKeysConquer, _indicesConquer);
        final TableInfo _existingConquer = TableInfo.read(_db, "Conquer_Table");
        // A mismatch here means the fourteen tables checked before Conquer_Table all matched.
        if (! _infoConquer.equals(_existingConquer)) {
          return new RoomOpenHelper.ValidationResult(false, "Conquer_Table(com.calmelix.search.word.db.pojo.achievement.ConquerAchievementEntity).\n"
                  + " Expected:\n" + _infoConquer + "\n"
                  + " Found:\n" + _existingConquer);
        }
        // Capacity 7: id plus six columns, none of them declared NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUserData = new HashMap<String, TableInfo.Column>(7);
        // id is the key, position 1, but not NOT NULL, matching the User_Data DDL.
        _columnsUserData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsUserData.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, 1));
        _columnsUserData.put("diamonds", new TableInfo.Column("diamonds", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("stars", new TableInfo.Column("stars", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("hints", new TableInfo.Column("hints", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("totalStars", new TableInfo.Column("totalStars", "INTEGER", false, 0, null, 1));
        _columnsUserData.put("totalDiamonds", new TableInfo.Column("totalDiamonds", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserData = new TableInfo("User_Data", _columnsUserData, _foreignKeysUserData, _indicesUserData);
        // Reads the live User_Data table for comparison.
        final TableInfo _existingUserData = TableInfo.read(_db, "User_Data");
        // Worked case: if the stored User_Data declared diamonds NOT NULL, read would report
        // notNull true while the descriptor here has false, so equals fails and this returns the
        // User_Data mismatch.
        if (! _infoUserData.equals(_existingUserData)) {
          return new RoomOpenHelper.ValidationResult(false, "User_Data(com.calmelix.search.word.db.pojo.UserDataEntity).\n"
                  + " Expected:\n" + _infoUserData + "\n"
                  + " Found:\n" + _existingUserData);
        }
        // Capacity 5 equals the column count: id, img, imgBG, imgName and isOpen.
        final HashMap<String, TableInfo.Column> _columnsWinPrizeData = new HashMap<String, TableInfo.Column>(5);
        _columnsWinPrizeData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsWinPrizeData.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, 1));
        _columnsWinPrizeData.put("imgBG", new TableInfo.Column("imgBG", "TEXT", false, 0, null, 1));
        _columnsWinPrizeData.put("imgName", new TableInfo.Column("imgName", "TEXT", false, 0, null, 1));
        // isOpen passes true, the one NOT NULL INTEGER column besides id.
        _columnsWinPrizeData.put("isOpen", new TableInfo.Column("isOpen", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWinPrizeData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWinPrizeData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWinPrizeData = new TableInfo("Win_Prize_Data", _columnsWinPrizeData, _foreignKeysWinPrizeData, _indicesWinPrizeData);
        final TableInfo _existingWinPrizeData = TableInfo.read(_db, "Win_Prize_Data");
        // Last check; sixteen tables have already matched when this runs.
        if (! _infoWinPrizeData.equals(_existingWinPrizeData)) {
          return new RoomOpenHelper.ValidationResult(false, "Win_Prize_Data(com.calmelix.search.word.db.pojo.WinPrizeEntity).\n"
                  + " Expected:\n" + _infoWinPrizeData + "\n"
                  + " Found:\n" + _existingWinPrizeData);
        }
        // Reached only when all seventeen comparisons pass; there is no mismatch to report, so the
        // message is null.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "44b868ed06a49e166c8b597657714741", "8598d3b039f6cd44c0c055685ededa78");
    // The open callback built above is attached here, before `.build()` completes the configuration.
    // The helper created from `config.sqliteOpenHelperFactory` therefore receives it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker with no shadow-table entries and no views; the varargs names are the tables
   * it watches.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty: no table here maps to a shadow table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty: this database declares no views, so observers are tied to the seventeen table names
    // directly.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This table list has the same members, in the same order, as the `CREATE` statements in `createAllTables`
    // and the `DROP` statements in `dropAllTables`. A new table belongs in all three places.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Puzzle_Table","Classic_Table","Classic_Puzzle_Table","Challenge_Table","Hidden_Table","Blitz_Table","Marathon_Table","Bronze_Table","Silver_Table","Gold_Table","Platinum_Table","Diamond_Table","Crown_Table","Ace_Table","Conquer_Table","User_Data","Win_Prize_Data");
  }

  /**
   * Deletes every row from all seventeen data tables in one transaction, then checkpoints and
   * compacts the file. The tables themselves and room_master_table are kept.
   */
  @Override
  public void clearAllTables() {
    // Runs the base class's main-thread check before any database work.
    super.assertNotMainThread();
    // getWritableDatabase may open the database, so delegate callbacks can run before the first
    // DELETE.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seventeen DELETEs share this one transaction, so either all of them commit or none of
      // them do.
      super.beginTransaction();
      // DELETE without WHERE removes every row but keeps the table and its sqlite_sequence entry,
      // so new ids continue after the old maximum.
      _db.execSQL("DELETE FROM `Puzzle_Table`");
      _db.execSQL("DELETE FROM `Classic_Table`");
      _db.execSQL("DELETE FROM `Classic_Puzzle_Table`");
      _db.execSQL("DELETE FROM `Challenge_Table`");
      _db.execSQL("DELETE FROM `Hidden_Table`");
      _db.execSQL("DELETE FROM `Blitz_Table`");
      _db.execSQL("DELETE FROM `Marathon_Table`");
      _db.execSQL("DELETE FROM `Bronze_Table`");
      _db.execSQL("DELETE FROM `Silver_Table`");
      _db.execSQL("DELETE FROM `Gold_Table`");
      _db.execSQL("DELETE FROM `Platinum_Table`");
      _db.execSQL("DELETE FROM `Diamond_Table`");
      _db.execSQL("DELETE FROM `Crown_Table`");
      _db.execSQL("DELETE FROM `Ace_Table`");
      _db.execSQL("DELETE FROM `Conquer_Table`");
      // User_Data rows are removed too; after a successful run no data table holds any row.
      _db.execSQL("DELETE FROM `User_Data`");
      _db.execSQL("DELETE FROM `Win_Prize_Data`");
      // Reached only if every DELETE succeeded. If one throws, this line is skipped and
      // endTransaction rolls all the deletions back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not it succeeded; an exception from a DELETE still
      // propagates once this finally block completes.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so this is skipped while _db is still in one,
      // for example when the caller had its own outer transaction open.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the database file and releases the space freed by the DELETEs.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returned to the Room base class and keyed by DAO interface class; a new map is built on every
   * call.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // One entry per DAO interface, seventeen in total. Each value comes from the implementation
    // class that the interface's getter builds. For example, `ClassicDao` maps to
    // `ClassicDaoImpl`, which is also what `getClassicDao` creates, so the key and the
    // implementation must be changed together.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each value is whatever list the implementation's static getRequiredConverters returns; this
    // method adds nothing to it.
    _typeConvertersMap.put(AceDao.class, AceDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BlitzDao.class, BlitzDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BronzeDao.class, BronzeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChallengeDao.class, ChallengeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ClassicDao.class, ClassicDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ClassicPuzzleDao.class, ClassicPuzzleDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ConquerDao.class, ConquerDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CrownDao.class, CrownDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DiamondDao.class, DiamondDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GoldDao.class, GoldDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(HiddenCategoryDao.class, HiddenCategoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MarathonCategoryDao.class, MarathonCategoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PlatinumDao.class, PlatinumDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PuzzleDao.class, PuzzleDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SilverDao.class, SilverDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserDataDao.class, UserDataDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(WinPrizeDao.class, WinPrizeDaoImpl.getRequiredConverters());
    // A HashMap has no defined order, so the order of the lines above has no effect.
    return _typeConvertersMap;
  }

  /**
   * The unlocked first read returns the cached `AceDaoImpl` without locking once it exists. The
   * `volatile` field makes that read see a fully constructed object. The re-check inside the lock
   * ensures at most one instance per database object when threads race on the first call. Field
   * `aceDao` holds this DAO.
   */
  @Override
  public AceDao getAceDao() {
    if (aceDao != null) {
      return aceDao;
    } else {
      synchronized(this) {
        if(aceDao == null) {
          // The constructor receives this database and runs while the lock on this object is held.
          // Other threads calling any getter here wait until it returns.
          aceDao = new AceDaoImpl(this);
        }
        return aceDao;
      }
    }
  }

  /**
   * Same lazy pattern. `BlitzDaoImpl` is cached in field `blitzDao`.
   */
  @Override
  public BlitzDao getBlitzDao() {
    if (blitzDao != null) {
      return blitzDao;
    } else {
      synchronized(this) {
        if(blitzDao == null) {
          // Constructed at most once per database object, because the null check and this
          // assignment sit under the same lock.
          blitzDao = new BlitzDaoImpl(this);
        }
        return blitzDao;
      }
    }
  }

  /**
   * Same lazy pattern. `ClassicPuzzleDaoImpl` is cached in field `classicPuzzleDao`.
   */
  @Override
  public ClassicPuzzleDao getClassicPuzzleDao() {
    if (classicPuzzleDao != null) {
      return classicPuzzleDao;
    } else {
      synchronized(this) {
        if(classicPuzzleDao == null) {
          // The new ClassicPuzzleDaoImpl is stored in the field before the lock is released, so
          // the next unlocked read returns it.
          classicPuzzleDao = new ClassicPuzzleDaoImpl(this);
        }
        return classicPuzzleDao;
      }
    }
  }

  /**
   * Same lazy pattern. `ConquerDaoImpl` is cached in field `conquerDao`.
   */
  @Override
  public ConquerDao getConquerDao() {
    if (conquerDao != null) {
      return conquerDao;
    } else {
      synchronized(this) {
        if(conquerDao == null) {
          // ConquerDaoImpl is given this database object, the same one every other DAO here
          // receives.
          conquerDao = new ConquerDaoImpl(this);
        }
        return conquerDao;
      }
    }
  }

  /**
   * Same lazy pattern. `HiddenCategoryDaoImpl` is cached in field `hiddenCategoryDao`, returned as
   * `HiddenCategoryDao`.
   */
  @Override
  public HiddenCategoryDao getHiddenCategoryDao() {
    if (hiddenCategoryDao != null) {
      return hiddenCategoryDao;
    } else {
      synchronized(this) {
        if(hiddenCategoryDao == null) {
          // The field's interface type hides the concrete HiddenCategoryDaoImpl from callers.
          hiddenCategoryDao = new HiddenCategoryDaoImpl(this);
        }
        return hiddenCategoryDao;
      }
    }
  }

  /**
   * Same lazy pattern. `PuzzleDaoImpl` is cached in field `puzzleDao`, returned as `PuzzleDao`.
   */
  @Override
  public PuzzleDao getPuzzleDao() {
    if (puzzleDao != null) {
      return puzzleDao;
    } else {
      synchronized(this) {
        if(puzzleDao == null) {
          // Built only on the first call; the constructor runs while this database object is
          // locked.
          puzzleDao = new PuzzleDaoImpl(this);
        }
        return puzzleDao;
      }
    }
  }

  /**
   * Same lazy pattern. `MarathonCategoryDaoImpl` is cached in field `marathonCategoryDao`.
   */
  @Override
  public MarathonCategoryDao getMarathonCategoryDao() {
    if (marathonCategoryDao != null) {
      return marathonCategoryDao;
    } else {
      synchronized(this) {
        if(marathonCategoryDao == null) {
          // Assigned under the lock; the volatile write lets other threads see the finished
          // object.
          marathonCategoryDao = new MarathonCategoryDaoImpl(this);
        }
        return marathonCategoryDao;
      }
    }
  }

  /**
   * Same lazy pattern. `BronzeDaoImpl` is cached in field `bronzeDao`.
   */
  @Override
  public BronzeDao getBronzeDao() {
    if (bronzeDao != null) {
      return bronzeDao;
    } else {
      synchronized(this) {
        if(bronzeDao == null) {
          // A BronzeDaoImpl is constructed with this database only when the locked re-check still
          // finds null.
          bronzeDao = new BronzeDaoImpl(this);
        }
        return bronzeDao;
      }
    }
  }

  /**
   * Same lazy pattern. `PlatinumDaoImpl` is cached in field `platinumDao`, returned as
   * `PlatinumDao`.
   */
  @Override
  public PlatinumDao getPlatinumDao() {
    if (platinumDao != null) {
      return platinumDao;
    } else {
      synchronized(this) {
        if(platinumDao == null) {
          // A thread that waited on the lock finds the field already set here and skips
          // construction.
          platinumDao = new PlatinumDaoImpl(this);
        }
        return platinumDao;
      }
    }
  }

  /**
   * Same lazy pattern. `SilverDaoImpl` is cached in field `silverDao`.
   */
  @Override
  public SilverDao getSilverDao() {
    if (silverDao != null) {
      return silverDao;
    } else {
      synchronized(this) {
        if(silverDao == null) {
          // Construction happens inside synchronized(this), so a racing thread never builds a
          // second SilverDaoImpl.
          silverDao = new SilverDaoImpl(this);
        }
        return silverDao;
      }
    }
  }

  /**
   * Same lazy pattern. `ClassicDaoImpl` is cached in field `classicDao`, returned as
   * `ClassicDao`.
   */
  @Override
  public ClassicDao getClassicDao() {
    if (classicDao != null) {
      return classicDao;
    } else {
      synchronized(this) {
        if(classicDao == null) {
          // ClassicDaoImpl is built with this database; its class also supplies the converter list
          // mapped to ClassicDao in getRequiredTypeConverters.
          classicDao = new ClassicDaoImpl(this);
        }
        return classicDao;
      }
    }
  }

  /**
   * Same lazy pattern. `CrownDaoImpl` is cached in field `crownDao`, returned as `CrownDao`.
   */
  @Override
  public CrownDao getCrownDao() {
    if (crownDao != null) {
      return crownDao;
    } else {
      synchronized(this) {
        if(crownDao == null) {
          // CrownDaoImpl is constructed once and kept in crownDao for every later call.
          crownDao = new CrownDaoImpl(this);
        }
        return crownDao;
      }
    }
  }

  /**
   * Same lazy pattern. `DiamondDaoImpl` is cached in field `diamondDao`.
   */
  @Override
  public DiamondDao getDiamondDao() {
    if (diamondDao != null) {
      return diamondDao;
    } else {
      synchronized(this) {
        if(diamondDao == null) {
          // Only the first thread that holds the lock while the field is null reaches this
          // constructor.
          diamondDao = new DiamondDaoImpl(this);
        }
        return diamondDao;
      }
    }
  }

  /**
   * Same lazy pattern as getAceDao: GoldDaoImpl is created on the first call and kept in goldDao.
   */
  @Override
  public GoldDao getGoldDao() {
    // Once goldDao is set, every later call returns here without taking the lock.
    if (goldDao != null) {
      return goldDao;
    } else {
      // A thread that reached this branch at the same time as another waits here, then finds
      // goldDao already set.
      synchronized(this) {
        if(goldDao == null) {
          goldDao = new GoldDaoImpl(this);
        }
        return goldDao;
      }
    }
  }

  /**
   * Same lazy pattern: ChallengeDaoImpl, cached in challengeDao.
   */
  @Override
  public ChallengeDao getChallengeDao() {
    if (challengeDao != null) {
      return challengeDao;
    } else {
      synchronized(this) {
        // Worked case: threads A and B both see null. A locks, builds and stores; B then locks,
        // finds the field set and returns A's instance.
        if(challengeDao == null) {
          challengeDao = new ChallengeDaoImpl(this);
        }
        return challengeDao;
      }
    }
  }

  /**
   * Same lazy pattern: UserDataDaoImpl, cached in userDataDao.
   */
  @Override
  public UserDataDao getUserDataDao() {
    // Lock-free read; the volatile field ensures a non-null value is a fully constructed
    // UserDataDaoImpl.
    if (userDataDao != null) {
      return userDataDao;
    } else {
      synchronized(this) {
        if(userDataDao == null) {
          // Built with this database object while the lock is held, once per object.
          userDataDao = new UserDataDaoImpl(this);
        }
        return userDataDao;
      }
    }
  }

  /**
   * Same lazy pattern: WinPrizeDaoImpl, cached in winPrizeDao.
   */
  @Override
  public WinPrizeDao getWinPrizeDao() {
    if (winPrizeDao != null) {
      return winPrizeDao;
    } else {
      synchronized(this) {
        if(winPrizeDao == null) {
          // Runs only while the field is still null under the lock, so a second instance is never
          // created.
          winPrizeDao = new WinPrizeDaoImpl(this);
        }
        // Returns the field read under the lock, which is the instance whichever thread built
        // first stored.
        return winPrizeDao;
      }
    }
  }
}
