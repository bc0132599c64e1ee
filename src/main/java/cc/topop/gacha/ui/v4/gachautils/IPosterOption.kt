package cc.topop.gacha.ui.v4.gachautils

import android.graphics.Bitmap
import android.view.View
import okhttp3.ResponseBody

// 通用的海报选项

interface IPosterOption {

    /**
     * 返回需要显示的view
     */
    fun getTargetPosterView(
        wxBmp: Bitmap,
        wxCircleBmp: Bitmap,
        wxQrCodeBmp: Bitmap
    ): View

    /**
     * 返回需要显示图片的URL
     */
    fun getImageCoverUrl(): String

    /**
     * 返回用户的头像的URL
     */
    fun getUserImageCoverUrl(): String

    /**
     * 获取分享内容需要展示的Body
     */
    fun getResponseCodeBody(): ResponseBody?
}
