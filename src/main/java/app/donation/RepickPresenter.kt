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
            req = { model?.configRepick() },
            responseAction = { it, _ ->
                view?.onConfigRepickSuccess(it)
            })
    }

    /**
     * The refresh flag goes to requestData and comes back as isRefresh, so the view can tell a
     * reload from an appended page. The page asked for is the inherited pageIndex.
     */
    override fun getRepickDetail(refresh: Boolean) {
        requestData(
            req = { model?.getRepickDetail(pageIndex) },
            isRefresh = refresh,
            responseAction = { it, isRefresh ->
                view?.onGetRepickDetailSuccess(isRefresh, it)
            })
    }

    /**
     * energy may be null; it is forwarded unchanged as most_energy, together with the current
     * pageIndex.
     */
    override fun getRepickProps(refresh: Boolean, energy: String?) {
        requestData(
            req = { model?.getRepickProps(page = pageIndex, most_energy = energy) },
            isRefresh = refresh,
            responseAction = { it, isRefresh ->
                view?.onRepickPropsSuccess(it, isRefresh)
            })
    }

    /**
     * Only the cabinet id goes into the request body.
     */
    override fun useRepick(cabinetId: Long) {
        requestData(
            req = { model?.useRepick(RepickRequestBody(cabinetId)) },
            responseAction = { it, isRefresh ->
                view?.onUseRepickSuccess(it)
            })
    }
}
