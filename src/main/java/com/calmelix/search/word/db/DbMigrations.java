package com.calmelix.search.word.db;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Holds the single 1 to 2 migration and the table name lists it walks.
 */
public final class DbMigrations {
    /**
     * Shared array, returned as is by getModeTables, so writing into it changes what later
     * migration runs see.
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
     * Shared array, returned as is by getRankTables; the same write rule applies.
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
     * Runs once when an installed version 1 database is opened by a version 2 app. Any exception
     * thrown here stops the upgrade.
     */
    private static final Migration migration1To2 = new Migration(1, 2) {
        /** Đọc từng dòng của các bảng rồi chèn lại vào cùng bảng đó */
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // User and prize tables are copied first, then each name in the two lists goes to the
            // copy routine called in its loop.
            copyUserData(database);
            copyPrizeData(database);
            for (String str : DbMigrations.getModeTables()) {
                copyRankTable(str, database);
            }
            for (String str : DbMigrations.getRankTables()) {
                copyModeTable(str, database);
            }
        }

        // Column indexes are looked up by name, so column order in the table does not matter. A
        // name the table lacks gives -1.
        public final void copyModeTable(String table, SupportSQLiteDatabase database) {
            Cursor query = database.query("SELECT * FROM " + table, null);
            int columnIndex = query.getColumnIndex("description");
            int columnIndex2 = query.getColumnIndex("hasDiamond");
            int columnIndex3 = query.getColumnIndex("totalTask");
            int columnIndex4 = query.getColumnIndex("doneTask");
            int columnIndex5 = query.getColumnIndex("stars");
            int columnIndex6 = query.getColumnIndex("diamond");
            int columnIndex7 = query.getColumnIndex("open");
            // An empty table makes moveToFirst false, so nothing is inserted. Otherwise the loop
            // runs once per row and stops when moveToNext is false.
            if (query.moveToFirst()) {
                while (true) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("description", query.getString(columnIndex));
                    // Booleans are kept as integers, so any non-zero value reads as true and is
                    // written back as 1.
                    contentValues.put("hasDiamond", Boolean.valueOf(query.getInt(columnIndex2) != 0));
                    contentValues.put("totalTask", Integer.valueOf(query.getInt(columnIndex3)));
                    contentValues.put("doneTask", Integer.valueOf(query.getInt(columnIndex4)));
                    contentValues.put("stars", Integer.valueOf(query.getInt(columnIndex5)));
                    contentValues.put("diamond", Integer.valueOf(query.getInt(columnIndex6)));
                    contentValues.put("open", Integer.valueOf(query.getInt(columnIndex7)));
                    // Conflict algorithm 2 is CONFLICT_ABORT. No key column is put, so the copy is
                    // a separate row. If a unique constraint rejects it, insert throws and the
                    // migration fails.
                    database.insert(table, 2, contentValues);
                    if (!query.moveToNext()) {
                        query.close();
                        return;
                    }
                }
            }
            query.close();
        }

        // Same by-name lookup and per-row copy as copyModeTable, over the fourteen category
        // columns.
        public final void copyRankTable(String table, SupportSQLiteDatabase database) {
            Cursor query = database.query("SELECT * FROM " + table, null);
            int columnIndex = query.getColumnIndex("fileName");
            int columnIndex2 = query.getColumnIndex("categoryName");
            int columnIndex3 = query.getColumnIndex("categoryImage");
            int columnIndex4 = query.getColumnIndex("isCategoryOpen");
            int columnIndex5 = query.getColumnIndex("isCategoryLock");
            int columnIndex6 = query.getColumnIndex("isCategoryNew");
            int columnIndex7 = query.getColumnIndex("star");
            int columnIndex8 = query.getColumnIndex("progress");
            int columnIndex9 = query.getColumnIndex("completeLevels");
            int columnIndex10 = query.getColumnIndex("openStars");
            int columnIndex11 = query.getColumnIndex("openDiamond");
            int columnIndex12 = query.getColumnIndex("time");
            int columnIndex13 = query.getColumnIndex("bestTime");
            int columnIndex14 = query.getColumnIndex("categorySubAllLevels");
            if (query.moveToFirst()) {
                while (true) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("fileName", query.getString(columnIndex));
                    contentValues.put("categoryName", query.getString(columnIndex2));
                    contentValues.put("categoryImage", query.getString(columnIndex3));
                    contentValues.put("isCategoryOpen", Boolean.valueOf(query.getInt(columnIndex4) != 0));
                    contentValues.put("isCategoryLock", Boolean.valueOf(query.getInt(columnIndex5) != 0));
                    contentValues.put("isCategoryNew", Boolean.valueOf(query.getInt(columnIndex6) != 0));
                    contentValues.put("star", Integer.valueOf(query.getInt(columnIndex7)));
                    contentValues.put("progress", Integer.valueOf(query.getInt(columnIndex8)));
                    contentValues.put("completeLevels", Integer.valueOf(query.getInt(columnIndex9)));
                    // openStars and openDiamond are read and written as long. The other counters
                    // go through getInt and are narrowed to int.
                    contentValues.put("openStars", Long.valueOf(query.getLong(columnIndex10)));
                    contentValues.put("openDiamond", Long.valueOf(query.getLong(columnIndex11)));
                    contentValues.put("time", Integer.valueOf(query.getInt(columnIndex12)));
                    contentValues.put("bestTime", Integer.valueOf(query.getInt(columnIndex13)));
                    contentValues.put("categorySubAllLevels", query.getString(columnIndex14));
                    database.insert(table, 2, contentValues);
                    if (!query.moveToNext()) {
                        query.close();
                        return;
                    }
                }
            }
            query.close();
        }

        // Copies every User_Data row back into User_Data. All counters are carried as long.
        public final void copyUserData(SupportSQLiteDatabase database) {
            Cursor query = database.query("SELECT * FROM User_Data", null);
            int columnIndex = query.getColumnIndex("Name");
            int columnIndex2 = query.getColumnIndex("diamonds");
            int columnIndex3 = query.getColumnIndex("stars");
            int columnIndex4 = query.getColumnIndex("hints");
            int columnIndex5 = query.getColumnIndex("totalStars");
            int columnIndex6 = query.getColumnIndex("totalDiamonds");
            if (query.moveToFirst()) {
                while (true) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("Name", query.getString(columnIndex));
                    contentValues.put("diamonds", Long.valueOf(query.getLong(columnIndex2)));
                    contentValues.put("stars", Long.valueOf(query.getLong(columnIndex3)));
                    contentValues.put("hints", Long.valueOf(query.getLong(columnIndex4)));
                    contentValues.put("totalStars", Long.valueOf(query.getLong(columnIndex5)));
                    contentValues.put("totalDiamonds", Long.valueOf(query.getLong(columnIndex6)));
                    database.insert("User_Data", 2, contentValues);
                    if (!query.moveToNext()) {
                        query.close();
                        return;
                    }
                }
            }
            query.close();
        }

        // Copies every Win_Prize_Data row back into the same table. isOpen stays an int, with no
        // boolean conversion.
        public final void copyPrizeData(SupportSQLiteDatabase database) {
            Cursor query = database.query("SELECT * FROM Win_Prize_Data", null);
            int columnIndex = query.getColumnIndex("img");
            int columnIndex2 = query.getColumnIndex("imgBG");
            int columnIndex3 = query.getColumnIndex("imgName");
            int columnIndex4 = query.getColumnIndex("isOpen");
            if (query.moveToFirst()) {
                while (true) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("img", query.getString(columnIndex));
                    contentValues.put("imgBG", query.getString(columnIndex2));
                    contentValues.put("imgName", query.getString(columnIndex3));
                    contentValues.put("isOpen", Integer.valueOf(query.getInt(columnIndex4)));
                    database.insert("Win_Prize_Data", 2, contentValues);
                    if (!query.moveToNext()) {
                        query.close();
                        return;
                    }
                }
            }
            query.close();
        }
    };

    public static final String[] getRankTables() {
        return rankTables;
    }

    public static final String[] getModeTables() {
        return modeTables;
    }

    /**
     * Returns the same Migration instance on every call.
     */
    public static final Migration getMigration() {
        return migration1To2;
    }
}
