/*
 * Model half of the year-card product screen: both calls go straight to the shared mApiService and
 * return its Observable unchanged, so subscribing and threading are left to the caller.
 */
package app.yearcard.model

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestv4.AnnualCardProductBuyRequest
import cc.topop.gacha.bean.responsev4.AnnualCardDetailResponse
import cc.topop.gacha.ui.v4.yearcard.contract.YearCardProductDetailContract

/** One product of a year card, and buying it with the card. */
class YearCardProductDetailModel : BaseModel(), YearCardProductDetailContract.IModel {
    /**
     * Both ids are passed through as given; nothing is checked or cached here.
     */
    override fun getApiV1AnnualCardProductDetail(id: Long, productId: Long): Observable<BaseBean<AnnualCardDetailResponse>> =
        mApiService.getApiV1AnnualCardProductDetail(id, productId)

    override fun getAnnualCardProductBuy(request: AnnualCardProductBuyRequest): Observable<BaseBeanNoData> = mApiService.getAnnualCardProductBuy(request)
}
