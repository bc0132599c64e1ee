/*
 * Thin wrapper over BarcodeHelper. The parse methods return silently on a null url instead of
 * calling it. The create methods build a CODE_128 barcode bitmap from a width and height, or a QR
 * bitmap from one size value.
 */
package cc.topop.gacha.common.utils.zxing

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import barcode.BarcodeHelper

class ZxingUtils {

    fun parseQRCode(url:String?){
        if(url == null){
            return
        }
        BarcodeHelper.parseQRCode(url)
    }

    fun parseCode(url:String?){
        if(url == null){
            return
        }
        BarcodeHelper.parseCode(url)
    }

    fun createBitmap(content: String, width:Int, high:Int):Bitmap {
        return BarcodeHelper.createBarCode(content = content, BarcodeFormat.CODE_128, width, high)
    }

    fun createQRBitmap(content: String, size:Int):Bitmap {
        return BarcodeHelper.createQRCode(content = content, size)
    }
}
