/*
 * Persists ChallengeCategory objects in the Challenge_Table SQLite table and reads them back
 * through Room. The constructor prepares the statement adapters once. insertAll and update each
 * run a single adapter call inside a transaction, and getAll returns LiveData that queries the
 * table again whenever Room marks Challenge_Table as changed. The fourteen scalar fields of a
 * category are bound by position to named columns, and the subcategory list is held as one text
 * column produced and parsed by a shared ItemListConverter. The bind order in the insert and
 * update adapters must match the column reads in getAll, or a value would come back in a different
 * field.
 */
package com.calmelix.search.word.db.dao3;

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

import com.calmelix.search.word.db.ItemListConverter;
import com.calmelix.search.word.db.cache.ChallengeCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All fields are final and assigned in the constructor, so one instance is reused for every call
 * against the same database.
 */
@SuppressWarnings("unchecked")
public final class ChallengeDaoImpl implements ChallengeDao {
    /**
     * The database used by every adapter, transaction and query in this class; the LiveData from
     * getAll also subscribes to its invalidation tracker.
     */
    private final RoomDatabase database;

    /**
     * Inserts rows with INSERT OR ABORT; insertAll passes it the full list within one transaction.
     */
    private final EntityInsertionAdapter
            <ChallengeCategory> insertionAdapter;

    /**
     * Removes a single row chosen only by id; none of the category's other fields are bound.
     */
    private final EntityDeletionOrUpdateAdapter
            <ChallengeCategory> deletionAdapter;

    /**
     * Overwrites all columns of the row whose id matches the category's id.
     */
    private final EntityDeletionOrUpdateAdapter
            <ChallengeCategory> updateAdapter;

    /**
     * This statement has no WHERE clause, so executing it removes every row in Challenge_Table.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Converts the subcategory list to text for column 15 and parses it back in getAll. Insert,
     * update and read share this one instance, so the format written is the same one read.
     */
    private final ItemListConverter converters = new ItemListConverter();

