/*
 * Provides image helpers for decoding, scaling, blurring, rounding, QR encoding, view snapshots
 * and saving bitmaps to app or public storage. The methods share no state except TAG and are
 * called independently. compressBitmap reads the stream into bytes with inputStream2ByteArr, reads
 * only the bounds, then decodes with a sample size from calculateInSampleSize. bitmapBlur copies
 * the source and hands its pixel array to fastBlur, which blurs it in place. cropBitmap reads the
 * EXIF rotation through readDegree before decoding, and the save methods name files by the current
 * time, with the gallery savers broadcasting a media scan after writing.
 */
package cc.topop.gacha.common.utils

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

import com.google.zxing.qrcode.QRCodeWriter

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.util.HashMap
import java.util.Locale
import java.util.regex.Pattern

import kotlin.math.roundToInt

object BitmapUtil {

    /**
     * Log tag used by cropBitmap, the snapshot methods and the save methods.
     */
    val TAG: String = BitmapUtil::class.java.simpleName



    /**
     * Decodes the stream to exactly reqWidth by reqHeight. A null width or height becomes 0. The
     * input is closed by inputStream2ByteArr, so the caller's stream cannot be reused afterwards.
     */
    @Throws(IOException::class)
        fun compressBitmap(reqWidth: Int?, reqHeight: Int?, bitmapStream: InputStream): Bitmap? {

            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true // 只获取图片的大小信息，而不是将整张图片载入在内存中，避免内存溢出

            // Buffering the whole stream lets the same bytes feed both decode passes, since a
            // stream can only be read once.
            val bitmapData = inputStream2ByteArr(bitmapStream)
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are decoded.
            BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData?.size ?: 0, options)

