/*
 * Persists each CacheEntry with Java serialization to a file named after the key plus ".db" in the
 * application's cache directory. get and put wrap readFile and writeFile in Observables that run
 * on the io scheduler and deliver on the main thread. put is subscribed at once and its result
 * discarded. Caught read and write failures are logged and turn into a miss or a false result.
 */
package app.cache

import android.util.Log
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.data.cache.ICache
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.StreamCorruptedException

/**
 * 根据key缓存到磁盘，获取磁盘缓存的数据
 *
 */
class DiskCache : ICache {
    /**
     * Set in init from CacheManager.application, so a CacheManagerBuilder must have been created
     * first, or the !! check throws.
     */
    private var cacheDir: File

    override fun clear(key: String) {
        val file = File(cacheDir, "$key$FILE_SUFFIX")
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * 删除所有缓存
     */
    override fun clearAll() {
        // cacheDir is the app's whole cache directory, so this deletes every file there, not only
        // the entries written by this class.
        deleteTree(cacheDir)
        cacheDir.mkdirs()
    }

    override fun get(key: String): Observable<CacheEntry> {

        // readFile returns null for a missing or unreadable file, which gives a default
        // CacheEntry; a stored object that is not a CacheEntry fails the cast inside create and
        // reaches the subscriber as an error.
        return Observable.create(ObservableOnSubscribe<CacheEntry> { subscriber ->
            val cacheEntry= readFile("$key$FILE_SUFFIX") as CacheEntry?
            if (cacheEntry == null) {
                subscriber.onNext(CacheEntry())
            } else {
                subscriber.onNext(cacheEntry)
            }
            subscriber.onComplete()
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun put(key: String, modelCache: CacheEntry) {
        Observable.create(ObservableOnSubscribe<CacheEntry> { emitter ->
            val result = writeFile("$key$FILE_SUFFIX", modelCache)
            if (!emitter.isDisposed && result) {
                emitter.onNext(modelCache)
                emitter.onComplete()
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    /**
     * 读取磁盘缓存
     */
    fun readFile(fileName: String): Any? {
        val file = File(cacheDir, fileName)
        if (!file.exists()) return null
        var result: Any? = null
        var objectInputStream: ObjectInputStream? = null
        var fileInputStream: FileInputStream? = null
        try {
            fileInputStream = FileInputStream(file)
            objectInputStream = ObjectInputStream(fileInputStream)
            result = objectInputStream.readObject()
        } catch (e: StreamCorruptedException) {
            TLog.e("读取错误", e.message)
        } catch (e: IOException) {
            TLog.e("读取错误", e.message)
        } catch (e: ClassNotFoundException) {
            TLog.e("错误", e.message)
        } finally {
            closeQuietly(objectInputStream)
            closeQuietly(fileInputStream)
        }
        return result
    }

    /**
     * 写入磁盘缓存
     */
    private fun writeFile(fileName: String, modelCache: CacheEntry): Boolean {
        val file = File(cacheDir, fileName)
        var objectOutputStream: ObjectOutputStream? = null
        try {
            // FileOutputStream truncates any existing file, so a put replaces the previous entry.
            // CacheEntry must be Serializable, or writeObject throws NotSerializableException, an
            // IOException, and the method returns false.
            objectOutputStream = ObjectOutputStream(FileOutputStream(file))
            objectOutputStream.writeObject(modelCache)
            objectOutputStream.flush()
        } catch (e: IOException) {
            Log.e("DiskCache 写入缓存错误", "error -> " + e.message)
            return false
        } catch (e: Exception) {
            Log.e("DiskCache 写入缓存错误", "error -> " + e.message)
            return false
        } finally {
            // Closing the object stream also closes the FileOutputStream beneath it.
            closeQuietly(objectOutputStream)
        }
        return true
    }

    /**
     * Swallows any close failure so that cleanup in finally cannot replace the read or write
     * outcome.
     */
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: Exception) {
        }
    }

    companion object {
        private const val FILE_SUFFIX = ".db"
        fun deleteTree(file: File): Boolean {
            return deleteRecursively(file)
        }

        /**
         * Deletes depth-first and stops at the first entry it can't delete, returning false and
         * leaving the rest. The directory itself is deleted last, so clearAll makes cacheDir
         * again afterwards.
         */
        fun deleteRecursively(file: File): Boolean {
            if (file.isDirectory) {
                val files = file.list()
                val length = files.size
                for (i in 0 until length) {
                    val direct = deleteRecursively(File(file, files[i]))
                    if (!direct) {
                        return false
                    }
                }
            }
            // Reached directly for plain files, and for directories after all their children are
            // gone; File.delete fails on a non-empty directory.
            return file.delete()
        }
    }

    init {
        this.cacheDir = CacheManager.application!!.cacheDir
    }
}
