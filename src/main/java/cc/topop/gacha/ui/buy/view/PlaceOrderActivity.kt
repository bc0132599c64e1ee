/*
 * Lets the user pick checked cabinet products and move on to order commit. initViewState hides the
 * price parts of the bottom bar and listens on RxBus for IxriNoResponseBean events, whose products
 * are then removed from the list. onOkClick collects the checked items and opens the commit screen
 * unless all are reserved or none is chosen.
 */
package cc.topop.gacha.ui.buy.view

import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.ToastUtils

/**
 * 下单 购买界面
 */
class PlaceOrderActivity : BaseBuyActivity() {
    override fun initViewState() {
        super.initViewState()
        binding.bottomBar.sellHint.visibility = View.GONE
        binding.bottomBar.tvPrice.visibility = View.GONE
        binding.bottomBar.priceLayout.visibility = View.GONE
        // Each IxriNoResponseBean posted on RxBus removes its products from this list; the
        // subscription goes through addDisposable with the activity's other disposables.
        val observable = RxBus.getDefault()?.toObservable(IxriNoResponseBean::class.java)
        val subscribe = observable?.subscribe{ cabinet ->
            forwardProductIds(cabinet)
             }

        if (subscribe != null) {
            addDisposable(subscribe)
        }
    }

    override fun getTrackPageName(): String = "玩具柜下单"

    /**
     * Only ids are forwarded: onProductsRemoved receives the id of every product in the posted
     * bean.
     */
    private fun forwardProductIds(cabinet: IxriNoResponseBean) {
        val products = cabinet.products
        val productIds= ArrayList<Long>()
        for (bean in products) {
           productIds.add(bean.id)
        }
        onProductsRemoved(productIds)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onOkClick() {
        // Adapter data can hold entries of other types, so only ProductsBean items are tested for
        // isChecked.
        val modules = getAdapter()?.data as List<*>
        val selectedModules = ArrayList<IxriNoResponseBean.ProductsBean>()
        val selectedBeans = IxriNoResponseBean()
        selectedBeans.products = selectedModules

        modules.forEach outer@{ itemBean ->
            if (itemBean is IxriNoResponseBean.ProductsBean) {
                val cabinetProductBean = itemBean as IxriNoResponseBean.ProductsBean
                if (cabinetProductBean.isChecked) {
                    selectedModules.add(cabinetProductBean)
                }
            }
        }

        // The reserved check comes first, so when isAllReserved is true the arrive-first toast
        // shows even if nothing is selected.
        if (isAllReserved()) {
            ToastUtils.showShortToast(resources.getString(R.string.please_place_order_on_arrive))
        } else if (selectedModules.size == 0) {

            ToastUtils.showShortToast(resources.getString(R.string.have_no_select_product))
        } else {
            DIntent.showCommitOrderActivity(this, selectedBeans)
        }

    }
}
