package cc.topop.gacha.ui.recommend.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.bean.responsebean.RankLabels
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable

interface MachineRankContract {

    /**
     * Model calls take the page index explicitly, while the presenter's getHomeRankData does not, so
     * the presenter must supply it itself.
     */
    interface IModel {
        fun getHomeRankData(
            rankId: Int,
            pageIndex: Int,
        ): Observable<BaseBean<MachineContainer>>

        fun getRankConfigs(): Observable<BaseBean<RankLabels>>
    }

    interface IPresenter {
        fun getHomeRankData(
            rankId: Int,
            isLoadMore: Boolean
        )

        fun getRankConfigs()
    }

    /**
     * Callbacks have empty defaults, so a view overrides only the ones it uses.
     */
    interface IView : BaseView {
        fun onGetRankConfigSuccess(mRankLabels: RankLabels) {}
        fun onGetRankDataSuccess(mLocalMachineList: LocalMachineList, hasNext: Boolean) {}
    }

}
