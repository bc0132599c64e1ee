package cc.topop.gacha.common.utils

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Camera capture into a file, and bitmap to bytes.
 */
object ImageUtil {

    /**
     * Starts the camera to take a photo into a new file of the app's own; [onPath] gets that
     * file's path before the camera opens, for the caller to read on the result [requestCode].
     */
    @JvmStatic
    fun openCamera(activity: Activity?, requestCode: Int, onPath: (String) -> Unit) {
        if (activity == null) return
        val dir = File(activity.externalCacheDir ?: activity.cacheDir, "camera")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        onPath(file.absolutePath)
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            TLog.e("ImageUtil", "openCamera: ${e.message}")
            ToastUtils.showShortToast("无法打开相机")
        }
    }

    /** The bitmap as JPEG bytes; recycles it afterwards when [needRecycle]. */
    @JvmStatic
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        return output.toByteArray()
    }
}
