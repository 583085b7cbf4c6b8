/*
 * Maps PuzzleCategory objects to the fifteen columns of Puzzle_Table and back, using Room adapters
 * for insert, update and delete and a tracked query for reading. The insert and update adapters
 * bind the same fifteen values in the same order as their column lists, and getAll reads each
 * column back into the same entity property, so the write and read mappings must change together.
 * Booleans are stored as 0/1 integers and the sub-category list as JSON text through the shared
 * converter. Every statement is built against the one RoomDatabase passed to the constructor.
 */
package com.calmelix.search.word.db.dao3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calmelix.search.word.db.ItemListConverter;
import com.calmelix.search.word.db.cache.PuzzleCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for Puzzle_Table rows mapped to PuzzleCategory. Each write runs in its own transaction,
 * and reads are LiveData that re-query whenever the table changes.
 */
@SuppressWarnings("unchecked")
public final class PuzzleDaoImpl implements PuzzleDao {
  /**
   * Owns the connection and transactions; every adapter and the invalidation tracker used by
   * getAll come from this same instance.
   */
  private final RoomDatabase database;

  /**
   * Reuses one compiled INSERT, rebinding it for each entity in a batch.
   */
  private final EntityInsertionAdapter<PuzzleCategory> insertAdapter;

  /**
   * Deletes by id only; the other fields of the passed entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<PuzzleCategory> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<PuzzleCategory> updateAdapter;

  /**
   * Removes every row with one statement that takes no parameters.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Sub-categories are stored as JSON text in categorySubAllLevels. Writes use toJson and reads
   * use fromJson, so both must stay a matching pair.
   */
  private final ItemListConverter converter = new ItemListConverter();

