/*
 * Maps ClassicPuzzleCategory objects to and from rows of Classic_Puzzle_Table in a Room database.
 * The constructor builds statement adapters that bind an entity's getters to numbered parameters
 * in column order, with the sub-category list passed through ItemListConverter as text. insertAll
 * and update each wrap one adapter call in a transaction that commits only if that call returns
 * normally. getAll returns LiveData that reruns a SELECT of the whole table whenever Room's
 * invalidation tracker reports a change to it, rebuilding each entity through its setters. One
 * converters instance serves both the write adapters and the read callback.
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
import com.calmelix.search.word.db.cache.ClassicPuzzleCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access object for ClassicPuzzleCategory rows of Classic_Puzzle_Table. It has the same
 * column layout and binding order as ClassicDaoImpl.
 */
public final class ClassicPuzzleDaoImpl implements ClassicPuzzleDao {
    /**
     * Supplies the transactions, the invalidation tracker and the connection for every statement;
     * each adapter below is created against it.
     */
    private final RoomDatabase database;

    /**
     * toJson turns categorySubAllLevels into the text of the last column, and fromJson turns it
     * back. A null from toJson is stored as SQL NULL.
     */
    private final ItemListConverter converters = new ItemListConverter();

    /**
     * Binds and runs the INSERT once for each entity in the list passed to insertAll.
     */
    private final EntityInsertionAdapter<ClassicPuzzleCategory> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<ClassicPuzzleCategory> deletionAdapter;

