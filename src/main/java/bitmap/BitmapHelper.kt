/*
 * Passes the bitmap in a ResultHolder to a BitmapTarget. It returns false and does nothing when
 * either argument is null, and returns true once the bitmap is delivered. With a transformation
 * the target's onBitmapTransformed receives it; without one, onBitmap does.
 */
package bitmap

import android.graphics.Bitmap
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import holder.ResultHolder

object BitmapHelper{

    @JvmStatic
    fun deliverBitmap(target:BitmapTarget?,bitmap:ResultHolder<Bitmap>?):Boolean{
        return deliverBitmapTo(target,bitmap,null)
    }

    @JvmStatic
    fun deliverBitmapTo(target:BitmapTarget?,
                        bitmap:ResultHolder<Bitmap>?,
                        transformation: BitmapTransformation?):Boolean{

        if (target== null||bitmap==null){
            return false
        }else{
            val b=bitmap.get()
            // The alpha flag is only ever switched on here, never cleared, so a bitmap already
            // marked with alpha keeps it even when the target reports none.
            if (target.hasAlpha()){
                b.setHasAlpha(true)
            }
            if (transformation==null){
                target.onBitmap(b)
            }else{
                target.onBitmapTransformed(b,transformation)
            }
            return true
        }

    }
}
