/*
 * Binds a commission record to a share income row: avatar, nickname, the created time followed by
 * the record's type, the status text and a signed amount. Missing time and amount fields fall back
 * to 0.
 */
package app.income.adapter

import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.IncomeCommission
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ShareIncomeAdapter : BaseQuickAdapter<IncomeCommission, BaseViewHolder>(R.layout.item_me_share_income){
    override fun convert(helper: BaseViewHolder?, item: IncomeCommission?) {
        helper?.let {
            LoadImageUtils.loadImage(helper.getView<ImageView>(R.id.iv_avatar),item?.image)
            // Negative amounts get no added plus and all others get one. The color is dark only
            // above zero, so an amount of 0 shows a plus but red text.
            helper.setText(R.id.tv_user_name,item?.nickName)
                    .setText(R.id.tv_create_time,
                        TimeUtils.getTime((item?.created?: 0L)*1000, TimeUtils.DEFAULT_DATE_FORMAT4)+" "+item?.type
                    )
                    .setText(R.id.tv_status_desc,item?.status)
                    .setText(R.id.tv_money,if((item?.amount?: 0L) < 0L) ConvertUtil.convertPrice(item?.amount?: 0L) else "+"+ ConvertUtil.convertPrice(item?.amount?: 0L))
                    .setTextColor(R.id.tv_money,if((item?.amount?: 0L) > 0L) mContext.resources.getColor(R.color.gacha_color_font_dark) else mContext.resources.getColor(R.color.gacha_color_red)
                    )
        }
    }
}
