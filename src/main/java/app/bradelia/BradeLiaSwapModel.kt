/*
 * Reads swap data of several shapes (detail, deal preview, users, recommended machines, wish list
 * and a paged product list) and writes a wish list through either modify or publish. Each method
 * forwards its arguments to mApiService in the order received and returns its Observable. Reads
 * yield a BaseBean with a typed payload, while the two writes yield BaseBeanNoData, so a
 * successful write carries no data back.
 */
package app.bradelia

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.BradeLiaSwapDetailResponse
import cc.topop.gacha.bean.responsebean.BradeLiaSwapUsersResponse
import cc.topop.gacha.bean.responsebean.BradeLiaWantedListResponse
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.bean.responsebean.WishListRequest
import cc.topop.gacha.bean.responsebean.WishListResponse
import cc.topop.gacha.ui.bradelia.contract.BradeLiaSwapContract

class BradeLiaSwapModel : BaseModel(), BradeLiaSwapContract.IModel {
    override fun getBradeLiaSwapDetail(id: Long): Observable<BaseBean<BradeLiaSwapDetailResponse>> {
        return mApiService.getBradeLiaSwapDetail(id)
    }

    /**
     * Takes the same id and returns the same response type as getBradeLiaSwapDetail, but calls the
     * deal-preview service method instead.
     */
    override fun getBradeLiaSwapDetailDealPreview(id: Long): Observable<BaseBean<BradeLiaSwapDetailResponse>> {
        return mApiService.getBradeLiaSwapDealDetailPreview(id)
    }

    /**
     * isSwap is forwarded untouched alongside the id, and no local filtering is applied to the
     * returned users.
     */
    override fun getBradeLiaSwapProductUsers(
        id: Long,
        isSwap: Boolean
    ): Observable<BaseBean<BradeLiaSwapUsersResponse>> {
        return mApiService.getBradeLiaSwapProductUsers(id, isSwap)
    }

    override fun getBradeLiaSwapProducts(page: Int): Observable<BaseBean<BradeLiaWantedListResponse>> {
        return mApiService.getBradeLiaSwapProducts(page)
    }

    override fun getBradeLiaSwapRecommendMachines(id: Long): Observable<BaseBean<MachineContainer>> {
        return mApiService.getBradeLiaSwapRecommendMachines(id)
    }

    /**
     * Unlike the other swap calls, id is nullable here, and a null id is passed on to mApiService
     * as null.
     */
    override fun getBradeLiaSwapWishList(id: Long?): Observable<BaseBean<WishListResponse>> {
        return  mApiService.getBradeLiaSwapWishList(id)
    }

    /**
     * Carries the id separately from the WishListRequest body, so the body does not need to
     * contain it.
     */
    override fun modifyBradeLiaSwap(
        id: Long,
        body: WishListRequest
    ): Observable<BaseBeanNoData> {
        return mApiService.modifyBradeLiaSwap(id, body)
    }

    /**
     * Same id and body shape as modifyBradeLiaSwap, sent to a different endpoint.
     */
    override fun publishBradeLiaSwap(
        id: Long,
        body: WishListRequest
    ): Observable<BaseBeanNoData> {
        return mApiService.publishBradeLiaSwap(id, body)
    }
}
