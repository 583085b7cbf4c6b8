/*
 * Persists HiddenCategory objects in Hidden_Table through Room. The constructor builds SQL
 * adapters once around a shared RoomDatabase. insertAll and update run those adapters inside a
 * transaction, and getAll returns a LiveData that re-reads the whole table. Fields map to columns
 * by position, with flags held as 0 or 1 and the sub-category list held as one converted string.
 * Because getAll watches Hidden_Table through the invalidation tracker, a committed insertAll or
 * update makes active observers receive a freshly built list.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO for HiddenCategory over Hidden_Table. Several columns are named differently from the fields
 * they hold: isExpanded is stored in isCategoryOpen, position in star, and subCategories in
 * categorySubAllLevels. The SQL text, the bind order and the cursor reads must therefore be
 * changed together.
 */
public final class HiddenCategoryDaoImpl implements HiddenCategoryDao {
  private final RoomDatabase __db;

  /**
   * Built once and reused for each insert. It compiles the INSERT text from createQuery and calls
   * bind once per entity.
   */
  private final EntityInsertionAdapter<HiddenCategory> __insertionAdapterOfHiddenCategory;

  /**
   * One instance serves both directions: toJson on insert and update, and fromJson in getAll. The
   * two conversions must stay symmetric or rows will not read back as written.
   */
  private final ItemListConverter __databaseConverter = new ItemListConverter();

  private final EntityDeletionOrUpdateAdapter<HiddenCategory> __deletionAdapterOfHiddenCategory;

  private final SharedSQLiteStatement __preparedStmtOfClearAllData;

  /**
   * Used by update. It binds the same fifteen columns as the insert, plus the id a second time for
   * the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<HiddenCategory> __updateAdapterOfHiddenCategory;

  public HiddenCategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHiddenCategory = new EntityInsertionAdapter<HiddenCategory>(__db) {
      @Override
      public String createQuery() {
        // Columns are listed in the order of the bind indexes below, so reordering them here means
        // renumbering bind. nullif(?, 0) turns an id of 0 into NULL: a new object with categoryId
        // 0 is inserted without an explicit id, while id 7 is inserted as 7. OR ABORT makes a
        // conflict, such as an existing id, fail with an exception.
        return "INSERT OR ABORT INTO `Hidden_Table` (`id`,`fileName`,`categoryName`,`categoryImage`,`isCategoryOpen`,`isCategoryLock`,`isCategoryNew`,`star`,`progress`,`completeLevels`,`openStars`,`openDiamond`,`time`,`bestTime`,`categorySubAllLevels`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HiddenCategory value) {
        stmt.bindLong(1, value.getCategoryId());
        // A null string is bound as SQL NULL, and getAll turns NULL back into null, so null
        // round-trips unchanged.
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
        // Booleans are stored as integers, true as 1 and false as 0. getAll reads any non-zero
        // value as true.
        _tmp = value.isExpanded() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isVisible() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isChecked() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        // position goes into the star column and level into progress. getAll reads them from those
        // same columns, so both sides have to change together.
        stmt.bindLong(8, value.getPosition());
        stmt.bindLong(9, value.getLevel());
        stmt.bindLong(10, value.getSortOrder());
        // The four long fields fill openStars, openDiamond, time and bestTime in that order.
        // getAll reads them back with getLong, which keeps the full 64-bit value.
        stmt.bindLong(11, value.getStartTime());
        stmt.bindLong(12, value.getEndTime());
        stmt.bindLong(13, value.getExpireTime());
        stmt.bindLong(14, value.getUpdateTime());
        // The whole list becomes a single string. If the converter returns null, the column is
        // stored as NULL, and getAll later passes that null back to fromJson.
        final String _tmp_3 = __databaseConverter.toJson(value.getSubCategories());
        if (_tmp_3 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfHiddenCategory = new EntityDeletionOrUpdateAdapter<HiddenCategory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Hidden_Table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HiddenCategory value) {
        stmt.bindLong(1, value.getCategoryId());
      }
    };
    this.__preparedStmtOfClearAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Hidden_Table";
        return _query;
      }
    };
    this.__updateAdapterOfHiddenCategory = new EntityDeletionOrUpdateAdapter<HiddenCategory>(__db) {
      @Override
      public String createQuery() {
        // Writes all fifteen columns, including id, to the row whose id matches. Setting id to the
        // same value leaves the key unchanged. If no row has that id, nothing is written and no
        // error is raised.
        return "UPDATE OR ABORT `Hidden_Table` SET `id` = ?,`fileName` = ?,`categoryName` = ?,`categoryImage` = ?,`isCategoryOpen` = ?,`isCategoryLock` = ?,`isCategoryNew` = ?,`star` = ?,`progress` = ?,`completeLevels` = ?,`openStars` = ?,`openDiamond` = ?,`time` = ?,`bestTime` = ?,`categorySubAllLevels` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HiddenCategory value) {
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
        // Index 16 is the WHERE id and comes from the same categoryId as index 1, so an update
        // never moves a row to another id.
        stmt.bindLong(16, value.getCategoryId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final ArrayList<HiddenCategory> categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes the INSERT once per element, in iteration order. A conflict
      // throws before setTransactionSuccessful is reached, so the batch is not marked successful.
      __insertionAdapterOfHiddenCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure. It commits if the transaction was marked successful and
      // rolls back otherwise, and any exception still reaches the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final HiddenCategory category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHiddenCategory.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<HiddenCategory>> getAll() {
    final String _sql = "SELECT * FROM Hidden_Table";
    // Acquired once with zero arguments and reused on every re-run of call. It is therefore
    // released in finalize rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means call is not wrapped in a transaction. The table-name array tells the
    // invalidation tracker which writes should trigger a reload.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Hidden_Table"}, false, new Callable<List<HiddenCategory>>() {
      @Override
      public List<HiddenCategory> call() throws Exception {
        // Opened without a cancellation signal. The finally block closes it even if a read or the
        // converter throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once, before the loop, and a missing column
          // throws here. The names are column names, so the index called IsExpanded points to
          // isCategoryOpen.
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
          // Presized from the row count. An empty table gives an empty list, not null.
          final List<HiddenCategory> _result = new ArrayList<HiddenCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HiddenCategory _item;
            _item = new HiddenCategory();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setCategoryId(_tmpId);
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
            final boolean _tmpIsExpanded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsExpanded);
            _tmpIsExpanded = _tmp != 0;
            _item.setExpanded(_tmpIsExpanded);
            final boolean _tmpIsVisible;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_1 != 0;
            _item.setVisible(_tmpIsVisible);
            final boolean _tmpIsChecked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_2 != 0;
            _item.setChecked(_tmpIsChecked);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            _item.setPosition(_tmpPosition);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            _item.setLevel(_tmpLevel);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            _item.setSortOrder(_tmpSortOrder);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final long _tmpExpireTime;
            _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
            _item.setExpireTime(_tmpExpireTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSubCategories)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSubCategories);
            }
            final ArrayList<com.calmelix.search.word.model.CategoryItem> _tmpSubCategories;
            // A NULL column reaches fromJson as null. Whatever fromJson returns, including null,
            // is set on the item unchanged.
            _tmpSubCategories = __databaseConverter.fromJson(_tmp_3);
            _item.setSubCategories(_tmpSubCategories);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query to Room when the callable is finalized by the garbage
        // collector. Until then it stays acquired for every reload the LiveData triggers.
        _statement.release();
      }
    });
  }
}
