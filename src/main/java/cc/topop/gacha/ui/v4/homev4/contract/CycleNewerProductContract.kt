/*
 * Lays out the newcomer machine section. The view asks the presenter for categories and for a page
 * of machines, the model returns each as an Observable of BaseBean, and the result reaches the
 * view through the matching success callback. The list leaves the model as a MachineContainer and
 * reaches the view as a LocalMachineList, so something between them converts it.
 */
package cc.topop.gacha.ui.v4.homev4.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.CycleNewerCategoriesResponse
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable

/**
 * 轮回新手产品：分类与各分类的机台列表
 */
interface CycleNewerProductContract {
    interface IView : BaseView {
        fun onGetUserNewerMachineCategoriesSuccess(response: CycleNewerCategoriesResponse)
        fun onGetUserNewerMachineListSuccess(localMachineList: LocalMachineList)
    }

    interface IModel {
        fun getUserNewerMachineCategories(): Observable<BaseBean<CycleNewerCategoriesResponse>>
        /**
         * Each call returns a single page, selected by its index.
         */
        fun getUserNewerMachineList(page: Int): Observable<BaseBean<MachineContainer>>
    }

    interface IPresenter {
        fun getUserNewerMachineCategories()
        fun getUserNewerMachineList(number: Int)
    }
}
