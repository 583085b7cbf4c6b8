/*
 * Converts BronzeAchievement objects to Bronze_Table rows and back via Room. Write paths use
 * adapters created in the constructor. insertAll feeds the whole list to the insertion adapter,
 * and update passes one entity to the update adapter, each inside its own transaction that commits
 * only if no statement throws. observeAll registers a callable with Room's invalidation tracker so
 * the list is recomputed after Bronze_Table changes. getAll performs the same SELECT * and row
 * conversion once, synchronously.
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

import com.calmelix.search.word.data.model.BronzeAchievement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stores BronzeAchievement objects in Bronze_Table. Each SQL column list must keep the order that
 * the bind methods use.
 */
public final class BronzeDaoImpl implements BronzeDao {
    /**
     * Owner of the connection and transactions; every adapter below is created against it.
     */
    private final RoomDatabase database;

    /**
     * Single DELETE with no parameters that empties Bronze_Table.
     */
    private final SharedSQLiteStatement clearTableStatement;

    private final EntityInsertionAdapter<BronzeAchievement> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<BronzeAchievement> deletionAdapter;

    private final EntityDeletionOrUpdateAdapter<BronzeAchievement> updateAdapter;

    public BronzeDaoImpl(RoomDatabase database) {
        this.database = database;
        // insert on a list reuses this one prepared INSERT, rebinding and executing it for each
        // element in turn.
        this.insertionAdapter = new EntityInsertionAdapter<BronzeAchievement>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) inserts NULL for an id of 0 and the value itself otherwise; for
                // example, id 0 gives NULL and id 12 gives 12. OR ABORT means a key clash throws,
                // which the transaction in insertAll turns into a rollback.
                return "INSERT OR ABORT INTO `Bronze_Table` (`id`,`description`,`hasDiamond`,`totalTask`,`doneTask`,`stars`,`diamond`,`open`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BronzeAchievement value) {
                // An int id widens to long without change, so a negative value is kept as it is.
                statement.bindLong(1, (long) value.getId());
                if (value.getDescription() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getDescription());
                }
                // Stored as 1 for true and 0 for false.
                statement.bindLong(3, value.hasDiamond() ? 1 : 0);
                statement.bindLong(4, (long) value.getTotalTasks());
                statement.bindLong(5, (long) value.getDoneTasks());
                statement.bindLong(6, (long) value.getStars());
                statement.bindLong(7, (long) value.getDiamonds());
                // getStatus is written to the `open` column, which reads pass back in the same
                // position.
                statement.bindLong(8, (long) value.getStatus());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<BronzeAchievement>(database) {
            @Override
            public String createQuery() {
                // Only the id identifies the row; the rest of the entity is ignored.
                return "DELETE FROM `Bronze_Table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BronzeAchievement value) {
                statement.bindLong(1, (long) value.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<BronzeAchievement>(database) {
            @Override
            public String createQuery() {
                // Nine placeholders: eight SET values in column order, then the id again for
                // WHERE. Since SET `id` receives the same value it matches, the key stays the
                // same.
                return "UPDATE OR ABORT `Bronze_Table` SET `id` = ?,`description` = ?,`hasDiamond` = ?,`totalTask` = ?,`doneTask` = ?,`stars` = ?,`diamond` = ?,`open` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BronzeAchievement value) {
                statement.bindLong(1, (long) value.getId());
                if (value.getDescription() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getDescription());
                }
                statement.bindLong(3, value.hasDiamond() ? 1 : 0);
                statement.bindLong(4, (long) value.getTotalTasks());
                statement.bindLong(5, (long) value.getDoneTasks());
                statement.bindLong(6, (long) value.getStars());
                statement.bindLong(7, (long) value.getDiamonds());
                statement.bindLong(8, (long) value.getStatus());
                // An id with no matching row leaves the table unchanged without an error; this
                // path never creates rows.
                statement.bindLong(9, (long) value.getId());
            }
        };
        this.clearTableStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Bronze_Table";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed: each field is an int, boolean or String bound directly.
        return Collections.emptyList();
    }

    @Override
    public void insertAll(ArrayList<BronzeAchievement> achievements) {
        this.database.assertNotSuspendingTransaction();
        // Begin, mark successful, then end in finally: when insertionAdapter.insert throws, the
        // success mark is never set, so endTransaction discards every row inserted earlier in the
        // same call.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(achievements);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<List<BronzeAchievement>> observeAll() {
        // The table list tells Room which invalidations trigger a new call; false leaves the query
        // outside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Bronze_Table"}, false, new Callable<List<BronzeAchievement>>() {
            RoomSQLiteQuery statement;

            {
                // Created once per returned LiveData in the instance initializer and reused on
                // every recomputation.
                this.statement = RoomSQLiteQuery.acquire("SELECT * FROM Bronze_Table", 0);
            }

            @Override
            public List<BronzeAchievement> call() {
                // Executed on Room's query executor each time the data is recomputed; the cursor
                // is closed after each run but the statement is kept.
                Cursor _cursor = DBUtil.query(BronzeDaoImpl.this.database, this.statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    int _cursorIndexOfHasDiamond = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDiamond");
                    int _cursorIndexOfTotalTask = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTask");
                    int _cursorIndexOfDoneTask = CursorUtil.getColumnIndexOrThrow(_cursor, "doneTask");
                    int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
                    int _cursorIndexOfDiamond = CursorUtil.getColumnIndexOrThrow(_cursor, "diamond");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
                    List<BronzeAchievement> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        int _item_id = _cursor.getInt(_cursorIndexOfId);
                        String _item_description = null;
                        if (!_cursor.isNull(_cursorIndexOfDescription)) {
                            _item_description = _cursor.getString(_cursorIndexOfDescription);
                        }
                        // Any nonzero value reads as true, so both 1 and 2 give true.
                        boolean _item_hasDiamond = _cursor.getInt(_cursorIndexOfHasDiamond) != 0;
                        int _item_totalTasks = _cursor.getInt(_cursorIndexOfTotalTask);
                        int _item_doneTasks = _cursor.getInt(_cursorIndexOfDoneTask);
                        int _item_stars = _cursor.getInt(_cursorIndexOfStars);
                        int _item_diamonds = _cursor.getInt(_cursorIndexOfDiamond);
                        // The `open` column feeds the status argument.
                        int _item_status = _cursor.getInt(_cursorIndexOfStatus);
                        // Arguments after hasDiamond go stars, doneTasks, totalTasks, the reverse
                        // of the table's totalTask, doneTask, stars. A row with totalTask 8,
                        // doneTask 3 and stars 1 is built with 1, 3, 8. Keep this order in step
                        // with the constructor.
                        _result.add(new BronzeAchievement(_item_id, _item_description, _item_hasDiamond, _item_stars, _item_doneTasks, _item_totalTasks, _item_diamonds, _item_status));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the statement back to Room's pool once the callable is garbage
                // collected; call itself must never release it.
                this.statement.release();
            }
        });
    }

    @Override
    public void update(BronzeAchievement achievement) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The count of changed rows returned by handle is dropped, so callers cannot tell
            // whether any row matched.
            this.updateAdapter.handle(achievement);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<BronzeAchievement> getAll() {
        // Pooled statement with zero arguments, returned to the pool in finally.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Bronze_Table", 0);
        this.database.assertNotSuspendingTransaction();
        // Returns the cursor directly, without copying, and with no cancellation signal.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // A column absent from the result makes this throw before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfHasDiamond = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDiamond");
            int _cursorIndexOfTotalTask = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTask");
            int _cursorIndexOfDoneTask = CursorUtil.getColumnIndexOrThrow(_cursor, "doneTask");
            int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
            int _cursorIndexOfDiamond = CursorUtil.getColumnIndexOrThrow(_cursor, "diamond");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
            // Capacity matches the row count; zero rows give an empty list.
            List<BronzeAchievement> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _item_id = _cursor.getInt(_cursorIndexOfId);
                String _item_description = null;
                if (!_cursor.isNull(_cursorIndexOfDescription)) {
                    _item_description = _cursor.getString(_cursorIndexOfDescription);
                }
                boolean _item_hasDiamond = _cursor.getInt(_cursorIndexOfHasDiamond) != 0;
                int _item_totalTasks = _cursor.getInt(_cursorIndexOfTotalTask);
                int _item_doneTasks = _cursor.getInt(_cursorIndexOfDoneTask);
                int _item_stars = _cursor.getInt(_cursorIndexOfStars);
                int _item_diamonds = _cursor.getInt(_cursorIndexOfDiamond);
                int _item_status = _cursor.getInt(_cursorIndexOfStatus);
                _result.add(new BronzeAchievement(_item_id, _item_description, _item_hasDiamond, _item_stars, _item_doneTasks, _item_totalTasks, _item_diamonds, _item_status));
            }
            return _result;
        } finally {
            // The cursor must be closed before the statement goes back to the pool, where another
            // query may pick it up.
            _cursor.close();
            _statement.release();
        }
    }
}
