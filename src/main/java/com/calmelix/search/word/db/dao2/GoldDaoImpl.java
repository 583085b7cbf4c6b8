/*
 * Stores and reads GoldAchievement rows in Gold_Table through Room. The constructor builds
 * adapters once, whose bind methods copy each object's getters into numbered slots, and insertAll
 * and update each wrap their adapter call in a transaction on __db. Both readers run SELECT * and
 * rebuild rows into GoldAchievement objects with the same field mapping. getAllLive re-queries
 * when Room's invalidation tracker reports a change to Gold_Table; getAllSync reads once on the
 * caller's thread. insertAll, update and getAllSync throw if invoked on the main thread.
 */
package com.calmelix.search.word.db.dao2;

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

import com.calmelix.search.word.data.model.GoldAchievement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed GoldDao over Gold_Table, mapping rows to GoldAchievement. Column names differ from
 * GoldAchievement accessors (totalTask is getTotalTasks, doneTask getDoneTasks, stars getStars,
 * diamond getDiamonds, open getStatus), so all three mappings must be edited together.
 */
@SuppressWarnings("unchecked")
public final class GoldDaoImpl implements GoldDao {
  /**
   * The one database every adapter, query, transaction and thread check in this class uses.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for each row insertAll writes.
   */
  private final EntityInsertionAdapter<GoldAchievement> __insertionAdapterOfGoldAchievement;

  private final EntityDeletionOrUpdateAdapter<GoldAchievement> __deletionAdapterOfGoldAchievement;

