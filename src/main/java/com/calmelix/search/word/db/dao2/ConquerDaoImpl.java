/*
 * Reads and writes ConquerAchievement objects in Conquer_Table with Room. The constructor prepares
 * an insertion, a deletion and an update adapter plus a shared DELETE statement, all against the
 * same database. insertAll and update run their adapter inside a transaction that is committed
 * only after the adapter returns normally. getAll runs SELECT * on the calling thread and builds
 * one object per row. observeAll wraps the same query and conversion in a LiveData that Room
 * recomputes after Conquer_Table changes.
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

import com.calmelix.search.word.data.model.ConquerAchievement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The column order in every SQL string must match the bind positions used by that string's
 * adapter, while reads look columns up by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConquerDaoImpl implements ConquerDao {

    // Shared by all adapters and queries below.
    private final RoomDatabase database;

    private final EntityInsertionAdapter<ConquerAchievement> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<ConquerAchievement> deletionAdapter;

    // Empty list: no field here needs a type converter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public ConquerDaoImpl(RoomDatabase database) {
        this.database = database;
        // insert with a list binds and executes this INSERT once per element, reusing one compiled
        // statement.
        insertionAdapter = new EntityInsertionAdapter<ConquerAchievement>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL in place of an id of 0 and any other id unchanged; id 0
                // gives NULL and id 5 gives 5. OR ABORT makes a conflicting key throw rather than
                // overwrite.
                return "INSERT OR ABORT INTO `Conquer_Table` (`id`,`description`,`hasDiamond`,`totalTask`,`doneTask`,`stars`,`diamond`,`open`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ConquerAchievement entity) {
                // Widening int to long keeps the id's value and sign.
                statement.bindLong(1, entity.getId());
                if (entity.getDescription() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDescription());
                }
                // true is stored as 1 and false as 0; reads accept any nonzero value as true.
                statement.bindLong(3, entity.hasDiamond() ? 1 : 0);
                statement.bindLong(4, entity.getTotalTasks());
                statement.bindLong(5, entity.getDoneTasks());
                statement.bindLong(6, entity.getStars());
                statement.bindLong(7, entity.getDiamonds());
                // getStatus lands in the `open` column, which reads pass back as the status
                // constructor argument.
                statement.bindLong(8, entity.getStatus());
            }
        };
        deletionAdapter = new EntityDeletionOrUpdateAdapter<ConquerAchievement>(database) {
            @Override
            public String createQuery() {
                // Deletes by id only; the other fields of the entity are not read.
                return "DELETE FROM `Conquer_Table` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ConquerAchievement entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ConquerAchievement>(database) {
            @Override
            public String createQuery() {
                // SET `id` receives the same id the WHERE clause matches, so an update never
                // changes the key; for id 5, both placeholder 1 and placeholder 9 are 5.
                return "UPDATE OR ABORT `Conquer_Table` SET `id` = ?,`description` = ?,`hasDiamond` = ?,`totalTask` = ?,`doneTask` = ?,`stars` = ?,`diamond` = ?,`open` = ? WHERE `id` = ?";
            }
            @Override
            public void bind(final SupportSQLiteStatement statement, final ConquerAchievement entity) {
                statement.bindLong(1, (long)entity.getId());
                if (entity.getDescription() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDescription());
                }
                statement.bindLong(3, entity.hasDiamond() ? 1L : 0L);
                statement.bindLong(4, (long)entity.getTotalTasks());
                statement.bindLong(5, (long)entity.getDoneTasks());
                statement.bindLong(6, (long)entity.getStars());
                statement.bindLong(7, (long)entity.getDiamonds());
                statement.bindLong(8, (long)entity.getStatus());
                // When no row has this id, zero rows change and no exception follows, so update
                // does not insert.
                statement.bindLong(9, (long)entity.getId());
            }
        };
        this.clearTableStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Takes no arguments and removes every row.
                final String query = "DELETE FROM Conquer_Table";
                return query;
            }
        };
    }

    @Override
    public void insertAll(ArrayList<ConquerAchievement> achievements) {
        database.assertNotSuspendingTransaction();
        // One transaction per call: an exception from insert skips setTransactionSuccessful, and
        // endTransaction in finally then rolls back everything this call wrote. An empty list
        // commits nothing.
        database.beginTransaction();
        try {
            insertionAdapter.insert(achievements);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(ConquerAchievement achievement) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The return value of handle, the number of rows changed, is discarded.
            updateAdapter.handle(achievement);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<ConquerAchievement> getAll() {
        final String _sql = "SELECT * FROM Conquer_Table";
        // Taken from Room's pool with zero bind arguments and released in finally after the cursor
        // is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // false returns the cursor uncopied, and null supplies no cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // The string argument is what selects the column, and a missing one throws.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfHasDiamond = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDiamond");
            final int _cursorIndexOfTotalTask = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTask");
            final int _cursorIndexOfDoneTask = CursorUtil.getColumnIndexOrThrow(_cursor, "doneTask");
            final int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
            final int _cursorIndexOfDiamond = CursorUtil.getColumnIndexOrThrow(_cursor, "diamond");
            final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
            // Presized to the row count; an empty table yields an empty list rather than null.
            final List<ConquerAchievement> _result = new ArrayList<ConquerAchievement>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ConquerAchievement _item;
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
                // Any nonzero stored value becomes true.
                _tmpHasDiamond = _tmp != 0;
                final int _tmpTotalTask;
                _tmpTotalTask = _cursor.getInt(_cursorIndexOfTotalTask);
                final int _tmpDoneTask;
                _tmpDoneTask = _cursor.getInt(_cursorIndexOfDoneTask);
                final int _tmpStars;
                _tmpStars = _cursor.getInt(_cursorIndexOfStars);
                final int _tmpDiamond;
                _tmpDiamond = _cursor.getInt(_cursorIndexOfDiamond);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfOpen);
                // The constructor takes stars, doneTask, totalTask in that order, unlike the
                // column order. A row with totalTask 6, doneTask 2 and stars 3 is built as (id,
                // description, hasDiamond, 3, 2, 6, diamond, open).
                _item = new ConquerAchievement(_tmpId, _tmpDescription, _tmpHasDiamond, _tmpStars, _tmpDoneTask, _tmpTotalTask, _tmpDiamond, _tmpStatus);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed first; the released statement may then be handed to another
            // query by the pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<ConquerAchievement>> observeAll() {
        String sql = "SELECT * FROM Conquer_Table";
        // Acquired once in observeAll, outside the callable, and captured by it, so every
        // recomputation reuses this one statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        // Room calls the callable again after Conquer_Table is invalidated while the LiveData is
        // active; false means no transaction wraps the query.
        return database.getInvalidationTracker().createLiveData(new String[]{"Conquer_Table"}, false, new Callable<List<ConquerAchievement>>() {
            @Override
            public List<ConquerAchievement> call() {
                // Runs on Room's query executor; unlike getAll, it closes only the cursor and
                // keeps the statement.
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
                    final List<ConquerAchievement> _result = new ArrayList<ConquerAchievement>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ConquerAchievement _item;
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
                        final int _tmpStatus;
                        _tmpStatus = _cursor.getInt(_cursorIndexOfOpen);
                        _item = new ConquerAchievement(_tmpId, _tmpDescription, _tmpHasDiamond, _tmpStars, _tmpDoneTask, _tmpTotalTask, _tmpDiamond, _tmpStatus);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The captured statement is released only when the callable is garbage collected.
                _statement.release();
            }
        });
    }

    // Declared after the methods, but as final fields both are still assigned exactly once in the
    // constructor, before any method can run.
    private final EntityDeletionOrUpdateAdapter<ConquerAchievement> updateAdapter;

    private final SharedSQLiteStatement clearTableStatement;


}
