/*
 * Stores and reads CrownAchievement rows in Crown_Table through Room. Writes go through adapters
 * built once in the constructor, whose bind methods copy each object's getters into numbered
 * statement slots, and each write method wraps its adapter call in its own transaction on __db.
 * Reads run SELECT * and turn every cursor row back into a CrownAchievement with the same
 * field-by-field mapping. observeAll hands that mapping to Room's invalidation tracker so the list
 * is re-queried after changes to Crown_Table, while getAll queries once on the calling thread.
 * insertAll, getAll and update throw if called on the main thread.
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

import com.calmelix.search.word.data.model.CrownAchievement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed CrownDao over Crown_Table, one row per CrownAchievement. Column names differ from the
 * CrownAchievement accessors (totalTask is getTotalTasks, doneTask getDoneTasks, stars getStars,
 * diamond getDiamonds, open getStatus), so the insert, update and read mappings must change
 * together.
 */
@SuppressWarnings("unchecked")
public final class CrownDaoImpl implements CrownDao {
  /**
   * Shared by every adapter and query in this class; transactions, the main-thread check and
   * LiveData invalidation all go through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by insertAll for every row of a batch, so the INSERT text is prepared by
   * Room rather than per call.
   */
  private final EntityInsertionAdapter<CrownAchievement> __insertionAdapterOfCrownAchievement;

  private final EntityDeletionOrUpdateAdapter<CrownAchievement> __deletionAdapterOfCrownAchievement;

  /**
   * Used by update, which runs it inside its own transaction.
   */
  private final EntityDeletionOrUpdateAdapter<CrownAchievement> __updateAdapterOfCrownAchievement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CrownDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCrownAchievement = new EntityInsertionAdapter<CrownAchievement>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so an unsaved CrownAchievement never inserts the
        // literal key 0. OR ABORT makes a duplicate id throw instead of replacing the row.
        return "INSERT OR ABORT INTO `Crown_Table` (`id`,`description`,`hasDiamond`,`totalTask`,`doneTask`,`stars`,`diamond`,`open`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrownAchievement value) {
        stmt.bindLong(1, value.getId());
        // A null description is bound as SQL NULL, and both readers map NULL back to null, so null
        // survives a round trip unchanged.
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        // SQLite has no boolean type, so hasDiamond is stored as 1 or 0.
        final int _tmp = value.hasDiamond() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Slots 4 to 8 follow the column list totalTask, doneTask, stars, diamond, open;
        // reordering either side silently moves values into the wrong columns.
        stmt.bindLong(4, value.getTotalTasks());
        stmt.bindLong(5, value.getDoneTasks());
        stmt.bindLong(6, value.getStars());
        stmt.bindLong(7, value.getDiamonds());
        stmt.bindLong(8, value.getStatus());
      }
    };
    this.__deletionAdapterOfCrownAchievement = new EntityDeletionOrUpdateAdapter<CrownAchievement>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Crown_Table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrownAchievement value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCrownAchievement = new EntityDeletionOrUpdateAdapter<CrownAchievement>(__db) {
      @Override
      public String createQuery() {
        // The row is found by id and every column is rewritten, id included with the same value.
        // If no row has that id, nothing changes and no error is raised; OR ABORT makes a
        // constraint failure throw and undo this statement.
        return "UPDATE OR ABORT `Crown_Table` SET `id` = ?,`description` = ?,`hasDiamond` = ?,`totalTask` = ?,`doneTask` = ?,`stars` = ?,`diamond` = ?,`open` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrownAchievement value) {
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
        // Slot 9 fills the WHERE clause with getId() again, so the row is located by the same id
        // written into slot 1.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Crown_Table";
        return _query;
      }
    };
  }

  /**
   * Every CrownAchievement column is a String, int or boolean, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(ArrayList<CrownAchievement> achievements) {
    // Throws on the main thread. If any row aborts, setTransactionSuccessful is skipped and
    // endTransaction rolls back rows already inserted, so the table gets all achievements or none.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCrownAchievement.insert(achievements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CrownAchievement>> observeAll() {
    final String _sql = "SELECT * FROM Crown_Table";
    // Acquired once per LiveData and reused on every re-query; it is released only in finalize
    // below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs call() on its query executor whenever Crown_Table is invalidated, for example
    // after insertAll or update commits; false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Crown_Table"}, false, new Callable<List<CrownAchievement>>() {
      @Override
      public List<CrownAchievement> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run, not per row; a missing column makes
          // getColumnIndexOrThrow throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfHasDiamond = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDiamond");
          final int _cursorIndexOfTotalTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTask");
          final int _cursorIndexOfDoneTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "doneTask");
          final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
          final int _cursorIndexOfDiamonds = CursorUtil.getColumnIndexOrThrow(_cursor, "diamond");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
          // Pre-sized to the row count; an empty table yields an empty list, never null.
          final List<CrownAchievement> _result = new ArrayList<CrownAchievement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CrownAchievement _item;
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
            // Any nonzero value reads as true, so a stored 2 becomes true and only 0 becomes
            // false.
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
            // Arguments go in the order id, description, hasDiamond, stars, doneTask, totalTask,
            // diamond, open, which is not the column order used in the adapters; keep this order
            // in step with the CrownAchievement constructor's parameters.
            _item = new CrownAchievement(_tmpId,_tmpDescription,_tmpHasDiamond,_tmpStars,_tmpDoneTasks,_tmpTotalTasks,_tmpDiamonds,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, even when mapping throws, while the statement
          // stays open for the next invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared query object to Room's pool once this Callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<CrownAchievement> getAll() {
    final String _sql = "SELECT * FROM Crown_Table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws IllegalStateException on the main thread, because this read blocks until the cursor
    // is filled.
    __db.assertNotMainThread();
    // Runs on the calling thread and builds the whole list before returning, so later table
    // changes do not appear in it.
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
      final List<CrownAchievement> _result = new ArrayList<CrownAchievement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CrownAchievement _item;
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
        _item = new CrownAchievement(_tmpId,_tmpDescription,_tmpHasDiamond,_tmpStars,_tmpDoneTasks,_tmpTotalTasks,_tmpDiamonds,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike observeAll, the statement is released right after this one query, since nothing
      // reuses it.
      _statement.release();
    }
  }

  @Override
  public void update(CrownAchievement achievement) {
    // The transaction makes the single UPDATE commit or roll back as one unit.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // handle returns the count of changed rows, which is dropped here, so an achievement whose
      // id is not in the table is ignored without error.
      __updateAdapterOfCrownAchievement.handle(achievement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
