/*
 * Provides file helpers for deleting files, picking default and cache directories, reducing URLs
 * and paths to comparable names, and registering an image path in the media store. getUrlLastName
 * and getFileLastSplitName produce the names that isUrlNameEqualsPathName compares to decide
 * whether a local file corresponds to a URL. The only state is DEFAULT_DISK_CACHE_DIR.
 */
package cc.topop.gacha.common.utils

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import java.io.File
import cc.topop.gacha.GachaApplication

object FileUtils {
  private var DEFAULT_DISK_CACHE_DIR = "takephoto_cache"

  /**
   * Returns the text before the first dot of the last non-empty path segment. For example,
   * "a/b/img.v2.png" gives "img", "a/b/" gives "b", and empty input gives "".
   */
  private fun getFileLastSplitName(path: String): String {
    if (TextUtils.isEmpty(path)) {
      return ""
    }
    val pathSplits = path.split("/".toRegex()).dropLastWhile(String::isEmpty)
    val lastName = pathSplits.toTypedArray()[pathSplits.toTypedArray().size - 1]
    val lastSplitSplits = lastName.split("\\.".toRegex()).dropLastWhile(String::isEmpty)
    return lastSplitSplits[0]
  }

  /**
   * Deletes only direct children and ignores each delete result, so non-empty subdirectories stay.
   * A null listing, from a non-directory or an I/O error, does nothing.
   */
  fun deleteDirFiles(dirPath: File) {
    val tempList: Array<File?>? = dirPath.listFiles()

    if (tempList != null && tempList.isNotEmpty()) {
      tempList.forEach { file: File? -> if (file?.exists() == true) file.delete() }
    }
  }

  fun deleteFile(filePath: String): Boolean {
    val file = File(filePath)
    return if (file.exists()) {
      val result: Boolean = file.delete()
      TLog.e("", "删除本地和网络不相同的图片文件")
      result
    } else {
      false
    }
  }



  /**
   * From Android Q this is the app-specific Documents dir, falling back to the data directory when
   * the context or that dir is null; below Q it is the shared external storage root.
   */
  fun getDefaultDir(): File =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      GachaApplication.getContext()?.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
          ?: Environment.getDataDirectory()
    } else {
      Environment.getExternalStorageDirectory()
    }

  fun getDefaultFile(fileName: String): File = File(getDefaultDir(), fileName)

  fun getPhotoCacheDir(context: Context, file: File): File {
    var file = file
    val cacheDir = context.cacheDir
    if (cacheDir != null) {
      val mCacheDir = File(cacheDir, DEFAULT_DISK_CACHE_DIR)
      // mkdirs returns false when the dir already exists, so the existence check keeps an existing
      // cache dir usable. If neither condition holds, the input file is returned unchanged.
      if (mCacheDir.mkdirs() || (mCacheDir.exists() && mCacheDir.isDirectory)) {
        file = File(mCacheDir, file.name)
      }
    }
    return file
  }

  fun getUrlLastName(url: String): String {
    if (url.indexOf("?") == -1) {
      if (url.indexOf(".com") != -1) {
        val suffix = url.substring(url.indexOf(".com") + 4)
        if (suffix.isNotEmpty()) {
          return suffix.replace("/", "_")
        }
        return suffix
      } else {
        return getFileLastSplitName(url)
      }
    } else {
      val baseUrl = url.substring(0, url.indexOf("?"))
      if (baseUrl.isNotEmpty()) {
        if (url.indexOf("/") != -1) {
          val substring: String = baseUrl.substring(baseUrl.lastIndexOf("/"))
          return substring.replace("/", "")
        }
      }
      return url.substring(url.indexOf("?"))
    }
  }

  /**
   * Returns false for an empty path or a missing file. Otherwise the file's name is compared with
   * getUrlLastName(url) through String.hashCode, so a match means the two hash codes are equal.
   */
  fun isUrlNameEqualsPathName(path: String, url: String): Boolean {
    if (TextUtils.isEmpty(path)) {
      TLog.e("SplashDemo", "本地url ${TextUtils.isEmpty(path)}")
      TLog.e("SplashDemo", "本地url ${TextUtils.isEmpty(url)}")
      return false
    }
    val file = File(path)
    if (!file.exists()) {
      TLog.e("SplashDemo", "本地file ${file.exists()}")
      return false
    }
    // Compared in getUrlLastName's form: it keeps the extension except for a plain URL without ".com"
    val fileName: String =
        if (url.indexOf("?") == -1 && url.indexOf(".com") == -1) getFileLastSplitName(path) else file.name
    val fileHashName: Int = fileName.hashCode()
    val urlName: String = getUrlLastName(url)
    val urlHashName: Int = urlName.hashCode()
    if (fileHashName != urlHashName) {
      TLog.e("SplashDemo", "path hashcode ${getUrlLastName(path)} ${getUrlLastName(path).hashCode()}")
      TLog.e("SplashDemo", "url hashcode $urlName $urlHashName")
      return false
    }
    return true
  }

  /**
   * Inserts a MediaStore row for fileName in the public Pictures dir as a JPEG and returns that
   * File. It writes no image bytes itself, and the URI returned by the insert is not used.
   */
  fun saveImageToPicture(context: Context, fileName: String): File {
    val path =
        "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}" +
            "${File.separator}$fileName"

    val file = File(path)

    // 使用MediaStore保存到媒体库
    val values =
        ContentValues().apply {
          put(MediaStore.Images.Media.DATA, file.absolutePath)
          put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
          put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }

    context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

    return file
  }
}
