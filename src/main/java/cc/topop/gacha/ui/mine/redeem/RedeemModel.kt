/*
 * Turns each redeem code into a one-entry request map and passes it to the matching call on the
 * inherited mApiService, returning that Observable unchanged. getRedeemContent takes no code and
 * sends no map.
 */
package cc.topop.gacha.ui.mine.redeem

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData.ReceiveBean
import cc.topop.gacha.bean.responsebean.RedeemLotteryResponse
import cc.topop.gacha.bean.responsebean.RedeemPageContentResponse
import cc.topop.gacha.bean.responsebean.RedeemResponse
import cc.topop.gacha.bean.responsebean.RedeemTypeResponse

import api.BaseModel

import io.reactivex.Observable

class RedeemModel : BaseModel(), RedeemContract.IModel {
    /**
     * Builds a fresh map with the single key "code" on each call. All four code-taking methods
     * send this shape, so changing the key changes every one of those requests at once.
     */
    fun buildCodeMap(redeemCode: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["code"] = redeemCode
        return map
    }

    /**
     * This call yields a ReceiveBean, while getGiftExchange on the same map yields a
     * RedeemResponse.
     */
    override fun getRedeem(redeemCode: String): Observable<BaseBean<ReceiveBean>> {
        val map = buildCodeMap(redeemCode)
        return mApiService.getRedeemV2(map)
    }


    override fun getRedeemContent(): Observable<BaseBean<RedeemPageContentResponse>> {
        return mApiService.getRedeemContent()
    }

    override fun getGiftExchange(redeemCode: String): Observable<BaseBean<RedeemResponse>> {
        val map = buildCodeMap(redeemCode)
        return mApiService.getGiftExchange(map)
    }

    override fun getLotteryExchange(redeemCode: String): Observable<BaseBean<RedeemLotteryResponse>> {
        return mApiService.getLotteryExchange(buildCodeMap(redeemCode))
    }

    override fun getRedeemType(redeemCode: String): Observable<BaseBean<RedeemTypeResponse>> {
        return mApiService.getRedeemType(buildCodeMap(redeemCode))
    }

}
