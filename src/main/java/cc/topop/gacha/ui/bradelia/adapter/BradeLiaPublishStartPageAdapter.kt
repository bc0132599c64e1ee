/*
 * Binds the user's products on the publish start page and labels each one with a status tag. A
 * held state wins first, checked in this order: selling, swapping, frozen, locked. Only when none
 * applies does the page type from setStartPageType decide whether the tag says the product cannot
 * be swapped or consigned, or is hidden.
 */
package cc.topop.gacha.ui.bradelia.adapter

import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.BradeLiaPublishStartPageType
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean.ProductsBean
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BradeLiaPublishStartPageAdapter :
    BaseQuickAdapter<ProductsBean, BaseViewHolder>(R.layout.item_flea_market_publish_start_page) {

    /**
     * Null until setStartPageType is called; with null the when reaches its empty branch and the
     * tag stays visible.
     */
    private var startPageType : BradeLiaPublishStartPageType? = null
    override fun convert(helper: BaseViewHolder?, item: ProductsBean?) {
        // A missing payment or worth prints the label with a converted 0.
        helper?.setText(
            R.id.tv_product_price, "${
                mContext.resources.getString(R.string.gacha_money_label)
            }${ConvertUtil.convertPrice(item?.payment?.worth ?: 0)}"
        )
        helper?.setText(R.id.tv_product_name, item?.title)
        helper?.getView<ImageView>(R.id.iv_sale_cover_image)?.let {
            LoadImageUtils.loadImage(it, item?.image)
        }
        var shellView = helper?.getView<TextView>(R.id.tv_shell)
        // The tag is shown first because a recycled row may have been hidden by the gone() calls
        // below.
        shellView?.let {
            it.visible()
        }

        // 商品当前状态
        if (item?.isSelling == true) {
            shellView?.text = "寄售中"
        }else if (item?.isSwapping == true) {
            shellView?.text = "交换中"
        }else if (item?.isFreezing == true) {
            shellView?.text = "已冻结"
        }else if (item?.isProtect == true) {
            shellView?.text = "已锁定"
        } else {
            // 按发布类型判断是否可用
            when (startPageType) {
                BradeLiaPublishStartPageType.Swap -> {
                    if (item?.isSwappable != true) {
                        shellView?.text ="不可交换"
                    } else {
                        shellView?.let {
                            it.gone()
                        }
                    }
                }

                BradeLiaPublishStartPageType.Consignment -> {
                    if (item?.consignable != true) {
                        shellView?.text = "不可寄售"
                    } else {
                        shellView?.let {
                            it.gone()
                        }
                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * Each convert reads this value, so rows already on screen keep the old type until they are
     * rebound.
     */
    fun setStartPageType(type: BradeLiaPublishStartPageType?){
        this.startPageType = type
    }
}
