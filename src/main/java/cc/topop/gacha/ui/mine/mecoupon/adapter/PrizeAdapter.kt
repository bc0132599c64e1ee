/*
 * Binds each points-redeem exchange entry into an item_notice_msg row: the image loads into the
 * avatar, the name and description fill the two texts, and the avatar gets a background from the
 * adapter's provider.
 */
package cc.topop.gacha.ui.mine.mecoupon.adapter

import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.ApiV1PointsRedeemExchange
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import coupon.AvatarBackgroundProvider

class PrizeAdapter : BaseQuickAdapter<ApiV1PointsRedeemExchange, BaseViewHolder>(R.layout.item_notice_msg) {

    private val backgroundProvider = AvatarBackgroundProvider()

    override fun convert(holder: BaseViewHolder?, item: ApiV1PointsRedeemExchange?) {

        holder?.getView<ImageView>(R.id.iv_avatar)?.let { LoadImageUtils.loadImage(it, item?.image) }
        // A null name or description shows as empty text rather than leaving the recycled row's
        // old text.
        holder?.setText(R.id.tv_main_msg, item?.name ?: "")?.setText(R.id.tv_desc, item?.description ?: "")
        // Runs on every bind, so a recycled row's avatar gets its background set again each time.
        holder?.getView<ImageView>(R.id.iv_avatar)?.background = backgroundProvider.createBackground()

    }

}
