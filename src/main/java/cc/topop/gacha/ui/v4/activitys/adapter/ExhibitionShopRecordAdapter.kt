/*
 * Lists verification records as single lines of formatted time followed by the customer id.
 */
package cc.topop.gacha.ui.v4.activitys.adapter

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.ExhibitionVerifyRecord
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import java.text.SimpleDateFormat

class ExhibitionShopRecordAdapter : BaseQuickAdapter<ExhibitionVerifyRecord, BaseViewHolder>(R.layout.item_exhibition_shop_record) {

    override fun convert(helper: BaseViewHolder?, item: ExhibitionVerifyRecord?) {
        // created_at is taken as seconds and scaled to milliseconds, so 1 becomes 1000; a missing
        // record or time falls back to 0, the epoch start.
        val created_at = item?.created_at ?: 0L
        val time = TimeUtils.getTime(created_at * 1000, SimpleDateFormat("yyyy年MM月dd日 HH:mm"))
        helper?.setText(R.id.tv_verify_record_item_info, "$time 核销人: ${item?.customer_id}")
    }

}
