/*
 * Shows search results for a keyword in a pull-to-refresh list. startSearch stores the keyword and
 * asks the presenter for results, and the presenter replies through onGetSearchMangHeDataSuccess,
 * which either replaces the list or appends a page. Pull-to-refresh and load-more reuse the stored
 * keyword, so they do nothing until startSearch has run once. initView2 has to run first because
 * it creates the presenter and the adapter, which every other method reaches through nullable
 * references. All view access goes through a binding delegate that lasts only as long as the
 * fragment's view.
 */
package cc.topop.gacha.ui.search.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.machine.MixedMachineAdapter
import app.search.MangHeSearchModel
import app.search.presenter.MangHeSearchPresenter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.responsebean.Box
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.mta.MtaEventConstants
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.FragmentDefaultBinding
import cc.topop.gacha.ui.search.contract.MangHeSearchContract

class MangHeSearchFragment : BaseSearchDialogFragment(R.layout.fragment_default), MangHeSearchContract.IView {

    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~ 成员变量 ~~~~~~~~~~~~~~~~~~~~~~~~~~~

    private var presenter: MangHeSearchContract.IPresenter? = null
    private var searchKeyword: String? = null

    // Binding is created lazily from the fragment's view and cleared when the view lifecycle is destroyed
    private val binding: FragmentDefaultBinding by object : ReadOnlyProperty<Fragment, FragmentDefaultBinding> {
        private var cachedBinding: FragmentDefaultBinding? = null

        // Returns the cached binding if there is one. Otherwise it binds to the current view and
        // caches the result, so a recreated view gets a new binding on its next access.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentDefaultBinding {
            val current = cachedBinding
            if (current != null) {
                return current
            }
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 onCreateView \u4e4b\u524d\u6216 onDestroyView \u4e4b\u540e\u8bbf\u95ee Binding\u3002")
            }
            // Every lifecycle state except DESTROYED counts as at least INITIALIZED, so only a
            // destroyed view lifecycle is rejected here.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 Fragment \u89c6\u56fe\u9500\u6bc1\u540e\u8bbf\u95ee Binding")
            }
            val created = FragmentDefaultBinding.bind(view)
            cachedBinding = created
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // Each new binding adds its own observer, which drops the cache when that view
            // lifecycle is destroyed.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    cachedBinding = null
                }
            })
            return created
        }
    }


    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~ 初始化 ~~~~~~~~~~~~~~~~~~~~~~~~~~~

    override fun initView2() {
        presenter = MangHeSearchPresenter(this, MangHeSearchModel())
        initSwipeRefresh()
        initRecycleView()
    }

    private fun initSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshSearch()
        }
        // Stops any refresh indicator before a search has been made.
        binding.swipeRefreshLayout.finishRefresh()
    }

    private fun initRecycleView() {
        //布局管理器
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
        }
        initAdapter()
    }

    private var adapter: MixedMachineAdapter? = null

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        adapter = MixedMachineAdapter()
        binding.recyclerView.adapter = adapter
        adapter?.setOnItemChildClickListener { baseAdapter, view, position ->
            when (view.id) {
                R.id.cl_container,
                R.id.iv_image -> {
                    // The tapped item is cast to Box, and its id and display_type later choose the
                    // detail screen.
                    val data = baseAdapter?.data?.get(position) as Box
                    StatisticsUtils.eventDefault(context, MtaEventConstants.souSuo_OuQi_XiangQingYe)
                    StatisticsUtils.eventDefault(context, TrackData.Search.searchItemYifan)
                    // Opening the detail screen is passed as a callback, so the check decides
                    // whether it runs.
                    GachaCheckUtils.checkBoxDiversion(data, context) {

                        openBoxDetail(data)
                    }
                }
            }
        }
        // Asks for the next page with loadMore set to true, so the reply is handled by the append
        // branch of onGetSearchMangHeDataSuccess.
        adapter?.setOnLoadMoreListener({
            val key = searchKeyword
            if (key != null) {
                presenter?.getSearchMangHeData(key, true, false)

            }
        }, binding.recyclerView)
        adapter?.setEnableLoadMore(true)
        adapter?.setEmptyView(R.layout.no_data_empty_view)
    }


    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~ 事件处理 ~~~~~~~~~~~~~~~~~~~~~~~~~~~
    private fun refreshSearch() {
        val key = searchKeyword
        if (key != null) {
            // loadMore is false, so the reply replaces the whole list.
            presenter?.getSearchMangHeData(key, false, false)
        }
    }

    override fun clearSearchResults() {
        adapter?.data?.clear()
        adapter?.notifyDataSetChanged()
    }

    override fun startSearch(keyword: String?, loadMore: Boolean, flag: Boolean) {
        // The keyword is stored before the request so that later refresh and load-more calls use
        // it.
        searchKeyword = keyword
        StatisticsUtils.eventDefault(context, "v3_search", hashMapOf<String, Any>("query" to keyword.toString()))
        presenter?.getSearchMangHeData(keyword, loadMore, flag)
    }

    override fun onGetSearchMangHeDataSuccess(loadMore: Boolean, list: List<LocalMachine>?) {
        try {
            binding.swipeRefreshLayout.finishRefresh()
            // For example, a load-more reply with null or 0 items calls loadMoreEnd and stops
            // paging. A reply with 10 items appends them and allows loading more again. A
            // non-load-more reply replaces everything, even with null.
            if (loadMore) {
                if ((list?.size ?: 0) <= 0) {
                    adapter?.loadMoreEnd()
                } else {
                    adapter?.addData(list!!)
                    adapter?.loadMoreComplete()
                }
            } else {
                adapter?.setNewData(list)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~ 业务处理 ~~~~~~~~~~~~~~~~~~~~~~~~~~~

    private fun openBoxDetail(data: Box) {
        DIntent.showYiFanDetailActivity(context, data.id, data.display_type)
    }


}