    /**
     * Used by update; it binds sixteen parameters, the last being the id for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<ClassicPuzzleCategory> updateAdapter;

    private final SharedSQLiteStatement clearAllStatement;

    public ClassicPuzzleDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ClassicPuzzleCategory>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) writes an id of 0 as NULL, so an entity whose getCategoryId() is 0
                // never stores a literal 0 key, while any nonzero id is written as given. OR ABORT
                // makes a clash with an existing id throw, and insertAll turns that into a
                // rollback of the whole batch.
                return "INSERT OR ABORT INTO `Classic_Puzzle_Table` (`id`,`fileName`,`categoryName`,`categoryImage`,`isCategoryOpen`,`isCategoryLock`,`isCategoryNew`,`star`,`progress`,`completeLevels`,`openStars`,`openDiamond`,`time`,`bestTime`,`categorySubAllLevels`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ClassicPuzzleCategory entity) {
                // Parameter numbers follow the column list in createQuery, so moving a column
                // means renumbering every bind after it, here and in the update adapter.
                statement.bindLong(1, entity.getCategoryId());
                // bindString is never given null; a null field becomes SQL NULL and getAll reads
                // it back as null.
                if (entity.getFileName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFileName());
                }
                if (entity.getCategoryName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCategoryName());
                }
                if (entity.getCategoryImage() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getCategoryImage());
                }
                // Booleans are stored as 1 or 0: isExpanded() fills isCategoryOpen, isVisible()
                // fills isCategoryLock and isChecked() fills isCategoryNew, and getAll reads them
                // back through the matching setters.
                statement.bindLong(5, entity.isExpanded() ? 1L : 0L);
                statement.bindLong(6, entity.isVisible() ? 1L : 0L);
                statement.bindLong(7, entity.isChecked() ? 1L : 0L);
                // getPosition, getLevel and getSortOrder fill star, progress and completeLevels,
                // which getAll reads back with getInt.
                statement.bindLong(8, entity.getPosition());
                statement.bindLong(9, entity.getLevel());
                statement.bindLong(10, entity.getSortOrder());
                // The four time getters fill openStars, openDiamond, time and bestTime, which
                // getAll reads back with getLong.
                statement.bindLong(11, entity.getStartTime());
                statement.bindLong(12, entity.getEndTime());
                statement.bindLong(13, entity.getExpireTime());
                statement.bindLong(14, entity.getUpdateTime());
                final String _tmp;
                // The text produced here is what fromJson must parse in getAll, so both directions
                // of ItemListConverter have to agree.
                _tmp = converters.toJson(entity.getSubCategories());
                if (_tmp == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, _tmp);
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ClassicPuzzleCategory>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Classic_Puzzle_Table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ClassicPuzzleCategory entity) {
                statement.bindLong(1, entity.getCategoryId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ClassicPuzzleCategory>(database) {
            @Override
            public String createQuery() {
                // If the new values break a constraint, OR ABORT makes the statement throw and
                // update rolls back; if no row has the id, nothing changes and no error is raised.
                return "UPDATE OR ABORT `Classic_Puzzle_Table` SET `id` = ?,`fileName` = ?,`categoryName` = ?,`categoryImage` = ?,`isCategoryOpen` = ?,`isCategoryLock` = ?,`isCategoryNew` = ?,`star` = ?,`progress` = ?,`completeLevels` = ?,`openStars` = ?,`openDiamond` = ?,`time` = ?,`bestTime` = ?,`categorySubAllLevels` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ClassicPuzzleCategory entity) {
                // SET `id` and the WHERE clause both take getCategoryId(), so the row keeps its id.
                statement.bindLong(1, entity.getCategoryId());
                // Parameters 2 to 15 are bound exactly as in insertionAdapter, so both adapters
                // must change together when a column is added.
                if (entity.getFileName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFileName());
                }
                if (entity.getCategoryName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCategoryName());
                }
                if (entity.getCategoryImage() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getCategoryImage());
                }
                statement.bindLong(5, entity.isExpanded() ? 1L : 0L);
                statement.bindLong(6, entity.isVisible() ? 1L : 0L);
                statement.bindLong(7, entity.isChecked() ? 1L : 0L);
                statement.bindLong(8, entity.getPosition());
                statement.bindLong(9, entity.getLevel());
                statement.bindLong(10, entity.getSortOrder());
                statement.bindLong(11, entity.getStartTime());
                statement.bindLong(12, entity.getEndTime());
                statement.bindLong(13, entity.getExpireTime());
                statement.bindLong(14, entity.getUpdateTime());
                final String _tmp_1;
                _tmp_1 = converters.toJson(entity.getSubCategories());
                if (_tmp_1 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, _tmp_1);
                }
                // WHERE `id` = ?
                statement.bindLong(16, entity.getCategoryId());
            }
        };
        this.clearAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Classic_Puzzle_Table";
                return _query;
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(final ArrayList<ClassicPuzzleCategory> categories) {
        // Room check that fails fast when this blocking call is made inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        // One transaction covers the whole list: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the rows already inserted by this call. An empty
        // list commits nothing.
        database.beginTransaction();
        try {
            insertionAdapter.insert(categories);
            database.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure alike, and commits only if setTransactionSuccessful
            // was reached.
            database.endTransaction();
        }
    }

    @Override
    public void update(ClassicPuzzleCategory category) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle returns the number of rows changed, which is 0 when no row has this id; the
            // count is dropped, so the caller gets no signal of that case.
            updateAdapter.handle(category);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

    }


    @Override
    public LiveData<List<ClassicPuzzleCategory>> getAll() {
        // Takes no bind arguments. The statement comes from Room's pool and is given back in
        // finalize below rather than after each query, because the callback reruns it on every
        // table change.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Classic_Puzzle_Table", 0);
        // Because the LiveData watches Classic_Puzzle_Table, any insert, update or delete on that
        // table makes active observers receive a freshly built list; false means the query is not
        // wrapped in a transaction. The callable runs off the main thread while the LiveData has
        // an active observer.
        return database.getInvalidationTracker().createLiveData(new String[]{"Classic_Puzzle_Table"}, false, new Callable<List<ClassicPuzzleCategory>>() {
            @Override
            public List<ClassicPuzzleCategory> call() {
                // false means the cursor is not copied into memory before reading; null means no
                // cancellation signal is used.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are located by name, so the column order returned by SELECT * does
                    // not matter, but a missing column throws IllegalArgumentException.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
                    final int _cursorIndexOfCategoryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryImage");
                    final int _cursorIndexOfIsCategoryOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isCategoryOpen");
                    final int _cursorIndexOfIsCategoryLock = CursorUtil.getColumnIndexOrThrow(_cursor, "isCategoryLock");
                    final int _cursorIndexOfIsCategoryNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isCategoryNew");
                    final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfCompleteLevels = CursorUtil.getColumnIndexOrThrow(_cursor, "completeLevels");
                    final int _cursorIndexOfOpenStars = CursorUtil.getColumnIndexOrThrow(_cursor, "openStars");
                    final int _cursorIndexOfOpenDiamond = CursorUtil.getColumnIndexOrThrow(_cursor, "openDiamond");
                    final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
                    final int _cursorIndexOfBestTime = CursorUtil.getColumnIndexOrThrow(_cursor, "bestTime");
                    final int _cursorIndexOfCategorySubAllLevels = CursorUtil.getColumnIndexOrThrow(_cursor, "categorySubAllLevels");
                    // Presized to the row count; an empty table yields an empty list, never null.
                    final List<ClassicPuzzleCategory> _result = new ArrayList<ClassicPuzzleCategory>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ClassicPuzzleCategory _item;
                        _item = new ClassicPuzzleCategory();
                        final int _tmpId;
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
                        final boolean _tmpIsCategoryOpen;
                        // Any nonzero integer reads as true, which reverses the 1 or 0 written by
                        // the adapters.
                        _tmpIsCategoryOpen = _cursor.getInt(_cursorIndexOfIsCategoryOpen) != 0;
                        _item.setExpanded(_tmpIsCategoryOpen);
                        final boolean _tmpIsCategoryLock;
                        _tmpIsCategoryLock = _cursor.getInt(_cursorIndexOfIsCategoryLock) != 0;
                        _item.setVisible(_tmpIsCategoryLock);
                        final boolean _tmpIsCategoryNew;
                        _tmpIsCategoryNew = _cursor.getInt(_cursorIndexOfIsCategoryNew) != 0;
                        _item.setChecked(_tmpIsCategoryNew);
                        final int _tmpStar;
                        _tmpStar = _cursor.getInt(_cursorIndexOfStar);
                        _item.setPosition(_tmpStar);
                        final int _tmpProgress;
                        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                        _item.setLevel(_tmpProgress);
                        final int _tmpCompleteLevels;
                        _tmpCompleteLevels = _cursor.getInt(_cursorIndexOfCompleteLevels);
                        _item.setSortOrder(_tmpCompleteLevels);
                        // Read with getLong, unlike the three int columns above.
                        final long _tmpOpenStars;
                        _tmpOpenStars = _cursor.getLong(_cursorIndexOfOpenStars);
                        _item.setStartTime(_tmpOpenStars);
                        final long _tmpOpenDiamond;
                        _tmpOpenDiamond = _cursor.getLong(_cursorIndexOfOpenDiamond);
                        _item.setEndTime(_tmpOpenDiamond);
                        final long _tmpTime;
                        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                        _item.setExpireTime(_tmpTime);
                        final long _tmpBestTime;
                        _tmpBestTime = _cursor.getLong(_cursorIndexOfBestTime);
                        _item.setUpdateTime(_tmpBestTime);
                        final String _tmp;
                        // A NULL column hands null to fromJson.
                        if (_cursor.isNull(_cursorIndexOfCategorySubAllLevels)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfCategorySubAllLevels);
                        }
                        // Rebuilds the sub-category list from the text that toJson wrote in the
                        // adapters.
                        _item.setSubCategories(converters.fromJson(_tmp));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so that an exception from a missing column or from
                    // fromJson does not leave the cursor open.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query once this callback is garbage-collected, which can only
                // happen after the LiveData holding it is no longer referenced.
                _statement.release();
            }
        });

    }
}
