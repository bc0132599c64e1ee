/*
 * Lists point history entries with title, source system, a colored signed point count and a
 * formatted time.
 */
package cc.topop.gacha.ui.v4.point.adapter

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.PointHistory
import cc.topop.gacha.common.utils.TimeUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PointDetailAdapter : BaseQuickAdapter<PointHistory, BaseViewHolder>(R.layout.item_point_detail_v4) {
    override fun convert(helper: BaseViewHolder?, item: PointHistory?) {
        helper?.setText(R.id.tv_title, item?.title)
        var pointCount = ""
        // Zero and positive credits are yellow with a plus sign, so 50 shows +50; negatives are
        // black and keep their own minus sign, so -20 shows -20. A null credit shows +0.
        if ((item?.credits ?: 0L) >= 0) {
            helper?.setTextColor(R.id.tv_points_count, mContext.resources.getColor(R.color.gacha_color_v4_font_yellow4))
            pointCount = "+"
        } else {
            helper?.setTextColor(R.id.tv_points_count, mContext.resources.getColor(R.color.black))
        }
        helper?.setText(R.id.tv_desc, item?.source_system)
        helper?.setText(R.id.tv_points_count, pointCount + ((item?.credits ?: 0L)))
        // create_at is scaled by 1000, then formatted with DEFAULT_DATE_FORMAT2; null formats 0.
        helper?.setText(R.id.tv_time_desc, TimeUtils.getTime((item?.create_at ?: 0L) * 1000L, TimeUtils.DEFAULT_DATE_FORMAT2))
    }
}
