package cc.topop.gacha.common.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Keeps Serializable objects in files with Java serialization.
 */
object SerializableUtils {

    /** The file [fileName] in [dirPath], making the directory where it is missing. */
    @JvmStatic
    fun getSerializableFile(dirPath: String, fileName: String): File {
        val dir = File(dirPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return File(dir, fileName)
    }

    /** The object kept in the file, or null when it can't be read. */
    @JvmStatic
    fun readObject(file: File?): Any? {
        if (file == null || !file.exists()) return null
        return try {
            FileInputStream(file).use { ObjectInputStream(it).readObject() }
        } catch (e: Exception) {
            TLog.e("SerializableUtils", "readObject ${file.path}: ${e.message}")
            null
        }
    }

    /** Writes the object to the file at [path]; whether it was written. */
    @JvmStatic
    fun writeObject(obj: Any?, path: String): Boolean {
        if (obj == null) return false
        return try {
            val file = File(path)
            file.parentFile?.mkdirs()
            ObjectOutputStream(FileOutputStream(file)).use { it.writeObject(obj) }
            true
        } catch (e: Exception) {
            TLog.e("SerializableUtils", "writeObject $path: ${e.message}")
            false
        }
    }
}
