/*
 * Acts as a Glide target that resizes the ImageView once the bitmap has loaded. The view is made
 * as wide as the screen minus two medium margins, with its height following the bitmap's aspect
 * ratio. It then loads the URL into the view and invalidates the photos layout.
 */
package cc.topop.gacha.ui.solvatix.view

import android.graphics.Bitmap
import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class SolvaTixPosterTarget(
    private val simpleDraweeView: ImageView,
    private val activity: SolvaTixActivity,
    private val imageUrl: String
) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val width = resource.width
        val height = resource.height
        // The multiplication applies only to the converted margin, so one margin is taken off each
        // side.
        val screenWidth =
            DensityUtil.getScreenW(simpleDraweeView.context) - activity.resources.getDimension(R.dimen.gacha_interval_medium)
                .toInt() * 2

        simpleDraweeView.layoutParams.width = screenWidth
        // For example, a 1080 px screen with 30 px margins gives a width of 1020, and a 500×750
        // bitmap then gives a height of 1020*750/500 = 1530, with integer division truncating.
        simpleDraweeView.layoutParams.height = screenWidth * height / width
        LoadImageUtils.loadImage(simpleDraweeView, imageUrl)
        activity.getSolvaTixViews()?.photosLayout?.invalidate()
    }
}
