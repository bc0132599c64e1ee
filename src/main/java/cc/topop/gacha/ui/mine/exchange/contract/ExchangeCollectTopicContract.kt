/*
 * Declares the model, view and presenter roles for a paged list of collect activities plus the
 * points configuration. The presenter takes only a refresh flag while the model needs a page
 * number, so the presenter must track paging itself. It hands the flag back with the data so the
 * view can tell a refresh from a further page.
 */
package cc.topop.gacha.ui.mine.exchange.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.MachineCollectActivityList
import cc.topop.gacha.bean.responsebean.PointsConfig
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable

interface ExchangeCollectTopicContract {

    interface IModel {

        fun getMachineCollectActivityList(page: Int): Observable<BaseBean<MachineCollectActivityList>>

        fun getPointsConfigs(): Observable<BaseBean<PointsConfig>>
    }

    interface IView : BaseView {

        fun onGetMachineCollectActivityListSuccess(data: MachineCollectActivityList, isRefresh: Boolean)

        fun onGetPointsConfigsSuccess(configs: PointsConfig)
    }

    interface IPresenter {

        fun getMachineCollectActivityList(isRefresh: Boolean)

        fun getPointsConfigs()
    }
}
