/*
 * Passes address fetching, updating and deleting to the API service inherited from BaseModel. It
 * returns the service's Observables unchanged, so the presenter that subscribes handles results
 * and errors.
 */
package app.address.api

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.AddUpdateAddressRequestBean
import cc.topop.gacha.bean.responsebean.AddressesBean
import cc.topop.gacha.bean.responsebean.MineAddressResponseBean
import cc.topop.gacha.ui.mine.address.contract.AddressContract

class AddressModel : BaseModel(),AddressContract.Model{

    override fun getAddress(): Observable<BaseBean<MineAddressResponseBean>> {
        return mApiService.getAddress()
    }


    override fun alterAddress(newAddress: AddUpdateAddressRequestBean): Observable<BaseBean<AddressesBean>> {
        // The request body supplies the id used to address the update, so it must be filled in
        // before this call.
        return mApiService.alterAddress(newAddress.id,newAddress)
    }

    /**
     * A delete yields BaseBeanNoData, so callers get only the outcome and no address payload.
     */
    override fun deleteAddress(addressId: Int): Observable<BaseBeanNoData> {
        return mApiService.deleteAddress(addressId)
    }
}
