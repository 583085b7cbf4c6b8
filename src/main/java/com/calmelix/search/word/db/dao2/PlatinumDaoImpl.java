/*
 * Maps PlatinumAchievement objects to and from rows of Platinum_Table in a Room database. The
 * constructor builds statement adapters on the shared RoomDatabase. insertAll and update pass
 * entities through those adapters, which copy each field into a numbered placeholder. getAllSync
 * reads the whole table once on the calling thread, while getAllLive returns LiveData that re-runs
 * the same SELECT whenever Room's invalidation tracker reports a change to Platinum_Table. Both
 * readers rebuild each row in the same way, so a column change has to be made in the SQL, both
 * bind methods and both readers together.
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

import com.calmelix.search.word.data.model.PlatinumAchievement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access for PlatinumAchievement rows stored in Platinum_Table. Every write runs in its own
 * transaction. The placeholder positions bound below must match the column order in each SQL
 * string.
 */
public final class PlatinumDaoImpl implements PlatinumDao {
    /**
     * Every adapter, transaction and query below runs against this one database, so a commit by
     * insertAll or update is seen by its invalidation tracker and re-runs the getAllLive query.
     */
    private final RoomDatabase database;

    /**
     * Used by insertAll, which passes the whole list to this one adapter.
     */
    private final EntityInsertionAdapter<PlatinumAchievement> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<PlatinumAchievement> deletionAdapter;

    /**
     * Used by update; its bind has to fill nine placeholders, the last being the WHERE key.
     */
    private final EntityDeletionOrUpdateAdapter<PlatinumAchievement> updateAdapter;

    private final SharedSQLiteStatement clearAdapter;

