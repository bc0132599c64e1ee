/*
 * Two independent loads, each through BasePresenter's requestData, whose second callback argument
 * goes unused because neither is paged; the banner and the filter config reach the view
 * separately, in whatever order they arrive.
 */
package presenter

import app.mvp.BasePresenter
import cc.topop.gacha.ui.bradelia.contract.BradeLiaConfigContract

/**
 * 寄售配置：顶部横幅与筛选项
 */
class BradeLiaConfigPresenter(view: BradeLiaConfigContract.IView, model: BradeLiaConfigContract.IModel)
    : BasePresenter<BradeLiaConfigContract.IView, BradeLiaConfigContract.IModel>(view, model),
    BradeLiaConfigContract.IPresenter {

    override fun bradeLiaConfig() {
        requestData({ model?.bradeLiaConfig() }) { banner, _ -> view?.onBradeLiaConfigSuccess(banner) }
    }

    override fun bradeLiaFilterConfig() {
        requestData({ model?.bradeLiaFilterConfig() }) { config, _ -> view?.onBradeLiaFilterConfigSuccess(config) }
    }
}
