/*
 * Renders each verification record as one line containing the formatted time and the customer id.
 */
package app.exhibition.adapter

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.ExhibitionVerifyRecord
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.text.SimpleDateFormat

class ExhibitionVerifyRecordAdapter : BaseQuickAdapter<ExhibitionVerifyRecord, BaseViewHolder>(R.layout.item_exhibition_shop_record) {
    override fun convert(
        helper: BaseViewHolder?,
        item: ExhibitionVerifyRecord?,
    ) {
        // created_at is taken as seconds and multiplied by 1000 for milliseconds. A null value
        // becomes 0, which formats as the epoch.
        val time = TimeUtils.getTime((item?.created_at ?: 0L) * 1000, SimpleDateFormat("yyyy年MM月dd日 HH:mm"))
        // The string template prints "null" when customer_id is missing.
        helper?.setText(R.id.tv_verify_record_item_info, "$time 核销人: ${item?.customer_id}")
    }
}
