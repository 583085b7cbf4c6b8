/*
 * Builds one Room database named "WSD" per provider on first request, caches it and returns it
 * from getDatabase. The build allows main-thread queries, registers the migration from
 * DbMigrations, and drops and recreates the data when no migration path fits. A creation callback
 * fills every table from SeedData in a background coroutine. That coroutine reaches the database
 * through getDatabase rather than holding a reference.
 */
package com.calmelix.search.word.db.dao4

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.calmelix.search.word.db.AppDatabase
import com.calmelix.search.word.db.DbMigrations
import com.calmelix.search.word.util.SeedData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DatabaseProvider(private val application: Application) {

    /**
     * Cached instance; stays null until the first getDatabase call stores the built database.
     */
    private var database: AppDatabase? = null

    private fun buildDatabase(): AppDatabase {
        return Room.databaseBuilder(
            application.applicationContext,
            AppDatabase::class.java,
            "WSD"
        )
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .addCallback(object : RoomDatabase.Callback() {
                // Room runs this only when the database file is first created, not on later opens,
                // so seeding happens once per fresh database.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    super.onCreate(db)
                    insertData()
                }
            })
            .addMigrations(DbMigrations.getMigration())
            .build()
    }

    fun getDatabase(): AppDatabase {
        // The first check skips the lock once the database is cached; the second check inside
        // synchronized(this) stops two racing callers from each building a database.
        return database ?: synchronized(this) {
            database ?: buildDatabase().also { database = it }
        }
    }

    // Seeds a freshly created database with the bundled default content.
    fun insertData() {
        // The caller returns before these inserts finish, so early reads can see empty tables;
        // inside the coroutine the inserts run one after another in the order listed, ending with
        // the player record.
        GlobalScope.launch {
            getDatabase().bronzeDao.insertAll(SeedData.getBronze())
            getDatabase().silverDao.insertAll(SeedData.getSilver())
            getDatabase().goldDao.insertAll(SeedData.getGold())
            getDatabase().platinumDao.insertAll(SeedData.getPlatinum())
            getDatabase().diamondDao.insertAll(SeedData.getDiamond())
            getDatabase().crownDao.insertAll(SeedData.getCrown())
            getDatabase().aceDao.insertAll(SeedData.getAce())
            getDatabase().conquerDao.insertAll(SeedData.getConquer())
            getDatabase().puzzleDao.insert(SeedData.getPuzzleCategories())
            getDatabase().classicDao.insertAll(SeedData.getClassicCategories())
            getDatabase().classicPuzzleDao.insertAll(SeedData.getClassicPuzzleCategories())
            getDatabase().challengeDao.insertAll(SeedData.getChallengeCategories())
            getDatabase().hiddenCategoryDao.insertAll(SeedData.getHiddenCategories())
            getDatabase().blitzDao.insertAll(SeedData.getBlitzCategories())
            getDatabase().marathonCategoryDao.insert(SeedData.getMarathonCategories())
            getDatabase().userDataDao.insert(SeedData.getPlayer())
        }
    }
}
