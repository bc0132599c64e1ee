/*
 * Shows the free-shipping tip text, with a postage rule line whose underline is applied once at
 * creation. Both loaders fetch remote configs through SplashConfigLoader and set the text only
 * inside the success callback. The failure callback is empty, so on failure the text stays as it
 * was. The shipping threshold comes from order_free_shipping_amount, or from
 * Constants.DEFAULT_FREE_POSTAGE_PRICE when the config lacks it.
 */
package cc.topop.gacha.ui.v4.machineboxv2.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.splash.SplashConfigLoader
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.Constants
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.ui.base.view.activity.BaseActivity

class FreeShippingTipView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    private lateinit var tvPostageDesc: TextView
    private lateinit var tvRuleDesc: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.item_free_shipping_tip_view, this)
        tvPostageDesc = findViewById(R.id.tv_postage_desc)
        tvRuleDesc = findViewById(R.id.tv_rule_desc)
        GachaSpannableStringBuilder.setPostageRuleUnderline(tvRuleDesc)
    }

    /**
     * When freePostage is true, fixed free-shipping wording is shown and the config value is
     * ignored. Otherwise the text also states how much more the order needs.
     */
    fun loadPostageTip(baseActivity: BaseActivity, freePostage: Boolean, orderPriceSum: Long) {
        SplashConfigLoader.fetchConfigs(baseActivity, { it ->
            if (freePostage) {
                tvPostageDesc.text = "包邮 免运费"
            } else {
                val freePostagePrice =
                    it.order_free_shipping_amount?.toInt()
                if (freePostagePrice != null) {
                    // Int minus Long gives a Long. A threshold of 9900 with orderPriceSum 5000
                    // gives 4900. The value becomes zero or negative once the sum reaches the
                    // threshold, and it is passed on unchanged.
                    val reducedPrice = freePostagePrice - orderPriceSum
                    tvPostageDesc.text =
                        GachaSpannableStringBuilder.getPostageRuleDescriptionWithDiffSpannable(
                            freePostagePrice, reducedPrice
                        )
                } else {
                    tvPostageDesc.text =
                        GachaSpannableStringBuilder.getPostageRuleDescriptionWithDefaultSpannable(
                            Constants.DEFAULT_FREE_POSTAGE_PRICE.toInt()
                        )
                }
            }
        }, {
        })
    }

    /**
     * Shows only the threshold, with no order difference, using the same config-or-default rule.
     */
    fun setDefaultData(baseActivity: BaseActivity) {
        SplashConfigLoader.fetchConfigs(baseActivity, { it ->
            val freePostagePrice =
                it.order_free_shipping_amount?.toInt()
            if (freePostagePrice != null) {
                tvPostageDesc.text =
                    GachaSpannableStringBuilder.getPostageRuleDescriptionWithDefaultSpannable(
                        freePostagePrice
                    )
            } else {
                tvPostageDesc.text =
                    GachaSpannableStringBuilder.getPostageRuleDescriptionWithDefaultSpannable(
                        Constants.DEFAULT_FREE_POSTAGE_PRICE.toInt()
                    )
            }
        }, {
        })
    }

}
