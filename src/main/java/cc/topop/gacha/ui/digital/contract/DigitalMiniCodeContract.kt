/*
 * Declares the MVP roles for fetching an item's mini code image: the id may be null, and the model
 * emits the raw OkHttp ResponseBody rather than a BaseBean.
 */
package cc.topop.gacha.ui.digital.contract

import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

import okhttp3.ResponseBody

interface DigitalMiniCodeContract {
    interface IView: BaseView{
        fun onGetDigitalCabinetMiniCodeSuccess(responseBody: ResponseBody)
    }

    interface IPresenter {
        fun getMeDigitalCabinetMiniCode(nftId: Long?)
    }

    interface IModel {
        fun getMeDigitalCabinetMiniCode(nftId: Long?): Observable<ResponseBody>
    }
}
