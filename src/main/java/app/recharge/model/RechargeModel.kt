/*
 * Model behind the recharge screens. Most methods forward to the inherited mApiService, and the
 * amount-based order methods wrap the amount in a PlaceOrderRequestBean. getPageConfigInfo works
 * differently: it goes through CacheManager with a per-user key, then rebuilds the typed bean with
 * PayConfigCacheMapper. Each payment channel has an order method that takes an amount and a VIP
 * variant that takes none.
 */
package app.recharge.model

import api.BaseModel
import app.cache.CacheManager
import app.cache.RemoteCache
import app.user.UserSession
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.MineRechargeRefundRequest
import cc.topop.gacha.bean.requestbean.PlaceOrderRequestBean
import cc.topop.gacha.bean.responsebean.AlipayOrderResponse
import cc.topop.gacha.bean.responsebean.MineRechargeCardsResBean
import cc.topop.gacha.bean.responsebean.NoobConfig
import cc.topop.gacha.bean.responsebean.PayConfigResponse
import cc.topop.gacha.bean.responsebean.RechargeCardConfigResBean
import cc.topop.gacha.bean.responsebean.UPPayOrderResponse
import cc.topop.gacha.bean.responsebean.UnaliPayOrderResponse
import cc.topop.gacha.bean.responsebean.WXPlaceOrderResponseBean
import cc.topop.gacha.ui.recharge.contract.RechargeContract
import io.reactivex.Observable

class RechargeModel : BaseModel(), RechargeContract.IModel {
    override fun getRechargeCardConfig(): Observable<BaseBean<RechargeCardConfigResBean>> {
        return mApiService.getRechargeCardConfig()
    }

    override fun getMineRechargeCards(page: Int): Observable<BaseBean<MineRechargeCardsResBean>> {
        return mApiService.getMineRechargeCards(page)
    }

    override fun getUserRefundPrepaidCards(body: MineRechargeRefundRequest): Observable<BaseBeanNoData> {
        return mApiService.getUserRefundPrepaidCards(body)
    }

    /**
     * Returns null when CacheManager.getInstance() yields null, so callers must handle the case
     * where there is no Observable at all.
     */
    override fun getPageConfigInfo(): Observable<BaseBean<PayConfigResponse>>? {
        // The key is the user id followed by a fixed suffix, so id 42 gives "42RECHARGE_CONFIG".
        // With no user the id is null and it?:0 substitutes 0, giving "0RECHARGE_CONFIG", so every
        // session without a user shares one cache entry.
        val key = UserSession.getUser()?.id?.toString().let {
            (it?:0).toString()+ "RECHARGE_CONFIG"
        }
        // The RemoteCache's get supplies the network fetch that getOrFetch can call; the two
        // boolean flags are passed through as they stand. Each CacheEntry emitted is turned back
        // into BaseBean<PayConfigResponse> by PayConfigCacheMapper.
        return CacheManager.getInstance()?.getOrFetch(key, false, true, object : RemoteCache<BaseBean<PayConfigResponse>>() {
            override fun get(key: String): Observable<BaseBean<PayConfigResponse>> {
                return mApiService.getPageConfigInfo()
            }
        })?.flatMap { PayConfigCacheMapper(it) }
    }

    override fun noobConfig(): Observable<BaseBean<NoobConfig>> {
        return mApiService.noobConfig()
    }

    /**
     * The amount goes into PlaceOrderRequestBean exactly as given, and zero or negative values are
     * not checked here.
     */
    override fun aliPlaceOrder(amount: Int): Observable<BaseBean<AlipayOrderResponse>> {
        return mApiService.aliPlaceOrder(PlaceOrderRequestBean(amount))
    }

    /**
     * VIP orders call a separate endpoint and send no amount from this side.
     */
    override fun aliPlaceVipOrder(): Observable<BaseBean<AlipayOrderResponse>> {
        return mApiService.placeAliVipOrder()
    }

    override fun unAliPayPlaceOrder(amount: Int):Observable<BaseBean<UnaliPayOrderResponse>>{
        return mApiService.getUnaliPayOrder(PlaceOrderRequestBean(amount))
    }

    override fun unAliPlaceVipOrder(): Observable<BaseBean<UnaliPayOrderResponse>> {
        return mApiService.placeUnaliPayVipOrder()
    }

    override fun wxPlaceOrder(amount: Int): Observable<BaseBean<WXPlaceOrderResponseBean>> {
        return mApiService.wxPlaceOrder(PlaceOrderRequestBean(amount))
    }

    override fun wxPlaceVipOrder(): Observable<BaseBean<WXPlaceOrderResponseBean>> {
        return mApiService.placeWxVipOrder()
    }

    override fun unionPayPlaceOrder(amount: Int):Observable<BaseBean<UPPayOrderResponse>>{
        return mApiService.getUnionPayOrder(PlaceOrderRequestBean(amount))
    }

    override fun unionPlaceVipOrder(): Observable<BaseBean<UPPayOrderResponse>> {
        return mApiService.placeUnionPayVipOrder()
    }


}
