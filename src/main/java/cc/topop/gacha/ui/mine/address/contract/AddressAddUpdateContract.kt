/*
 * Declares the presenter, model and view roles for the screen that creates or edits one delivery
 * address. The presenter takes raw form fields, the model takes an AddUpdateAddressRequestBean and
 * returns RxJava Observables of BaseBean-wrapped results, and the view receives either a
 * RegionResultBean for the region picker or an AddressesBean after an edit.
 */
package cc.topop.gacha.ui.mine.address.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.local.RegionResultBean
import cc.topop.gacha.bean.requestbean.AddUpdateAddressRequestBean
import cc.topop.gacha.bean.responsebean.AddressesBean
import cc.topop.gacha.bean.responsebean.AreasResponse
import cc.topop.gacha.ui.base.view.BaseView

interface AddressAddUpdateContract {
    interface Presenter{
        /**
         * The loading flag defaults to false, and the model's matching call returns AreasResponse
         * region data rather than saved addresses.
         */
        fun getAddressList(loading: Boolean? = false)

        fun addAddress(userName: String?, userTel: String?, province: String?, city:String?, district: String?, detail: String?, isDefault: Boolean)

        fun alterAddress(addressId: Int, userName: String?, userTel: String?, province: String?, city:String?, district: String?, detail: String?, isDefault: Boolean)
    }

    interface Model{
        fun addAddress(bean: AddUpdateAddressRequestBean): Observable<BaseBean<AddressesBean>>

        fun alterAddress(bean: AddUpdateAddressRequestBean): Observable<BaseBean<AddressesBean>>

        fun getAddressList(): Observable<BaseBean<AreasResponse>>
    }

    interface IView : BaseView {
        fun onGetAddressSuccess(bean: RegionResultBean, isDefault: Boolean?)

        fun onAddressAddSuccess()

        fun onAlterAddressSuccess(bean: AddressesBean)
    }
}
