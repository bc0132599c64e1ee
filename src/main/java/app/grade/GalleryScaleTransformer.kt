/*
 * Scales gallery items about their own center, smaller the farther they sit from the middle.
 */
package app.grade

import android.view.View
import cc.topop.gacha.ui.v4.gachautils.recycleview.GalleryLayoutManager

/**
 * @description : 画廊变换效果实现
 *
 */
class GalleryScaleTransformer: GalleryLayoutManager.ItemTransformer {
    override fun transformItem(manager: GalleryLayoutManager?, item: View?, fraction: Float) {
        if (item != null) {
            item.pivotX = item.width / 2f
            item.pivotY = item.height / 2f
        }
        // 离中心越远缩放越小
        val scale = 1 - Math.abs(fraction) * 0.11f
        // A fraction of 0 keeps full size; a fraction of 1 or -1 gives 0.89.
        item?.scaleX = scale
        item?.scaleY = scale
    }
}
