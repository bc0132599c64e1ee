/*
 * Shows a list of the user's orders for one status, which comes from the fragment arguments, and
 * handles the buttons on each row. On the first lazy load it reads the status, sets up
 * pull-to-refresh and the list adapter, creates both presenters and requests the first page. The
 * presenters call back through the IView methods, which replace or append adapter data and stop
 * the refresh spinner. A row button either snapshots the row and opens customer service, or starts
 * a payment-due flow that ends in a purchase dialog whose completion reloads the list.
 */
package cc.topop.gacha.ui.mine.order.view

import order.adapter.MineOrderAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CabinetDetail
import cc.topop.gacha.bean.responsebean.CouponV2PayAvailableCouponsResponse
import cc.topop.gacha.bean.responsebean.MineOrderResponseBean
import cc.topop.gacha.common.utils.BitmapUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.FragClassifyInnerBinding
import cc.topop.gacha.ui.base.view.fragment.BaseLazyFragment
import cc.topop.gacha.ui.solvatix.view.SolvaTixCompleteDialogFragment
import cc.topop.gacha.ui.solvatix.view.OnCompleteBuyListener
import cc.topop.gacha.ui.mine.order.contract.MineOrderContract
import cc.topop.gacha.ui.mine.order.contract.PayOrderContract
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import mine.order.model.MineOrderModel
import mine.order.model.PayOrderModel
import app.order.presenter.MineOrderPresenter
import app.order.presenter.PayOrderPresenter

/**
 * <pre>
 * desc   : 订单Fragment
 *</pre>
 */
