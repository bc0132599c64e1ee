/*
 * MVP contract for a screen that loads a summary of type MachineGuestResponse and a paged list of
 * shared machines, with the model returning each call as an Observable of BaseBean.
 */
package cc.topop.gacha.ui.mine.dradevio.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.bean.responsebean.MachineGuestResponse
import cc.topop.gacha.ui.base.view.BaseView

interface DradeVioContract {

    interface IPresenter {
        fun getMeShareMachine(isLoadMore : Boolean)
        fun getData()
    }

    interface IModel {
        fun getData(): Observable<BaseBean<MachineGuestResponse>>
        fun getMeShareMachine(page: Int): Observable<BaseBean<MachineContainer>>
    }

    interface IView : BaseView {

        fun onGetDataSuccess(dradeVioBean: MachineGuestResponse)

        /**
         * Has an empty default body, so an implementing view may leave it out.
         */
        fun onGetMeShareMachineSuccess(mLocalMachineList: LocalMachineList, loadMore: Boolean){}

    }

}
