package cc.topop.gacha.common.utils

import android.graphics.drawable.Animatable
import android.net.Uri
import ci.b_2
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import mj.n_2
import yh.c_2

object FrescoUtils {


    /**
     *
     * @param url 是文件或url
     */
    fun loadWebImageView(contentView: SimpleDraweeView, url: String) {
        val uri = Uri.parse(url)
        val controller = c_2.e().b(uri)
            .z(true)
            .build()
        contentView.controller = controller
    }

    /**
     * 监听webp
     */
    fun loadWebImageViewForListenerWebp(contentView: SimpleDraweeView, url: String, callback: (() -> Unit)? = null) {
        val uri = Uri.parse(url)
        val controller = c_2.e().b(uri)
            .B(object : b_2<n_2?>() {
                override fun onFinalImageSet(
                    s: String?,
                    imageInfo: n_2?,
                    animatable: Animatable?
                ) {
                    // Starting and then stopping at once leaves the animated image not playing.
                    animatable?.start()
                    animatable?.stop()
                }
            })
            .build()
        contentView.controller = controller
    }

    fun loadWebImageViewForRound(contentView: SimpleDraweeView, url: String) { //圆角
        val uri = Uri.parse(url)
        // Radius of 20 pixels, applied to the hierarchy after the controller is set.
        val roundingParams = RoundingParams.fromCornersRadius(20f)
        roundingParams.t(true)
        val controller = c_2.e().b(uri)
            .z(true)
            .build()
        contentView.controller = controller
        contentView.hierarchy.setRoundingParams(roundingParams)
    }

}
