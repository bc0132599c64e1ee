/*
 * Shows share-commission records in item_me_share_income rows. Each row has an avatar, nickname,
 * date followed by the record type, status, and a signed, coloured amount. A null commission is
 * displayed with amount 0.
 */
package cc.topop.gacha.ui.mine.dradevio.view.adapter

import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.IncomeCommission
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MeShareRedeemAdapter : BaseQuickAdapter<IncomeCommission, BaseViewHolder>(R.layout.item_me_share_income) {
    override fun convert(holder: BaseViewHolder?, commission: IncomeCommission?) {
        holder?.apply {
            val img = getView<ImageView>(R.id.img_user)
            LoadImageUtils.loadImage(img, commission?.image)
            // created is in seconds and is multiplied by 1000 before formatting, with type
            // appended after a space. Negative amounts get no prefix, while zero and positive get
            // "+". Only positive amounts use the dark colour, so 0 shows as "+" in red.
            setText(R.id.tv_user_name, commission?.nickName)
                    .setText(R.id.tv_create_time, TimeUtils.getTime((commission?.created
                            ?: 0L) * 1000, TimeUtils.DEFAULT_DATE_FORMAT4)+" "+commission?.type)
                    .setText(R.id.tv_status_desc, commission?.status)
                    .setText(R.id.tv_amount, if ((commission?.amount ?: 0L) < 0L) ConvertUtil.convertPrice(commission?.amount ?: 0L)
                    else "+" + ConvertUtil.convertPrice(commission?.amount ?: 0L))
                    .setTextColor(R.id.tv_amount, if ((commission?.amount
                                    ?: 0L) > 0L) this@MeShareRedeemAdapter.mContext.resources.getColor(R.color.gacha_color_font_dark)
                    else this@MeShareRedeemAdapter.mContext.resources.getColor(R.color.gacha_color_red))
        }
    }
}
