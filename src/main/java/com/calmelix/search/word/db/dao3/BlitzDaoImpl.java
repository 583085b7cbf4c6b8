/*
 * Stores and reads BlitzCategory objects in the Blitz_Table SQLite table through Room. The
 * constructor builds reusable statement adapters once. insertAll and update each wrap one adapter
 * call in a transaction, and getAll returns LiveData whose query runs again when Room reports that
 * Blitz_Table changed. The fourteen scalar fields of a category map to columns by position, and
 * its subcategory list is kept as one text column through an ItemListConverter that the write and
 * read paths share. The bind order in the insert and update adapters must stay aligned with the
 * column reads in getAll, because each value is read back from the column it was written to.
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
import com.calmelix.search.word.db.cache.BlitzCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every field is final and set in the constructor, so one instance serves all calls against the
 * same database.
 */
@SuppressWarnings("unchecked")
public final class BlitzDaoImpl implements BlitzDao {
    /**
     * The database that every adapter, transaction and query here runs against; the LiveData from
     * getAll also watches its invalidation tracker.
     */
    private final RoomDatabase database;

    /**
     * Writes rows with INSERT OR ABORT; insertAll hands it the whole list inside one transaction.
     */
    private final EntityInsertionAdapter
            <BlitzCategory> insertionAdapter;

    /**
     * Deletes one row matched only by id; no other field of the given category is bound.
     */
    private final EntityDeletionOrUpdateAdapter
            <BlitzCategory> deletionAdapter;

    /**
     * Rewrites every column of the row whose id equals the category's id.
     */
    private final EntityDeletionOrUpdateAdapter
            <BlitzCategory> updateAdapter;

    /**
     * This statement has no WHERE clause, so running it empties Blitz_Table.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Turns the subcategory list into text for column 15, and turns that text back into a list in
     * getAll. Insert, update and read all use this one instance, so the format written is the
     * format parsed.
     */
    private final ItemListConverter converters = new ItemListConverter();

    /**
     * Only builds the adapters; no SQL runs until a DAO method uses them.
     */
    public BlitzDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<BlitzCategory>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict, such as a duplicate id, fail the statement
                // with an exception. nullif turns a bound id of 0 into NULL, so a category with id
                // 0 is not stored under id 0, while id 7 is stored as 7.
                return "INSERT OR ABORT INTO `Blitz_Table` (`id`,`fileName`,`categoryName`,`categoryImage`,`isCategoryOpen`,`isCategoryLock`,`isCategoryNew`,`star`,`progress`,`completeLevels`,`openStars`,`openDiamond`,`time`,`bestTime`,`categorySubAllLevels`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BlitzCategory value) {
                // The placeholder indexes follow the column list above: 1 is id, 2 to 4 are the
                // text columns, 5 to 7 are the flags, 8 to 14 are the numbers and 15 is the
                // subcategory text.
                stmt.bindLong(1, value.getCategoryId());
                // A null string is bound as SQL NULL, and the isNull check in getAll turns it back
                // into null.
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
                // Booleans are stored as 1 or 0. isExpanded, isVisible and isChecked go to
                // isCategoryOpen, isCategoryLock and isCategoryNew, and getAll reads those same
                // columns back into the matching setters.
                stmt.bindLong(5, value.isExpanded() ? 1L : 0L);
                stmt.bindLong(6, value.isVisible() ? 1L : 0L);
                stmt.bindLong(7, value.isChecked() ? 1L : 0L);
                // position, level and sortOrder go to star, progress and completeLevels. The four
                // times at indexes 11 to 14 go to openStars, openDiamond, time and bestTime, all
                // bound as SQLite integers.
                stmt.bindLong(8, value.getPosition());
                stmt.bindLong(9, value.getLevel());
                stmt.bindLong(10, value.getSortOrder());
                stmt.bindLong(11, value.getStartTime());
                stmt.bindLong(12, value.getEndTime());
                stmt.bindLong(13, value.getExpireTime());
                stmt.bindLong(14, value.getUpdateTime());

