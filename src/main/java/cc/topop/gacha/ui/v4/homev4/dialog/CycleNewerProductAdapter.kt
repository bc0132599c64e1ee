/*
 * Binds each newer-prize item to a row showing its image, quantity and title, plus a validity
 * label when an expiry time is present.
 */
package cc.topop.gacha.ui.v4.homev4.dialog

import android.widget.ImageView
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.NewerPrizeItem
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CycleNewerProductAdapter : BaseQuickAdapter<NewerPrizeItem, BaseViewHolder>(R.layout.item_cycle_newer) {
    override fun convert(helper: BaseViewHolder?, item: NewerPrizeItem?) {
        val image = helper?.getView<ImageView>(R.id.iv_image)
        val tv_count = helper?.getView<TextView>(R.id.tv_count)
        val tv_title = helper?.getView<TextView>(R.id.tv_title)
        val tv_time_desc = helper?.getView<TextView>(R.id.tv_time_desc)

        image?.let { LoadImageUtils.loadImage(it, item?.image) }
        tv_count?.text = item?.quantity.toString()
        tv_title?.text = item?.title.toString()

        // Without expire_at, the label is hidden.
        if (item?.expire_at != null) {
            tv_time_desc?.visible()
            // expire_at is in seconds, so it is scaled by 1000 before it is compared with the
            // current time in milliseconds; an expiry of 60 is compared as 60,000.
            if (item.expire_at * 1000 > System.currentTimeMillis()) {
                var mTimeCountDown = TimeUtils.getDistanceTime(System.currentTimeMillis(), item.expire_at * 1000)
                // Only the largest nonzero unit of the countdown is shown: days if any, otherwise
                // hours, then minutes, then seconds.
                if (mTimeCountDown.d > 0) {
                    tv_time_desc?.text = "有效期${mTimeCountDown.stringDay}天"
                } else if (mTimeCountDown.h > 0) {
                    tv_time_desc?.text = "有效期${mTimeCountDown.stringHour}小时"
                } else if (mTimeCountDown.m > 0) {
                    tv_time_desc?.text = "有效期${mTimeCountDown.stringMinute}分"
                } else {
                    tv_time_desc?.text = "有效期${mTimeCountDown.stringSecond}秒"
                }
            } else {
                // An expiry at or before now shows the expired text.
                tv_time_desc?.text = "已过期"
            }
        } else {
            tv_time_desc?.gone()
        }
    }
}
