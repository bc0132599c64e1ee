/*
 * Shows search results as products in a three-column grid, with pull-to-refresh and load-more.
 * initView creates the presenter, then sets up refresh, the grid and the adapter. startSearch
 * records the keyword, logs an event and asks the presenter for results. onBradeLiaSearchSuccess
 * then either replaces the adapter data or appends a page. Refresh and load-more reuse the stored
 * keyword, so both do nothing until startSearch has run once.
 */
package cc.topop.gacha.ui.search.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.bradelia.adapter.MachineProductAdapter
import app.bradelia.BradeLiaSearchModel
import app.bradelia.presenter.BradeLiaSearchPresenter
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.requestbean.BradeLiaBuyRequest
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProduct
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProducts
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.common.utils.mta.MtaEventConstants
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.FragmentDefaultBinding
import cc.topop.gacha.ui.bradelia.contract.BradeLiaSearchContract
import kotlin.reflect.KProperty

class BradeLiaSearchListFragment : BaseSearchDialogFragment(R.layout.fragment_default), BradeLiaSearchContract.IView {
    /**
     * Last keyword given to startSearch, reused by refresh and load-more.
     */
    private var searchQuery: String? = null
    private var adapter: MachineProductAdapter? = null
    private var presenter: BradeLiaSearchContract.IPresenter? = null

    // Binds the fragment view on first access and drops the binding when the view lifecycle is destroyed
    private val binding: FragmentDefaultBinding by object {
        private var viewBinding: FragmentDefaultBinding? = null

        operator fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentDefaultBinding {
            // The cached binding is returned until the view lifecycle is destroyed.
            viewBinding?.let { return it }
            val view = try {
                // requireView throws before onCreateView or after onDestroyView, and that is
                // rethrown as an IllegalStateException with its own message.
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 onCreateView \u4e4b\u524d\u6216 onDestroyView \u4e4b\u540e\u8bbf\u95ee Binding\u3002")
            }
            // DESTROYED is the only lifecycle state below INITIALIZED, so this rejects only a
            // destroyed view lifecycle.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 Fragment \u89c6\u56fe\u9500\u6bc1\u540e\u8bbf\u95ee Binding")
            }
            val created = FragmentDefaultBinding.bind(view)
            viewBinding = created
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // Clearing the cache when the view is destroyed makes the next view get a fresh
            // binding instead of one tied to the old view.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    viewBinding = null
                }
            })
            return created
        }
    }

    override fun initView() {
        // The presenter exists before any listener that calls it is registered.
        presenter = BradeLiaSearchPresenter(this, BradeLiaSearchModel())
        initRefresh()
        initRecycler()
        initAdapter()
    }

    override fun startSearch(keyword: String?, isLoadMore: Boolean, isRefresh: Boolean) {
        searchQuery = keyword
        // A null keyword is logged as the text "null".
        StatisticsUtils.eventDefault(context, "v3_search", hashMapOf<String, Any>().also {
            it["query"] = keyword.toString()
        })
        // Only the keyword and isLoadMore are passed on to the presenter.
        presenter?.bradeLiaSearch(keyword, isLoadMore)
    }

    override fun clearSearchResults() {
        adapter?.data?.clear()
        adapter?.notifyDataSetChanged()
    }


    private fun isLoadMore() {
        // With no stored keyword, nothing is requested.
        searchQuery?.let { presenter?.bradeLiaSearch(it, true) }
    }

    private fun initRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            searchQuery?.let { presenter?.bradeLiaSearch(it, false) }
        }
        finishRefresh(binding.swipeRefreshLayout)
    }

    private fun initAdapter() {
        adapter = MachineProductAdapter()
        binding.recyclerView.adapter = this.adapter
        adapter?.let {
            // Only taps on the ccl_container child are handled.
            it.setOnItemChildClickListener { adapter, view, position ->
                if (view != null && view.id == R.id.ccl_container) {
                    // An item that is not a BradeLiaMachineProduct, including null, makes the
                    // cast fail, so the click is ignored.
                    val product = runCatching {
                        adapter.getItem(position) as BradeLiaMachineProduct
                    }.getOrNull()
                    if (product != null) {
                        StatisticsUtils.eventDefault(context,MtaEventConstants.souSuo_ErShou_XiangQingYe)
                        StatisticsUtils.eventDefault(context, TrackData.Search.searchItemExchange)
                        //跳转二手商品详情
                        DIntent.showMachineDealBradeLiaBuyActivity(context, BradeLiaBuyRequest(product.source_id, product.source_type, product.product_id))
                    }
                }
            }
            it.setOnLoadMoreListener({
                isLoadMore()
            }, binding.recyclerView)
            it.setEnableLoadMore(true)
            it.setEmptyView(R.layout.no_data_empty_view)
        }
    }

    private fun initRecycler() {
        // Three columns, with spacing drawn by GridItemDecoration, including a line above the
        // first row.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.addItemDecoration(GridItemDecoration.Builder(context).size(resources.getDimension(R.dimen.gacha_interval_medium).toInt()).color(resources.getColor(R.color.gacha_interal_line)).setDrawFirstTopLine(true).build())
    }

    override fun onBradeLiaSearchSuccess(mBradeLiaMachineProducts: BradeLiaMachineProducts, isLoadMore: Boolean) {
        // Ends the refresh on every result, whether it is a first page or a load-more.
        finishRefresh(binding.swipeRefreshLayout)

        if (isLoadMore) {
            // A null or empty load-more page ends paging with loadMoreEnd. A non-empty page
            // finishes the load and is appended.
            if ((mBradeLiaMachineProducts.products?.size ?: 0) > 0) {
                adapter?.loadMoreComplete()
                adapter?.addData(mBradeLiaMachineProducts.products as java.util.ArrayList<BradeLiaMachineProduct>)
            } else {
                adapter?.loadMoreEnd()
            }
        } else {
            // For a first page, null products leave the old results shown, while an empty list
            // replaces them.
            mBradeLiaMachineProducts.products?.let {
                adapter?.setNewData(it)
            }
        }
    }
}
