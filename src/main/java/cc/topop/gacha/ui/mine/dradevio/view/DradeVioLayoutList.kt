/*
 * Rebuilds a vertical list of MeShareDataItem rows from EggListInfo title and value pairs, with
 * alternating backgrounds, and hides itself when the list is null or empty.
 */
package cc.topop.gacha.ui.mine.dradevio.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.EggListInfo

class DradeVioLayoutList(
    context: Context,
    attributeSet: AttributeSet
) : LinearLayout(context, attributeSet) {
    fun setData(list: List<EggListInfo>?) {
        list?.let {
            visibility = if (it.size == 0) View.GONE else View.VISIBLE
            // Old rows are removed first, so repeated setData calls replace the rows instead of
            // appending to them.
            removeAllViews()
            for (n in it.indices) {
                val child = MeShareDataItem(context)
                child.setData(it[n].value)
                child.setTitle(it[n].title)
                // Even indexes get white and odd ones gray, so index 0 is white, 1 is gray and 2
                // is white.
                if (n % 2 == 0) {
                    child.setBgColor(R.color.gacha_color_white)
                } else {
                    child.setBgColor(R.color.gray_ge_bg2)
                }
                addView(child, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
        } ?: run { visibility = View.GONE }
    }
}
