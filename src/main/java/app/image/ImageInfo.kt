package app.image

import android.widget.ImageView

/**
 * 获取图片原始宽高bean
 */
data class ImageInfo(val width: Int, val height: Int,val imageView: ImageView,val url:String) {


}
