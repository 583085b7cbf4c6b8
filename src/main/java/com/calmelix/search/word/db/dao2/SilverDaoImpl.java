/*
 * Maps SilverAchievement objects to and from rows of Silver_Table in a Room database. The
 * constructor builds statement adapters on the shared RoomDatabase; insertAll and update push
 * entities through them, binding each field to a numbered placeholder. getAll reads the table once
 * on the calling thread. observeAll returns LiveData that re-runs the same SELECT after each
 * committed change to Silver_Table. Both readers rebuild a SilverAchievement from each row the
 * same way, so SQL, binders and readers must change together.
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

import com.calmelix.search.word.data.model.SilverAchievement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access for SilverAchievement rows stored in Silver_Table. Each write runs in its own
 * transaction. The placeholder positions bound below must match the column order in each SQL
 * string.
 */
public final class SilverDaoImpl implements SilverDao {
    /**
     * All adapters, transactions and queries share this database; its invalidation tracker is what
     * ties writes made here to observeAll's LiveData.
     */
    private final RoomDatabase database;

    /**
     * Used by insertAll, which passes the whole list to this one adapter.
     */
    private final EntityInsertionAdapter<SilverAchievement> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<SilverAchievement> deletionAdapter;

    /**
     * Used by update; its binder fills nine placeholders, the ninth being the WHERE key.
     */
    private final EntityDeletionOrUpdateAdapter<SilverAchievement> updateAdapter;

    private final SharedSQLiteStatement clearAdapter;

    /**
     * Only creates the adapters; nothing is executed until a write first uses one.
     */
    public SilverDaoImpl(RoomDatabase database) {
        super();
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SilverAchievement>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL, so SQLite picks the next rowid. A
                // SilverAchievement with id 0 gets a new key, while id 3 is kept as 3. OR ABORT
                // makes a repeated nonzero id throw rather than overwrite the existing row.
                return "INSERT OR ABORT INTO `Silver_Table` (`id`,`description`,`hasDiamond`,`totalTask`,`doneTask`,`stars`,`diamond`,`open`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SilverAchievement entity) {
                // Every column after description takes an integer, so a swapped bindLong would
                // silently put, say, diamond into stars; positions run from 1 id to 8 open.
                statement.bindLong(1, entity.getId());
                // A null description goes in as SQL NULL rather than through bindString.
                if (entity.getDescription() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDescription());
                }
                final int _tmp;
                // The boolean is stored as 1 or 0; readers turn any nonzero value back into true.
                _tmp = entity.hasDiamond() ? 1 : 0;
                statement.bindLong(3, _tmp);
                // getTotalTasks fills totalTask, getDiamonds fills diamond and getStatus fills
                // open, despite the differing names.
                statement.bindLong(4, entity.getTotalTasks());
                statement.bindLong(5, entity.getDoneTasks());
                statement.bindLong(6, entity.getStars());
                statement.bindLong(7, entity.getDiamonds());
                statement.bindLong(8, entity.getStatus());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SilverAchievement>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Silver_Table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SilverAchievement entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SilverAchievement>(database) {
            @Override
            public String createQuery() {
                // The key is written back from getId() and also matched from it, so the row keeps
                // its key. An entity whose id matches no row changes nothing and raises no error.
                return "UPDATE OR ABORT `Silver_Table` SET `id` = ?,`description` = ?,`hasDiamond` = ?,`totalTask` = ?,`doneTask` = ?,`stars` = ?,`diamond` = ?,`open` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SilverAchievement entity) {
                // Positions 1 to 8 repeat the insert binder, so a column change must be applied to
                // both.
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
                // Position 9 is the WHERE key and takes the same id as position 1.
                statement.bindLong(9, entity.getId());
            }
        };
        this.clearAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Silver_Table";
                return _query;
            }
        };
    }

    /**
     * Empty because every field is bound and read as a plain long, int or String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(ArrayList<SilverAchievement> achievements) {
        // Throws if called from inside a suspending (coroutine) transaction, where this blocking
        // write is not allowed.
        this.database.assertNotSuspendingTransaction();
        // One transaction covers the whole batch. With four entities where the second reuses an
        // existing nonzero id, OR ABORT throws, success is never set and the first insert is
        // rolled back.
        this.database.beginTransaction();
        try {
            // An empty list inserts nothing and commits an empty transaction.
            insertionAdapter.insert(achievements);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<SilverAchievement> getAll() {
        // No ORDER BY, so the list follows SQLite's row order, which is not guaranteed.
        final String _sql = "SELECT * FROM Silver_Table";
        // Acquired per call and handed back in the finally below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Blocks the calling thread until every row is read.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are resolved by name once per query; a missing column throws here
            // before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfHasDiamond = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDiamond");
            final int _cursorIndexOfTotalTask = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTask");
            final int _cursorIndexOfDoneTask = CursorUtil.getColumnIndexOrThrow(_cursor, "doneTask");
            final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
            final int _cursorIndexOfDiamond = CursorUtil.getColumnIndexOrThrow(_cursor, "diamond");
            final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
            // Sized from the row count; an empty table yields an empty list.
            final List<SilverAchievement> _result = new ArrayList<SilverAchievement>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SilverAchievement _item;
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
                // 1 reads as true and 0 as false, matching what the binders write.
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
                // diamond, open, not in column order; a change to the constructor's parameters
                // must be matched here and in observeAll.
                _item = new SilverAchievement(_tmpId, _tmpDescription, _tmpHasDiamond, _tmpStars, _tmpDoneTask, _tmpTotalTask, _tmpDiamond, _tmpOpen);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The pooled query is returned even when reading a row throws.
            _statement.release();
        }
    }

    @Override
    public void update(SilverAchievement achievement) {
        // Same coroutine-transaction check as insertAll.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The row count returned by handle is dropped, so a missing row goes unnoticed by the
            // caller.
            updateAdapter.handle(achievement);
            this.database.setTransactionSuccessful();
        } finally {
            // Rolls back when handle throws, because setTransactionSuccessful was never reached.
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<List<SilverAchievement>> observeAll() {
        final String _sql = "SELECT * FROM Silver_Table";
        // One query is held for the life of the LiveData and reused by every run, so it is
        // released in finalize rather than per run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watches only Silver_Table, with inTransaction false. Room runs the callable on its query
        // executor while the LiveData is active and again after each committed write to that
        // table.
        return database.getInvalidationTracker().createLiveData(new String[]{"Silver_Table"}, false, new Callable<List<SilverAchievement>>() {
            @Override
            public List<SilverAchievement> call() {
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
                    // An empty table gives an empty list, not null.
                    final List<SilverAchievement> _result = new ArrayList<SilverAchievement>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SilverAchievement _item;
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
                        // Same argument order as getAll, with stars ahead of doneTask and
                        // totalTask.
                        _item = new SilverAchievement(_tmpId, _tmpDescription, _tmpHasDiamond, _tmpStars, _tmpDoneTask, _tmpTotalTask, _tmpDiamond, _tmpOpen);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Frees the cursor even when a lookup throws, while keeping the shared query
                    // for the next run.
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
}