class MineOrderFragment : BaseLazyFragment(R.layout.frag_classify_inner),
    MineOrderContract.IView, PayOrderContract.IView {

    /**
     * 订单状态
     */
    private var state: Int = 0

    /**
     * Null until initRecycler runs in onLazyLoad; the first-page branch of onGetMineOrderSuccess
     * uses it with !!, so that callback must not arrive before the lazy load.
     */
    private var orderAdapter: MineOrderAdapter? = null

    /**
     * Assigned in onLazyLoad, so calling loadOrders or a row action earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: MineOrderPresenter
    lateinit var payPresenter: PayOrderContract.IPresenter

    /**
     * 视图绑定，视图销毁时释放
     */
    val binding: FragClassifyInnerBinding by object : ReadOnlyProperty<Fragment, FragClassifyInnerBinding> {
        // Holds the binding for the current view lifecycle only; the observer registered in
        // getValue resets it.
        private var cachedBinding: FragClassifyInnerBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragClassifyInnerBinding {
            // Later reads reuse the cached binding instead of binding the view again.
            cachedBinding?.let { return it }
            // requireView throws when the fragment has no view, and that case is rethrown with its
            // own message.
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 onCreateView \u4e4b\u524d\u6216 onDestroyView \u4e4b\u540e\u8bbf\u95ee Binding\u3002")
            }
            // Every lifecycle state except DESTROYED is at least INITIALIZED, so this only rejects
            // a view lifecycle that has already ended.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 Fragment \u89c6\u56fe\u9500\u6bc1\u540e\u8bbf\u95ee Binding")
            }
            val binding = FragClassifyInnerBinding.bind(view)
            cachedBinding = binding
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // When this view's lifecycle is destroyed the cache is cleared, so a recreated view is
            // bound fresh instead of reusing stale views; each new binding adds one observer to
            // its own view lifecycle.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    cachedBinding = null
                }
            })
            return binding
        }
    }

    private fun initRefresh() {
        // Pulling down always reloads the first page.
        binding.swipeRefreshLayout.setOnGachaRefreshListener {
            loadOrders()
        }
    }

    private fun initRecycler() {
        orderAdapter = MineOrderAdapter()
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        orderAdapter!!.bindToRecyclerView(binding.recyclerView)
        orderAdapter!!.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_order_go_pay -> {
                        var order: MineOrderResponseBean.OrdersBean
                        // The adapter item at the clicked position must be an OrdersBean, or this
                        // cast throws.
                        order = orderAdapter?.getItem(position) as MineOrderResponseBean.OrdersBean
                        // The button is hidden so the row snapshot leaves it out. post defers the
                        // capture until the view has been laid out without it, and the button is
                        // shown again afterwards.
                        view.visibility = View.GONE
                        view.post {
                            val viewCache = BitmapUtil.getViewImageCache(view.parent as View)
                            // The saved image path is stored on the order that is passed to the
                            // customer-service screen.
                            order.orderImgSavePath = BitmapUtil.saveBmpToFile(viewCache)
                            DIntent.showCustServiceActivity(context, order)
                            view.visibility = View.VISIBLE
                        }
                    }
                    R.id.tv_order_cancel -> {
                        val bean = adapter.data[position] as MineOrderResponseBean.OrdersBean
                        // Payment-due orders go to the presenter with their cabinet id and source
                        // id, and nothing happens when cabinetId is null. Other orders open
                        // logistics for the order id.
                        if (bean.isPaymentPue) {
                            bean.cabinetId?.let {
                                mPresenter.doPaymentDue(
                                    it.toLong(),
                                    bean.sourceId
                                )
                            }
                        } else {
                            DIntent.showLogisticsActivity(context, bean.id)
                        }
                    }
                }
            }
        // Clicking this empty view reaches onEmptyViewClick, which reloads.
        orderAdapter!!.setEmptyView(R.layout.no_data_empty_view)
    }

    fun loadOrders() {
        // Load-more stays off during a first-page fetch and is turned back on only by a load-more
        // response.
        orderAdapter?.setEnableLoadMore(false)
        mPresenter.getMineOrder(state, false)
    }

    override fun onGetMineOrderSuccess(
        responseBean: MineOrderResponseBean,
        loadMore: Boolean
    ) {
        // A load-more page is appended and the footer is marked complete, while a first page
        // replaces the data. A null orders list leaves the data as it was, and the spinner stops
        // in both cases.
        if (loadMore) {
            responseBean.orders?.let {
                orderAdapter?.addData(it)
            }
            orderAdapter?.setEnableLoadMore(true)
            orderAdapter?.loadMoreComplete()
        } else {
            responseBean.orders?.let {
                orderAdapter!!.setNewData(it)
            }
        }
        binding.swipeRefreshLayout.refreshFinish()
    }

    /**
     * The position comes from the presenter and must still match the adapter row.
     */
    override fun onCancelOrderSuccess(position: Int) {
        orderAdapter?.remove(position)
        ToastUtils.showShortToast(resources.getString(R.string.cancel_order_success))
    }

    override fun onPostBagAgainSuccess(position: Int) {
        ToastUtils.showShortToast(resources.getString(R.string.oper_success))
        loadOrders()
    }

    override fun onEmptyViewClick() {
        super.onEmptyViewClick()
        loadOrders()
    }

    /**
     * Errors also stop the spinner, so the refresh indicator never stays on after a failure.
     */
    override fun showError(msg: String) {
        super.showError(msg)
        binding.swipeRefreshLayout.refreshFinish()
    }

    override fun onGetCabinetDetailSuccess(
        pair: Pair<CabinetDetail, CouponV2PayAvailableCouponsResponse?>,
        sourceId: Long?
    ) {
        // A null sourceId is passed as 0L.
        SolvaTixCompleteDialogFragment().bindCabinet(
            pair.first,
            pair.second, sourceId ?: 0L
        )
            .setCompleteBuyListener(object : OnCompleteBuyListener {
                override fun onCompleteBuy() {
                    loadOrders()
                }
            }).showIn(requireActivity())
    }

    override fun onPayOrderSuccess(position: Int) {
        ToastUtils.showShortToast(
            getString(
                R.string.pay_success
            )
        )
        StatisticsUtils.eventPlaceOrder(context)
        // Rows are redrawn from the current data without fetching again.
        orderAdapter?.notifyDataSetChanged()
    }

    override fun onPayOrderError(errMsg: String) {
        ToastUtils.showShortToast(errMsg)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // When no "state" argument is present, the status defaults to 0.
        state = arguments?.getInt("state") ?: 0
        initRefresh()
        initRecycler()
        // Both presenters must exist before loadOrders, which uses mPresenter right away.
        payPresenter = PayOrderPresenter(this, PayOrderModel())
        mPresenter = MineOrderPresenter(this, MineOrderModel())
        loadOrders()
    }

    companion object Factory {

        /**
         * The status is stored under the "state" key, which onLazyLoad reads back.
         */
        fun newInstance(state: Int): MineOrderFragment {
            val fragment = MineOrderFragment()
            val bundle = Bundle()
            bundle.putInt("state", state)
            fragment.arguments = bundle
            return fragment
        }
    }
}
