/*
 * Declares the MVP roles of one box screen. The presenter asks for details, records, purchases and
 * card returns; the model maps each to a server call returning a BaseBean or BaseBeanNoData
 * Observable; the view receives the results.
 */
package cc.topop.gacha.ui.yifan.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.GoBuyRequestBean
import cc.topop.gacha.bean.responsebean.BoxMultiple
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox
import cc.topop.gacha.bean.responsebean.RecommendBoxs
import cc.topop.gacha.bean.responsebean.YiFanDetailRecordResponseBean
import cc.topop.gacha.ui.base.view.BaseView

/**
 * One YiFan / LorbeBex / FanPai box: its detail with the recommended boxes, its draw records,
 * buying draws (by count or by card numbers) and giving back locked cards.
 */
interface YiFanDetailContract {
    interface IView : BaseView {
        /**
         * Receives the box and its recommended boxes together, along with the flags of the request
         * that loaded them.
         */
        fun onGetYiFanRewardDetail(
            box: OuQiClassifyBox,
            isRefresh: Boolean,
            isNextBox: Boolean,
            isJustForCheckStatus: Boolean,
            recommendBoxs: RecommendBoxs
        )

        fun onGetYiFanRecordDetail(responseBean: YiFanDetailRecordResponseBean, isRefresh: Boolean)

        fun onGoBuySuccess(responseBean: BriviTixResponseBean)

        fun onGoBuyFail()

        /** Only the card-number (FanPai) screen gives cards back; the others have nothing to do. */
        fun onCancelBuySuccess() {}
    }

    interface IPresenter {
        fun getYiFanRecordDetail(id: Long, isRefresh: Boolean)

        /**
         * The last two flags default to false, so callers may pass only id, isRefresh and
         * isNextBox. Kotlin applies these defaults to every implementation, and overrides cannot
         * change them.
         */
        fun getYiFanRewardDetail(
            id: Long,
            isRefresh: Boolean,
            isNextBox: Boolean,
            isJustForCheckStatus: Boolean = false,
            isNeedIncludeNextBox: Boolean = false
        )

        /**
         * Buys a count of draws, with priceNeed and extra alongside it; the model's matching call
         * takes a count and a payTradeNo.
         */
        fun goBuy(id: Long, quantity: Int, priceNeed: Long, extra: String?)

        /**
         * Buys the listed card numbers instead of a count.
         */
        fun goBuy(id: Long, cardNos: MutableList<Int>, extra: String?)

        /**
         * Takes an Int id, unlike the Long ids of the other calls; the model names this value
         * countNumber.
         */
        fun cancelFanPaiBuyUnlock(id: Int, body: GoBuyRequestBean)
    }

    /**
     * Unlike YiFanContract's model, these calls return non-null Observables.
     */
    interface IModel {
        fun getYiFanDetail(id: Long): Observable<BaseBean<OuQiClassifyBox>>

        fun getLorbeBexBoxMultipleInfo(id: Long): Observable<BaseBean<BoxMultiple>>

        fun yifanBoxIdRecommendTag(id: Long): Observable<BaseBean<RecommendBoxs>>

        fun goBuy(id: Long, count: Int, payTradeNo: String?): Observable<BaseBean<BriviTixResponseBean>>

        fun goBuy(id: Long, cardNos: List<Int>, payTradeNo: String?): Observable<BaseBean<BriviTixResponseBean>>

        fun getYiFanDetailRecord(ouQiId: Long, page: Int): Observable<BaseBean<YiFanDetailRecordResponseBean>>

        /**
         * BaseBeanNoData carries no payload, so only success or failure comes back.
         */
        fun cancelFanPaiBuyUnlock(countNumber: Int, body: GoBuyRequestBean): Observable<BaseBeanNoData>
    }
}
