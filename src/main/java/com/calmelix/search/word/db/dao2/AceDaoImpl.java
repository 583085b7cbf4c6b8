/*
 * Maps AceAchievement objects to and from Ace_Table rows through Room. The constructor builds one
 * adapter or shared statement per write, and each prepares its SQL and reuses the compiled
 * statement between calls. insertAll and update wrap their adapter in a transaction, so a failure
 * partway through a call leaves the table as it was. getAll runs SELECT * once and converts the
 * cursor on the calling thread. observeAll gives Room a callable that repeats the same conversion
 * whenever the invalidation tracker reports a change to Ace_Table and an observer is active.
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

import com.calmelix.search.word.data.model.AceAchievement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stores AceAchievement objects in Ace_Table. Each SQL column list must keep the order that the
 * bind methods use.
 */
public final class AceDaoImpl implements AceDao {
    /**
     * The database that every adapter, query and transaction in this class goes through; each
     * adapter is bound to it at construction.
     */
    private final RoomDatabase database;

    /**
     * Deletes every row of Ace_Table in a single statement, with no bind arguments.
     */
    private final SharedSQLiteStatement clearTableStatement;

    private final EntityInsertionAdapter<AceAchievement> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<AceAchievement> deletionAdapter;

    private final EntityDeletionOrUpdateAdapter<AceAchievement> updateAdapter;

    public AceDaoImpl(RoomDatabase database) {
        this.database = database;
        // Builds the INSERT used by insertAll; insert on a list binds and executes this one
        // statement once per element.
        this.insertionAdapter = new EntityInsertionAdapter<AceAchievement>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is stored
                // without an explicit key while one with id 7 is stored as 7. OR ABORT makes a
                // conflicting row, such as a second row with id 7, throw instead of replacing the
                // first.
                return "INSERT OR ABORT INTO `Ace_Table` (`id`,`description`,`hasDiamond`,`totalTask`,`doneTask`,`stars`,`diamond`,`open`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AceAchievement value) {
                statement.bindLong(1, (long) value.getId());
                if (value.getDescription() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getDescription());
                }
                // The boolean is stored as 1 or 0; reads treat any nonzero value as true.
                statement.bindLong(3, value.hasDiamond() ? 1 : 0);
                statement.bindLong(4, (long) value.getTotalTasks());
                statement.bindLong(5, (long) value.getDoneTasks());
                statement.bindLong(6, (long) value.getStars());
                statement.bindLong(7, (long) value.getDiamonds());
                // getStatus goes to the `open` column. Reads take `open` back into the same
                // constructor slot.
                statement.bindLong(8, (long) value.getStatus());
            }
        };
        // Matches on id alone, so only getId of the entity passed in decides which row is removed.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<AceAchievement>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Ace_Table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AceAchievement value) {
                statement.bindLong(1, (long) value.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<AceAchievement>(database) {
            @Override
            public String createQuery() {
                // The SET list rewrites `id` with the same value the WHERE clause matches, so the
                // key never moves; for an entity with id 7, both the first and the ninth
                // placeholders get 7.
                return "UPDATE OR ABORT `Ace_Table` SET `id` = ?,`description` = ?,`hasDiamond` = ?,`totalTask` = ?,`doneTask` = ?,`stars` = ?,`diamond` = ?,`open` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AceAchievement value) {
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
                // If no row has this id, the statement changes zero rows and raises no error, so
                // update never inserts.
                statement.bindLong(9, (long) value.getId());
            }
        };
        this.clearTableStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Ace_Table";
            }
        };
    }

    /**
     * Empty because every field binds directly as a long or a string, with no custom type
     * conversion.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(ArrayList<AceAchievement> achievements) {
        this.database.assertNotSuspendingTransaction();
        // The whole list goes in one transaction: if any insert throws, setTransactionSuccessful
        // is skipped and endTransaction in finally rolls back the rows already written by this
        // call. An empty list commits nothing.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(achievements);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<AceAchievement> getAll() {
        // Taken from Room's statement pool with no bind arguments; the finally block must return
        // it to the pool.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Ace_Table", 0);
        this.database.assertNotSuspendingTransaction();
        // false asks for the cursor as it is rather than a copy, and null means the query cannot
        // be cancelled.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are looked up once by name before the loop, so the loop does not
            // depend on the order in which SELECT * returns columns.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfHasDiamond = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDiamond");
            int _cursorIndexOfTotalTask = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTask");
            int _cursorIndexOfDoneTask = CursorUtil.getColumnIndexOrThrow(_cursor, "doneTask");
            int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
            int _cursorIndexOfDiamond = CursorUtil.getColumnIndexOrThrow(_cursor, "diamond");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
            // Sized to the row count; an empty table returns an empty list, never null.
            List<AceAchievement> _result = new ArrayList<>(_cursor.getCount());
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
                // Constructor order differs from column order: stars, doneTask and totalTask are
                // passed in that order. A row with totalTask 10, doneTask 4 and stars 2 therefore
                // becomes the arguments 2, 4, 10 after hasDiamond. Reorder these only together
                // with the constructor.
                _result.add(new AceAchievement(_item_id, _item_description, _item_hasDiamond, _item_stars, _item_doneTasks, _item_totalTasks, _item_diamonds, _item_status));
            }
            return _result;
        } finally {
            // Close the cursor before releasing the statement, which goes back to the pool and may
            // be handed to another query.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<AceAchievement>> observeAll() {
        // Room re-runs the callable after Ace_Table is invalidated while the LiveData has
        // observers; false means the query is not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Ace_Table"}, false, new Callable<List<AceAchievement>>() {
            RoomSQLiteQuery statement;

            {
                // One statement per LiveData, acquired when the callable is created and reused by
                // every call, because call may run many times.
                this.statement = RoomSQLiteQuery.acquire("SELECT * FROM Ace_Table", 0);
            }

            @Override
            public List<AceAchievement> call() {
                // Runs on Room's background query executor, not the caller's thread; afterwards
                // only the cursor is closed and the statement stays held.
                Cursor _cursor = DBUtil.query(AceDaoImpl.this.database, this.statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    int _cursorIndexOfHasDiamond = CursorUtil.getColumnIndexOrThrow(_cursor, "hasDiamond");
                    int _cursorIndexOfTotalTask = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTask");
                    int _cursorIndexOfDoneTask = CursorUtil.getColumnIndexOrThrow(_cursor, "doneTask");
                    int _cursorIndexOfStars = CursorUtil.getColumnIndexOrThrow(_cursor, "stars");
                    int _cursorIndexOfDiamond = CursorUtil.getColumnIndexOrThrow(_cursor, "diamond");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
                    List<AceAchievement> _result = new ArrayList<>(_cursor.getCount());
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
                        _result.add(new AceAchievement(_item_id, _item_description, _item_hasDiamond, _item_stars, _item_doneTasks, _item_totalTasks, _item_diamonds, _item_status));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The held statement is returned to the pool only when the callable is garbage
                // collected.
                this.statement.release();
            }
        });
    }

    @Override
    public void update(AceAchievement achievement) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the number of rows changed, which is not used here, so a missing row
            // goes unnoticed by the caller.
            this.updateAdapter.handle(achievement);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
