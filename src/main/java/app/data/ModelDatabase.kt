/*
 * Keeps cached responses in SQLite, one row per cache key. insert replaces the row with the same
 * key, queryByKey rebuilds CacheEntry objects from the stored json and time, and the delete
 * methods remove by row id, by key or everything. One instance is built by init and handed out by
 * getInstance, which throws until init has run.
 */
package app.data

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.cache.CacheEntry

/**
 * The local database behind DatabaseCache: one table of cached responses by key. init() is called
 * from the Application before anything reads the cache.
 */
class ModelDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        // cache_key is UNIQUE, which is what lets insert's CONFLICT_REPLACE overwrite an existing
        // key instead of adding a second row.
        db.execSQL(
            "CREATE TABLE $TABLE (_id INTEGER PRIMARY KEY AUTOINCREMENT, cache_key TEXT UNIQUE, " +
                "json TEXT, time INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any version change drops the table with all cached rows and recreates it empty.
        db.execSQL("DROP TABLE IF EXISTS $TABLE")
        onCreate(db)
    }

    /**
     * Stores the entry under key, replacing what was there.
     */
    fun insert(model: CacheEntry, key: String) {
        val values = ContentValues()
        values.put("cache_key", key)
        values.put("json", model.data)
        // The entry's own time is stored, not the time of writing, so isValid later ages the entry
        // from when it was created.
        values.put("time", model.time)
        writableDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun queryByKey(key: String): List<CacheEntry> {
        val result = ArrayList<CacheEntry>()
        readableDatabase.query(TABLE, arrayOf("json", "time"), "cache_key = ?", arrayOf(key), null, null, null)
            .use { cursor ->
                while (cursor.moveToNext()) {
                    // Since cache_key is unique the list holds at most one entry; the constructor
                    // stamps the current time, which the next line replaces with the stored one.
                    val entry = CacheEntry(key, cursor.getString(0))
                    entry.time = cursor.getLong(1)
                    result.add(entry)
                }
            }
        return result
    }

    fun deleteById(id: Int) {
        writableDatabase.delete(TABLE, "_id = ?", arrayOf(id.toString()))
    }

    fun deleteByKey(key: String) {
        writableDatabase.delete(TABLE, "cache_key = ?", arrayOf(key))
    }

    fun deleteAll() {
        writableDatabase.delete(TABLE, null, null)
    }

    companion object {
        private const val DB_NAME = "gacha_model_cache.db"
        private const val DB_VERSION = 1
        private const val TABLE = "model_cache"

        @Volatile
        private var instance: ModelDatabase? = null

        @JvmStatic
        fun init(context: Context) {
            if (instance == null) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from building two helpers; @Volatile makes the assigned instance
                // visible to other threads.
                synchronized(ModelDatabase::class.java) {
                    if (instance == null) {
                        instance = ModelDatabase(context.applicationContext ?: context)
                    }
                }
            }
        }

        @JvmStatic
        fun getInstance(): ModelDatabase {
            return instance ?: throw IllegalStateException("ModelDatabase.init has not run")
        }
    }
}