            options.inSampleSize = calculateInSampleSize(options, reqWidth ?: 0, reqHeight ?: 0)
            // This must be reset before the second pass, or that pass would again return no
            // bitmap.
            options.inJustDecodeBounds = false
            val bitmap = BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData?.size ?: 0, options)
            // inSampleSize only shrinks by whole factors, and the decoder rounds it down to a
            // power of two, so this final scale forces the exact size. For example, 1000x800
            // requested at 300x200 gets sample 3, which the decoder uses as 2, giving 500x400;
            // that result is then stretched to 300x200 without filtering.
            return bitmap?.let { Bitmap.createScaledBitmap(it, reqWidth ?: 0, reqHeight ?: 0, false) }
        }

    /**
     * calculate bitmap size compress ratio
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {

        // 原图的大小
        val height = options.outHeight
        val width = options.outWidth
        // The sample size stays 1 (full size) when the image already fits within both requested
        // dimensions.
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高度与目标宽高度的比率
            val heightRatio = (height.toFloat() / reqHeight).roundToInt()
            val widthRatio = (width.toFloat() / reqWidth).roundToInt()
            // Taking the smaller of the two rounded ratios keeps both decoded sides near or above
            // their requested size. For example, 4000x3000 requested at 1000x1000 gives a width
            // ratio of 4 and a height ratio of 3, so 3 is returned.
            inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
        }
        return inSampleSize
    }

    /**
     * Copies the stream to memory in 1 KB chunks until read returns -1, then closes the input. The
     * whole content is held at once, and the result is always a non-null array.
     */
    private fun inputStream2ByteArr(stream: InputStream): ByteArray? {
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var len: Int
        while (true) {
            len = stream.read(buffer)
            if (len == -1) {
                break
            }
            out.write(buffer, 0, len)
        }
        stream.close()
        out.close()
        return out.toByteArray()
    }

    /**
     * create QRCode
     */
    fun generateQRCode(content: String?, width: Int, height: Int): Bitmap? {
        // Renders content as a QR code of width by height pixels, black for set modules and white
        // elsewhere. Returns null for null or empty content, or when encoding throws
        // WriterException.
        if (content != null && content != "") {
            var codeWriter = QRCodeWriter()
            var hst = HashMap<EncodeHintType, Any>()
            // Level H is the QR standard's highest error correction level and recovers about 30%
            // of damaged codewords, at the cost of a denser code.
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)
            try {
                val bitMatrix = codeWriter!!.encode(content, BarcodeFormat.QR_CODE, width, height, hst);
                val pixels = IntArray(width * height);
                for (y in 0 until height) {
                    for (x in 0 until width) {
                        // Pixels are row-major at index y * width + x, which matches the stride
                        // width passed to setPixels below.
                        pixels[y * width + x] = if (bitMatrix!!.get(x, y)) Color.BLACK else Color.WHITE;
                    }
                }
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                return bitmap;
            } catch (e: WriterException) {
                e.printStackTrace();
            }
        }
        return null
    }

    /**
     * 解析图片的高
     */
    fun getPicHeight(url: String): String {
        // Takes the first _h_ in the url and keeps only the digits that follow it, so
        // img_w_640_h_480.jpg gives 480. Returns the string -2 when there is no such tag, and an
        // empty string when _h_ is followed by no digit.
        val p = Pattern.compile("_h_[0-9]*")
        val m = p.matcher(url)
        var result = "-2"
        val p2 = Pattern.compile("[^0-9]")
        if (m.find()) {
            result = p2.matcher(m.group()).replaceAll("").trim { it <= ' ' }
        }
        return result
    }


    /**
     * 解析图片的宽
     */
    fun getPicWidth(url: String): String {
        // Follows the same rule as getPicHeight but for the _w_ tag, so img_w_640_h_480.jpg gives
        // 640 and a url without the tag gives -2.
        val p = Pattern.compile("_w_[0-9]*")
        val m = p.matcher(url)
        var result = "-2"
        val p2 = Pattern.compile("[^0-9]")
        if (m.find()) {
            result = p2.matcher(m.group()).replaceAll("").trim { it <= ' ' }
        }
        return result
    }

    /**
     * 从View的绘制缓存中生成Bitmap
     */
    fun getViewImageCache(view: View): Bitmap? {
        // Builds the view's drawing cache and copies it, so the returned bitmap stays valid after
        // the cache is destroyed. Returns null when no cache could be built.
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        val drawingCache = view.drawingCache ?: return null
        val bitmap = Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.width, drawingCache.height)
        // This frees the cache, but isDrawingCacheEnabled stays true after the call.
        view.destroyDrawingCache()
        return bitmap
    }

    /******************************************************************** begin save bmp  */
    /**
     * 删除
     *
     * @param path
     */
    fun deleteBmpFromSdcard(path: String) {
        // Deletes the path only when it names an existing regular file. Directories and missing
        // paths are left alone, and any error is logged rather than thrown.
        try {
            val f = File(path)
            if (f.isFile) {
                if (f.exists()) {
                    f.delete()
                }
            }
        } catch (e: Throwable) {
            TLog.d("error", "error->${e.message}")
        }

    }

    /**
     * 保存bitmap，位于data-->data-->包名-->files-->返回文件路径
     * @param bitmap
     * @return
     */
    fun saveBmpToFile(bitmap: Bitmap?): String {
        // Writes the bitmap as a full-quality JPEG named order_temp_ plus the current time into
        // the app's private files directory, and returns that path. The path is returned even for
        // a null bitmap, which leaves an empty file, and even when writing threw.
        val path = GachaApplication.application!!.filesDir.absolutePath //获取绝对路径
        //拼接路径：
        val sb = StringBuilder()
        sb.append(path)
        sb.append("/")
        sb.append("order_temp_${TimeUtils.getCurrentTimeInLong()}").append(".").append("jpg")
        //File文件下
        val file = File(sb.toString())
        try {
            //压缩保存到文件中
            val fout = FileOutputStream(file)
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout)
            }
            fout.flush()
            fout.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        TLog.e(TAG, "saveBmpToFile abspath=" + file.absolutePath)
        return file.absolutePath
    }

    /**
     * 保存bitmap，位于sdcard卡，返回文件路径
     * @param bitmap
     * @return
     */
    @Throws(IOException::class)
    fun saveBmpToSdcard(bitmap: Bitmap?): String? {
        //首先判断sdcard可用并且挂载了可写磁盘
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // Works only when external storage is mounted: it saves into gacha/images under the
            // app's external files directory, named by TimeUtils.getCurrentTimeInString().
            // Creating the file runs outside the try, so an IOException from it leaves the method.
            val extFileDir = GachaApplication.application?.getExternalFilesDir(null)
            val newFile = File("$extFileDir" + "/gacha/images")
            var pictureFile = File(newFile, "${TimeUtils.getCurrentTimeInString()}.jpg")
            if (!newFile.exists()) {
                newFile.mkdirs()
            }
            if (!pictureFile.exists()) {
                pictureFile.createNewFile()
            }
            TLog.d("path", "path=" + pictureFile.absolutePath)
            try {
                //压缩保存到文件中
                val fout = FileOutputStream(pictureFile)
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout)
                }
                fout.flush()
                fout.close()
                TLog.e(TAG, "saveBmpToFile sdcard abspath=" + pictureFile.absolutePath)
                // This path is the value of the if branch and therefore the method's result.
                pictureFile.absolutePath
            } catch (e: Exception) {
                e.printStackTrace()
                // return exits the whole method with null, skipping the if expression.
                return null
            }
        } else {
            TLog.d("path", "path= 错错了}")
            // When storage is not mounted, the user sees a toast and null is returned.
            val context = GachaApplication.application!!
            ToastUtils.showShortToast(context.getString(R.string.no_sdcard))
            null
        }
    }
    /************************************************************************ end save bmp  */

    /**
     * 读取图片属性：旋转的角度
     * @param path 图片绝对路径
     * @return degree旋转的角度
     */
    fun readDegree(path: String): Int {
        return readPictureDegree(path)
    }

    /**
     * 读取图片属性：旋转的角度
     * @param path 图片绝对路径
     * @return degree旋转的角度
     */
    private fun readPictureDegree(path: String): Int {
        // Maps the EXIF orientation tag to clockwise degrees: 90, 180 or 270 for the three pure
        // rotations. Normal, missing or mirrored orientations give 0, and so does an unreadable
        // file, because the IOException is caught and degree keeps its initial value.
        var degree = 0
        try {
            val exifInterface = ExifInterface(path)
            val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
                else -> {
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return degree
    }

    /**
     * Converts bytes to uppercase hex with two characters per byte, so [0x0A, 0xFF] gives 0AFF.
     * Null or empty input gives an empty string.
     */
    fun bytesToHexString(src: ByteArray?): String {
        val stringBuilder = StringBuilder("")
        if (src == null || src.isEmpty()) {
            return ""
        }
        var i = 0
        val len = src.size
        while (i < len) {
            // Masking with 0xFF maps negative bytes into 0..255 before formatting, so -1 becomes
            // FF rather than -1.
            val hv = (src[i].toInt() and 0xFF).toString(16).uppercase(Locale.getDefault())
            if (hv.length < 2) {
                // A single-digit value gets a leading 0 so that every byte takes exactly two
                // characters.
                stringBuilder.append(0)
            }
            stringBuilder.append(hv)
            i++
        }
        return stringBuilder.toString()
    }

    /**
     * Undecodable data makes this call throw, because the null returned by BitmapFactory cannot be
     * returned as a non-null Bitmap.
     */
    fun byteToBitmap(array: ByteArray): Bitmap {
        return BitmapFactory.decodeByteArray(array, 0, array.size)
    }

    /**
     * Wraps the decoded bitmap in a BitmapDrawable; null input gives null.
     */
    fun byteToDrawable(img: ByteArray?): Drawable? {
        if (img != null) {
            val bitmap = byteToBitmap(img!!)

            return BitmapDrawable(bitmap)
        }

        return null
    }

    //Drawable转变Bitmap
    fun drawableToBitmap(drawable: Drawable?): Bitmap? {
        // Rasterizes the drawable at its intrinsic size. Opaque drawables use RGB_565 to halve
        // memory, and all others use ARGB_8888 to keep alpha. setBounds must come before draw, or
        // the drawable would paint into whatever bounds it last had.
        if (drawable != null) {
            val config = if (drawable.opacity != PixelFormat.OPAQUE)
                Bitmap.Config.ARGB_8888
            else
                Bitmap.Config.RGB_565
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, config)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.draw(canvas)
            return bitmap
        }

        return null
    }

    /**
     * Returns a display height for targetWidth from the bitmap's width/height ratio, but uses
     * radio whenever the bitmap's ratio is smaller, which caps the height at targetWidth / radio.
     * For example, with targetWidth 750 and radio 0.75, a 300x600 bitmap (ratio 0.5) gives 1000,
     * while a 600x300 bitmap (ratio 2) gives 375.
     */
    fun computeBitmapDisplayRadio(bitmapWidth: Int, bitmapHeight: Int, targetWidth: Int, radio: Float): Int {
        val bitmapRatio = bitmapWidth / bitmapHeight.toFloat()
        return if (bitmapRatio < radio) {
            (targetWidth / radio).toInt()
        } else (targetWidth / bitmapRatio).toInt()

    }

    /**
     * 图片模糊
     */
    fun bitmapBlur(context: Context, source: Bitmap, radius: Int): Bitmap {
        // Blurs a mutable ARGB_8888 copy, so the source bitmap is never changed. The pixels are
        // pulled into an array for fastBlur and written back afterwards. Any exception returns the
        // unblurred source itself.
        try {

            val bitmap = source.copy(Bitmap.Config.ARGB_8888, true)
            val w = bitmap.getWidth()
            val h = bitmap.getHeight()
            val pix = IntArray(w * h)
            // Stride w makes pix row-major, which fastBlur's indexing as yi + x relies on.
            bitmap.getPixels(pix, 0, w, 0, 0, w, h)
            fastBlur(pix, w, h, radius)
            bitmap.setPixels(pix, 0, w, 0, 0, w, h)
            return bitmap!!
        } catch (e: Exception) {
            return source
        }
    }

    // 先按行、再按列做滑动窗口求和，结果写回pix
    private fun fastBlur(pix: IntArray, w: Int, h: Int, radius: Int) {

        // wm and hm are the last valid column and row, used to clamp window reads at the right and
        // bottom edges.
        val wm = w - 1
        val hm = h - 1
        val wh = w * h
        // div is the window width: radius pixels on each side plus the centre, so radius 2 gives
        // 5.
        val div = radius + radius + 1

        // r, g and b hold each pixel's horizontal window sum from the row pass, not a colour, so
        // each value can reach 255 * div.
        val r = IntArray(wh)
        val g = IntArray(wh)
        val b = IntArray(wh)
        var rsum: Int
        var gsum: Int
        var bsum: Int
        var x: Int
        var y: Int
        var i: Int
        var p: Int
        var yp: Int
        var yi: Int
        // vmin caches the clamped index of the pixel entering the window. It is filled on the
        // first row in the row pass and on the first column in the column pass, then reused; its
        // size max(w, h) fits both uses.
        val vmin = IntArray(Math.max(w, h))

        // The column pass sums div row sums, so a total is at most 255 * divsum, and dv maps every
        // possible total to its average by lookup. For example, radius 1 gives divsum 9, and
        // dv[900] = 100.
        val divsum = div * div
        val dv = IntArray(256 * divsum)
        i = 0
        while (i < 256 * divsum) {
            dv[i] = i / divsum
            i++
        }

        // stack is a ring of div RGB triples holding the pixels currently in the row window, so a
        // leaving pixel can be subtracted without rereading pix.
        val stack = Array(div) { IntArray(3) }
        var stackpointer: Int
        var sir: IntArray

        yi = 0
        y = 0
        while (y < h) {
            rsum = 0
            gsum = 0
            bsum = 0
            // The first window of each row covers x = -radius..radius. Positions left of 0 repeat
            // pixel 0, so edges are extended rather than darkened; with radius 2, pixel 0 is
            // counted three times.
            i = -radius
            while (i <= radius) {
                p = pix[yi + Math.min(wm, Math.max(i, 0))]
                sir = stack[i + radius]
                sir[0] = (p and 0xff0000) shr 16
                sir[1] = (p and 0x00ff00) shr 8
                sir[2] = p and 0x0000ff
                rsum += sir[0]
                gsum += sir[1]
                bsum += sir[2]
                i++
            }
            // stack[stackpointer] holds the pixel that leaves the window next.
            stackpointer = 0

            x = 0
            while (x < w) {

                // The row pass keeps the window sums; the column pass divides by divsum.
                r[yi + x] = rsum
                g[yi + x] = gsum
                b[yi + x] = bsum

                // min(x + radius + 1, wm) is the pixel that enters when the window moves from x to
                // x + 1. It is the same for every row, so it is computed only on row 0.
                if (y == 0) {
                    vmin[x] = Math.min(x + radius + 1, wm)
                }
                p = pix[yi + vmin[x]]

                // The oldest triple is subtracted and overwritten with the entering pixel in the
                // same slot. This keeps the sums equal to the current window and the ring in
                // window order.
                sir = stack[stackpointer]

                rsum -= sir[0]
                gsum -= sir[1]
                bsum -= sir[2]

                sir[0] = (p and 0xff0000) shr 16
                sir[1] = (p and 0x00ff00) shr 8
                sir[2] = p and 0x0000ff

                rsum += sir[0]
                gsum += sir[1]
                bsum += sir[2]

                stackpointer = (stackpointer + 1) % div

                x++
            }
            yi += w
            y++
        }
        // The column pass sums the row sums in r, g and b over the column window, and writes the
        // averages back into pix.
        x = 0
        while (x < w) {
            rsum = 0
            gsum = 0
            bsum = 0
            // yp starts radius rows above row 0, and max(0, yp) clamps those reads to row 0,
            // repeating the top row just as the row pass repeats the left pixel.
            yp = -radius * w
            i = -radius
            while (i <= radius) {
                yi = Math.max(0, yp) + x

                rsum += r[yi]
                gsum += g[yi]
                bsum += b[yi]

                yp += w
                i++
            }
            yi = x
            y = 0
            while (y < h) {
                // Each total covers div x div pixels, and dv turns it into the average. Alpha is
                // forced fully opaque, so any transparency in the source is lost.
                pix[yi] = -0x1000000 or (dv[rsum] shl 16) or (dv[gsum] shl 8) or dv[bsum]

                if (x == 0) {
                    // Stores the entering row as a pix offset (row times w), computed once on
                    // column 0 and reused for every later column.
                    vmin[y] = Math.min(y + radius + 1, hm) * w
                }
                // The row entering the window is added and the row leaving it, y - radius clamped
                // to row 0, is taken off.
                p = x + vmin[y]
                yp = x + Math.max(y - radius, 0) * w

                rsum += r[p] - r[yp]
                gsum += g[p] - g[yp]
                bsum += b[p] - b[yp]

                yi += w
                y++
            }
            x++
        }
    }


    /**
     * Draws an anti-aliased rounded rectangle into a transparent bitmap of the same size, then
     * draws the source with SRC_IN, so only pixels inside the shape keep the source and the
     * corners stay transparent. The shape must be drawn first, because SRC_IN keeps the source
     * only where the destination already has alpha.
     */
    fun applyRoundedCorners(bitmap: Bitmap, cornerRadius: Float): Bitmap {
        // 创建一个目标宽高一致的Bitmap对象
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // 创建一个RectF对象表示矩形区域
        val rectF = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        // 在canvas上绘制一个圆角矩形
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
        // 设置画笔的Xfermode为SRC_IN，表示只显示交集部分
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // 绘制源Bitmap到目标Bitmap上，并设置画笔的Xfermode
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return output
    }

    /**
     * Scales to exactly 264 by 360 regardless of aspect ratio, since each axis gets its own
     * factor; 528x1080 is scaled by 0.5 horizontally and 1/3 vertically.
     */
    fun createBitmapThmbnail(bitmap: Bitmap): Bitmap {

        var width = bitmap.width
        var height = bitmap.height

        var widthScale = 264f / width
        var heightScale = 360f / height

        val matrix = Matrix()
        matrix.postScale(widthScale, heightScale)
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }

    /**
     * A view with no size yet is measured with unspecified specs (0) and laid out at its measured
     * size, so it can be drawn off screen. A view already laid out keeps its size.
     */
    fun convertViewToBitmap(view: View): Bitmap {
        if (view.width <= 0 || view.height <= 0) {
            view.measure(0, 0)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }

        val b = Bitmap.createBitmap(view.width
                , view.height
                , Bitmap.Config.ARGB_8888) //重点

        //利用bitmap生成画布
        val canvas = Canvas(b)
        // The background colour is painted first and shows through any transparent parts of the
        // view.
        canvas.drawColor(view.resources.getColor(R.color.gacha_interal_line)) //重点
        //把view中的内容绘制在画布上
        view.draw(canvas)
        return b
    }

    /**
     * Bitmap转为byte[]，并且压缩。
     */
    fun bitmapToByteArray(bitmap: Bitmap?, maxSize: Int): ByteArray? {
        // Lowers JPEG quality from 95 in steps of 5 until the output fits maxSize bytes; 15 is the
        // lowest quality tried. If it still does not fit, each side is scaled by the square root
        // of maxSize/size, because JPEG size grows roughly with pixel area, and the search repeats
        // on the smaller bitmap. For example, 400000 bytes against 100000 gives scale 0.5. Null
        // input or any error gives null.
        if (bitmap == null) {
            return null
        }
        val stream = ByteArrayOutputStream()
        return try {
            var quality = 95
            do {
                // reset clears the buffer, so each pass measures only the current quality's
                // output.
                stream.reset()
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
                quality -= 5
            } while (stream.size() > maxSize && quality > 10)
            if (stream.size() > maxSize) {
                val scale = Math.sqrt(maxSize.toDouble() / stream.size().toDouble()).toFloat()
                val result = Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
                bitmapToByteArray(result, maxSize)
            } else {
                stream.toByteArray()
            }
        } catch (e: Throwable) {
            TLog.e("BitmapUtil", "compress error: ${e.message}")
            null
        } finally {
            // This closes only this call's stream; a recursive call closes its own.
            stream.close()
        }
    }

    /**
     * Works out a target size whose shorter side is at most maxSize, keeping the aspect ratio,
     * then decodes, rotates by the EXIF degree and scales to that size. Returns the bitmap with a
     * BitmapSize of the unrotated target size and the path, or null on any exception, including a
     * file that does not decode.
     */
    fun cropBitmap(path: String, maxSize: Int): Pair<Bitmap?, BitmapSize>? {
        return try {
            // 1. 读取图片
            //获取图片角度
            val degree = readDegree(path)
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true //只读取图片尺寸和类型信息
            BitmapFactory.decodeFile(path, options)
            var imgHeight = options.outHeight
            var imgWidth = options.outWidth

            Log.d(TAG, "cropBitmap:start compress width =${imgWidth} ,height=${imgHeight}")
            Log.d(TAG, "cropBitmap: maxSize =${maxSize}")
            val ratio = imgWidth.toFloat()/imgHeight
            // For landscape images the height is capped. For example, 4000x3000 with maxSize 1080
            // becomes 1440x1080, since 1080 * 1.333 is about 1440.
            if (imgWidth > imgHeight) {
                if (imgHeight > maxSize) {
                    imgHeight = maxSize
                    imgWidth = (maxSize * ratio).toInt()
                }
            } else {
                // Portrait and square images cap the width instead, so 3000x4000 with maxSize 1080
                // becomes 1080x1440.
                if (imgWidth >= maxSize) {
                    imgWidth = maxSize
                    imgHeight = (imgWidth / ratio).toInt()
                }
            }

            Log.d(TAG, "cropBitmap: width =${imgWidth} ,height =${imgHeight}")

            options.inJustDecodeBounds = false
            // inSampleSize is still 1 here, so the file is decoded at full resolution; the target
            // size is applied only by the scale below.
            val bitmap = BitmapFactory.decodeFile(path , options)

            Log.d(TAG, "cropBitmap: start rotate degree=${degree}")
            //if need rotate，
            val matrix = Matrix()
            if (degree != 0 && bitmap != null) {
                // 2. 旋转
                matrix.postRotate(degree.toFloat(), (imgWidth / 2).toFloat(), (imgHeight / 2).toFloat())
            }
            Log.d(TAG, "cropBitmap: end width =${imgWidth},height=${imgHeight}")
            val cropBitmap = Bitmap.createBitmap(bitmap, 0, 0, (bitmap!!.width), (bitmap!!.height), matrix, false)
             // A 90 or 270 degree rotation turns a landscape bitmap into a portrait one (and the
             // reverse), so the target sides are swapped for the scale, while BitmapSize still
             // reports them unswapped.
             val needCropBitmap = if(degree == 90 || degree == 270){
               Bitmap.createScaledBitmap(cropBitmap, imgHeight, imgWidth, false)
            } else{
               Bitmap.createScaledBitmap(cropBitmap, imgWidth, imgHeight, false)
             }
            return needCropBitmap to BitmapSize(imgWidth, imgHeight, path)

        } catch (e: Exception) {
            null
        }
    }

    /**
     * Downloads the url and saves it as a JPEG named by the current time in milliseconds. Below
     * Android Q it writes a file under the public Pictures directory and inserts its path into
     * MediaStore. From Q on it inserts a MediaStore entry under Pictures/ and streams into it. On
     * IOException the partial file or the entry is removed and the exception is rethrown. It opens
     * a network connection, so it cannot run on the main thread.
     */
    @Throws(IOException::class)
    fun saveImageToGalleryToPublic(context: Context, url: String) {
        // 获取当前时间戳作为图片名称
        val imageName = "${System.currentTimeMillis()}.jpg"
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val appDir =
                File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}/Pictures")
            if (!appDir.exists()) {
                appDir.mkdir()
            }
            val file = File(appDir.absolutePath, imageName)
            var outputStream: FileOutputStream? = null
            var inputStream: InputStream? = null
            try {

                // 如果文件不存在，则创建新文件
                if (!file.exists()) {
                    file.createNewFile()
                }
                // 连接到图片下载地址
                val conn = URL(url).openConnection()
                inputStream = conn.inputStream

                // 创建输出流用于写入文件
                outputStream = FileOutputStream(file)
                // 定义缓冲区大小
                val buffer = ByteArray(1024)
                var size: Int
                // read returns -1 at end of stream, and each write copies only the size bytes
                // actually read.
                while (inputStream.read(buffer).also { size = it } != -1) {
                    outputStream.write(buffer, 0, size)
                }
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DATA, file.absolutePath)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                // Registers the file by its absolute path, and the scan broadcast then targets the
                // returned content uri.
                val uri = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                    data = uri
                })
            } catch (e: IOException) {
                e.printStackTrace()
                file.delete()
                throw e
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } else {
            val appDir =
                File(
                    GachaApplication.application?.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    imageName
                )
            if (!appDir.exists()) {
                appDir.createNewFile()
            }
            // 定义图片保存路径
            val contentValues: ContentValues = ContentValues().apply {
                // 图片描述
                put(MediaStore.Images.Media.DESCRIPTION, "this is an gacha image")
                // 添加其他元数据...
                put(MediaStore.Images.Media.DISPLAY_NAME, imageName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.TITLE, "Image.jpg")
                // 关键步骤：指定图片存储到外部设备的公共目录
                put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/")
            }

            // The entry is inserted before any bytes arrive. A null uri leaves bos null, so
            // nothing is written, but the scan broadcast is still sent.
            val uri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            var bis: BufferedInputStream? = null
            var bos: OutputStream? = null

            try {
                bis = BufferedInputStream(URL(url).openConnection().getInputStream())
                bos = if (uri != null) context.contentResolver.openOutputStream(uri) else null
                if (bos != null) {
                    val buffer = ByteArray(4096)
                    var count: Int
                    while ((bis.read(buffer).also { count = it }) != -1) {
                        bos.write(buffer, 0, count)
                    }
                    bos.flush()
                }
                // 通知媒体扫描器更新图片信息
                val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                mediaScanIntent.data = uri
                context.sendBroadcast(mediaScanIntent)
            } catch (e: IOException) {
                e.printStackTrace()
                // Deleting the entry on failure keeps a partly written image out of the gallery.
                uri?.let { context.contentResolver.delete(it, null, null) }
                throw e
            } finally {
                bis?.close()
                bos?.close()
            }
        }
    }

    /**
     * view截图
     *
     * @param view      需要截图的View
     * @param bitConfig Bitmap的像素配置
     * @return Bitmap
     */
    fun snapshotByView(
        view: View?,
        bitConfig: Bitmap.Config? = Bitmap.Config.ARGB_8888): Bitmap? {
        // Draws the view into a new bitmap of its current width and height, after laying it out at
        // the origin at its measured size. Returns null for a null view or config, or when
        // creating or drawing throws, such as for a view with zero width or height.
        if (view == null || bitConfig == null) {
            return null
        }
        var result: Bitmap?
        try {

            result = Bitmap.createBitmap(view.width, view.height, bitConfig)
            val canvas = Canvas(result)

            /*set layout */

            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            view.draw(canvas)

        } catch (ex: Exception) {
            Log.i(TAG, "snapshotByScrollView exception:\${e}")
            result = null
        }
        return result
    }

    /**
     * 拼图需要使用view非view设置mearsure和layout的view截图
     */
    fun snapshotByView2(
        view: View?,
        bitConfig: Bitmap.Config? = Bitmap.Config.ARGB_8888): Bitmap? {
        // Works like snapshotByView, but lays the view out again at its current bounds instead of
        // at its measured size, so its position and size are unchanged.
        if (view == null || bitConfig == null) {
            return null
        }
        var result: Bitmap?
        try {

            result = Bitmap.createBitmap(view.width, view.height, bitConfig)
            val canvas = Canvas(result)

            /*set layout */
            view.layout(view.left, view.top, view.right, view.bottom)

            view.draw(canvas)

        } catch (ex: Exception) {
            Log.i(TAG, "snapshotByScrollView exception:\${e}")
            result = null
        }
        return result
    }

    fun saveImageToGalleryToPublic(
        bitmap: Bitmap?,
        callback: (() -> Unit)? = null,
    ): String {
        // Returns an empty string for a null bitmap. Otherwise it writes a full-quality JPEG into
        // gacha under the public Pictures directory and asks the media scanner to index it. The
        // path is returned even when an IOException stopped the write.
        if (bitmap == null) return ""
        val SAVE_DESTINATION_FOLDER_NAME = "gacha"
        // 创建面向所有人的公共目录
        val publicDir = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ), SAVE_DESTINATION_FOLDER_NAME
        )

        // 确保目录存在
        if (!publicDir.exists()) {
            // mkdir creates only the last directory level.
            publicDir.mkdir()
        }

        // 获取当前时间戳作为图片名称
        val imageName = "${System.currentTimeMillis()}.jpg"
        val imageFile = File(publicDir, imageName)

        try {
            val fos = FileOutputStream(imageFile)
            // 将bitmap以JPEG格式保存，压缩质量设置为100%
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()

            // 通知媒体扫描器更新图片信息
           val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
           val contentUri = Uri.fromFile(imageFile)
            mediaScanIntent.data = contentUri
            GachaApplication.application?.sendBroadcast(mediaScanIntent)
                // callback runs only after a successful write and broadcast, so it never runs when
                // the catch is taken.
                callback?.invoke()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return imageFile.absolutePath
    }
}
