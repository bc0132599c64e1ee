package barcode

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.MultiFormatWriter
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.HybridBinarizer

/**
 * Makes QR and bar code images and reads codes from image files, with ZXing.
 */
object BarcodeHelper {

    /** The text of the QR code in the image file at [path], or null when none is found. */
    fun parseQRCode(path: String): String? = decode(path, listOf(BarcodeFormat.QR_CODE))

    /** The text of any code ZXing reads in the image file at [path], or null when none is found. */
    fun parseCode(path: String): String? = decode(path, null)

    fun createBarCode(content: String, format: BarcodeFormat, width: Int, height: Int): Bitmap =
        toBitmap(MultiFormatWriter().encode(content, format, width, height, mapOf(EncodeHintType.MARGIN to 0)))

    fun createQRCode(content: String, size: Int): Bitmap =
        toBitmap(
            MultiFormatWriter().encode(
                content, BarcodeFormat.QR_CODE, size, size,
                mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
            )
        )

    private fun toBitmap(matrix: BitMatrix): Bitmap {
        val width = matrix.width
        val height = matrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                pixels[y * width + x] = if (matrix[x, y]) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    private fun decode(path: String, formats: List<BarcodeFormat>?): String? {
        val bitmap = BitmapFactory.decodeFile(path) ?: return null
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        val hints = HashMap<DecodeHintType, Any>()
        hints[DecodeHintType.TRY_HARDER] = true
        if (formats != null) hints[DecodeHintType.POSSIBLE_FORMATS] = formats
        return try {
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), hints).text
        } catch (e: Exception) {
            null
        }
    }
}
