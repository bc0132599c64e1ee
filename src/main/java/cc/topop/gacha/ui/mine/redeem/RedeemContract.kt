/*
 * Declares the redeem screen's contract in three parts. The presenter takes requests, mostly keyed
 * by a redeem code. The model returns each server call as an RxJava Observable of a
 * BaseBean-wrapped payload. The view receives the parsed results through callbacks.
 */
package cc.topop.gacha.ui.mine.redeem

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData.ReceiveBean
import cc.topop.gacha.bean.responsebean.FloatIcon
import cc.topop.gacha.bean.responsebean.RedeemLotteryResponse
import cc.topop.gacha.bean.responsebean.RedeemPageContentResponse
import cc.topop.gacha.bean.responsebean.RedeemResponse
import cc.topop.gacha.bean.responsebean.RedeemTypeResponse
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface RedeemContract {

    interface IPresenter {
        fun getRedeem(redeemCode: String)
        fun getRedeemContent()
        fun exchangeGift(redeemCode: String)
        fun getNoobConfig()
    }

    /**
     * Every method returns the server call as it is, with no subscription, so nothing is sent
     * until a caller subscribes.
     */
    interface IModel {
        fun getRedeem(redeemCode: String): Observable<BaseBean<ReceiveBean>>
        fun getRedeemContent(): Observable<BaseBean<RedeemPageContentResponse>>
        fun getGiftExchange(redeemCode: String): Observable<BaseBean<RedeemResponse>>
        fun getLotteryExchange(redeemCode: String): Observable<BaseBean<RedeemLotteryResponse>>
        fun getRedeemType(redeemCode: String): Observable<BaseBean<RedeemTypeResponse>>
    }

    interface IView: BaseView {
        fun onSuccessGetRedeem(response: RedeemResponse)
        fun onGetRedeemContentSuccess(response: RedeemPageContentResponse)
        /**
         * The icon bean is nullable, so implementations must accept null as well as a value.
         */
        fun setNoobFloatIcon(floatIconBean: FloatIcon?)
    }
}
