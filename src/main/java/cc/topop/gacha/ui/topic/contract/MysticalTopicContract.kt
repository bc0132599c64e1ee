/*
 * Declares view, presenter and model roles for a paged mystical-machine list: the presenter takes
 * a load-more flag, while the model fetches results by page number.
 */
package cc.topop.gacha.ui.topic.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.MysticalMachineContainer
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface MysticalTopicContract {
    interface IView : BaseView {
        fun onGetMysticalMachinesSuccess(mysticalMachineContainer: MysticalMachineContainer, loadMore: Boolean)
    }

    interface IPresenter {
        fun getMysticalMachines(loadMore: Boolean)
    }

    interface IModel {
        fun getMysticalMachines(page: Int): Observable<BaseBean<MysticalMachineContainer>>
    }
}
