/*
 * Implements UserDataDao on a RoomDatabase by turning UserData objects into rows of the User_Data
 * table and back. The constructor builds adapters that pair a fixed SQL statement with a bind
 * method; that method copies entity fields into numbered parameters in column order. insert and
 * update run one adapter call inside a transaction on the shared __db. getUser and observeUser
 * both run the same SELECT and map only the first row to a UserData, or to null. observeUser
 * repeats that mapping each time Room's invalidation tracker reports a change to User_Data.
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

import com.calmelix.search.word.db.entity.UserData;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserDataDaoImpl implements UserDataDao {
  /**
   * Database that every adapter, statement and query in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and its binding; insert uses it.
   */
  private final EntityInsertionAdapter<UserData> __insertionAdapterOfUserData;

  /**
   * Deletes by id only; the other fields of the passed UserData are not bound.
   */
  private final EntityDeletionOrUpdateAdapter<UserData> __deletionAdapterOfUserData;

  /**
   * Holds the UPDATE statement and its binding; update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<UserData> __updateAdapterOfUserData;

  /**
   * Statement text with no WHERE clause, so running it would remove every User_Data row.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds statement text and binding logic; no SQL runs until a DAO method calls an adapter.
   */
  public UserDataDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserData = new EntityInsertionAdapter<UserData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw and roll back this statement rather than
        // replace the existing row.
        return "INSERT OR ABORT INTO `User_Data` (`id`,`Name`,`diamonds`,`stars`,`hints`,`totalStars`,`totalDiamonds`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserData value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getDiamonds() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getDiamonds());
        }
        if (value.getStars() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getStars());
        }
        if (value.getHints() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getHints());
        }
        if (value.getTotalStars() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getTotalStars());
        }
        if (value.getTotalDiamonds() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getTotalDiamonds());
        }
      }
    };
    this.__deletionAdapterOfUserData = new EntityDeletionOrUpdateAdapter<UserData>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause has one parameter, so only the id from the passed object matters.
        return "DELETE FROM `User_Data` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserData value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfUserData = new EntityDeletionOrUpdateAdapter<UserData>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten. Parameter 8 in WHERE also takes the id, so the
        // matched row keeps the same id.
        return "UPDATE OR ABORT `User_Data` SET `id` = ?,`Name` = ?,`diamonds` = ?,`stars` = ?,`hints` = ?,`totalStars` = ?,`totalDiamonds` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserData value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getDiamonds() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getDiamonds());
        }
        if (value.getStars() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getStars());
        }
        if (value.getHints() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getHints());
        }
        if (value.getTotalStars() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getTotalStars());
        }
        if (value.getTotalDiamonds() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getTotalDiamonds());
        }
        // Parameter 8 takes the same id as parameter 1. With a null id the clause becomes id =
        // NULL, which matches no row in SQL, so nothing is updated.
        if (value.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM User_Data";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list, so this DAO declares no type converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final UserData userData) {
    // assertNotSuspendingTransaction and beginTransaction run before the write. setTransactionSuccessful is reached only if the write did not throw, and endTransaction runs in
    // finally either way, so a failed insert never skips endTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserData.insert(userData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserData getUser() {
    // No WHERE or ORDER BY; if the table held several rows, only the first row the cursor returns
    // would be mapped.
    final String _sql = "SELECT * FROM User_Data";
    // Zero bind arguments, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false and null pass no copy request and no cancellation signal, so the query runs straight
    // on __db.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once before reading. getColumnIndexOrThrow throws if the
      // table lacks one of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDiamonds = CursorUtil.getColumnIndexOrThrow(_cursor, "diamonds");
      final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
      final int _cursorIndexOfHints = CursorUtil.getColumnIndexOrThrow(_cursor, "hints");
      final int _cursorIndexOfTotalStars = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStars");
      final int _cursorIndexOfTotalDiamonds = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDiamonds");
      final UserData _result;
      // An empty table yields null rather than a UserData, so callers must check for null.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        // isNull is checked before reading, so a SQL NULL becomes a Java null instead of being
        // read as a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // id is read with getInt into an Integer, while the counter columns below are read with
          // getLong into Long.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Long _tmpDiamonds;
        if (_cursor.isNull(_cursorIndexOfDiamonds)) {
          _tmpDiamonds = null;
        } else {
          // Same NULL check pattern for each counter column: diamonds, stars, hints and both
          // totals.
          _tmpDiamonds = _cursor.getLong(_cursorIndexOfDiamonds);
        }
        final Long _tmpStars;
        if (_cursor.isNull(_cursorIndexOfStars)) {
          _tmpStars = null;
        } else {
          _tmpStars = _cursor.getLong(_cursorIndexOfStars);
        }
        final Long _tmpHints;
        if (_cursor.isNull(_cursorIndexOfHints)) {
          _tmpHints = null;
        } else {
          _tmpHints = _cursor.getLong(_cursorIndexOfHints);
        }
        final Long _tmpTotalStars;
        if (_cursor.isNull(_cursorIndexOfTotalStars)) {
          _tmpTotalStars = null;
        } else {
          _tmpTotalStars = _cursor.getLong(_cursorIndexOfTotalStars);
        }
        final Long _tmpTotalDiamonds;
        if (_cursor.isNull(_cursorIndexOfTotalDiamonds)) {
          _tmpTotalDiamonds = null;
        } else {
          _tmpTotalDiamonds = _cursor.getLong(_cursorIndexOfTotalDiamonds);
        }
        // Arguments go to the UserData constructor by position, so their order must match its
        // parameter list.
        _result = new UserData(_tmpId,_tmpName,_tmpDiamonds,_tmpStars,_tmpHints,_tmpTotalStars,_tmpTotalDiamonds);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing and release run in finally, so both happen even when mapping a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final UserData userData) {
    // Runs in its own transaction, the same as insert, so a throwing update still reaches
    // endTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that count is dropped here. An id that
      // matches no row therefore ends quietly, with nothing changed.
      __updateAdapterOfUserData.handle(userData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<UserData> observeUser() {
    // The statement is acquired once, outside the Callable, and reused on every re-run of the
    // query.
    final String _sql = "SELECT * FROM User_Data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches the User_Data table name. false means the Callable is not wrapped in a
    // transaction. While the LiveData is active, Room calls the Callable again after the table is
    // invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[]{"User_Data"}, false, new Callable<UserData>() {
      @Override
      public UserData call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfDiamonds = CursorUtil.getColumnIndexOrThrow(_cursor, "diamonds");
          final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
          final int _cursorIndexOfHints = CursorUtil.getColumnIndexOrThrow(_cursor, "hints");
          final int _cursorIndexOfTotalStars = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStars");
          final int _cursorIndexOfTotalDiamonds = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDiamonds");
          final UserData _result;
          // With an empty table the LiveData emits null, so observers must handle a null value.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpDiamonds;
            if (_cursor.isNull(_cursorIndexOfDiamonds)) {
              _tmpDiamonds = null;
            } else {
              _tmpDiamonds = _cursor.getLong(_cursorIndexOfDiamonds);
            }
            final Long _tmpStars;
            if (_cursor.isNull(_cursorIndexOfStars)) {
              _tmpStars = null;
            } else {
              _tmpStars = _cursor.getLong(_cursorIndexOfStars);
            }
            final Long _tmpHints;
            if (_cursor.isNull(_cursorIndexOfHints)) {
              _tmpHints = null;
            } else {
              _tmpHints = _cursor.getLong(_cursorIndexOfHints);
            }
            final Long _tmpTotalStars;
            if (_cursor.isNull(_cursorIndexOfTotalStars)) {
              _tmpTotalStars = null;
            } else {
              _tmpTotalStars = _cursor.getLong(_cursorIndexOfTotalStars);
            }
            final Long _tmpTotalDiamonds;
            if (_cursor.isNull(_cursorIndexOfTotalDiamonds)) {
              _tmpTotalDiamonds = null;
            } else {
              _tmpTotalDiamonds = _cursor.getLong(_cursorIndexOfTotalDiamonds);
            }
            // Same positional argument order as in getUser.
            _result = new UserData(_tmpId,_tmpName,_tmpDiamonds,_tmpStars,_tmpHints,_tmpTotalStars,_tmpTotalDiamonds);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays acquired so the next re-run can
          // use it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the Callable itself is garbage-collected.
        _statement.release();
      }
    });
  }
}
