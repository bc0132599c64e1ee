/*
 * Presenter for the saved-address list. It fetches the user's addresses, re-sends an edited
 * address and deletes one by id, each through the model with a ProgressSubscriber bound to the
 * attached activity and view. The list position from the caller is not sent to the server. It is
 * handed back unchanged in the success callback, so the view can update that row.
 */
package address.presenter

import app.address.api.AddressModel
import app.mvp.BasePresenter
import cc.topop.gacha.bean.requestbean.AddUpdateAddressRequestBean
import cc.topop.gacha.bean.responsebean.AddressesBean
import cc.topop.gacha.bean.responsebean.MineAddressResponseBean
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.address.contract.AddressContract

class AddressPresenter(view: AddressContract.IView, model: AddressModel) :BasePresenter<AddressContract.IView, AddressModel>(view, model),
    AddressContract.Presenter {
    /**
     * The request copies every field of the given bean, including its id and default flag, so the
     * unchanged fields are re-sent along with any changed one.
     */
    override fun alterAddress(addressBean: AddressesBean,position: Int) {
        model?.alterAddress(
            AddUpdateAddressRequestBean(
                addressBean.id,
                addressBean.province,
                addressBean.city,
                addressBean.district,
                addressBean.detail,
                addressBean.user_name,
                addressBean.user_tel,
                addressBean.isIs_default
            )
        )
            ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            ?.subscribe(object :
                ProgressSubscriber<AddressesBean>(attachedContext!!, view!!) {
                override fun onNext(alteraddressResponseBeanNew: AddressesBean) {
                    view?.onAlterAddressSuccess(alteraddressResponseBeanNew,position)
                }

            })
    }

    override fun deleteAddress(addressId: Int,position: Int) {
        // Deletion yields no data, so compatResultWithNoData is used and the emitted value is
        // typed Any and ignored.
        model?.deleteAddress(addressId)
            ?.compose(RxHttpReponseCompat.compatResultWithNoData(attachedContext as BaseActivity))
            ?.subscribe(
                object :
                    ProgressSubscriber<Any>(
                        attachedContext!!,
                        view!!
                    ) {
                    override fun onNext(mineAddressBean: Any) {
                        view?.onDeleteAddressSuccess(position)
                    }
                }
            )
    }

    /**
     * The flag plays no part in the request; it is passed back to the view together with the
     * result.
     */
    override fun getAddress(flag: Boolean) {
        model?.getAddress()
            ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            ?.subscribe(
                object :
                    ProgressSubscriber<MineAddressResponseBean>(
                        attachedContext!!,
                        view!!
                    ) {
                    override fun onNext(mineAddressBean: MineAddressResponseBean) {
                        view?.onGetMineAddressSuccess( mineAddressBean,flag)
                    }
                }
            )
    }
}
