/*
 * Fills one list row per NewCommission record for the profit tip dialog: the converted amount with
 * a coin suffix, the creation time, a circular avatar and the user's nickname.
 */
package cc.topop.gacha.ui.mine.dradevio.view.adapter

import android.view.View
import android.widget.ImageView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.DradeVioResponseBean
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ProfitTipDlgAdapter : BaseQuickAdapter<DradeVioResponseBean.NewCommission, BaseViewHolder>(R.layout.item_profit_tip_adapter_layout) {
    override fun convert(helper: BaseViewHolder, item: DradeVioResponseBean.NewCommission) {
        helper.setText(R.id.tv_egg_count,ConvertUtil.convertPrice(item.amount)+"蛋币")
                .setText(R.id.tv_time, TimeUtils.getTime(item.created * 1000, TimeUtils.DEFAULT_DATE_FORMAT4))
        // When user is null, both the image and the nickname passed on are null.
        LoadImageUtils.loadCircleImage(helper.getView<View>(R.id.iv_avatar) as ImageView,item.user?.image)
        helper.setText(R.id.tv_user_name,item.user?.nickname)
    }
}
