/*
 * Implements WinPrizeDao on a RoomDatabase for the Win_Prize_Data table, using the same
 * adapter-plus-transaction pattern. insertAll writes a whole list in one transaction, and update
 * rewrites one row matched by id. observeAll maps every row to a WinPrize and emits the list again
 * whenever the table is invalidated. The entity's order field is stored in the column isOpen, both
 * when binding and when reading.
 */
package com.calmelix.search.word.db.dao;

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

import com.calmelix.search.word.db.entity.WinPrize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class WinPrizeDaoImpl implements WinPrizeDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement; insertAll runs it once per list element.
   */
  private final EntityInsertionAdapter<WinPrize> __insertionAdapterOfWinPrize;

  private final EntityDeletionOrUpdateAdapter<WinPrize> __deletionAdapterOfWinPrize;

  private final EntityDeletionOrUpdateAdapter<WinPrize> __updateAdapterOfWinPrize;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WinPrizeDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWinPrize = new EntityInsertionAdapter<WinPrize>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when the bound id is 0; e.g. id 0 inserts NULL and id 7 inserts
        // 7.
        return "INSERT OR ABORT INTO `Win_Prize_Data` (`id`,`img`,`imgBG`,`imgName`,`isOpen`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WinPrize value) {
        // getId is bound with no null check, unlike the string fields below.
        statement.bindLong(1, value.getId());
        if (value.getImage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getImage());
        }
        if (value.getBackgroundImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getBackgroundImage());
        }
        if (value.getImageName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getImageName());
        }
        // getOrder is written to the isOpen column; observeAll reads isOpen back into the same
        // constructor position.
        statement.bindLong(5, value.getOrder());
      }
    };
    this.__deletionAdapterOfWinPrize = new EntityDeletionOrUpdateAdapter<WinPrize>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Win_Prize_Data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WinPrize value) {
        // Deletes by id alone.
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfWinPrize = new EntityDeletionOrUpdateAdapter<WinPrize>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all five columns of the row whose id equals parameter 6.
        return "UPDATE OR ABORT `Win_Prize_Data` SET `id` = ?,`img` = ?,`imgBG` = ?,`imgName` = ?,`isOpen` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WinPrize value) {
        statement.bindLong(1, value.getId());
        if (value.getImage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getImage());
        }
        if (value.getBackgroundImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getBackgroundImage());
        }
        if (value.getImageName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getImageName());
        }
        statement.bindLong(5, value.getOrder());
        // The WHERE parameter reuses the same id as parameter 1, so the row's id does not change.
        statement.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this would clear the whole table.
        final String _query = "DELETE FROM Win_Prize_Data";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list: no type converter classes are declared for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final ArrayList<WinPrize> winPrizes) {
    // One transaction covers the whole list. A conflict on any row throws before setTransactionSuccessful is reached, and
    // endTransaction still runs in finally.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The statement is bound and executed once per element; an empty list inserts nothing, and
      // the transaction still commits.
      __insertionAdapterOfWinPrize.insert(winPrizes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WinPrize winPrize) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows from handle is dropped, so an unmatched id changes nothing and
      // raises no error.
      __updateAdapterOfWinPrize.handle(winPrize);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<WinPrize>> observeAll() {
    // No ORDER BY, so the list is in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM Win_Prize_Data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"Win_Prize_Data"}, false, new Callable<List<WinPrize>>() {
      @Override
      public List<WinPrize> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
          final int _cursorIndexOfBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "imgBG");
          final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imgName");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
          // Presized to the row count. An empty table yields an empty list, not null, unlike
          // observeUser.
          final List<WinPrize> _result = new ArrayList<WinPrize>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once.
          while (_cursor.moveToNext()) {
            final WinPrize _item;
            final int _tmpId;
            // id and isOpen are read with getInt and no isNull check, unlike the three string
            // columns.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpBackgroundImage;
            if (_cursor.isNull(_cursorIndexOfBackgroundImage)) {
              _tmpBackgroundImage = null;
            } else {
              _tmpBackgroundImage = _cursor.getString(_cursorIndexOfBackgroundImage);
            }
            final String _tmpImageName;
            if (_cursor.isNull(_cursorIndexOfImageName)) {
              _tmpImageName = null;
            } else {
              _tmpImageName = _cursor.getString(_cursorIndexOfImageName);
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            // Arguments are positional and must follow the WinPrize constructor's parameter order.
            _item = new WinPrize(_tmpId,_tmpImage,_tmpBackgroundImage,_tmpImageName,_tmpOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement stays for later re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the shared statement once the Callable is garbage-collected.
        _statement.release();
      }
    });
  }
}
