/*
 * Callback a scrolling page uses to report scroll direction and title color changes; FragmentOuQi
 * applies only controlAlpha.
 */
package cc.topop.gacha.ui.yifan.ouqi.view

import android.view.View
import cc.topop.gacha.bean.local.enumtype.ScrollOrientation

interface OnTitleClolrChangeListener {
    fun onScrollState(orientation: ScrollOrientation, parentView: View)

    fun onColorChange(startColor: Int,endColor: Int,isUpDownGradient: Boolean,controlAlpha: Float?)
}
