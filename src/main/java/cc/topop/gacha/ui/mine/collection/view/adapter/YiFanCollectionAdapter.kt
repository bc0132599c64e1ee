/*
 * Binds collected OuQiClassifyBox items into item_yifan_collection rows. Each bind reloads or
 * clears the cover and shows the play button. It then picks one state by status (ended, closed,
 * not yet open, or on sale) and sets the tvFinished label plus the play button's text and
 * visibility. The title and price are set last. A null box falls into the on-sale case with a null
 * title and price 0.
 */
package cc.topop.gacha.ui.mine.collection.view.adapter

import android.text.TextUtils
import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.BoxStatusType
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class YiFanCollectionAdapter: BaseQuickAdapter<OuQiClassifyBox, BaseViewHolder>(R.layout.item_yifan_collection){
    override fun convert(helper: BaseViewHolder, box: OuQiClassifyBox?) {
        if (!TextUtils.isEmpty(box?.cover)) {
            val ivHead = helper.getView<ImageView>(R.id.iv_cover)
            LoadImageUtils.loadRoundImage(ivHead, box?.cover)
        } else {
            helper.setImageDrawable(R.id.iv_cover, null)
        }
        helper.setGone(R.id.tv_play_egg, true)
        // S_END is checked before isClose(). An ended box keeps its play button visible with the
        // new-session text, while a closed box hides the button.
        when {
            box?.status == BoxStatusType.S_END -> {
                // 售卖结束
                helper.setGone(R.id.tvFinished, true)
                helper.setText(R.id.tvFinished, "已结束")
                helper.setText(R.id.tv_play_egg, "查看新场次")
            }
            box?.status?.isClose() == true -> {
                helper.setGone(R.id.tvFinished, true)
                helper.setText(R.id.tvFinished, "已下架")
                helper.setText(R.id.tv_play_egg, "查看新场次")
                helper.setGone(R.id.tv_play_egg, false)
            }
            else -> {
                if (box?.isDoNotStart() == true) {
                    helper.setGone(R.id.tvFinished, true)
                    // open_time is in seconds and is multiplied by 1000 for TimeUtils.getTime; a
                    // null open_time shows time 0.
                    helper.setText(R.id.tvFinished, "开售时间 ${TimeUtils.getTime((box.open_time ?: 0L) * 1000)}")
                    helper.setGone(R.id.tv_play_egg, false)
                } else {
                    // On sale, the label is hidden and the button reads as a buy action.
                    helper.setGone(R.id.tvFinished, false)
                    helper.setText(R.id.tv_play_egg, "去购买")
                }
            }
        }
        helper.addOnClickListener(R.id.tv_cancel_collect)
            .addOnClickListener(R.id.tv_play_egg)
            .addOnClickListener(R.id.tv_operation)
            .addOnClickListener(R.id.tv_find_relate)
            .setText(R.id.tv_title, box?.name)
            .setText(R.id.tv_price, ConvertUtil.convertPrice(box?.price ?: 0L))
    }
}
