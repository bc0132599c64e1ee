package imageload

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

/**
 * Callback of an animated image load (LoadImageUtils.loadImageAPng): the image is ready when its
 * animation first starts, and onImageReady gets the playing drawable once (a drawable moved to
 * another parent starts again).
 */
abstract class ImageLoadCallback : Animatable2Compat.AnimationCallback() {

    private var ready = false

    open fun onImageReady(resource: Drawable?) {}

    override fun onAnimationStart(drawable: Drawable?) {
        if (ready) return
        ready = true
        onImageReady(drawable)
    }
}
