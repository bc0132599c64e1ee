/*
 * Compresses a photo file into a smaller JPEG. compress checks the path and then runs
 * compressToFile on a new thread. compressToFile decodes the photo at a power-of-two sample, then
 * scales and rotates it with a single Matrix. It then re-encodes at falling quality and returns
 * the path of the file it wrote.
 */
package cc.topop.gacha.common.utils.compressPhoto

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Compresses a photo file into a JPEG in the app's cache: scaled down to the config's largest
 * side (turned upright by its EXIF orientation), then the quality lowered until the file fits the
 * config's size. The work runs off the main thread; the listener is called on the main thread.
 */
class CompressImageUtil(context: Context, private val config: CompressConfig) {

    private val outDir = File(context.cacheDir, "compress")
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * onCompressSuccess receives the new file's path; onCompressFailed receives the source path
     * and the error message, which can be null.
     */
    interface CompressListener {
        fun onCompressSuccess(imgPath: String?)

        fun onCompressFailed(imgPath: String?, msg: String?)
    }

    fun compress(imgPath: String?, listener: CompressListener) {
        // This early failure is reported right away on the caller's thread, not posted to the main
        // thread.
        if (imgPath.isNullOrEmpty() || !File(imgPath).exists()) {
            listener.onCompressFailed(imgPath, "file not found")
            return
        }
        Thread {
            // runCatching turns anything thrown by compressToFile, out-of-memory errors included,
            // into a failure result, so it never escapes the worker thread.
            val result = runCatching { compressToFile(imgPath) }
            mainHandler.post {
                result.fold(
                    { listener.onCompressSuccess(it) },
                    { listener.onCompressFailed(imgPath, it.message) }
                )
            }
        }.start()
    }

    private fun compressToFile(imgPath: String): String {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imgPath, bounds)
        var sample = 1
        // Doubles the sample only while the halved image would still reach maxPixel, so decoding
        // never drops below the limit; Matrix scaling below removes the rest.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= config.maxPixel) {
            sample *= 2
        }
        var bitmap = BitmapFactory.decodeFile(imgPath, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IllegalStateException("can't decode $imgPath")
        val longer = maxOf(bitmap.width, bitmap.height)
        val matrix = Matrix()
        if (longer > config.maxPixel) {
            // E.g. a 4000 px photo with maxPixel 1280 decodes at sample 2 as 2000 px (4000/4 =
            // 1000 is under 1280), then scales by 0.64 to 1280.
            val scale = config.maxPixel.toFloat() / longer
            matrix.postScale(scale, scale)
        }
        val degrees = when (ExifInterface(imgPath).getAttributeInt(
            ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
        )) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
        // Rotation is applied after scaling; maxPixel bounds the longer side whichever way the
        // image ends up.
        matrix.postRotate(degrees)
        if (!matrix.isIdentity) {
            val transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            // createBitmap can return the source itself, so the source is recycled only when a
            // distinct bitmap came back.
            if (transformed != bitmap) bitmap.recycle()
            bitmap = transformed
        }
        var quality = 90
        val bytes = ByteArrayOutputStream()
        // Tries qualities 90, 80, … down to 20, keeping the first that fits maxSize; reset drops
        // the previous attempt's bytes. If quality 20 still doesn't fit, that encoding is written
        // anyway.
        do {
            bytes.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes)
            quality -= 10
        } while (bytes.size() > config.maxSize && quality > 10)
        bitmap.recycle()
        if (!outDir.exists()) outDir.mkdirs()
        // The millisecond prefix makes output names differ between runs on the same source.
        val out = File(outDir, "compress_${System.currentTimeMillis()}_${File(imgPath).nameWithoutExtension}.jpg")
        FileOutputStream(out).use { bytes.writeTo(it) }
        return out.absolutePath
    }

    companion object {
        @JvmStatic
        fun getDefaultCompressConfig(): CompressConfig = CompressConfig.ofDefaultConfig()
    }
}
