/*
 * Declares the MVP roles for the user's item list, which takes no arguments: the model emits a
 * BaseBean-wrapped DigitalListResponse, and the view receives that response on success.
 */
package cc.topop.gacha.ui.digital.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.DigitalListResponse
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface DigitalListContract {
    interface IView: BaseView {
        fun onGetMeDigitalCabinetListSuccess(mDigitalListResponse: DigitalListResponse)
    }

    interface IPresenter {
        fun getMeDigitalCabinetList()
    }

    interface IModel {
        fun getMeDigitalCabinetList(): Observable<BaseBean<DigitalListResponse>>
    }
}
