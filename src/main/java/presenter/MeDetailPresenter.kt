package presenter

import app.mvp.BasePresenter
import cc.topop.gacha.ui.digital.contract.DigitalDetailMeContract

/**
 * Loads one item of the user's digital cabinet for DigitalDetailMeActivity.
 */
class MeDetailPresenter(view: DigitalDetailMeContract.IView, model: DigitalDetailMeContract.IModel) :
    BasePresenter<DigitalDetailMeContract.IView, DigitalDetailMeContract.IModel>(view, model),
    DigitalDetailMeContract.IPresenter {

    override fun getMeDigitalCabinetDetail(nftId: Long) {
        requestData({ model?.getMeDigitalCabinetDetail(nftId) }) { nft, _ ->
            view?.onGetMeDigitalCabinetDetailSuccess(nft)
        }
    }
}
