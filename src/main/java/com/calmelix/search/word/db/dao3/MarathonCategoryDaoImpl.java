/*
 * Persists MarathonCategory objects in Marathon_Table. insert writes a whole list in one
 * transaction through an insertion adapter built in the constructor. getAll exposes the table as a
 * LiveData that Room re-queries after the table changes. Each field is bound by position into a
 * fixed column list and read back by column name, with flags as 0 or 1 and the sub-category list
 * as one converted string. A committed insert therefore reaches active getAll observers as a
 * freshly built list.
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
import com.calmelix.search.word.db.cache.HiddenCategory;
import com.calmelix.search.word.db.cache.MarathonCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO for MarathonCategory over Marathon_Table, with the same column layout as Hidden_Table. Field
 * and column names differ, for example isVisible is stored in isCategoryLock and sortOrder in
 * completeLevels, so the SQL, the binds and the reads must be edited together.
 */
public final class MarathonCategoryDaoImpl implements MarathonCategoryDao {
  /**
   * Shared by every adapter and query here. insert opens and closes its transaction on it, and
   * getAll registers Marathon_Table with its invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Created once in the constructor. Each call to insert reuses it, and it compiles the INSERT
   * from createQuery and calls bind once per element.
   */
  private final EntityInsertionAdapter<MarathonCategory> __insertionAdapterOfMarathonCategory;

  /**
   * Stores sub-categories as one string column and reads them back as a list of CategoryItem, not
   * MarathonCategory.
   */
  private final ItemListConverter __databaseConverter = new ItemListConverter();

  private final EntityDeletionOrUpdateAdapter<MarathonCategory> __deletionAdapterOfMarathonCategory;

  private final SharedSQLiteStatement __preparedStmtOfClearAllData;

  private final EntityDeletionOrUpdateAdapter<MarathonCategory> __updateAdapterOfMarathonCategory;