    /**
     * Only constructs the adapters; nothing is executed against the database here.
     */
    public ChallengeDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ChallengeCategory>(database) {
            @Override
            public String createQuery() {
                // OR ABORT turns a constraint conflict, such as a repeated id, into a failed
                // statement and an exception. nullif sends an id of 0 as NULL, so a category with
                // id 0 is not stored under 0, while id 12 is stored as 12.
                return "INSERT OR ABORT INTO `Challenge_Table` (`id`,`fileName`,`categoryName`,`categoryImage`,`isCategoryOpen`,`isCategoryLock`,`isCategoryNew`,`star`,`progress`,`completeLevels`,`openStars`,`openDiamond`,`time`,`bestTime`,`categorySubAllLevels`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChallengeCategory value) {
                // Placeholder positions follow the column list: 1 is id, 2 to 4 are text, 5 to 7
                // are flags, 8 to 14 are numbers and 15 is the subcategory text.
                stmt.bindLong(1, value.getCategoryId());
                // Null strings become SQL NULL, and the isNull checks in getAll restore them as
                // null.
                if (value.getFileName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFileName());
                }
                if (value.getCategoryName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCategoryName());
                }
                if (value.getCategoryImage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCategoryImage());
                }
                // Each flag is written as 1 or 0. isExpanded, isVisible and isChecked are stored
                // in isCategoryOpen, isCategoryLock and isCategoryNew, and getAll reads those
                // columns back into the same setters.
                stmt.bindLong(5, value.isExpanded() ? 1L : 0L);
                stmt.bindLong(6, value.isVisible() ? 1L : 0L);
                stmt.bindLong(7, value.isChecked() ? 1L : 0L);
                // position, level and sortOrder fill star, progress and completeLevels. The times
                // at indexes 11 to 14 fill openStars, openDiamond, time and bestTime, all as
                // SQLite integers.
                stmt.bindLong(8, value.getPosition());
                stmt.bindLong(9, value.getLevel());
                stmt.bindLong(10, value.getSortOrder());
                stmt.bindLong(11, value.getStartTime());
                stmt.bindLong(12, value.getEndTime());
                stmt.bindLong(13, value.getExpireTime());
                stmt.bindLong(14, value.getUpdateTime());

                String _tmp;
                // If the converter returns null the column is set to NULL; otherwise its text is
                // stored as is.
                _tmp = converters.toJson(value.getSubCategories());
                if (_tmp == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp);
                }

            }
        };

        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ChallengeCategory>(database) {
            @Override
            public String createQuery() {
                // The match is on id alone, so a category with no stored row removes nothing.
                return "DELETE FROM `Challenge_Table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChallengeCategory value) {
                stmt.bindLong(1, value.getCategoryId());
            }
        };

        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ChallengeCategory>(database) {
            @Override
            public String createQuery() {
                // Parameters 1 to 15 assign the columns in insert order, and parameter 16 selects
                // the row. OR ABORT fails the statement if a constraint is broken.
                return "UPDATE OR ABORT `Challenge_Table` SET `id` = ?,`fileName` = ?,`categoryName` = ?,`categoryImage` = ?,`isCategoryOpen` = ?,`isCategoryLock` = ?,`isCategoryNew` = ?,`star` = ?,`progress` = ?,`completeLevels` = ?,`openStars` = ?,`openDiamond` = ?,`time` = ?,`bestTime` = ?,`categorySubAllLevels` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChallengeCategory value) {
                // The id is assigned its own value, so the key does not change. If the id is
                // altered in memory, the WHERE clause targets another row, or none.
                stmt.bindLong(1, value.getCategoryId());
                if (value.getFileName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFileName());
                }
                if (value.getCategoryName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCategoryName());
                }
                if (value.getCategoryImage() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCategoryImage());
                }
                stmt.bindLong(5, value.isExpanded() ? 1L : 0L);
                stmt.bindLong(6, value.isVisible() ? 1L : 0L);
                stmt.bindLong(7, value.isChecked() ? 1L : 0L);
                stmt.bindLong(8, value.getPosition());
                stmt.bindLong(9, value.getLevel());
                stmt.bindLong(10, value.getSortOrder());
                stmt.bindLong(11, value.getStartTime());
                stmt.bindLong(12, value.getEndTime());
                stmt.bindLong(13, value.getExpireTime());
                stmt.bindLong(14, value.getUpdateTime());

                String _tmp;
                _tmp = converters.toJson(value.getSubCategories());
                if (_tmp == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp);
                }

                // Index 16 supplies the WHERE value. When no row carries this id, SQLite updates
                // nothing and reports no error.
                stmt.bindLong(16, value.getCategoryId());
            }
        };

        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Challenge_Table";
            }
        };
    }

    /**
     * Declares that the database supplies no converter classes; the subcategory conversion goes
     * through the converters field built here.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(ArrayList<ChallengeCategory> categories) {
        // This Room check throws IllegalStateException if the call runs in a coroutine context
        // inherited from a suspending transaction that the current thread does not belong to.
        database.assertNotSuspendingTransaction();
        // The whole list shares one transaction. When any row throws, setTransactionSuccessful
        // never runs and endTransaction rolls back all rows. For example, a repeated id in the
        // second of four categories stores none of the four. An empty list commits with no writes.
        database.beginTransaction();
        try {
            insertionAdapter.insert(categories);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<ChallengeCategory>> getAll() {
        // All columns are selected, and the reads below locate each one by name rather than by
        // position.
        final String _sql = "SELECT * FROM Challenge_Table";
        // The query has zero bind arguments. This one query object is reused by every run of
        // call() and is released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // While the LiveData is active, Room runs call() again off the main thread after each
        // write that invalidates Challenge_Table. The false argument runs the query outside a
        // transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"Challenge_Table"}, false, new Callable<List<ChallengeCategory>>() {
            @Override
            public List<ChallengeCategory> call() {
                // The cursor is neither copied nor cancellable, so it is read in place and closed
                // in the finally block.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are resolved once per run, and an absent column throws here
                    // rather than returning data from the wrong column.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");
                    final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isCategoryOpen");
                    final int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isCategoryLock");
                    final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isCategoryNew");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
                    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "completeLevels");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openStars");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "openDiamond");
                    final int _cursorIndexOfExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bestTime");
                    final int _cursorIndexOfSubCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categorySubAllLevels");

                    // The initial capacity equals the row count. An empty table produces an empty
                    // list, not null.
                    final List<ChallengeCategory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ChallengeCategory _item;
                        _item = new ChallengeCategory();
                        final int _tmpId;
                        // The id comes back as an int even though the adapters bind it as a long,
                        // so stored ids are taken as int values.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setCategoryId(_tmpId);
                        final String _tmpFileName;
                        if (_cursor.isNull(_cursorIndexOfFileName)) {
                            _tmpFileName = null;
                        } else {
                            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                        }
                        _item.setFileName(_tmpFileName);
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        _item.setCategoryName(_tmpCategoryName);
                        final String _tmpCategoryImage;
                        if (_cursor.isNull(_cursorIndexOfCategoryImage)) {
                            _tmpCategoryImage = null;
                        } else {
                            _tmpCategoryImage = _cursor.getString(_cursorIndexOfCategoryImage);
                        }
                        _item.setCategoryImage(_tmpCategoryImage);
                        final boolean _tmpExpanded;
                        // Any nonzero value reads as true, matching the 1 or 0 that the adapters
                        // store.
                        _tmpExpanded = _cursor.getInt(_cursorIndexOfExpanded) != 0;
                        _item.setExpanded(_tmpExpanded);
                        final boolean _tmpVisible;
                        _tmpVisible = _cursor.getInt(_cursorIndexOfVisible) != 0;
                        _item.setVisible(_tmpVisible);
                        final boolean _tmpChecked;
                        _tmpChecked = _cursor.getInt(_cursorIndexOfChecked) != 0;
                        _item.setChecked(_tmpChecked);
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        _item.setPosition(_tmpPosition);
                        final int _tmpLevel;
                        _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                        _item.setLevel(_tmpLevel);
                        final int _tmpSortOrder;
                        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                        _item.setSortOrder(_tmpSortOrder);
                        final long _tmpStartTime;
                        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                        _item.setStartTime(_tmpStartTime);
                        final long _tmpEndTime;
                        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                        _item.setEndTime(_tmpEndTime);
                        final long _tmpExpireTime;
                        _tmpExpireTime = _cursor.getLong(_cursorIndexOfExpireTime);
                        _item.setExpireTime(_tmpExpireTime);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        _item.setUpdateTime(_tmpUpdateTime);
                        final ArrayList<com.calmelix.search.word.model.CategoryItem> _tmpSubCategories;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfSubCategories)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfSubCategories);
                        }
                        // A NULL column is passed to the converter as null, and fromJson decides
                        // the resulting list.
                        _tmpSubCategories = converters.fromJson(_tmp);
                        _item.setSubCategories(_tmpSubCategories);
                        _result.add(_item);
                    }
                    // Every emission holds newly built objects, so changes to an item reach the
                    // table only when it is passed to update.
                    return _result;
                } finally {
                    // Closing in finally keeps the cursor from staying open when a read or
                    // conversion throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Hands the shared query back to Room's pool when the Callable is garbage
                // collected. Each run of call() reuses the query, so it cannot be released when
                // call() ends.
                _statement.release();
            }
        });
    }

    @Override
    public void update(ChallengeCategory category) {
        // Runs the same suspending-transaction check as insertAll before the blocking update.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle binds the category and executes the UPDATE. Its returned row count is
            // discarded, so an id that matches no row goes unnoticed and the transaction commits
            // anyway.
            updateAdapter.handle(category);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
