/*
 * Turns purchase-screen calls into API requests. Each method wraps its arguments in a request bean
 * and returns the service Observable unchanged. There is no shared state and no required call
 * order.
 */
package buy

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.CommitOrderRequestBean
import cc.topop.gacha.bean.requestbean.DontWantBuyRequestBean
import cc.topop.gacha.bean.requestbean.OrderInfoNoAddressRequestBean
import cc.topop.gacha.bean.requestbean.OrderInfoRequestBean
import cc.topop.gacha.bean.responsebean.CommitOrderResponseBean
import cc.topop.gacha.bean.responsebean.DontWantBuyResponseBean
import cc.topop.gacha.bean.responsebean.InDistinctResponse
import cc.topop.gacha.bean.responsebean.OrderInfoResponseBean
import cc.topop.gacha.ui.buy.contract.BuyContract

class BuyModel : BaseModel(), BuyContract.IModel {

    //获取订单信息
    override fun getOrderInfo(addressId: Int, ids: ArrayList<Long>): Observable<BaseBean<OrderInfoResponseBean>> {

        // A negative addressId, such as -1, selects the request without an address. Zero and above
        // send the id along with the item ids.
        return if (addressId < 0) {
            return mApiService.getOrderInfoNoAddress(OrderInfoNoAddressRequestBean(ids))
        } else {
            mApiService.getOrderInfo(OrderInfoRequestBean(addressId, ids))
        }
    }

    //购买物品
    override fun commitOrder(addressId: Int, discountId: Int?, couponId: Int?, isSuiBianhuo: Boolean, ids: List<Long>): Observable<BaseBean<CommitOrderResponseBean>> {

        return mApiService.commitOrder(CommitOrderRequestBean(addressId, discountId, couponId, isSuiBianhuo, ids))
    }

    override fun commitPayPlaceOrder(addressId: Int, provider: String, ids: List<Long>): Observable<BaseBean<InDistinctResponse>> {
        // The pay-place order carries no discount or coupon and sets isSuiBianhuo to false.
        // provider is assigned after construction rather than through the constructor.
        var requestBean = CommitOrderRequestBean(addressId, null, null, false, ids)
        requestBean.provider = provider
        return mApiService.commitPayPlaceOrder(requestBean)
    }

    //不想要了
    override fun dontWantBuy(ids: List<Long>): Observable<BaseBean<DontWantBuyResponseBean>> {
        return mApiService.dontWantBuy(DontWantBuyRequestBean(ids))
    }
}
