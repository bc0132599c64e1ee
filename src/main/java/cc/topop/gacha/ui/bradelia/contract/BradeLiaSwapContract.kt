/*
 * Contract for the swap flow. It lists swap products, the users offering one product, a swap's
 * detail, a wish list and recommended machines, then publishes or modifies a swap with a
 * WishListRequest. Every IView callback has an empty default body, so a screen overrides only the
 * ones it needs. Publish and modify return BaseBeanNoData, so their success callbacks carry no
 * payload.
 */
package cc.topop.gacha.ui.bradelia.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.BradeLiaSwapDetailResponse
import cc.topop.gacha.bean.responsebean.BradeLiaSwapUsersResponse
import cc.topop.gacha.bean.responsebean.BradeLiaWantedListResponse
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.bean.responsebean.WishListRequest
import cc.topop.gacha.bean.responsebean.WishListResponse
import cc.topop.gacha.ui.base.view.BaseView

interface BradeLiaSwapContract {
    interface IView : BaseView {
        fun onGetBradeLiaSwapProductsSuccess(mBradeLiaWantedListResponse: BradeLiaWantedListResponse, isRefresh: Boolean) {}
        fun onGetBradeLiaSwapProductUsersSuccess(mBradeLiaSwapUsersResponse: BradeLiaSwapUsersResponse) {}
        fun onGetBradeLiaSwapDetailSuccess(mBradeLiaSwapDetailResponse: BradeLiaSwapDetailResponse) {}
        /**
         * The response is nullable here, although the model's Observable carries
         * BaseBean<WishListResponse>, so implementations must accept null.
         */
        fun onGetBradeLiaSwapWishListSuccess(response: WishListResponse?) {}
        fun onGetBradeLiaSwapRecommendMachinesSuccess(mMachineContainer: MachineContainer) {}
        fun onPublishBradeLiaSwapSuccess() {}
        fun onModifyBradeLiaSwapSuccess() {}
    }

    interface IPresenter {
        fun getBradeLiaSwapProducts(isRefresh: Boolean)
        fun getBradeLiaSwapProductUsers(id: Long, isRefresh: Boolean)
        fun getBradeLiaSwapDetail(consignmentId: Long)
        fun getBradeLiaSwapWishList(productId: Long?)
        fun getBradeLiaSwapRecommendMachines(productId: Long)
        fun publishBradeLiaSwap(id: Long, request: WishListRequest)
        fun modifyBradeLiaSwap(swapDealId: Long, request: WishListRequest)
    }

    interface IModel {
        /**
         * The model takes a page where the presenter takes isRefresh, except for the product-users
         * call, whose model signature keeps isRefresh.
         */
        fun getBradeLiaSwapProducts(page: Int): Observable<BaseBean<BradeLiaWantedListResponse>>
        fun getBradeLiaSwapProductUsers(id: Long, isRefresh: Boolean): Observable<BaseBean<BradeLiaSwapUsersResponse>>
        fun getBradeLiaSwapDetail(id: Long): Observable<BaseBean<BradeLiaSwapDetailResponse>>
        fun getBradeLiaSwapWishList(id: Long?): Observable<BaseBean<WishListResponse>>
        fun getBradeLiaSwapRecommendMachines(id: Long): Observable<BaseBean<MachineContainer>>
        fun publishBradeLiaSwap(id: Long, request: WishListRequest): Observable<BaseBeanNoData>
        fun modifyBradeLiaSwap(consignmentId: Long, request: WishListRequest): Observable<BaseBeanNoData>
        /**
         * This call has no presenter or view counterpart in this contract. It returns the same
         * detail type as getBradeLiaSwapDetail.
         */
        fun getBradeLiaSwapDetailDealPreview(consignmentId: Long): Observable<BaseBean<BradeLiaSwapDetailResponse>>
    }
}
