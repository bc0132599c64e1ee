/*
 * Grid layout manager that, whenever RecyclerView asks for the vertical scroll offset, records the
 * first visible item's height and sums the recorded row heights into distance; RecyclerView still
 * receives the grid's own offset.
 */
package cc.topop.gacha.common.utils

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap

class BradeLiaGrideLayoutManager(context: Context, spanCount: Int) :
    GridLayoutManager(context, spanCount) {
    var distance: Int = 0
    /**
     * Maps adapter position to the last height seen for it; positions never seen as the first
     * visible item count as 0.
     */
    private val mViewMap: MutableMap<Int, Int> = HashMap()
    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        val count = childCount
        if (count == 0) {
            return 0
        }
        val firstVisiblePostion = findFirstVisibleItemPosition()
        val firstView: View? = findViewByPosition(firstVisiblePostion)
        mViewMap[firstVisiblePostion] = firstView?.height ?: 0
        //里面的条目偏移了多少
        val firstChildTop = findViewByPosition(firstVisiblePostion)?.y?.toInt() ?: 0
        var offsetY = 0 - firstChildTop

        for (i in 0 until firstVisiblePostion) {
            val h = mViewMap[i]
            TLog.d("map", "key =" + i + " , value=" + h + " (i - 1) % childCount == 0 = " + (((i - 1) % spanCount)) )
            //遍历我们使用HashMap存起来的itemView的高度,进行叠加,得到当前高的position位置的滚动总高度
            if (i == 0 || ((i - 1) % spanCount == 0)) {
                offsetY += mViewMap[i] ?: 0
            }
        }
        distance = offsetY
        TLog.d(
            "xxxxxxxxxxxxxxx",
            "computeVerticalScrollOffset offsetY =" + offsetY + " ,firstVisialePosition=" + firstVisiblePostion
        )
        return super.computeVerticalScrollOffset(state)
    }
}
