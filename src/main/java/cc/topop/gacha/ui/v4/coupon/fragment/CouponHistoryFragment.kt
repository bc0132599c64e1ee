/*
 * Shows a user's coupon history in one list that switches between two sources: personal coupons,
 * which page through load-more, and store coupons, which arrive in a single request. Tab clicks in
 * the header view, pull-to-refresh and the initial load all use currentTab to pick which presenter
 * to call. Each presenter answers through its matching IView callback, which stops the refresh
 * spinner and fills the shared adapter. Both presenters are lateinit, so initView2 must assign
 * them before loadData runs.
 */
package cc.topop.gacha.ui.v4.coupon.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.coupon.CouponAdapter
import app.coupon.CouponEmptyItem
import app.coupon.model.MeCouponModel
import coupon.StoreCouponModel
import presenter2.MeCouponPresenter
import presenter.StoreCouponPresenter
import kotlin.reflect.KProperty
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CouponV2Response
import cc.topop.gacha.bean.responsebean.StoreCoupon
import cc.topop.gacha.bean.responsebean.StoreCouponsResponse
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.FragmentMeCouponBinding
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.mine.mecoupon.contract.MeCouponContract
import cc.topop.gacha.ui.v4.coupon.contract.StoreCouponContract
import cc.topop.gacha.ui.v4.coupon.view.CouponHistoryHeadView
import cc.topop.gacha.ui.v4.coupon.view.TabItemClickListener
import cc.topop.gacha.ui.widget.DefaultEmptyView

