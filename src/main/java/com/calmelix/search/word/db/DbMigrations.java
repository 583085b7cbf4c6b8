/*
 * Supplies one Room Migration from schema version 1 to 2. For User_Data, Win_Prize_Data and each
 * table named in the two static arrays, it reads every row and inserts a copy into the same table.
 * migrate runs the copies in a fixed order: user data, prize data, the mode tables, then the rank
 * tables, all on the database handle passed to it. Each copy method looks up its column indexes by
 * name once, then walks the cursor from the first row. For each row it builds one ContentValues
 * and inserts it with abort-on-conflict. getMigration returns the single shared Migration.
 */
package com.calmelix.search.word.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DbMigrations {
    /**
     * Names of the seven category tables, processed in this order; each must have all fourteen
     * columns that copyModeTable reads.
     */
    private static final String[] modeTables = new String[] {
            "Blitz_Table",
            "Challenge_Table",
            "Classic_Table",
            "Classic_Puzzle_Table",
            "Hidden_Table",
            "Marathon_Table",
            "Puzzle_Table"
    };

    /**
     * Names of the eight rank tables, each expected to hold the seven columns that copyRankTable
     * reads.
     */
    private static final String[] rankTables = new String[] {
            "Ace_Table",
            "Bronze_Table",
            "Conquer_Table",
            "Crown_Table",
            "Diamond_Table",
            "Gold_Table",
            "Platinum_Table",
            "Silver_Table"
    };

    /**
     * Built once when the class loads and returned by getMigration, so every caller registers this
     * same instance; it covers only the step from version 1 to version 2.
     */
    private static final Migration migration1To2 = new Migration(1, 2) {
        /** Đọc từng dòng của các bảng rồi chèn lại vào cùng bảng đó */
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // User and prize tables each have their own method because their columns differ from
            // the shared mode and rank layouts.
            copyUserData(database);
            copyPrizeData(database);
            // Table names come from the fixed arrays and are concatenated unquoted into the
            // SELECT, so each must be a plain SQL identifier.
            for (String str : DbMigrations.getModeTables()) {
                copyModeTable(str, database);
            }
            for (String str : DbMigrations.getRankTables()) {
                copyRankTable(str, database);
            }
        }

        public final void copyRankTable(String table, SupportSQLiteDatabase database) {
            Cursor query = database.query("SELECT * FROM " + table, null);
            // getColumnIndex yields -1 for a name that is absent, so every column listed here has
            // to exist in the table being copied.
            int descriptionIndex = query.getColumnIndex("description");
            int hasDiamondIndex = query.getColumnIndex("hasDiamond");
            int totalTaskIndex = query.getColumnIndex("totalTask");
            int doneTaskIndex = query.getColumnIndex("doneTask");
            int starsIndex = query.getColumnIndex("stars");
            int diamondIndex = query.getColumnIndex("diamond");
            int openIndex = query.getColumnIndex("open");
            // moveToFirst returns false on an empty table, which skips the loop and closes the
            // cursor with nothing inserted.
            if (query.moveToFirst()) {
                while (true) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("description", query.getString(descriptionIndex));
                    // Flags are read as int and turned into Boolean, so any nonzero value becomes
                    // true: a stored 2 in hasDiamond is written back as true, while open is put as
                    // an Integer and keeps 2.
                    contentValues.put("hasDiamond", Boolean.valueOf(query.getInt(hasDiamondIndex) != 0));
                    contentValues.put("totalTask", Integer.valueOf(query.getInt(totalTaskIndex)));
                    contentValues.put("doneTask", Integer.valueOf(query.getInt(doneTaskIndex)));
                    contentValues.put("stars", Integer.valueOf(query.getInt(starsIndex)));
                    contentValues.put("diamond", Integer.valueOf(query.getInt(diamondIndex)));
                    contentValues.put("open", Integer.valueOf(query.getInt(openIndex)));
                    // No key column is put, so the copy is a separate row. If a unique constraint
                    // rejects it, insert throws and the migration fails.
                    database.insert(table, SQLiteDatabase.CONFLICT_ABORT, contentValues);
                    // The loop ends only when moveToNext finds no further row; both this path and
                    // the empty-table path close the cursor before returning.
                    if (!query.moveToNext()) {
                        query.close();
                        return;
                    }
                }
            }
            query.close();
        }

        // Same by-name lookup and per-row copy as copyRankTable, over the fourteen category
        // columns.
        public final void copyModeTable(String table, SupportSQLiteDatabase database) {
            Cursor query = database.query("SELECT * FROM " + table, null);
            int fileNameIndex = query.getColumnIndex("fileName");
            int categoryNameIndex = query.getColumnIndex("categoryName");
            int categoryImageIndex = query.getColumnIndex("categoryImage");
            int isCategoryOpenIndex = query.getColumnIndex("isCategoryOpen");
            int isCategoryLockIndex = query.getColumnIndex("isCategoryLock");
            int isCategoryNewIndex = query.getColumnIndex("isCategoryNew");
            int starIndex = query.getColumnIndex("star");
            int progressIndex = query.getColumnIndex("progress");
            int completeLevelsIndex = query.getColumnIndex("completeLevels");
            int openStarsIndex = query.getColumnIndex("openStars");
            int openDiamondIndex = query.getColumnIndex("openDiamond");
            int timeIndex = query.getColumnIndex("time");
            int bestTimeIndex = query.getColumnIndex("bestTime");
            int categorySubAllLevelsIndex = query.getColumnIndex("categorySubAllLevels");
            if (query.moveToFirst()) {
                while (true) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("fileName", query.getString(fileNameIndex));
                    contentValues.put("categoryName", query.getString(categoryNameIndex));
                    contentValues.put("categoryImage", query.getString(categoryImageIndex));
                    contentValues.put("isCategoryOpen", Boolean.valueOf(query.getInt(isCategoryOpenIndex) != 0));
                    contentValues.put("isCategoryLock", Boolean.valueOf(query.getInt(isCategoryLockIndex) != 0));
                    contentValues.put("isCategoryNew", Boolean.valueOf(query.getInt(isCategoryNewIndex) != 0));
                    contentValues.put("star", Integer.valueOf(query.getInt(starIndex)));
                    contentValues.put("progress", Integer.valueOf(query.getInt(progressIndex)));
                    contentValues.put("completeLevels", Integer.valueOf(query.getInt(completeLevelsIndex)));
                    // openStars and openDiamond are read with getLong and the other numbers with
                    // getInt, so only these two keep values beyond the int range.
                    contentValues.put("openStars", Long.valueOf(query.getLong(openStarsIndex)));
                    contentValues.put("openDiamond", Long.valueOf(query.getLong(openDiamondIndex)));
                    contentValues.put("time", Integer.valueOf(query.getInt(timeIndex)));
                    contentValues.put("bestTime", Integer.valueOf(query.getInt(bestTimeIndex)));
                    contentValues.put("categorySubAllLevels", query.getString(categorySubAllLevelsIndex));
                    database.insert(table, SQLiteDatabase.CONFLICT_ABORT, contentValues);
                    if (!query.moveToNext()) {
                        query.close();
                        return;
                    }
                }
            }
            query.close();
        }

        // Same copy pattern for User_Data. Name keeps its capital N, and every numeric column is
        // read and put as a long.
        public final void copyUserData(SupportSQLiteDatabase database) {
            Cursor query = database.query("SELECT * FROM User_Data", null);
            int nameIndex = query.getColumnIndex("Name");
            int diamondsIndex = query.getColumnIndex("diamonds");
            int starsIndex = query.getColumnIndex("stars");
            int hintsIndex = query.getColumnIndex("hints");
            int totalStarsIndex = query.getColumnIndex("totalStars");
            int totalDiamondsIndex = query.getColumnIndex("totalDiamonds");
            if (query.moveToFirst()) {
                while (true) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("Name", query.getString(nameIndex));
                    contentValues.put("diamonds", Long.valueOf(query.getLong(diamondsIndex)));
                    contentValues.put("stars", Long.valueOf(query.getLong(starsIndex)));
                    contentValues.put("hints", Long.valueOf(query.getLong(hintsIndex)));
                    contentValues.put("totalStars", Long.valueOf(query.getLong(totalStarsIndex)));
                    contentValues.put("totalDiamonds", Long.valueOf(query.getLong(totalDiamondsIndex)));
                    database.insert("User_Data", SQLiteDatabase.CONFLICT_ABORT, contentValues);
                    if (!query.moveToNext()) {
                        query.close();
                        return;
                    }
                }
            }
            query.close();
        }

        // Copies Win_Prize_Data rows: three text columns plus isOpen, which is put as an Integer
        // rather than turned into a Boolean, so its stored number is kept.
        public final void copyPrizeData(SupportSQLiteDatabase database) {
            Cursor query = database.query("SELECT * FROM Win_Prize_Data", null);
            int imgIndex = query.getColumnIndex("img");
            int imgBGIndex = query.getColumnIndex("imgBG");
            int imgNameIndex = query.getColumnIndex("imgName");
            int isOpenIndex = query.getColumnIndex("isOpen");
            if (query.moveToFirst()) {
                while (true) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("img", query.getString(imgIndex));
                    contentValues.put("imgBG", query.getString(imgBGIndex));
                    contentValues.put("imgName", query.getString(imgNameIndex));
                    contentValues.put("isOpen", Integer.valueOf(query.getInt(isOpenIndex)));
                    database.insert("Win_Prize_Data", SQLiteDatabase.CONFLICT_ABORT, contentValues);
                    if (!query.moveToNext()) {
                        query.close();
                        return;
                    }
                }
            }
            query.close();
        }
    };

    /**
     * Returns the static array itself, not a copy, so changing an element changes which tables a
     * later migrate run reads.
     */
    public static final String[] getRankTables() {
        return rankTables;
    }

    public static final String[] getModeTables() {
        return modeTables;
    }

    /**
     * Every call returns the same Migration object, the one to register for the step from version
     * 1 to 2.
     */
    public static final Migration getMigration() {
        return migration1To2;
    }
}
