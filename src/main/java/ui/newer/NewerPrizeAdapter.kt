/*
 * Binds one NewerPrizeItem to an item_cycle_newer row: it fills the cover image, quantity and
 * title, then an expiry label. The label is hidden without expire_at and otherwise shows the
 * remaining time in one unit or an expired message. Each call is null-safe for a null holder or
 * item.
 */
package ui.newer

import android.annotation.SuppressLint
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

class NewerPrizeAdapter : BaseQuickAdapter<NewerPrizeItem, BaseViewHolder>(R.layout.item_cycle_newer) {

    @SuppressLint("SetTextI18n")
    override fun convert(
        helper: BaseViewHolder?,
        item: NewerPrizeItem?
    ) {
        val cover = helper?.getView<ImageView>(R.id.iv_cover)
        val tv_count = helper?.getView<TextView>(R.id.tv_count)
        val tv_title = helper?.getView<TextView>(R.id.tv_title)
        val tv_expire = helper?.getView<TextView>(R.id.tv_time_desc)

        cover?.apply { LoadImageUtils.loadImage(this, item?.image) }
        tv_count?.apply { setText(item?.quantity.toString()) }
        tv_title?.apply { setText(item?.title.toString()) }
        // A null item or null expire_at hides the label; otherwise the label is made visible
        // before its text is set.
        if (item?.expire_at != null) {
            tv_expire?.visible()
            // expire_at is in seconds
            if ((item.expire_at!!) * 1000 > System.currentTimeMillis())
                TimeUtils.getDistanceTime(System.currentTimeMillis(), (item.expire_at!!) * 1000)
                    .let {
                        // The first positive field among d, h and m picks the day, hour or minute
                        // text, and seconds are the fallback. For example, d=0 and h=2 gives the
                        // hour text.
                        if (it.d > 0) {
                            tv_expire?.apply { setText("有效期${it.stringDay}天") }
                        } else if (it.h > 0) {
                            tv_expire?.apply { setText("有效期${it.stringHour}小时") }
                        } else if (it.m > 0) {
                            tv_expire?.apply { setText("有效期${it.stringMinute}分") }
                        } else {
                            tv_expire?.apply { setText("有效期${it.stringSecond}秒") }
                        }
                    }
            else {
                // This branch runs when expire_at times 1000 is at or before the current time, so
                // an exact match counts as expired.
                tv_expire?.apply { setText("已过期") }
            }
        } else {
            tv_expire?.gone()
        }
    }
}