    /**
     * Only creates the adapters; no SQL runs until insertAll or update first uses one of them.
     */
    public PlatinumDaoImpl(RoomDatabase database) {
        super();
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PlatinumAchievement>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid. For
                // example, a PlatinumAchievement with id 0 gets a fresh key, while a
                // PlatinumAchievement with id 7 is stored as 7. OR ABORT makes a duplicate nonzero
                // id throw instead of replacing the existing row.
                return "INSERT OR ABORT INTO `Platinum_Table` (`id`,`description`,`hasDiamond`,`totalTask`,`doneTask`,`stars`,`diamond`,`open`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PlatinumAchievement entity) {
                // Every column after description takes an integer, so two swapped bindLong calls
                // would not fail but would quietly store, say, stars in doneTask; the positions
                // here go 1 id to 8 open.
                statement.bindLong(1, entity.getId());
                // A null description is bound as SQL NULL instead of being passed to bindString.
                if (entity.getDescription() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDescription());
                }
                final int _tmp;
                // Stored as 1 or 0, since SQLite has no boolean type; the readers turn any nonzero
                // value back into true.
                _tmp = entity.hasDiamond() ? 1 : 0;
                statement.bindLong(3, _tmp);
                // Getter names differ from column names: getTotalTasks fills totalTask,
                // getDiamonds fills diamond and getStatus fills open.
                statement.bindLong(4, entity.getTotalTasks());
                statement.bindLong(5, entity.getDoneTasks());
                statement.bindLong(6, entity.getStars());
                statement.bindLong(7, entity.getDiamonds());
                statement.bindLong(8, entity.getStatus());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PlatinumAchievement>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Platinum_Table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PlatinumAchievement entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<PlatinumAchievement>(database) {
            @Override
            public String createQuery() {
                // The id is bound twice, once as the new value and once as the WHERE key, both
                // from getId(). An update therefore never moves a row to another key. A
                // PlatinumAchievement whose id has no row matches nothing and changes nothing,
                // without an error.
                return "UPDATE OR ABORT `Platinum_Table` SET `id` = ?,`description` = ?,`hasDiamond` = ?,`totalTask` = ?,`doneTask` = ?,`stars` = ?,`diamond` = ?,`open` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PlatinumAchievement entity) {
                // Positions 1 to 8 repeat the insert binding, so reordering columns means editing
                // both bind methods the same way.
                statement.bindLong(1, entity.getId());
                if (entity.getDescription() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDescription());
                }
                final int _tmp;
                _tmp = entity.hasDiamond() ? 1 : 0;
                statement.bindLong(3, _tmp);
                statement.bindLong(4, entity.getTotalTasks());
                statement.bindLong(5, entity.getDoneTasks());
                statement.bindLong(6, entity.getStars());
                statement.bindLong(7, entity.getDiamonds());
                statement.bindLong(8, entity.getStatus());
                statement.bindLong(9, entity.getId());
            }
        };
        this.clearAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Platinum_Table";
                return _query;
            }
        };
    }

    /**
     * Empty because every field is bound and read as a plain long, int or String, so no type
     * converter is involved.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(ArrayList<PlatinumAchievement> achievements) {
        // Fails fast if called from inside a suspending (coroutine) transaction, where this
        // blocking write is not allowed.
        this.database.assertNotSuspendingTransaction();
        // The whole list shares one transaction. If the third of five entities reuses an existing
        // nonzero id, OR ABORT throws, setTransactionSuccessful is skipped and endTransaction
        // rolls back the first two, so the table is left as it was.
        this.database.beginTransaction();
        try {
            // An empty list runs no INSERT and commits an empty transaction.
            insertionAdapter.insert(achievements);
            this.database.setTransactionSuccessful();
        } finally {
            // Always closes the transaction, but commits only if setTransactionSuccessful was
            // reached.
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<List<PlatinumAchievement>> getAllLive() {
        // There is no ORDER BY, so row order in the list is whatever SQLite returns and is not
        // guaranteed.
        final String _sql = "SELECT * FROM Platinum_Table";
        // Acquired once per LiveData and reused by every re-run of call, which is why it is
        // released in finalize and not after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches Platinum_Table only, with inTransaction false. While the LiveData has active
        // observers, Room runs the callable on its query executor and runs it again after each
        // committed write to that table, such as one from update or insertAll.
        return database.getInvalidationTracker().createLiveData(new String[]{"Platinum_Table"}, false, new Callable<List<PlatinumAchievement>>() {
            @Override
            public List<PlatinumAchievement> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run, not once per row;
                    // getColumnIndexOrThrow throws if the table lacks a column, for example after
                    // a schema change not reflected here.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfHasDiamond = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDiamond");
                    final int _cursorIndexOfTotalTask = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTask");
                    final int _cursorIndexOfDoneTask = CursorUtil.getColumnIndexOrThrow(_cursor, "doneTask");
                    final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
                    final int _cursorIndexOfDiamond = CursorUtil.getColumnIndexOrThrow(_cursor, "diamond");
                    final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
                    // Sized from the row count, so an empty table gives an empty list, not null.
                    final List<PlatinumAchievement> _result = new ArrayList<PlatinumAchievement>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PlatinumAchievement _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpDescription;
                        // Keeps a stored NULL as null instead of reading it with getString.
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final boolean _tmpHasDiamond;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfHasDiamond);
                        _tmpHasDiamond = _tmp != 0;
                        final int _tmpTotalTask;
                        _tmpTotalTask = _cursor.getInt(_cursorIndexOfTotalTask);
                        final int _tmpDoneTask;
                        _tmpDoneTask = _cursor.getInt(_cursorIndexOfDoneTask);
                        final int _tmpStars;
                        _tmpStars = _cursor.getInt(_cursorIndexOfStars);
                        final int _tmpDiamond;
                        _tmpDiamond = _cursor.getInt(_cursorIndexOfDiamond);
                        final int _tmpOpen;
                        _tmpOpen = _cursor.getInt(_cursorIndexOfOpen);
                        // Arguments go as id, description, hasDiamond, stars, doneTask, totalTask,
                        // diamond, open, which differs from the column order; any change to the
                        // constructor's parameters must be matched here and in getAllSync.
                        _item = new PlatinumAchievement(_tmpId, _tmpDescription, _tmpHasDiamond, _tmpStars, _tmpDoneTask, _tmpTotalTask, _tmpDiamond, _tmpOpen);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is freed even when a column lookup throws;
                    // the pooled query stays held for the next run.
                    _cursor.close();
                }
            }

            // Returns the pooled query once the LiveData source is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void update(PlatinumAchievement achievement) {
        // Same coroutine-transaction check as insertAll.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The affected-row count returned by handle is discarded, so a caller cannot tell a
            // matched update from one that changed nothing.
            updateAdapter.handle(achievement);
            this.database.setTransactionSuccessful();
        } finally {
            // If handle throws, for example on an OR ABORT constraint failure, the success flag
            // was never set and the update is rolled back.
            this.database.endTransaction();
        }
    }

    @Override
    public List<PlatinumAchievement> getAllSync() {
        final String _sql = "SELECT * FROM Platinum_Table";
        // Acquired on each call and released in the finally below, unlike the long-lived query in
        // getAllLive.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs on the calling thread and blocks it until every row has been read.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfHasDiamond = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDiamond");
            final int _cursorIndexOfTotalTask = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTask");
            final int _cursorIndexOfDoneTask = CursorUtil.getColumnIndexOrThrow(_cursor, "doneTask");
            final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
            final int _cursorIndexOfDiamond = CursorUtil.getColumnIndexOrThrow(_cursor, "diamond");
            final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
            final List<PlatinumAchievement> _result = new ArrayList<PlatinumAchievement>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PlatinumAchievement _item;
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
                final int _tmpTotalTask;
                _tmpTotalTask = _cursor.getInt(_cursorIndexOfTotalTask);
                final int _tmpDoneTask;
                _tmpDoneTask = _cursor.getInt(_cursorIndexOfDoneTask);
                final int _tmpStars;
                _tmpStars = _cursor.getInt(_cursorIndexOfStars);
                final int _tmpDiamond;
                _tmpDiamond = _cursor.getInt(_cursorIndexOfDiamond);
                final int _tmpOpen;
                _tmpOpen = _cursor.getInt(_cursorIndexOfOpen);
                // Same argument order as in getAllLive: stars comes before doneTask and totalTask.
                _item = new PlatinumAchievement(_tmpId, _tmpDescription, _tmpHasDiamond, _tmpStars, _tmpDoneTask, _tmpTotalTask, _tmpDiamond, _tmpOpen);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released after the cursor is closed, even when reading a row throws, so the pooled
            // query goes back to Room's pool.
            _statement.release();
        }
    }
}
