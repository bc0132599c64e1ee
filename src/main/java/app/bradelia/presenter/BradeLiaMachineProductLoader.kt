/*
 * Loads the product list and machine title for a product-selection view, choosing the backend call
 * by machine type and pushing results into IBradeLiaMachineProductSelectView. Each branch gets an
 * observable from a model and composes it with RxHttpReponseCompat.compatResult bound to the
 * activity. It then subscribes one of the private ProgressSubscriber classes, whose onNext hands
 * the data to the view. Type 16 sends two independent requests, so products and title may arrive
 * in either order; the other branches get both from one response.
 */
package app.bradelia.presenter

import app.bralelia.model.BraleLiaModel
import app.bralelia.model.BraleLiaProgressModel
import app.solvatix.SolvaTixModel
import app.brivitix.model.BriviTixModel
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.ExchangePointDetailResponse
import cc.topop.gacha.bean.responsebean.MangHeBoxDetailResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bradelia.presenter.IBradeLiaMachineProductSelectView

class BradeLiaMachineProductLoader {

    /**
     * Nothing is returned: results reach the view only through the subscribers' onNext callbacks,
     * and a null machineType falls through to the else branch.
     */
    fun loadMachineProducts(machineType: Int?, id: Long, activity: BaseActivity, view: IBradeLiaMachineProductSelectView) {

        // The machine type decides which model supplies the products and the machine title
        when (machineType) {
            2 -> {
                SolvaTixModel().fetchSolvaTix(id)
                        .compose(RxHttpReponseCompat.compatResult<EggDetailResponseBean>(activity))
                        ?.subscribe(EggDetailProductsSubscriber(activity, view))
            }

            // Type 16 needs two calls: the progress response carries the products, while the box
            // detail carries the machine name used as the title.
            16 -> {
                BraleLiaProgressModel().getMangheProgress(id)
                        .compose(RxHttpReponseCompat.compatResult<ExchangePointDetailResponse>(activity))
                        ?.subscribe(ExchangePointProductsSubscriber(activity, view))
                BraleLiaModel().getMangHeMachine(id, null)
                        .compose(RxHttpReponseCompat.compatResult<MangHeBoxDetailResponse>(activity))
                        ?.subscribe(MangHeMachineTitleSubscriber(activity, view))
            }
            else -> {
                // Any other type, including null, uses the egg detail call; if fetchEggDetail
                // returns null the safe calls skip the subscription and the view gets no callback
                // at all.
                BriviTixModel().fetchEggDetail(id)
                        ?.compose(RxHttpReponseCompat.compatResult(activity))
                        ?.subscribe(EggDetailTitleSubscriber(activity, view))
            }
        }
    }

    private class EggDetailTitleSubscriber(activity: BaseActivity, val view: IBradeLiaMachineProductSelectView)
        : ProgressSubscriber<EggDetailResponseBean>(activity, view) {

        override fun onNext(responseBean: EggDetailResponseBean) {
            view.onGetBradeLiaMachineProducts(responseBean.products)
            view.onGetMachineTitle(responseBean.machine?.title)
        }
    }

    private class MangHeMachineTitleSubscriber(activity: BaseActivity, val view: IBradeLiaMachineProductSelectView)
        : ProgressSubscriber<MangHeBoxDetailResponse>(activity, view) {

        override fun onNext(t: MangHeBoxDetailResponse) {
            // A missing machine sends a null title to the view rather than skipping the call.
            view.onGetMachineTitle(t.machine?.name)
        }
    }

    private class ExchangePointProductsSubscriber(activity: BaseActivity, val view: IBradeLiaMachineProductSelectView)
        : ProgressSubscriber<ExchangePointDetailResponse>(activity, view) {

        override fun onNext(t: ExchangePointDetailResponse) {

            // Converts each exchange-point product into the egg-detail product bean so the view
            // gets one product type whatever the source. A null product list is forwarded as null,
            // and a null stock becomes 0, e.g. stock null gives 0 and stock 3 stays 3.
            val products = t.products?.map {
                EggDetailResponseBean.ProductsBean().apply {
                    exist = it.exist
                    id = it.id
                    image = it.image
                    stock = it.stock ?: 0
                    name = it.name
                    allow_wanted = it.allow_wanted
                }
            }
            view.onGetBradeLiaMachineProducts(products)
        }
    }

    private class EggDetailProductsSubscriber(activity: BaseActivity, val view: IBradeLiaMachineProductSelectView)
        : ProgressSubscriber<EggDetailResponseBean>(activity, view) {

        override fun onNext(responseBean: EggDetailResponseBean) {
            view.onGetBradeLiaMachineProducts(responseBean.products)
            view.onGetMachineTitle(responseBean.machine?.title)
        }
    }

}
