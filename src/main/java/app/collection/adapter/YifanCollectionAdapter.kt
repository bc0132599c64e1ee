/*
 * Binds OuQiClassifyBox items into item_yifan_collection rows, deriving the mask text and the play
 * button's label and visibility from the box's status. A null box falls through every check to the
 * on-sale branch, with an empty title and price 0. Cancel, play, container and find-related taps
 * are registered as child clicks for the adapter's listener.
 */
package app.collection.adapter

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

class YifanCollectionAdapter : BaseQuickAdapter<OuQiClassifyBox, BaseViewHolder>(R.layout.item_yifan_collection) {
    override fun convert(helper: BaseViewHolder, box: OuQiClassifyBox?) {
        if (!TextUtils.isEmpty(box?.cover)) {
            LoadImageUtils.loadRoundImage(helper.getView<ImageView>(R.id.iv_cover), box?.cover)
        } else {
            helper.setImageDrawable(R.id.iv_cover, null)
        }
        helper.setGone(R.id.tv_play_egg, true)
        // Only the first matching case runs, so an ended box wins over a closed one. An ended box
        // keeps the play button visible with the '查看新场次' text. A closed box sets that text but
        // hides the button. A box that has not started shows its open time on the mask.
        when{
            box?.status == BoxStatusType.S_END -> {
                helper.setGone(R.id.tv_mask, true)
                helper.setText(R.id.tv_mask, "已结束")
                helper.setText(R.id.tv_play_egg, "查看新场次")
            }
            box?.status?.isClose() == true -> {
                helper.setGone(R.id.tv_mask, true)
                helper.setText(R.id.tv_mask, "已下架")
                helper.setText(R.id.tv_play_egg, "查看新场次")
                helper.setGone(R.id.tv_play_egg, false)
            }
            box?.isDoNotStart() == true -> {
                helper.setGone(R.id.tv_mask, true)
                // open_time is multiplied by 1000 before formatting, so 1 becomes 1000; a null
                // open_time formats as 0.
                helper.setText(R.id.tv_mask, "开售时间 ${TimeUtils.getTime((box?.open_time?:0)*1000)}")
                helper.setGone(R.id.tv_play_egg, false)
            }
            else -> {
                helper.setGone(R.id.tv_mask, false)
                helper.setText(R.id.tv_play_egg,"去购买")
            }
        }

            helper
            .addOnClickListener(R.id.tv_cancel_collect)
            .addOnClickListener(R.id.tv_play_egg)
            .addOnClickListener(R.id.cl_container)
            .addOnClickListener(R.id.tv_find_relate)
            .setText(R.id.tv_title, box?.name)
            .setText(R.id.tv_price, ConvertUtil.convertPrice(box?.price?:0))
    }
}