class CouponHistoryFragment : BaseFragment(R.layout.fragment_me_coupon) ,
    MeCouponContract.IView, StoreCouponContract.IView {

    /**
     * Resolved through BindingDelegate on each access, so it is only usable between view creation
     * and view destruction.
     */
    private val binding by BindingDelegate()

    /**
     * Serves the store coupons tab (currentTab 3) and is assigned in initView2.
     */
    lateinit var mMeCouponBranchPresenter: StoreCouponContract.IPresenter

    /**
     * Shared by both tabs; each success callback replaces or appends its contents.
     */
    private var adapter: CouponAdapter? = null

    private var headView: CouponHistoryHeadView? = null

    // 1: coupons tab, 3: store coupons tab
    var currentTab = 1

    /**
     * Serves the personal coupons tab (currentTab 1), the only source that pages.
     */
    lateinit var mPresenter: MeCouponContract.IPresenter

    override fun initView2() {
        val context = requireContext()
        headView = CouponHistoryHeadView(context, null)

        // The listener calls presenters that are assigned further down; it only runs on later
        // clicks, after initView2 has set them.
        headView!!.mTabItemClickListener = (object : TabItemClickListener {
            override fun onItemClick(index: Int) {
                when (index) {
                    1 -> {
                        // currentTab is set before the request so that refresh and load-more
                        // follow the newly chosen tab.
                        currentTab = 1
                        mPresenter.getMyCoupons(false, 0, true)
                    }
                    3 -> {
                        currentTab = 3
                        mMeCouponBranchPresenter.getMeStoreCoupons(true)
                    }
                }

            }

        })

        mPresenter = MeCouponPresenter(this, MeCouponModel())
        mMeCouponBranchPresenter = StoreCouponPresenter(this, StoreCouponModel())

        binding.recyData.layoutManager = LinearLayoutManager(context)
        adapter = CouponAdapter().apply { setResultMode(true) }
        adapter!!.setHeaderView(headView)
        // Load-more requests pass true as the first argument, so onGetMeCouponSuccess appends
        // instead of replacing. On tab 3, loading more is turned off and the pending load is
        // completed, so the footer stops.
        adapter?.setOnLoadMoreListener({
            if (currentTab == 1) {
                adapter?.setEnableLoadMore(true)
                mPresenter.getMyCoupons(true, 0, true)
            } else {
                // Only the coupons tab pages; other tabs stop loading more
                adapter?.setEnableLoadMore(false)
                adapter?.loadMoreComplete()
            }
        }, binding.recyData)

        adapter?.setEmptyView(DefaultEmptyView(context))

        binding.recyData.adapter = adapter

        binding.recyData.addItemDecoration(
            GridItemDecoration.Builder(context)
                .size(resources.getDimension(R.dimen.dp_10).toInt())
                .color(resources.getColor(R.color.gacha_interal_line))
                .setDrawFirstTopLine(true)
                .build()
        )

        // A refresh reloads whichever tab is current, replacing the list.
        binding.swipeRefreshLayout.setOnRefreshListener { loadData() }

        // Initial Load
        loadData()
    }

    /**
     * A currentTab value other than 1 or 3 makes no request.
     */
    private fun loadData() {
        when (currentTab) {
            1 -> {
                mPresenter.getMyCoupons(false, 0, true)
            }

            3 -> {
                mMeCouponBranchPresenter.getMeStoreCoupons(true)
            }
        }
    }

    override fun onGetMeStoreCouponsSuccess(mStoreCouponsResponse: StoreCouponsResponse) {
        // The refresh is finished before the data is checked, so the spinner stops even when the
        // result is empty.
        finishRefresh(binding.swipeRefreshLayout)
        // An empty list is replaced by a single CouponEmptyItem row, which shows a placeholder
        // below the header.
        if (mStoreCouponsResponse.store_coupons?.size == 0) {
            adapter?.setNewData(listOf(CouponEmptyItem()))
        } else {
            adapter?.setNewData(mStoreCouponsResponse.store_coupons)
        }
    }

    override fun onGetStoreCouponSuccess(coupon: StoreCoupon) { }
    override fun onObtainStoreCouponSuccess() { }

    /**
     * Errors from either presenter also end the refresh.
     */
    override fun showError(msg: String) {
        super.showError(msg)
        finishRefresh(binding.swipeRefreshLayout)
    }

    override fun onGetMeCouponSuccess(
        responseBean: CouponV2Response,
        isLoadMore: Boolean,
        currentPage: Int
    ) {
        finishRefresh(binding.swipeRefreshLayout)
        // For example, a load-more response with 5 coupons completes the load and appends 5 rows.
        // A null or empty list gives size ?: 0 = 0, which calls loadMoreEnd.
        if (isLoadMore) {
            if (responseBean.coupons?.size ?: 0 > 0) {
                adapter?.loadMoreComplete()
                responseBean.coupons?.let { adapter?.addData(it) }
            } else {
                adapter?.loadMoreEnd()
            }
        } else {
            if (responseBean.coupons?.size == 0) {
                adapter?.setNewData(listOf(CouponEmptyItem()))
            } else {
                adapter?.setNewData(responseBean.coupons)
            }
        }
    }

    // Binds the view on first access and clears the binding when the view lifecycle is destroyed
    private class BindingDelegate {
        private var binding: FragmentMeCouponBinding? = null

        /**
         * Returns the cached binding if one exists. Otherwise it binds the current view and
         * registers an observer that clears the cache when the view lifecycle is destroyed, so a
         * recreated view gets a fresh binding.
         */
        operator fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentMeCouponBinding {
            binding?.let { return it }
            // requireView fails before onCreateView and after onDestroyView; that failure is
            // rethrown with the delegate's own message.
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 onCreateView \u4e4b\u524d\u6216 onDestroyView \u4e4b\u540e\u8bbf\u95ee Binding\u3002")
            }
            // Only the DESTROYED state fails isAtLeast(INITIALIZED), so this rejects a view whose
            // lifecycle has already ended.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 Fragment \u89c6\u56fe\u9500\u6bc1\u540e\u8bbf\u95ee Binding")
            }
            val created = FragmentMeCouponBinding.bind(view)
            binding = created
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    binding = null
                }
            })
            return created
        }
    }

}
