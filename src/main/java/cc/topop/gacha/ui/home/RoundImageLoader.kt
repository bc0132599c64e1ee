/*
 * Banner image loader that draws each URL as a rounded image. It does nothing when the view or the
 * URL is null.
 */
package cc.topop.gacha.ui.home

import android.content.Context
import android.widget.ImageView

import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.widget.BizerVpBannerLayout

object RoundImageLoader: BizerVpBannerLayout.ImageLoader {
    override fun displayImage(context: Context?, url: String?, into: ImageView?, position: Int) {
        into?.run {
            url?.let {
                LoadImageUtils.loadRoundImage(into, it)
            }
        }
    }
}
