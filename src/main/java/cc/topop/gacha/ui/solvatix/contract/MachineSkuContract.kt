/*
 * MVP contract for loading the sku list of a machine. The model returns an Observable of a wrapped
 * MachineContainer for a nullable id, the presenter starts the load, and on success the view gets
 * a LocalMachineList.
 */
package cc.topop.gacha.ui.solvatix.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface MachineSkuContract {
    interface IModel {
        fun getGachaSkuList(id: Long?): Observable<BaseBean<MachineContainer>>
    }

    interface IPresenter {
        fun getGachaSkuList(id: Long?)
    }

    interface IView : BaseView {
        fun onGetGachaSkuListSuccess(localMachineList: LocalMachineList)
    }
}