  /**
   * Only builds the statement holders; no SQL runs until a DAO method is called.
   */
  public PuzzleDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new EntityInsertionAdapter<PuzzleCategory>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks the key when id is an integer
        // primary key, while a non-zero id is stored as given. OR ABORT makes a constraint clash,
        // such as a duplicate id, throw and undo the current statement.
        return "INSERT OR ABORT INTO `Puzzle_Table` (`id`,`fileName`,`categoryName`,`categoryImage`,`isCategoryOpen`,`isCategoryLock`,`isCategoryNew`,`star`,`progress`,`completeLevels`,`openStars`,`openDiamond`,`time`,`bestTime`,`categorySubAllLevels`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final PuzzleCategory entity) {
        // Parameter indexes follow the column list: 1 is id, 2 to 4 are the nullable strings, 5 to
        // 7 the flags, 8 to 14 the numbers and 15 the JSON.
        statement.bindLong(1, entity.getCategoryId());
        if (entity.getFileName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFileName());
        }
        if (entity.getCategoryName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCategoryName());
        }
        if (entity.getCategoryImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCategoryImage());
        }
        final int _tmp;
        // Flags are stored as 1 or 0. isUnlocked goes to isCategoryOpen, isNew to isCategoryLock
        // and isLocked to isCategoryNew; getAll reads the same pairs back, so each flag survives a
        // round trip.
        _tmp = entity.isUnlocked() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isNew() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isLocked() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        // Columns and properties pair by position: sortOrder goes to star, totalCount to progress,
        // level to completeLevels, startTime to openStars, endTime to openDiamond, unlockTime to
        // time and price to bestTime.
        statement.bindLong(8, entity.getSortOrder());
        statement.bindLong(9, entity.getTotalCount());
        statement.bindLong(10, entity.getLevel());
        statement.bindLong(11, entity.getStartTime());
        statement.bindLong(12, entity.getEndTime());
        statement.bindLong(13, entity.getUnlockTime());
        statement.bindLong(14, entity.getPrice());
        // A null JSON result is stored as SQL NULL rather than as text; getAll then hands that
        // null back to fromJson.
        final String _tmp_3 = converter.toJson(entity.getSubCategories());
        if (_tmp_3 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_3);
        }
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<PuzzleCategory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Puzzle_Table` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final PuzzleCategory entity) {
        // Matches on the id column alone.
        statement.bindLong(1, entity.getCategoryId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<PuzzleCategory>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites every column, id included, but the WHERE clause uses the same
        // entity id, so this path never changes a row's key. If no row has that id, nothing is
        // written and no error is raised.
        return "UPDATE OR ABORT `Puzzle_Table` SET `id` = ?,`fileName` = ?,`categoryName` = ?,`categoryImage` = ?,`isCategoryOpen` = ?,`isCategoryLock` = ?,`isCategoryNew` = ?,`star` = ?,`progress` = ?,`completeLevels` = ?,`openStars` = ?,`openDiamond` = ?,`time` = ?,`bestTime` = ?,`categorySubAllLevels` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final PuzzleCategory entity) {
        statement.bindLong(1, entity.getCategoryId());
        if (entity.getFileName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFileName());
        }
        if (entity.getCategoryName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCategoryName());
        }
        if (entity.getCategoryImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCategoryImage());
        }
        final int _tmp;
        _tmp = entity.isUnlocked() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isNew() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isLocked() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        statement.bindLong(8, entity.getSortOrder());
        statement.bindLong(9, entity.getTotalCount());
        statement.bindLong(10, entity.getLevel());
        statement.bindLong(11, entity.getStartTime());
        statement.bindLong(12, entity.getEndTime());
        statement.bindLong(13, entity.getUnlockTime());
        statement.bindLong(14, entity.getPrice());
        final String _tmp_3 = converter.toJson(entity.getSubCategories());
        if (_tmp_3 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_3);
        }
        // Fills the WHERE clause; it must be the same id as parameter 1 for the row to be found
        // and left under its key.
        statement.bindLong(16, entity.getCategoryId());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Puzzle_Table";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because the JSON converter is created directly as a field rather than
   * registered with Room.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void update(final PuzzleCategory  category) {
    // Room's guard that this blocking call is not made from inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle returns the count of changed rows, which is dropped, so updating a missing row
      // passes silently.
      updateAdapter.handle(category);
      // Reached only if handle did not throw; otherwise endTransaction rolls the work back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insert(final ArrayList<PuzzleCategory>  categories) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list goes in under one transaction: if any row aborts on a conflict, the
      // exception skips setTransactionSuccessful and endTransaction rolls back rows already
      // inserted in the same call. An empty list commits an empty transaction.
      insertAdapter.insert(categories);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public LiveData<List<PuzzleCategory>> getAll() {
    final String _sql = "SELECT * FROM Puzzle_Table";
    // One query object is acquired per getAll call and reused by every re-run of the callable
    // below; it is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the callable opens no transaction of its own. While observed, the LiveData
    // re-runs call whenever Puzzle_Table is invalidated by a write.
    return database.getInvalidationTracker().createLiveData(new String[]{"Puzzle_Table"}, false, new Callable<List<PuzzleCategory>>() {
      @Override
      public List<PuzzleCategory> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so a
          // schema lacking any of these columns fails here before any row is read.
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");

          final int fileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");

          final int categoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");

          final int categoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");

          final int isUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isCategoryOpen");

          // Index variables are named after the property, not the column: isNew holds the index of
          // isCategoryLock and isLocked that of isCategoryNew, matching the bind order used on
          // write.
          final int isNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isCategoryLock");

          final int isLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isCategoryNew");

          final int sortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "star");

          final int totalCount = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");

          final int levels = CursorUtil.getColumnIndexOrThrow(_cursor, "completeLevels");

          final int categoryOpenStar = CursorUtil.getColumnIndexOrThrow(_cursor, "openStars");

          final int categoryDiamond = CursorUtil.getColumnIndexOrThrow(_cursor, "openDiamond");

          final int timeTotaled = CursorUtil.getColumnIndexOrThrow(_cursor, "time");

          final int bestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bestTime");

          final int catSubAllLevels = CursorUtil.getColumnIndexOrThrow(_cursor, "categorySubAllLevels");

          // Presized to the row count; an empty table yields an empty list, never null.
          final List<PuzzleCategory> _result = new ArrayList<PuzzleCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PuzzleCategory _item = new PuzzleCategory();
            final int _tmpCategoryId;
            // The id comes back through getInt, although it was bound with bindLong.
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpFileName;
            if (_cursor.isNull(fileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(fileName);
            }
            _item.setFileName(_tmpFileName);
            final String _tCategoryName;
            if (_cursor.isNull(categoryName)) {
              _tCategoryName = null;
            } else {
              _tCategoryName = _cursor.getString(categoryName);
            }
            _item.setCategoryName(_tCategoryName);
            final String _tmpCategoryImage;
            if (_cursor.isNull(categoryImage)) {
              _tmpCategoryImage = null;
            } else {
              _tmpCategoryImage = _cursor.getString(categoryImage);
            }
            _item.setCategoryImage(_tmpCategoryImage);
            final boolean _tmpUnlocked;
            final int _tmpIsUnlocked;
            _tmpIsUnlocked = _cursor.getInt(isUnlocked);
            // Any non-zero value reads as true, not only 1.
            _tmpUnlocked = _tmpIsUnlocked != 0;
            _item.setUnlocked(_tmpUnlocked);

            final boolean _tmpIsNew;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(isNew);
            _tmpIsNew = _tmp_1 != 0;
            _item.setNew(_tmpIsNew);

            final boolean _tmpIsLocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(isLocked);
            _tmpIsLocked = _tmp_2 != 0;
            _item.setLocked(_tmpIsLocked);

            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(sortOrder);
            _item.setSortOrder(_tmpSortOrder);

            final int _tmpTotalCount;
            _tmpTotalCount = _cursor.getInt(totalCount);
            _item.setTotalCount(_tmpTotalCount);

            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(levels);
            _item.setLevel(_tmpLevel);

            final long _tmpStartTime;
            // The four values from openStars through bestTime are read as long, matching how they
            // were bound.
            _tmpStartTime = _cursor.getLong(categoryOpenStar);
            _item.setStartTime(_tmpStartTime);

            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(categoryDiamond);
            _item.setEndTime(_tmpEndTime);

            final long _tmpUnlockTime;
            _tmpUnlockTime = _cursor.getLong(timeTotaled);
            _item.setUnlockTime(_tmpUnlockTime);

            final long _tmpPrice;
            _tmpPrice = _cursor.getLong(bestTime);
            _item.setPrice(_tmpPrice);

            final String _tmp_3;
            if (_cursor.isNull(catSubAllLevels)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(catSubAllLevels);
            }
            // A NULL column passes null to fromJson.
            _item.setSubCategories(converter.fromJson(_tmp_3));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when a getter or fromJson throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to Room's pool once the callable is garbage-collected; until then the
        // same statement serves every refresh.
        _statement.release();
      }
    });
  }
}
