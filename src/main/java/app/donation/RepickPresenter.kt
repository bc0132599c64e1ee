/*
 * Presenter for the repick screen: each of its four calls wraps one model request in the inherited
 * requestData helper and forwards the result to the matching view callback. The two list calls
 * page by the inherited pageIndex and hand the caller's refresh flag to requestData, which reports
 * back whether the result was a refresh.
 */
package app.donation

import app.mvp.BasePresenter

import cc.topop.gacha.bean.local.RepickRequestBody
import cc.topop.gacha.ui.ixrino.contract.CabinetRepickContract

/**
 * 再抽
 */
class RepickPresenter(view: CabinetRepickContract.IView, model: CabinetRepickContract.IModel) : BasePresenter<CabinetRepickContract.IView, CabinetRepickContract.IModel>(view, model), CabinetRepickContract.IPresenter{
    override fun configRepick() {
        requestData(
            originObservable = { model?.configRepick() },
            result = { it, _ ->
                view?.onConfigRepickSuccess(it)
            })
    }

    override fun getRepickDetail(refresh: Boolean) {
        requestData(
            originObservable = { model?.getRepickDetail(pageIndex) },
            loadMore = refresh,
            result = { it, isRefresh ->
                view?.onGetRepickDetailSuccess(isRefresh, it)
            })
    }

    override fun getRepickProps(refresh: Boolean, energy: String?) {
        requestData(
            originObservable = { model?.getRepickProps(page = pageIndex, keyword = energy) },
            loadMore = refresh,
            result = { it, isRefresh ->
                view?.onRepickPropsSuccess(it, isRefresh)
            })
    }

    /**
     * Wraps the cabinet id in a RepickRequestBody; the view receives the response without the
     * refresh flag.
     */
    override fun useRepick(cabinetId: Long) {
        requestData(
            originObservable = { model?.useRepick(RepickRequestBody(cabinetId)) },
            result = { it, isRefresh ->
                view?.onUseRepickSuccess(it)
            })
    }
}
