/*
 * Runs the model's cabinet-detail call through requestData and passes the result to the view; the
 * load-more flag is ignored, as a single item is not paged.
 */
package presenter

import app.mvp.BasePresenter
import cc.topop.gacha.ui.digital.contract.DigitalDetailMeContract

/**
 * 我的数字藏品详情：按藏品 id 取柜中的一件
 */
class MeDetailPresenter(view: DigitalDetailMeContract.IView, model: DigitalDetailMeContract.IModel)
    : BasePresenter<DigitalDetailMeContract.IView, DigitalDetailMeContract.IModel>(view, model),
    DigitalDetailMeContract.IPresenter {

    override fun getMeDigitalCabinetDetail(nftId: Long) {
        requestData({ model?.getMeDigitalCabinetDetail(nftId) }) { nft, _ ->
            view?.onGetMeDigitalCabinetDetailSuccess(nft)
        }
    }
}
