/*
 * Passes a cell id to the model's lookup through requestData and hands the result to the view's
 * success callback; both the view and the model are nullable here.
 */
package app.bralelia.presenter2

import app.mvp.BasePresenter
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2CellContract

/**
 * BraleLiaV2CellContract.IPresenter接口的实现类
 */
class BraleLiaCellPresenter (view: BraleLiaV2CellContract.IView, model: BraleLiaV2CellContract.IModel)
    : BasePresenter<BraleLiaV2CellContract.IView, BraleLiaV2CellContract.IModel>(view, model), BraleLiaV2CellContract.IPresenter {
    override fun getMangHeBraleLiaCell(cellId: Long) {
        requestData({
            model?.getMangHeBraleLiaCell(cellId)
        }, false, { data, _ ->
            view?.onGetMangHeBraleLiaCellSuccess(data)
        })
    }
}
