package imageload

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

/**
 * Callback of an animated image load (LoadImageUtils.loadImageAPng): the image is ready when its
 * animation starts, and onImageReady gets the playing drawable.
 */
abstract class ImageLoadCallback : Animatable2Compat.AnimationCallback() {

    open fun onImageReady(resource: Drawable?) {}

    override fun onAnimationStart(drawable: Drawable?) {
        onImageReady(drawable)
    }
}