  /**
   * Used by update inside the transaction it opens.
   */
  private final EntityDeletionOrUpdateAdapter<GoldAchievement> __updateAdapterOfGoldAchievement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GoldDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoldAchievement = new EntityInsertionAdapter<GoldAchievement>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes NULL for id 0, so an unsaved GoldAchievement never takes key 0. On a
        // duplicate id OR ABORT throws and keeps the existing row.
        return "INSERT OR ABORT INTO `Gold_Table` (`id`,`description`,`hasDiamond`,`totalTask`,`doneTask`,`stars`,`diamond`,`open`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoldAchievement value) {
        stmt.bindLong(1, value.getId());
        // A null description goes in as SQL NULL and comes back as null, since both readers check
        // isNull first.
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        // Stored as 1 or 0 because SQLite has no boolean type.
        final int _tmp = value.hasDiamond() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Slots 4 to 8 track the INSERT column list totalTask, doneTask, stars, diamond, open;
        // editing only one side swaps values between columns.
        stmt.bindLong(4, value.getTotalTasks());
        stmt.bindLong(5, value.getDoneTasks());
        stmt.bindLong(6, value.getStars());
        stmt.bindLong(7, value.getDiamonds());
        stmt.bindLong(8, value.getStatus());
      }
    };
    this.__deletionAdapterOfGoldAchievement = new EntityDeletionOrUpdateAdapter<GoldAchievement>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Gold_Table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoldAchievement value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGoldAchievement = new EntityDeletionOrUpdateAdapter<GoldAchievement>(__db) {
      @Override
      public String createQuery() {
        // Locates the row by id and rewrites every column, id included with the same value. With
        // no matching id nothing changes and no error is raised; OR ABORT makes a constraint
        // failure throw.
        return "UPDATE OR ABORT `Gold_Table` SET `id` = ?,`description` = ?,`hasDiamond` = ?,`totalTask` = ?,`doneTask` = ?,`stars` = ?,`diamond` = ?,`open` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoldAchievement value) {
        stmt.bindLong(1, value.getId());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        final int _tmp = value.hasDiamond() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getTotalTasks());
        stmt.bindLong(5, value.getDoneTasks());
        stmt.bindLong(6, value.getStars());
        stmt.bindLong(7, value.getDiamonds());
        stmt.bindLong(8, value.getStatus());
        // Slot 9 is the WHERE id, taken from getId() again, so the row found is the one whose id
        // fills slot 1.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Gold_Table";
        return _query;
      }
    };
  }

  /**
   * GoldAchievement columns are String, int or boolean, so the converter list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(ArrayList<GoldAchievement> achievements) {
    // Throws on the main thread. Any aborted row skips setTransactionSuccessful, so endTransaction
    // undoes the whole batch: all achievements or none.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoldAchievement.insert(achievements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(GoldAchievement achievement) {
    // Throws on the main thread; the transaction commits or rolls back this single UPDATE as a
    // unit.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handle's changed-row count is not checked, so an achievement absent from the table is
      // skipped silently.
      __updateAdapterOfGoldAchievement.handle(achievement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<GoldAchievement>> getAllLive() {
    final String _sql = "SELECT * FROM Gold_Table";
    // This query object is shared by every re-run of the LiveData and is freed only in finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns call() on its query executor whenever Gold_Table is invalidated, for example
    // after insertAll or update commits; false means the read runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Gold_Table"}, false, new Callable<List<GoldAchievement>>() {
      @Override
      public List<GoldAchievement> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Names are resolved to indexes once per run; a missing column throws instead of reading
          // a wrong slot.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfHasDiamond = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDiamond");
          final int _cursorIndexOfTotalTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTask");
          final int _cursorIndexOfDoneTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "doneTask");
          final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
          final int _cursorIndexOfDiamonds = CursorUtil.getColumnIndexOrThrow(_cursor, "diamond");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
          // Sized from the row count; an empty table gives an empty list, never null.
          final List<GoldAchievement> _result = new ArrayList<GoldAchievement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GoldAchievement _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final boolean _tmpHasDiamond;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasDiamond);
            // Nonzero reads as true, so a stored 2 is true and only 0 is false.
            _tmpHasDiamond = _tmp != 0;
            final int _tmpTotalTasks;
            _tmpTotalTasks = _cursor.getInt(_cursorIndexOfTotalTasks);
            final int _tmpDoneTasks;
            _tmpDoneTasks = _cursor.getInt(_cursorIndexOfDoneTasks);
            final int _tmpStars;
            _tmpStars = _cursor.getInt(_cursorIndexOfStars);
            final int _tmpDiamonds;
            _tmpDiamonds = _cursor.getInt(_cursorIndexOfDiamonds);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            // Passed as id, description, hasDiamond, stars, doneTask, totalTask, diamond, open
            // rather than in column order; keep it aligned with the GoldAchievement constructor's
            // parameter order.
            _item = new GoldAchievement(_tmpId,_tmpDescription,_tmpHasDiamond,_tmpStars,_tmpDoneTasks,_tmpTotalTasks,_tmpDiamonds,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed after each run, even when mapping throws; the statement remains for later
          // invalidations.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared query to Room's pool once this Callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<GoldAchievement> getAllSync() {
    final String _sql = "SELECT * FROM Gold_Table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws IllegalStateException on the main thread, since the query blocks the caller.
    __db.assertNotMainThread();
    // Queries on the calling thread and returns a complete list, so later writes are not seen by
    // it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHasDiamond = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDiamond");
      final int _cursorIndexOfTotalTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTask");
      final int _cursorIndexOfDoneTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "doneTask");
      final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
      final int _cursorIndexOfDiamonds = CursorUtil.getColumnIndexOrThrow(_cursor, "diamond");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final List<GoldAchievement> _result = new ArrayList<GoldAchievement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoldAchievement _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final boolean _tmpHasDiamond;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasDiamond);
        _tmpHasDiamond = _tmp != 0;
        final int _tmpTotalTasks;
        _tmpTotalTasks = _cursor.getInt(_cursorIndexOfTotalTasks);
        final int _tmpDoneTasks;
        _tmpDoneTasks = _cursor.getInt(_cursorIndexOfDoneTasks);
        final int _tmpStars;
        _tmpStars = _cursor.getInt(_cursorIndexOfStars);
        final int _tmpDiamonds;
        _tmpDiamonds = _cursor.getInt(_cursorIndexOfDiamonds);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item = new GoldAchievement(_tmpId,_tmpDescription,_tmpHasDiamond,_tmpStars,_tmpDoneTasks,_tmpTotalTasks,_tmpDiamonds,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released at once because only this single query uses the statement, unlike getAllLive's
      // shared one.
      _statement.release();
    }
  }
}
