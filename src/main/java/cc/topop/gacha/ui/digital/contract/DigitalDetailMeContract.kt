/*
 * Declares the MVP roles for one owned item's detail by id: the model emits a BaseBean-wrapped Nft
 * as an RxJava Observable, and the view is called back with the Nft.
 */
package cc.topop.gacha.ui.digital.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.Nft
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface DigitalDetailMeContract {
    interface IView: BaseView {
        fun onGetMeDigitalCabinetDetailSuccess(nft: Nft)
    }

    interface IPresenter {
        fun getMeDigitalCabinetDetail(nftId: Long)
    }

    interface IModel {
        fun getMeDigitalCabinetDetail(nftId: Long): Observable<BaseBean<Nft>>
    }
}
