/*
 * Asks the model for category tags through the inherited requestData helper and hands the
 * unwrapped ProductIpResponse to the view on success.
 */
package cc.topop.gacha.ui.v4.productip.contract

import app.mvp.BasePresenter

import cc.topop.gacha.bean.responsev4.ProductIpResponse

class ExploreCategoryTagPresenter(iView:IpContract.IView ,iModel: IpContract.IModel)  : BasePresenter<IpContract. IView, IpContract.IModel>( iView,iModel),IpContract.IPresenter  {

    override fun getExploreCategoryTag() {
        // The Boolean passed to the success callback is ignored, and if view is null the response
        // is simply dropped.
        requestData(
            { model?.getExploreCategoryTag() }
        ) { response: ProductIpResponse, _: Boolean ->
            view?.onGetExploreCategoryTagSuccess(response)
        }
    }
}
