/*
 * Hands the box product list to the view through onGetMangHeBoxProducts, using the view the
 * presenter holds when the response arrives.
 */
package app.bralelia.presenter

import android.content.Context

import cc.topop.gacha.bean.responsebean.MangHeProductsResponse
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.bralelia.contract.BraleLiaCellContract

class ProductsSubscriber constructor(context: Context, view: BraleLiaCellContract.IView, private val presenter: BraleLiaCellPresenter) : ProgressSubscriber<MangHeProductsResponse>(context, view) {
    override fun onNext(t: MangHeProductsResponse) {
        presenter.currentView?.onGetMangHeBoxProducts(t)
    }
}
