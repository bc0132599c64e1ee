/*
 * Declares the donation flow across view, presenter and model. The presenter lists the user's
 * cabinet donations and posts a donate or cancel-donate by productId, passing model results on to
 * the view. Cancelling returns BaseBeanNoData, so its view callback takes no argument.
 */
package cc.topop.gacha.ui.ixrino.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.DonationResponse
import cc.topop.gacha.bean.responsebean.MeCabinetDonatesResponse
import cc.topop.gacha.ui.base.view.BaseView

/**
 * @des    捐赠契约类
 */
interface DonationContract {

    interface View: BaseView {
        /**
         * Empty by default, so only views that show the donation list override it.
         */
        fun onGetMeCabinetDonatesSuccess(refresh: Boolean, mMeCabinetDonatesResponse: MeCabinetDonatesResponse) {}

        fun onPostCabinetDonateSuccess(response: DonationResponse)

        fun onPostCabinetCancelDonateSuccess()
    }

    interface IPresenter {

        fun getMeCabinetDonates(refresh: Boolean)

        fun postCabinetDonate(productId: Long)

        fun postCabinetCancelDonate(productId: Long)
    }

    interface IModel {
        fun getMeCabinetDonates(): Observable<BaseBean<MeCabinetDonatesResponse>>

        fun postCabinetDonate(productId: Long): Observable<BaseBean<DonationResponse>>

        fun postCabinetCancelDonate(productId: Long): Observable<BaseBeanNoData>
    }
}
