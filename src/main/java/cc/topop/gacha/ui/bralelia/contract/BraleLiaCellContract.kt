/*
 * Defines the MVP contract for one box cell screen; MysteryBoxTryActivity is one of its views. The
 * presenter receives user actions such as loading a cell, using tip, shake or display cards,
 * buying and quitting. It reports results back through the matching IView callbacks. The model
 * returns each request as an RxJava Observable wrapped in BaseBean, or in BaseBeanNoData when only
 * success matters.
 */
package cc.topop.gacha.ui.bralelia.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.requestbean.MangHeBuyCellRequest
import cc.topop.gacha.bean.requestbean.MangHeCellRequest
import cc.topop.gacha.bean.responsebean.BoxCardUseResponse
import cc.topop.gacha.bean.responsebean.BoxCellTipsResponse
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.bean.responsebean.InDistinctResponse
import cc.topop.gacha.bean.responsebean.MangHeCellBoxResponse
import cc.topop.gacha.bean.responsebean.MangHeProductsResponse
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface BraleLiaCellContract {

    /**
     * There is one callback per presenter result, plus onShowBraleLiaCellError for failures
     * reported as a message string.
     */
    interface IView : BaseView {
        fun onGetMangHeBoxCell(mMangHeCellBoxResponse: MangHeCellBoxResponse)
        fun onGetMangheBoxCellTipsSuccess(mBoxCellTipsResponse: BoxCellTipsResponse)
        fun onUseMangHeCellDisplaySuccess(mBoxCardUseResponse: BoxCardUseResponse)
        fun onUseMangHeCellTipsSuccess(mBoxCardUseResponse: BoxCardUseResponse)
        fun onUseMangHeCellShakeSuccess(mCardUseResponse: BoxCardUseResponse)
        fun onShowBraleLiaCellError(error: String)
        fun onGetMangHeBoxProducts(mMangHeProductsResponse: MangHeProductsResponse)
        /**
         * autoQuit is passed through from the presenter's mangeHeBoxQuit and can be null.
         */
        fun onGetMangHeQuit(isSuccess: Boolean, autoQuit: Boolean?)
        fun onGetMangHeCellBuyResult(mBriviTixResponseBean: BriviTixResponseBean)
        /**
         * This has an empty default body, so views that ignore failed purchases need not override
         * it.
         */
        fun onGetMangHeCellBuyResultFail() {}
    }

    interface IPresenter {
        /**
         * The model takes these values bundled as one MangHeCellRequest.
         */
        fun getMangHeBoxCell(boxId: Long, cellId: Long?, needBoxDetail: Boolean)
        fun getMangHeBoxHeartBeat(boxId: Long)
        fun getMangheBoxCellTips(mTips: Long?, cellId: Long)
        fun loadNextMangHeBoxCell(boxId: Long, cellId: Long)
        fun useMangHeCellTips(tipsId: Long)
        fun useMangHeCellShake(shakeId: Long)
        fun useMangHeCellDisplay(displayId: Long)
        fun getMangHeBoxProducts(boxId: Long)
        /**
         * needBack and autoQuit have no counterpart in the model's quit call.
         */
        fun mangeHeBoxQuit(boxId: Long, cellId: Long, needBack: Boolean, autoQuit: Boolean?)
        fun mangheBuyTradeNoResult(boxId: Long, payType: PayType, request: MangHeBuyCellRequest)
        fun mangheBuyTradeNoResultAfterObtainCoupon(boxId: Long, cellId: Long, payType: PayType, isVip: Boolean, coupon: CouponV2? )
    }

    /**
     * Card use calls take only the card id, not the box or cell.
     */
    interface IModel {
        fun getMangHeBoxCell(boxId: Long, request: MangHeCellRequest): Observable<BaseBean<MangHeCellBoxResponse>>
        fun getMangHeBoxHeartBeat(boxId: Long): Observable<BaseBeanNoData>
        fun getMangheBoxCellTips(mTips: Long?, cellId: Long): Observable<BaseBean<BoxCellTipsResponse>>
        fun useMangHeCellTips(tipsId: Long): Observable<BaseBean<BoxCardUseResponse>>
        fun useMangHeCellShake(shakeId: Long): Observable<BaseBean<BoxCardUseResponse>>
        fun useMangHeCellDisplay(displayId: Long): Observable<BaseBean<BoxCardUseResponse>>
        fun getMangHeBoxProducts(boxId: Long): Observable<BaseBean<MangHeProductsResponse>>
        fun mangeHeBoxQuit(boxId: Long, cellId: Long): Observable<BaseBeanNoData>
        /**
         * The model exposes buying as two separate requests. This one places the order for a cell,
         * and mangheBuyTradeNoResult below fetches the result by a trade number string.
         */
        fun mangheBuyCellTicket(boxId: Long, request: MangHeBuyCellRequest): Observable<BaseBean<InDistinctResponse>>
        fun mangheBuyTradeNoResult(tradeNo: String): Observable<BaseBean<BriviTixResponseBean>>
    }
}
