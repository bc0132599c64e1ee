/*
 * Declares the presenter, model and view roles for the list of saved addresses: fetching the list,
 * deleting one by id and altering one. The presenter takes a list position with each delete or
 * alter, and the view callbacks hand that position back so the matching row can be updated. Model
 * calls return RxJava Observables, with delete returning a BaseBeanNoData.
 */
package cc.topop.gacha.ui.mine.address.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.AddUpdateAddressRequestBean
import cc.topop.gacha.bean.responsebean.AddressesBean
import cc.topop.gacha.bean.responsebean.MineAddressResponseBean
import cc.topop.gacha.ui.base.view.BaseView

interface AddressContract {
    interface Presenter{
        fun getAddress(loading: Boolean)

        fun deleteAddress(addressId: Int, position: Int)

        fun alterAddress(addressBean: AddressesBean, position: Int)
    }

    interface Model{
        fun getAddress(): Observable<BaseBean<MineAddressResponseBean>>

        fun deleteAddress(id: Int): Observable<BaseBeanNoData>

        fun alterAddress(addressBean: AddUpdateAddressRequestBean): Observable<BaseBean<AddressesBean>>
    }

    interface IView: BaseView{
        fun onDeleteAddressSuccess(position: Int)

        fun onAlterAddressSuccess(addressBean: AddressesBean, position: Int)

        fun onGetMineAddressSuccess(bean: MineAddressResponseBean, fromAdd: Boolean)
    }
}
