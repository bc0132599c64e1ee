/*
 * Forwards address creation, address updates and the area list lookup to the API service inherited
 * from BaseModel. Each method returns the service's Observable as is, so subscribing, threading
 * and error handling are left to the caller.
 */
package app.address.api

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.AddUpdateAddressRequestBean
import cc.topop.gacha.bean.responsebean.AddressesBean
import cc.topop.gacha.bean.responsebean.AreasResponse
import cc.topop.gacha.ui.mine.address.contract.AddressAddUpdateContract

class AddressAddUpdateModel : BaseModel(), AddressAddUpdateContract.Model {

    override fun addAddress(newAddress: AddUpdateAddressRequestBean): Observable<BaseBean<AddressesBean>> {
         return mApiService.addNewAddress(newAddress)
    }

    override fun alterAddress(newAddress: AddUpdateAddressRequestBean): Observable<BaseBean<AddressesBean>> {
        // The id is read from the request body and also passed as its own argument, so the request
        // must already carry the id of the address being changed.
        return mApiService.alterAddress(newAddress.id,newAddress)
    }

    override fun getAddressList(): Observable<BaseBean<AreasResponse>> {
        return mApiService.getAddressList()
    }
}
