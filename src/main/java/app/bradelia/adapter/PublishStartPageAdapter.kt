/*
 * Binds the user's products on a publish start page, showing price, title and cover. A mask text
 * over each product says why it can't be chosen. The checks run in a fixed order: selling,
 * swapping, frozen, locked, then a check that depends on pageType. The first match sets the text
 * and returns. pageType should be set before binding, because a null or unlisted value hides the
 * mask.
 */
package app.bradelia.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.BradeLiaPublishStartPageType
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils

class PublishStartPageAdapter : BaseQuickAdapter<IxriNoResponseBean.ProductsBean, BaseViewHolder>(R.layout.item_flea_market_publish_start_page) {

    var pageType: BradeLiaPublishStartPageType? = null

    override fun convert(helper: BaseViewHolder?, item: IxriNoResponseBean.ProductsBean?) {
        // A null item, payment or worth falls back to 0.
        helper?.setText(R.id.tv_product_price, mContext.resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(item?.payment?.worth ?: 0))
        helper?.setText(R.id.tv_product_name, item?.title)
        helper?.getView<ImageView>(R.id.iv_product_cover)?.run {
            LoadImageUtils.loadImage(this, item?.image)
        }

        val maskView = helper?.getView<TextView>(R.id.tv_mask)
        // The mask is made visible first, because a recycled holder may have hidden it in an
        // earlier bind. Each later branch either sets its text or hides it again.
        maskView?.visible()
        //寄售中
        if (item?.isSelling == true) {
            maskView?.setText("寄售中")
            return
        }
        //交换中
        if (item?.isSwapping == true) {
            maskView?.setText("交换中")
            return
        }

        //已冻结
        if (item?.isFreezing == true) {
            maskView?.setText("已冻结")
            return
        }

        //已锁定
        if (item?.isProtect == true) {
            maskView?.setText("已锁定")
            return
        }

        //按页面类型显示不可交换或不可寄售
        when(pageType) {
            BradeLiaPublishStartPageType.Swap -> {
                // A null isSwappable counts as not swappable, so the mask stays and shows 不可交换.
                if (!(item?.isSwappable == true)){
                    maskView?.setText("不可交换")
                }else {
                    maskView?.gone()
                }
            }
            BradeLiaPublishStartPageType.Consignment -> {
                if (!(item?.consignable == true)){
                    maskView?.setText("不可寄售")
                }else {
                    maskView?.gone()
                }
            }
            else -> {
                maskView?.gone()
            }
        }

    }
}
