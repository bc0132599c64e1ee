/*
 * Starts direct payments for several kinds of purchase and normalises their replies. Each method
 * picks a service endpoint from the PayType, then composes toPayTransformer with a DirectPayType
 * tag. The transformer flat-maps every reply into a new BaseBean whose PlaceOrderResponse carries
 * that tag, or into an error when the reply has no data. A pay type without a matching branch
 * yields null instead of an Observable, so callers must check before subscribing.
 */
package buy

import api.BaseModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableTransformer
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.requestbean.DirectBuyCommitOrderRequestBean
import cc.topop.gacha.bean.requestbean.BradeLiaTradeRequest
import cc.topop.gacha.bean.requestbean.GoBuyRequestBean
import cc.topop.gacha.bean.requestbean.SolvaTixCompleteRequest
import cc.topop.gacha.bean.requestbean.BriviTixRequestBean
import cc.topop.gacha.bean.responsebean.PlaceOrderResponse
import cc.topop.gacha.ui.buy.contract.DirectBuyContract
import cc.topop.gacha.ui.recharge.payment.DirectPayType

class DirectBuyModel : BaseModel(), DirectBuyContract.IDirectBuyModel {

    /**
     * This method does not branch on payType; its value goes into the request, and the reply is
     * tagged TypeBradelia.
     */
    override fun directPayBradeLia(id: Long, payType: PayType): Observable<BaseBean<PlaceOrderResponse>> {
        return mApiService.bradeLiaDirectBuy(BradeLiaTradeRequest(id, payType.value))
                .compose(this.toPayTransformer(DirectPayType.TypeBradelia))
    }

    /**
     * Wechat, Alibaba, UnionPay and UnaliPay each have their own endpoint, and all four replies
     * are tagged TypeShop. Any other PayType returns null.
     */
    override fun directPaymentPreorder(id: Long, body: SolvaTixCompleteRequest, payType: PayType) = when (payType) {
        PayType.Wechat -> mApiService.directPaymentPreorderWx(id, body).compose(toPayTransformer(DirectPayType.TypeShop))
        PayType.Alibaba -> mApiService.directPaymentPreorderAliPay(id, body).compose(toPayTransformer(DirectPayType.TypeShop))
        PayType.UnionPay -> mApiService.directPaymentPreorderUnionpay(id, body).compose(toPayTransformer(DirectPayType.TypeShop))
        PayType.UnaliPay -> mApiService.directPaymentPreorderUnalipay(id, body).compose(toPayTransformer(DirectPayType.TypeShop))
        else -> null
    }

    /**
     * Same four pay types as directPaymentPreorder, but against the machine endpoints and tagged
     * TypeGacha.
     */
    override fun dircetSolvaTix(id: Long, briviTix: BriviTixRequestBean, payType: PayType) = when (payType) {
        PayType.Wechat -> mApiService.dircetPaymentMachineWx(id, briviTix).compose(toPayTransformer(DirectPayType.TypeGacha))
        PayType.Alibaba -> mApiService.dircetPaymentMachineAliPay(id, briviTix).compose(toPayTransformer(DirectPayType.TypeGacha))
        PayType.UnionPay -> mApiService.dircetPaymentMachineUnionpay(id, briviTix).compose(toPayTransformer(DirectPayType.TypeGacha))
        PayType.UnaliPay -> mApiService.dircetPaymentMachineUnalipay(id, briviTix).compose(toPayTransformer(DirectPayType.TypeGacha))
        else -> null
    }
    /**
     * Only Alibaba is handled. The Long id is narrowed with toInt() to fit the Int-id endpoint
     * that directPaymentYiFanAlipay also uses, here with a list of card numbers.
     */
    override fun directPaymentFanPaiAlipay(id: Long, cardNos: List<Int>, payType: PayType) = when (payType) {
        PayType.Alibaba -> mApiService.directPaymentYiFanAlipay(id.toInt(), GoBuyRequestBean(cardNos)).compose(toPayTransformer(DirectPayType.TypeYiFan))
        else -> null
    }
    override fun directPaymentYiFanAlipay(id: Int, cardNo: Int, payType: PayType) = when (payType) {
        PayType.Alibaba -> mApiService.directPaymentYiFanAlipay(id, GoBuyRequestBean(cardNo)).compose(toPayTransformer(DirectPayType.TypeYiFan))
        else -> null
    }
    /**
     * Tagged TypeShop like directPaymentPreorder, so both flows yield the same direct_type.
     */
    override fun directPaymentShop(id: Long, body: DirectBuyCommitOrderRequestBean, payType: PayType) = when (payType) {
        PayType.Wechat -> mApiService.directPaymentShopWx(id, body).compose(toPayTransformer(DirectPayType.TypeShop))
        PayType.Alibaba -> mApiService.directPaymentShopAliPay(id, body).compose(toPayTransformer(DirectPayType.TypeShop))
        PayType.UnionPay -> mApiService.directPaymentShopUnionpay(id, body).compose(toPayTransformer(DirectPayType.TypeShop))
        PayType.UnaliPay -> mApiService.directPaymentShopUnalipay(id, body).compose(toPayTransformer(DirectPayType.TypeShop))
        else -> null
    }

    /**
     * Widens BaseBean<T> to BaseBean<PlaceOrderResponse>, so every method returns the same stream
     * type whatever subtype the endpoint declares.
     */
    fun <T : PlaceOrderResponse> toPayTransformer(type: DirectPayType): ObservableTransformer<BaseBean<T>, BaseBean<PlaceOrderResponse>> = ObservableTransformer {
        handleDirectPayment(type, it)
    }

    companion object {
        private fun <T : PlaceOrderResponse> handleDirectPayment(type: DirectPayType, upstream: Observable<BaseBean<T>>) =
                upstream.flatMap { createPaymentSource(type, it) }

        private fun createPaymentSource(type: DirectPayType, baseBean: BaseBean<*>) = Observable.create<BaseBean<PlaceOrderResponse>> {
            this.emitPlaceOrderResult(baseBean, type, it)
        }

        private fun emitPlaceOrderResult(bean: BaseBean<*>, type: DirectPayType, e: ObservableEmitter<BaseBean<PlaceOrderResponse>>) {
            // The cast holds because the upstream element type is bounded by PlaceOrderResponse.
            // Null data goes to the error branch.
            val data = bean.data as PlaceOrderResponse?
            if (data != null) {
                val resultBean = BaseBean<PlaceOrderResponse>()
                // The tag is written onto the response object taken from the reply itself. Only
                // data, code and message are placed in the new bean.
                data.direct_type = type
                resultBean.data = data
                resultBean.code = bean.code
                resultBean.message = bean.message
                e.onNext(resultBean)
                e.onComplete()
            } else {
                // The error ends the composed stream, so subscribers see a failure rather than an
                // empty success.
                e.onError(Throwable("出错了"))
            }
        }
    }
}
