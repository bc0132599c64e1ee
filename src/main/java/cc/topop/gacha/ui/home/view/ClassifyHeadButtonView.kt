/*
 * Lays out category buttons as a grid of rows holding at most five ClassifyHeadButtonItemView
 * cells. setData clears and rebuilds every child each time. It caps the input at nine entries plus
 * a locally built more entry, splits the result into rows of five, and stacks horizontal
 * LinearLayouts inside one vertical LinearLayout. Cell width is fixed once in init from the screen
 * width, so a short row keeps the same cell width as a full one.
 */
package cc.topop.gacha.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.GetSortDataResponseBean
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.DensityUtil

class ClassifyHeadButtonView(context: Context, attris: AttributeSet?) : ConstraintLayout(context, attris) {

    /**
     * Cells read this only while setData builds them, so a later change affects only the next
     * rebuild.
     */
    var cellWidth = 0 //每个item宽度
    fun setData(navIcon: List<GetSortDataResponseBean.TagsEntity>?) {
        //清除原有item
        this@ClassifyHeadButtonView.removeAllViews()
        // A null or empty list leaves the view cleared and hidden.
        if ((navIcon?.size ?: 0) == 0) {
            this@ClassifyHeadButtonView.gone()
        } else {
            this@ClassifyHeadButtonView.visible()
            val realData = ArrayList<GetSortDataResponseBean.TagsEntity>()
            // With more than nine entries, the first nine are kept and a more entry is appended.
            // For example, twelve entries give ten cells (two full rows), and the last three
            // entries are dropped.
            if ((navIcon?.size ?: 0) > 9) {
                navIcon?.subList(0, 9)?.let { it ->
                    realData.addAll(it)
                    realData.add(GetSortDataResponseBean.TagsEntity().apply {
                        this.mResId = R.mipmap.gacha_icon_home_nav_more
                        this.title = "更多"
                        this.isMoreButton = true
                    })
                }
            } else {
                navIcon?.let { realData.addAll(it) }
            }
            //一行显示5个
            val parent: MutableList<MutableList<GetSortDataResponseBean.TagsEntity>> = mutableListOf()
            // A row closes at every index ending in 4 or 9 and at the last index. For example,
            // seven entries give rows 0–4 and 5–6, while five or fewer stay in a single row.
            if (realData.size > 5) {
                var sublist: MutableList<GetSortDataResponseBean.TagsEntity>? = null
                for (index in realData.indices) {
                    if (index % 5 == 0) {
                        sublist = mutableListOf()
                    }
                    sublist?.add(realData[index])
                    if (index % 5 == 4 || (index == (realData.size - 1))) {
                        sublist?.let { parent.add(it) }
                    }
                }
            } else {
                parent.add(realData)
            }
            //行
            val linearLayoutParent = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
            }
            this@ClassifyHeadButtonView.addView(linearLayoutParent, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            for (index in parent.indices) {
                val linearLayout = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                }
                val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                // Only rows after the first get a top margin, which spaces the rows apart.
                if (index != 0) {
                    layoutParams.topMargin = resources.getDimension(R.dimen.gacha_interval_medium).toInt()
                } else {
                    layoutParams.topMargin = 0
                }
                linearLayoutParent.addView(linearLayout, layoutParams)
                //列
                for (realIndex in parent[index].indices) {
                    val buttonItemView = ClassifyHeadButtonItemView(context).apply {
                        setData(parent[index][realIndex])
                    }
                    val cellLayoutParams = LayoutParams(cellWidth, LayoutParams.WRAP_CONTENT)
                    // Each row has a left margin on its first cell and a right margin on every
                    // cell. A full row therefore spends six margins plus five cells, which matches
                    // the width formula in init.
                    if (realIndex == 0) {
                        cellLayoutParams.leftMargin = resources.getDimension(R.dimen.gacha_interval_medium).toInt()
                    } else {
                        cellLayoutParams.leftMargin = 0
                    }
                    cellLayoutParams.rightMargin = resources.getDimension(R.dimen.gacha_interval_medium).toInt()
                    linearLayout.addView(buttonItemView, cellLayoutParams)
                }
            }
        }
    }

    /**
     * Example: a 1080 px screen with a 30 px margin gives (1080 − 180) / 5 = 180 px per cell.
     */
    init {
        //item宽度
        cellWidth =
            (DensityUtil.getScreenW(context) - (6 * resources.getDimension(R.dimen.gacha_interval_medium).toInt())) / 5
    }
}
