/*
 * Helpers that point a SimpleDraweeView at a parsed URI through a new Fresco controller. They
 * differ in whether animations autoplay, whether a listener fires once the final image is set, and
 * whether the view is rounded.
 */
package cc.topop.gacha.common.utils

import android.graphics.drawable.Animatable
import android.net.Uri
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.drawee.backends.pipeline.Fresco

object FrescoUtils {


    /**
     *
     * @param url 是文件或url
     */
    fun loadWebImageView(contentView: SimpleDraweeView, url: String) {
        val uri = Uri.parse(url)
        val controller = Fresco.newDraweeControllerBuilder().setUri(uri)
            .setAutoPlayAnimations(true)
            .build()
        contentView.controller = controller
    }

    /**
     * 监听webp
     */
    fun loadWebImageViewForListenerWebp(contentView: SimpleDraweeView, url: String, callback: (() -> Unit)? = null) {
        val uri = Uri.parse(url)
        val controller = Fresco.newDraweeControllerBuilder().setUri(uri)
            .setControllerListener(object : BaseControllerListener<ImageInfo?>() {
                override fun onFinalImageSet(
                    s: String?,
                    imageInfo: ImageInfo?,
                    animatable: Animatable?
                ) {
                    // Starting and then immediately stopping leaves an animated image not playing;
                    // the callback then runs for every final image, animated or not.
                    animatable?.start()
                    animatable?.stop()
                    callback?.invoke()
                }
            })
            .build()
        contentView.controller = controller
    }

    fun loadWebImageViewForRound(contentView: SimpleDraweeView, url: String) { //圆角
        val uri = Uri.parse(url)
        val roundingParams = RoundingParams.fromCornersRadius(20f)
        // With round-as-circle turned on, the image is drawn as a circle rather than with 20-pixel
        // corners.
        roundingParams.setRoundAsCircle(true)
        val controller = Fresco.newDraweeControllerBuilder().setUri(uri)
            .setAutoPlayAnimations(true)
            .build()
        contentView.controller = controller
        // Rounding is set on the view's hierarchy, not on the controller, so it applies to
        // whatever image the view shows.
        contentView.hierarchy.setRoundingParams(roundingParams)
    }

}
