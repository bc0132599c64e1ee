/*
 * Shows points-redeem exchange records as a simple list. Each row gets the image, the name, the
 * description and an avatar background from CouponBackgroundFactory.
 */
package app.coupon

import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.ApiV1PointsRedeemExchange
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class NoticeMsgAdapter : BaseQuickAdapter<ApiV1PointsRedeemExchange, BaseViewHolder>(R.layout.item_notice_msg) {

    // 背景绘制逻辑
    private val drawableProvider = CouponBackgroundFactory()

    /**
     * A null holder skips the row. A null exchange still binds, with empty texts and a null image.
     */
    override fun convert(helper: BaseViewHolder?, exchange: ApiV1PointsRedeemExchange?) {
        helper?.let {
            it.getView<ImageView>(R.id.iv_avatar)?.let { avatar ->
                LoadImageUtils.loadImage(avatar, exchange?.image)
            }
            // Empty-string fallbacks overwrite text left over from a recycled row.
            it.setText(R.id.tv_main_msg, exchange?.name ?: "")
                ?.setText(R.id.tv_desc, exchange?.description ?: "")
            // 设置头像背景
            helper.getView<ImageView>(R.id.iv_avatar)?.background = drawableProvider.createBackground()
        }
    }

}
