package contract

import cc.topop.gacha.bean.responsebean.GetFishPointDetailResponseBean
import cc.topop.gacha.bean.responsev4.PointsHistoryResponse
import cc.topop.gacha.ui.v4.point.contract.PointDetailContract

/**
 * The older points-detail screen: it lists the same points history that PointDetailPresenter
 * loads, read as fish-point log rows (points, title, create_at in seconds).
 */
interface PointDetailView : PointDetailContract.IView {
    fun onDetailLoaded(bean: GetFishPointDetailResponseBean, isLoadMore: Boolean)

    override fun onGetCreditsHistorySuccess(mPointsHistoryResponse: PointsHistoryResponse, isLoadMore: Boolean) {
        val bean = GetFishPointDetailResponseBean()
        bean.logs = mPointsHistoryResponse.history?.map { history ->
            bean.LogsEntity().apply {
                points = history.credits.toInt()
                title = history.title
                create_at = history.create_at.toInt()
            }
        }
        onDetailLoaded(bean, isLoadMore)
    }
}
