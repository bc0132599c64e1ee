/*
 * Binds one exchange-shop product per row of item_ex_obj: image, title, original price, gold price
 * and the overlay on view_vip_limit. Visibility is set in chained calls first and then partly
 * overwritten, so the order of the steps decides what shows.
 */
package cc.topop.gacha.ui.mine.catchfish.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.GetExchangeShopDetailResponseBean
import cc.topop.gacha.common.expand.showCenterLine
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.StringUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ExProductAdapter : BaseQuickAdapter<GetExchangeShopDetailResponseBean.ProductsEntity, BaseViewHolder>(R.layout.item_ex_obj) {

    override fun convert(helper: BaseViewHolder, entity: GetExchangeShopDetailResponseBean.ProductsEntity) {
        LoadImageUtils.loadImage(helper.getView<ImageView>(R.id.iv_bg), entity.item?.image)
        // An overlay shows when the product cannot be bought. The original-price line shows only
        // for a non-zero price.
        helper.setGone(R.id.view_vip_limit,!entity.isCanBuy)
                .setGone(R.id.iv_limit_time,entity.time_limit)
                .setGone(R.id.tv_before_price,entity.price!=0.toFloat())
                .setText(R.id.tv_content, entity.item?.title)
                .setText(R.id.tv_before_price,StringUtils.genStrByStringBuilder("原价"+mContext.resources.getString(R.string.gacha_money_label)+ConvertUtil.convertPrice(entity.price.toInt())))
        // A gold price of 0 blanks the buy-price text. Otherwise the text is the money label, the
        // converted gold and a trailing " +".
        if(entity.gold == 0){
            helper.setText(R.id.tv_buy_price,"")
        }else{
            helper.setText(R.id.tv_buy_price,
                    StringUtils.genStrByStringBuilder(mContext.resources.getString(R.string.gacha_money_label),ConvertUtil.convertPrice(entity.gold).toString()," +"))
        }

        // This runs after the chained bindings, so quantity has the final say on view_vip_limit.
        // At 0 it shows the overlay with inputing_goods. Otherwise the overlay follows isCanBuy
        // and its text is GONE.
        if(entity.quantity == 0){
            helper.getView<View>(R.id.view_vip_limit).visibility=View.VISIBLE
            helper.getView<View>(R.id.tv_vip_limit_content).visibility=View.VISIBLE
            helper.setText(R.id.tv_vip_limit_content,mContext.resources.getString(R.string.inputing_goods))
        }else{
            helper.setGone(R.id.view_vip_limit,!entity.isCanBuy)
            helper.getView<View>(R.id.tv_vip_limit_content).visibility=View.GONE
        }
        // showCenterLine is applied only while the original price is visible, which is decided by
        // the price check above.
        val tvOriginPrice = helper.getView<TextView>(R.id.tv_before_price)
        if(tvOriginPrice.visibility == View.VISIBLE)tvOriginPrice.showCenterLine()
    }

}