                String _tmp;
                // A null result from the converter is bound as NULL; any other text is stored
                // unchanged.
                _tmp = converters.toJson(value.getSubCategories());
                if (_tmp == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp);
                }

            }
        };

        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<BlitzCategory>(database) {
            @Override
            public String createQuery() {
                // Only the id is matched, so a category whose id has no row deletes nothing.
                return "DELETE FROM `Blitz_Table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BlitzCategory value) {
                stmt.bindLong(1, value.getCategoryId());
            }
        };

        this.updateAdapter = new EntityDeletionOrUpdateAdapter<BlitzCategory>(database) {
            @Override
            public String createQuery() {
                // Parameters 1 to 15 set the columns in the same order as the insert, and
                // parameter 16 picks the row. OR ABORT fails the statement on a constraint
                // conflict.
                return "UPDATE OR ABORT `Blitz_Table` SET `id` = ?,`fileName` = ?,`categoryName` = ?,`categoryImage` = ?,`isCategoryOpen` = ?,`isCategoryLock` = ?,`isCategoryNew` = ?,`star` = ?,`progress` = ?,`completeLevels` = ?,`openStars` = ?,`openDiamond` = ?,`time` = ?,`bestTime` = ?,`categorySubAllLevels` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BlitzCategory value) {
                // The id is written onto itself, so the row keeps its key. If a category's id is
                // changed in memory, the WHERE clause matches a different row, or none.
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

                // Index 16 fills the WHERE clause. If no row has this id, SQLite changes zero rows
                // and raises no error.
                stmt.bindLong(16, value.getCategoryId());
            }
        };

        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM Blitz_Table";
            }
        };
    }

    /**
     * Reports no converter classes for the database to supply; the subcategory conversion uses the
     * converters field created in this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(ArrayList<BlitzCategory> categories) {
        // This Room check throws IllegalStateException when the call comes from a coroutine
        // context inherited from a suspending transaction that this thread is not part of.
        database.assertNotSuspendingTransaction();
        // One transaction covers the whole list. If any row throws, setTransactionSuccessful is
        // skipped and endTransaction rolls every row back. For example, a duplicate id in the
        // third of five categories leaves none of the five stored. An empty list commits without
        // writing anything.
        database.beginTransaction();
        try {
            insertionAdapter.insert(categories);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<BlitzCategory>> getAll() {
        // Selects every column, so the reads below find columns by name rather than by position.
        final String _sql = "SELECT * FROM Blitz_Table";
        // The query takes zero bind arguments. The same query object serves every run of call()
        // and is released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // While the LiveData is active, Room runs call() off the main thread again each time a
        // write invalidates Blitz_Table. The false argument means the query is not wrapped in a
        // transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"Blitz_Table"}, false, new Callable<List<BlitzCategory>>() {
            @Override
            public List<BlitzCategory> call() {
                // No cursor copy and no cancellation signal are used, so the cursor is read
                // directly and must be closed below.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are looked up once per run, and a missing column throws here
                    // rather than letting the code read the wrong one.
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

                    // The list is sized to the row count. An empty table gives an empty list,
                    // never null.
                    final List<BlitzCategory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final BlitzCategory _item;
                        _item = new BlitzCategory();
                        final int _tmpId;
                        // The id is read back as an int although the adapters bind it with
                        // bindLong, so stored ids are taken as int values.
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
                        // Any nonzero stored value counts as true, which matches the 1 or 0 that
                        // the adapters write.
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
                        // A NULL column reaches the converter as null, and fromJson decides what
                        // list that becomes.
                        _tmpSubCategories = converters.fromJson(_tmp);
                        _item.setSubCategories(_tmpSubCategories);
                        _result.add(_item);
                    }
                    // Each emission is a new list of new objects, so changing an item does not
                    // touch the database until update is called with it.
                    return _result;
                } finally {
                    // The cursor is closed in finally, so a conversion or column error does not
                    // leave it open.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the shared query to Room's pool once the Callable is garbage collected.
                // Every run reuses the query, so it cannot be released at the end of call().
                _statement.release();
            }
        });
    }

    @Override
    public void update(BlitzCategory category) {
        // Applies the same suspending-transaction check as insertAll before the blocking update.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle binds the category and runs the UPDATE. The changed-row count it returns is
            // dropped, so an id with no row passes silently and the transaction still commits.
            updateAdapter.handle(category);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
