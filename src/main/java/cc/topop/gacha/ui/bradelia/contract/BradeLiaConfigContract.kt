/*
 * Contract for loading two independent results, a banner and a filter config. Each presenter call
 * takes no arguments, and its result goes to the matching IView callback, while the model supplies
 * each one as an Observable of BaseBean.
 */
package cc.topop.gacha.ui.bradelia.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.FilterConfig
import cc.topop.gacha.bean.responsebean.BradeLiaBanner
import cc.topop.gacha.ui.base.view.BaseView

interface BradeLiaConfigContract {
    interface IView : BaseView {
        fun onBradeLiaConfigSuccess(banner: BradeLiaBanner)
        fun onBradeLiaFilterConfigSuccess(config: FilterConfig)
    }

    interface IPresenter {
        fun bradeLiaConfig()
        fun bradeLiaFilterConfig()
    }

    interface IModel {
        fun bradeLiaConfig(): Observable<BaseBean<BradeLiaBanner>>
        fun bradeLiaFilterConfig(): Observable<BaseBean<FilterConfig>>

    }
}
