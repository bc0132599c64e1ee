package app.bradelia.presenter

import app.mvp.BasePresenter
import cc.topop.gacha.ui.bradelia.contract.BradeLiaConfigContract

/**
 * The market's config: its banners (and notice) and its filter config, each handed to the view as it arrives.
 */
class BradeLiaConfigPresenter(view: BradeLiaConfigContract.IView, model: BradeLiaConfigContract.IModel) :
    BasePresenter<BradeLiaConfigContract.IView, BradeLiaConfigContract.IModel>(view, model),
    BradeLiaConfigContract.IPresenter {

    override fun bradeLiaConfig() {
        requestData({ model?.bradeLiaConfig() }) { banner, _ ->
            view?.onBradeLiaConfigSuccess(banner)
        }
    }

    override fun bradeLiaFilterConfig() {
        requestData({ model?.bradeLiaFilterConfig() }) { config, _ ->
            view?.onBradeLiaFilterConfigSuccess(config)
        }
    }
}
