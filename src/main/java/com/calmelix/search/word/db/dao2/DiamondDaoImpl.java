/*
 * Stores and reads DiamondAchievement rows in Diamond_Table through Room. Writes go through
 * adapters created once in the constructor, whose bind methods copy getters into numbered slots,
 * and insertAll and update each run their adapter call inside a transaction on __db. Reads run
 * SELECT * and rebuild each row into a DiamondAchievement with one field-by-field mapping used by
 * both getAllLive and getAllSync. getAllLive re-queries whenever Room's invalidation tracker
 * reports a change to Diamond_Table, while getAllSync reads once on the calling thread. insertAll,
 * update and getAllSync throw when called on the main thread.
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

import com.calmelix.search.word.data.model.DiamondAchievement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed DiamondDao over Diamond_Table, one row per DiamondAchievement. Column names do not
 * match the DiamondAchievement accessors (totalTask is getTotalTasks, doneTask getDoneTasks, stars
 * getStars, diamond getDiamonds, open getStatus); insert, update and read mappings must stay
 * aligned.
 */
@SuppressWarnings("unchecked")
public final class DiamondDaoImpl implements DiamondDao {
  /**
   * Every adapter, query, transaction and main-thread check in this class goes through this one
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Created once and reused for every row insertAll writes.
   */
  private final EntityInsertionAdapter<DiamondAchievement> __insertionAdapterOfDiamondAchievement;

  private final EntityDeletionOrUpdateAdapter<DiamondAchievement> __deletionAdapterOfDiamondAchievement;

  /**
   * Used by update, inside the transaction that method opens.
   */
  private final EntityDeletionOrUpdateAdapter<DiamondAchievement> __updateAdapterOfDiamondAchievement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DiamondDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDiamondAchievement = new EntityInsertionAdapter<DiamondAchievement>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL by nullif, so a new DiamondAchievement does not store key 0.
        // A duplicate id aborts with an exception rather than overwriting.
        return "INSERT OR ABORT INTO `Diamond_Table` (`id`,`description`,`hasDiamond`,`totalTask`,`doneTask`,`stars`,`diamond`,`open`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiamondAchievement value) {
        stmt.bindLong(1, value.getId());
        // Null descriptions are bound as SQL NULL; the readers turn NULL back into null, so null
        // round-trips.
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        // hasDiamond is stored as 1 or 0, since SQLite has no boolean column type.
        final int _tmp = value.hasDiamond() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // Slots 4 to 8 match the column order totalTask, doneTask, stars, diamond, open in the
        // INSERT text; changing one side alone shifts values into other columns.
        stmt.bindLong(4, value.getTotalTasks());
        stmt.bindLong(5, value.getDoneTasks());
        stmt.bindLong(6, value.getStars());
        stmt.bindLong(7, value.getDiamonds());
        stmt.bindLong(8, value.getStatus());
      }
    };
    this.__deletionAdapterOfDiamondAchievement = new EntityDeletionOrUpdateAdapter<DiamondAchievement>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Diamond_Table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiamondAchievement value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDiamondAchievement = new EntityDeletionOrUpdateAdapter<DiamondAchievement>(__db) {
      @Override
      public String createQuery() {
        // Finds the row by id and rewrites all columns, id included with its own value. An id with
        // no matching row changes nothing and raises no error; OR ABORT turns a constraint failure
        // into an exception.
        return "UPDATE OR ABORT `Diamond_Table` SET `id` = ?,`description` = ?,`hasDiamond` = ?,`totalTask` = ?,`doneTask` = ?,`stars` = ?,`diamond` = ?,`open` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DiamondAchievement value) {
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
        // Slot 9 is the WHERE id, read again from getId(), so the updated row is the one whose id
        // was written into slot 1.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Diamond_Table";
        return _query;
      }
    };
  }

  /**
   * All DiamondAchievement columns are String, int or boolean; no type converters apply.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(ArrayList<DiamondAchievement> achievements) {
    // Throws on the main thread. If any row aborts, setTransactionSuccessful is never reached and
    // endTransaction rolls back the rows already written, so the table receives the whole batch or
    // nothing.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDiamondAchievement.insert(achievements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(DiamondAchievement achievement) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The changed-row count from handle is discarded, so updating an id that is not stored is a
      // silent no-op.
      __updateAdapterOfDiamondAchievement.handle(achievement);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<DiamondAchievement>> getAllLive() {
    final String _sql = "SELECT * FROM Diamond_Table";
    // One query object serves every re-run of this LiveData and is released only by finalize
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs call() on its query executor each time Diamond_Table is invalidated, such as after
    // insertAll or update commits; false means no transaction wraps the read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Diamond_Table"}, false, new Callable<List<DiamondAchievement>>() {
      @Override
      public List<DiamondAchievement> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per run; a missing column throws rather than
          // reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfHasDiamond = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDiamond");
          final int _cursorIndexOfTotalTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTask");
          final int _cursorIndexOfDoneTasks = CursorUtil.getColumnIndexOrThrow(_cursor, "doneTask");
          final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
          final int _cursorIndexOfDiamonds = CursorUtil.getColumnIndexOrThrow(_cursor, "diamond");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
          // Sized from the row count; with no rows the list is empty, not null.
          final List<DiamondAchievement> _result = new ArrayList<DiamondAchievement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DiamondAchievement _item;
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
            // Any nonzero stored value becomes true; only 0 becomes false.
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
            // Arguments are passed as id, description, hasDiamond, stars, doneTask, totalTask,
            // diamond, open, not in column order; this order must follow the DiamondAchievement
            // constructor's parameters.
            _item = new DiamondAchievement(_tmpId,_tmpDescription,_tmpHasDiamond,_tmpStars,_tmpDoneTasks,_tmpTotalTasks,_tmpDiamonds,_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed after every run, even on a mapping exception; the statement itself is kept for
          // later invalidations.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the shared query back to Room's pool once this Callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<DiamondAchievement> getAllSync() {
    final String _sql = "SELECT * FROM Diamond_Table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws IllegalStateException on the main thread, as this read blocks the caller.
    __db.assertNotMainThread();
    // Reads on the calling thread and returns a finished list, so changes made after this call are
    // not reflected.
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
      final List<DiamondAchievement> _result = new ArrayList<DiamondAchievement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DiamondAchievement _item;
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
        _item = new DiamondAchievement(_tmpId,_tmpDescription,_tmpHasDiamond,_tmpStars,_tmpDoneTasks,_tmpTotalTasks,_tmpDiamonds,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because this statement serves a single query, unlike the one kept by
      // getAllLive.
      _statement.release();
    }
  }
}
