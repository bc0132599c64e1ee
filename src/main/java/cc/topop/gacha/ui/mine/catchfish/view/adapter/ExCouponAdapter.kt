/*
 * Binds one exchange-shop coupon per row of item_excoupon. Placeholder entries (isEmpty) hide the
 * card but keep the row's space. Other entries set their badges and VIP overlay from the entry's
 * flags, and the coupon type then picks the amount text, usage line, description and background
 * art.
 */
package cc.topop.gacha.ui.mine.catchfish.view.adapter

import android.view.View

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.CouponType
import cc.topop.gacha.bean.responsebean.GetExchangeShopDetailResponseBean
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.StringUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

open class ExCouponAdapter : BaseQuickAdapter<GetExchangeShopDetailResponseBean.CouponsEntity, BaseViewHolder>(R.layout.item_excoupon) {

    override fun convert(helper: BaseViewHolder, entity: GetExchangeShopDetailResponseBean.CouponsEntity) {

        // INVISIBLE keeps the row's size while hiding its content. The early return skips all
        // other binding.
        if(entity.isEmpty){
            helper.getView<View>(R.id.con_container).visibility= View.INVISIBLE
            return
        }
        // Made visible again because a recycled holder may have been hidden by a placeholder
        // before.
        helper.getView<View>(R.id.con_container).visibility= View.VISIBLE
        // setGone shows a view when its flag is true and removes it otherwise. The time-limit
        // badge follows time_limit, the new badge is always shown, and the VIP overlay shows when
        // the coupon cannot be bought.
        helper.setGone(R.id.iv_limit_time,entity.time_limit)
                .setGone(R.id.iv_new,true)
                .setGone(R.id.view_vip_limit,!entity.isCanBuy)
                .setText(R.id.tv_coupon_type,entity.item?.couponTypeStr)
        with(entity.item){
            // A null item or a type not listed below leaves the amount and description views as
            // the recycled holder left them.
            when(this?.type){
                // The reduced and exclusive branches differ only in background art. Both show
                // deduct as the amount and build the usage text from condition and deduct, for
                // example "满" + price(condition) + "减" + price(deduct), with null amounts treated
                // as 0.
                CouponType.COUPON_REDUCED ->{
                    helper.getView<View>(R.id.tv_content_label).visibility = View.VISIBLE
                    helper.getView<View>(R.id.tv_content).visibility = View.VISIBLE
                    helper.setText(R.id.tv_content, ConvertUtil.convertPrice(entity.item?.deduct?:0))
                    helper.setText(R.id.tv_can_use_condition,StringUtils.genStrByStringBuilder("满",ConvertUtil.convertPrice(entity.item?.condition?:0),"减",ConvertUtil.convertPrice(entity.item?.deduct?:0)))
                    helper.getView<View>(R.id.tv_max_content).visibility=View.INVISIBLE
                    helper.getView<View>(R.id.iv_coupon_bg).setBackgroundResource(R.mipmap.gacha_icon_coupon_bg_reduce)
                    helper.setText(R.id.tv_coupon_desc,"满"+ConvertUtil.convertPrice(entity.item?.condition?:0)+"可用")
                }
                CouponType.COUPON_EXCLUSIVE ->{
                    helper.getView<View>(R.id.tv_content_label).visibility = View.VISIBLE
                    helper.getView<View>(R.id.tv_content).visibility = View.VISIBLE
                    helper.setText(R.id.tv_content, ConvertUtil.convertPrice(entity.item?.deduct?:0))
                    helper.setText(R.id.tv_can_use_condition,StringUtils.genStrByStringBuilder("满",ConvertUtil.convertPrice(entity.item?.condition?:0),"减",ConvertUtil.convertPrice(entity.item?.deduct?:0)))
                    helper.getView<View>(R.id.tv_max_content).visibility=View.INVISIBLE
                    helper.getView<View>(R.id.iv_coupon_bg).setBackgroundResource(R.mipmap.gacha_icon_coupon_bg_exclusive)
                    helper.setText(R.id.tv_coupon_desc,"满"+ConvertUtil.convertPrice(entity.item?.condition?:0)+"可用")
                }
                // Free postage hides the amount views and shows "免" in the large tv_max_content
                // view instead.
                CouponType.COUPON_FREE_POSTAGE ->{
                    helper.getView<View>(R.id.tv_content_label).visibility = View.INVISIBLE
                    helper.getView<View>(R.id.tv_content).visibility = View.INVISIBLE
                    helper.setText(R.id.tv_max_content, "免")
                    helper.getView<View>(R.id.tv_max_content).visibility=View.VISIBLE
                    helper.setText(R.id.tv_can_use_condition,mContext.resources.getString(R.string.coupon_top_msg))
                    helper.getView<View>(R.id.iv_coupon_bg).setBackgroundResource(R.mipmap.gacha_icon_coupon_free_postage)
                    helper.setText(R.id.tv_coupon_desc,"订单运费")
                }
            }
        }
    }

}