  public MarathonCategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The only adapter that a method of the MarathonCategoryDao interface reaches, through insert.
    this.__insertionAdapterOfMarathonCategory = new EntityInsertionAdapter<MarathonCategory>(__db) {
      @Override
      public String createQuery() {
        // Bind indexes 1 to 15 follow this column order exactly. nullif(?, 0) stores an id of 0 as
        // NULL instead of 0: a MarathonCategory with categoryId 0 is inserted with id NULL, while
        // categoryId 12 is inserted as 12. OR ABORT turns a constraint conflict, such as a
        // duplicate id, into an exception from this statement.
        return "INSERT OR ABORT INTO `Marathon_Table` (`id`,`fileName`,`categoryName`,`categoryImage`,`isCategoryOpen`,`isCategoryLock`,`isCategoryNew`,`star`,`progress`,`completeLevels`,`openStars`,`openDiamond`,`time`,`bestTime`,`categorySubAllLevels`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarathonCategory value) {
        // categoryId fills the nullif slot. String fields that are null are then bound as SQL
        // NULL, which getAll maps back to null.
        stmt.bindLong(1, value.getCategoryId());
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryName());
        }
        if (value.getCategoryImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryImage());
        }
        final int _tmp;
        // Each flag is written as 1 for true and 0 for false. getAll reverses this with != 0, so a
        // stored 1 reads back as true and 0 as false.
        _tmp = value.isExpanded() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isVisible() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isChecked() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        // The int fields land in star, progress and completeLevels. getAll reads them from those
        // same columns with getInt.
        stmt.bindLong(8, value.getPosition());
        stmt.bindLong(9, value.getLevel());
        stmt.bindLong(10, value.getSortOrder());
        // startTime, endTime, expireTime and updateTime go to openStars, openDiamond, time and
        // bestTime. getAll reads them back with getLong in the same pairing.
        stmt.bindLong(11, value.getStartTime());
        stmt.bindLong(12, value.getEndTime());
        stmt.bindLong(13, value.getExpireTime());
        stmt.bindLong(14, value.getUpdateTime());
        // If toJson returns null, the column is stored as NULL rather than as a string. getAll
        // then passes that null to fromJson.
        final String _tmp_3 = __databaseConverter.toJson(value.getSubCategories());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfMarathonCategory = new EntityDeletionOrUpdateAdapter<MarathonCategory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Marathon_Table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarathonCategory value) {
        stmt.bindLong(1, value.getCategoryId());
      }
    };
    this.__preparedStmtOfClearAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Marathon_Table";
        return _query;
      }
    };
    this.__updateAdapterOfMarathonCategory = new EntityDeletionOrUpdateAdapter<MarathonCategory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Marathon_Table` SET `id` = ?,`fileName` = ?,`categoryName` = ?,`categoryImage` = ?,`isCategoryOpen` = ?,`isCategoryLock` = ?,`isCategoryNew` = ?,`star` = ?,`progress` = ?,`completeLevels` = ?,`openStars` = ?,`openDiamond` = ?,`time` = ?,`bestTime` = ?,`categorySubAllLevels` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarathonCategory value) {
        stmt.bindLong(1, value.getCategoryId());
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryName());
        }
        if (value.getCategoryImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategoryImage());
        }
        final int _tmp;
        _tmp = value.isExpanded() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isVisible() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isChecked() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        stmt.bindLong(8, value.getPosition());
        stmt.bindLong(9, value.getLevel());
        stmt.bindLong(10, value.getSortOrder());
        stmt.bindLong(11, value.getStartTime());
        stmt.bindLong(12, value.getEndTime());
        stmt.bindLong(13, value.getExpireTime());
        stmt.bindLong(14, value.getUpdateTime());
        final String _tmp_3 = __databaseConverter.toJson(value.getSubCategories());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
        stmt.bindLong(16, value.getCategoryId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final ArrayList<MarathonCategory> categories) {
    // Room check that this blocking write is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the INSERT once per element, in list order. An exception here skips
      // setTransactionSuccessful, and endTransaction then rolls back everything written so far.
      __insertionAdapterOfMarathonCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not the inserts succeeded. It commits only if the transaction was marked
      // successful, and it lets any exception reach the caller.
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<MarathonCategory>> getAll() {
    final String _sql = "SELECT * FROM Marathon_Table";
    // A pooled query with zero bound arguments. It is kept for the LiveData's lifetime because
    // call can run many times, and it is released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing the table name limits reloads to writes on Marathon_Table. false means call runs
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Marathon_Table"}, false, new Callable<List<MarathonCategory>>() {
      @Override
      public List<MarathonCategory> call() throws Exception {
        // No cancellation signal is passed. The finally block closes the cursor on both normal
        // return and exception.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved once by column name and reused for every row. A column missing
          // from the SELECT * result throws here, before any item is built.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
          final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");
          final int _cursorIndexOfIsExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isCategoryOpen");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isCategoryLock");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isCategoryNew");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "completeLevels");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openStars");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openDiamond");
          final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bestTime");
          final int _cursorIndexOfSubCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categorySubAllLevels");
          // Presized to the row count. An empty table yields an empty list, never null.
          final List<MarathonCategory> _result = new ArrayList<MarathonCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MarathonCategory _item;
            _item = new MarathonCategory();
            final int _tmpCategoryId;
            // Local names follow the column names while the setters follow the field names. For
            // example, _tmpStar comes from the star column and goes to setPosition.
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfId);
            _item.setCategoryId(_tmpCategoryId);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            _item.setFileName(_tmpFileName);
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            _item.setCategoryName(_tmpCategoryName);
            final String _tmpCategoryImage;
            if (_cursor.isNull(_cursorIndexOfCategoryImage)) {
              _tmpCategoryImage = null;
            } else {
              _tmpCategoryImage = _cursor.getString(_cursorIndexOfCategoryImage);
            }
            _item.setCategoryImage(_tmpCategoryImage);
            final boolean _tmpIsCategoryOpen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsExpanded);
            // Any non-zero integer in the column reads as true, matching the 1 written for true at
            // insert.
            _tmpIsCategoryOpen = _tmp != 0;
            _item.setExpanded(_tmpIsCategoryOpen);
            final boolean _tmpIsCategoryLock;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsCategoryLock = _tmp_1 != 0;
            _item.setVisible(_tmpIsCategoryLock);
            final boolean _tmpIsCategoryNew;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsCategoryNew = _tmp_2 != 0;
            _item.setChecked(_tmpIsCategoryNew);
            final int _tmpStar;
            _tmpStar = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpStar);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfLevel);
            _item.setLevel(_tmpProgress);
            final int _tmpCompleteLevels;
            _tmpCompleteLevels = _cursor.getInt(_cursorIndexOfSortOrder);
            _item.setSortOrder(_tmpCompleteLevels);
            final long _tmpOpenStars;
            // getLong keeps the full width of the values bound with bindLong at insert.
            _tmpOpenStars = _cursor.getLong(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpOpenStars);
            final long _tmpOpenDiamond;
            _tmpOpenDiamond = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpOpenDiamond);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfExpireTime);
            _item.setExpireTime(_tmpTime);
            final long _tmpBestTime;
            _tmpBestTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpBestTime);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSubCategories)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSubCategories);
            }
            final ArrayList<com.calmelix.search.word.model.CategoryItem> _tmpCategorySubAllLevels;
            // A NULL column is passed to fromJson as null. Its result, whatever it is, is stored
            // on the item as given.
            _tmpCategorySubAllLevels = __databaseConverter.fromJson(_tmp_3);
            _item.setSubCategories(_tmpCategorySubAllLevels);
            // Rows are appended in cursor order, so the list order is the order SQLite returned.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Frees the cursor after each run. The acquired statement stays available for the next
          // reload.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query to Room when the garbage collector finalizes the callable,
        // which happens only after the LiveData holding it is no longer referenced.
        _statement.release();
      }
    });
  }
}
