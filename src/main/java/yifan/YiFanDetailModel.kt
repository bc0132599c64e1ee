/*
 * Supplies the detail screen's data by handing each call to the inherited API service and
 * returning that Observable untouched. The purchase calls first build a GoBuyRequestBean, either
 * from a count or from chosen card numbers. The detail, proportion, recommendation, record and
 * unlock calls pass their arguments straight through.
 */
package yifan

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.GoBuyRequestBean
import cc.topop.gacha.bean.responsebean.BoxMultiple
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.bean.responsebean.RecommendBoxs
import cc.topop.gacha.bean.responsebean.YiFanDetailRecordResponseBean
import cc.topop.gacha.ui.yifan.contract.YiFanDetailContract

class YiFanDetailModel:BaseModel(),
    YiFanDetailContract.IModel {

    /**
     * 易繁商品详情页信息
     */
    override fun getYiFanDetail(id: Long): Observable<BaseBean<OuQiClassifyBox>> {
        return mApiService.getYiFanDetail(id)
    }

    /**
     * 易繁商品详情页占比信息
     */
    override fun getLorbeBexBoxMultipleInfo(id: Long): Observable<BaseBean<BoxMultiple>> {
        return mApiService.getLorbeBexBoxMultipleInfo(id)
    }

    override fun yifanBoxIdRecommendTag(id: Long): Observable<BaseBean<RecommendBoxs>> {
        return mApiService.yifanBoxIdRecommendTag(id)
    }

    /**
     * Count-based purchase: the request carries the count and the optional trade number, and no
     * card numbers are set.
     */
    override fun goBuy(id: Long, count: Int, payTradeNo: String?): Observable<BaseBean<BriviTixResponseBean>> {
        val goBuyRequestBean = GoBuyRequestBean(count)
        goBuyRequestBean.pay_trade_no = payTradeNo
        return mApiService.goBuy(id,goBuyRequestBean)
    }

    override fun goBuy(
        id: Long,
        cardNos: List<Int>,
        payTradeNo: String?
    ): Observable<BaseBean<BriviTixResponseBean>> {
        // The count comes from the list, so cards [3, 7, 9] give count 3 along with card_nos, and
        // an empty list gives 0.
        val goBuyRequestBean = GoBuyRequestBean(cardNos.size)
        goBuyRequestBean.pay_trade_no = payTradeNo
        goBuyRequestBean.card_nos = cardNos
        return mApiService.goBuy(id,goBuyRequestBean)
    }

    override fun getYiFanDetailRecord(
        ouQiId: Long,
        page: Int
    ): Observable<BaseBean<YiFanDetailRecordResponseBean>> {
        // Forwards to the service method named getYiFanRecordDetail, not getYiFanDetailRecord.
        return mApiService.getYiFanRecordDetail(ouQiId,page)
    }

    override fun cancelFanPaiBuyUnlock(
        countNumber: Int,
        body: GoBuyRequestBean
    ): Observable<BaseBeanNoData> {
        // The caller's request body is sent as given and is not rebuilt here.
        return mApiService.cancelFanPaiBuyUnlock(countNumber,body)
    }

}
