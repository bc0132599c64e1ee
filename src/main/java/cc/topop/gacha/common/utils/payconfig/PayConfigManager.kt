/*
 * Turns the server configuration into the list of payment methods allowed in one payment context.
 * A caller picks the context with newInstance or setPayConfigType, then calls
 * getPaySupportChannel. That call fetches the configs through SplashConfigLoader and passes the
 * filtered PayType list to the callback, or an empty list if the fetch fails. The context is read
 * only when the fetch succeeds, so changing it before then changes the result.
 */
package cc.topop.gacha.common.utils.payconfig

import app.splash.SplashConfigLoader
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.responsebean.Configs
import cc.topop.gacha.ui.base.view.activity.BaseActivity

class PayConfigManager {


    /**
     * Picks the channel-name list for the current context, then keeps each PayType whose value is
     * in it, in PayType declaration order; a null support_pay_channels or a null list yields an
     * empty list.
     */
    private fun supportChannelToPayType(configs: Configs): ArrayList<PayType> {
        val chanelType:List<String>? =  when (mPayConfigType) {
            PayConfigType.TYPE_DEPOSIT->{
                configs.support_pay_channels?.deposit
            }
            PayConfigType.TYPE_GACHA->{
                configs.support_pay_channels?.gacha_direct
            }
            PayConfigType.TYPE_SHOP->{
                configs.support_pay_channels?.shop_direct
            }
            PayConfigType.TYPE_YIFAN->{
                configs.support_pay_channels?.yifan_direct
            }
            PayConfigType.FLEA_MARKET->{
                configs.support_pay_channels?.flea_market_direct
            }
            PayConfigType.TYPE_POSTAGE->{
                configs.support_pay_channels?.postage_direct
            }
        }
        
        val payTypeList = ArrayList<PayType>()
        PayType.values().forEach {
            if (chanelType?.contains(it.value) == true){
                payTypeList.add(it)
            }
        }
        
        return payTypeList
    }
    
    fun getPaySupportChannel(activity: BaseActivity,result:(List<PayType>) ->Unit ){
        SplashConfigLoader.fetchConfigs(activity, {
            result(supportChannelToPayType(it))
        }, {
            result(arrayListOf())
        } )

    }
    
    /**
     * Defaults to deposit, so a manager made with the plain constructor filters by deposit
     * channels.
     */
    private var mPayConfigType :PayConfigType = PayConfigType.TYPE_DEPOSIT
    
    

    
    fun setPayConfigType(type: PayConfigType): PayConfigManager {
        this.mPayConfigType = type
        return this
    }
    
    companion object{
        fun newInstance(mPayConfigType: PayConfigType): PayConfigManager {
            return PayConfigManager().setPayConfigType(mPayConfigType)
        }
    }


    
}
