/*
 * Shows box search results in a refreshable, paged list where each row can be opened or favorited.
 * initView2 creates the search and favorite presenters, then sets up refresh, layout and adapter.
 * startSearch stores the query and asks the search presenter for results, which come back through
 * onGetSearchYifanDataSuccess to replace or extend the adapter's rows. Pull-to-refresh and
 * load-more reuse the stored query, so neither loads anything until startSearch has run. Favorite
 * taps send the box id and row position to the favorite presenter, and its success callbacks
 * update that same row.
 */
package cc.topop.gacha.ui.search.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty
import kotlin.properties.ReadOnlyProperty
import ouqi.OuQiAdapter
import ouqi.ViewTypes
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.responsebean.Box
import cc.topop.gacha.bean.responsebean.YiFanResponse
import cc.topop.gacha.common.expand.unYiFanFavorite
import cc.topop.gacha.common.expand.yifanFavorite
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.mta.MtaEventConstants
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.FragmentDefaultBinding
import cc.topop.gacha.ui.search.contract.OuQiSearchContract
import cc.topop.gacha.ui.yifan.contract.YiFanFavoriteContract
import app.search.OuQiSearchModel
import app.search.presenter.OuQiSearchPresenter
import app.gacha.yifan.YiFanFavoritePresenter
import yifan.YiFanFavoriteModel

class OuQiSearchListFragment : BaseSearchDialogFragment(R.layout.fragment_default),
    OuQiSearchContract.IView,
    YiFanFavoriteContract.IYiFanView {

    /**
     * Resolved on first access once the view exists, then cached until the view lifecycle is
     * destroyed.
     */
    private val binding: FragmentDefaultBinding by FragmentBindingDelegate<FragmentDefaultBinding>()
    /**
     * Null until initView2, so any call made through it before then is skipped.
     */
    private var searchPresenter: OuQiSearchContract.IPresenter? = null
    /**
     * Assigned in initView2 before setupAdapter, so the click handlers that use it only run after
     * it is set.
     */
    lateinit var mFavoritePresenter: YiFanFavoriteContract.IYiFanPresenter
    private var adapter: OuQiAdapter? = null
    /**
     * Last query given to startSearch. While it is null, refresh and load-more send no request.
     */
    private var searchQuery: String? = null

    override fun initView2() {

        // Both presenters are created before setupAdapter because the adapter's click listener
        // calls mFavoritePresenter.
        searchPresenter = OuQiSearchPresenter(this, OuQiSearchModel())
        mFavoritePresenter = YiFanFavoritePresenter(this, YiFanFavoriteModel())
        setupRefresh()
        setupLayoutManager()


        setupAdapter()
    }

    private fun setupRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadSearchData()
        }
        finishRefresh(binding.swipeRefreshLayout)


    }

    private fun setupLayoutManager() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**
     * The adapter's list is cleared in place, so the whole list is redrawn with
     * notifyDataSetChanged.
     */
    override fun clearSearchResults() {
        adapter?.data?.clear()
        adapter?.notifyDataSetChanged()
    }

    private fun loadSearchData() {
        // Passes false as the second argument, while loadMoreData passes true for the same query.
        searchQuery?.let { query ->
            searchPresenter?.getSearchYifanData(query, false, false)
        }
    }

    private fun setupAdapter() {
        adapter = OuQiAdapter()
        binding.recyclerView.adapter = adapter
        adapter?.setOnItemChildClickListener { baseAdapter, view, position ->
            // 点击整个item的时候 都会跳转到详情
            when (view.id) {
                R.id.cl_container, R.id.iv_image_cover -> {
                    // The row at the tapped position is the box whose detail page opens.
                    val oQiBoxYiFan = baseAdapter?.data?.get(position) as Box
                    StatisticsUtils.eventDefault(
                        context,
                        MtaEventConstants.souSuo_OuQi_XiangQingYe
                    )

                    StatisticsUtils.eventDefault(
                        context,
                        TrackData.Search.searchItemYifan
                    )

                    // The detail page opens only if checkBoxDiversion invokes this callback.
                    GachaCheckUtils.checkBoxDiversion(oQiBoxYiFan, context) {
                        openDetail(oQiBoxYiFan)
                    }

                }
                R.id.iv_like, R.id.tv_like_number, R.id.ll_like -> {
                    val oQiBoxYiFan = baseAdapter?.data?.get(position)
                    // Unlike the cover branch, this branch checks the type, so non-Box rows are
                    // ignored.
                    if (oQiBoxYiFan is Box) {
                        // isFavorite is nullable. Null counts as not favorited, so a tap on that
                        // row adds a favorite.
                        if (oQiBoxYiFan.isFavorite == true) {
                            // The position is passed through so the success callback updates the
                            // same row that was tapped.
                            mFavoritePresenter.deleteYiFanFavorite(oQiBoxYiFan.id, position)
                        } else {
                            mFavoritePresenter.addYiFanFavorite(oQiBoxYiFan.id, position)

                            StatisticsUtils.eventDefault(
                                context,
                                MtaEventConstants.OuQi_LieBiao_ShouCang
                            )

                            //Ichiban Track
                            StatisticsUtils.eventDefault(
                                context,
                                TrackData.Ichiban.trackIChiBanListLike
                            )
                        }
                    }
                }
            }
        }
        // Fires when the list scrolls to the end and requests the next page for the stored query.
        adapter?.setOnLoadMoreListener({
            loadMoreData()
        }, binding.recyclerView)
        adapter?.setEnableLoadMore(true)
        // Shown whenever the adapter holds no rows, for example when a search returns nothing.
        adapter?.setEmptyView(R.layout.no_data_empty_view)
    }

    private fun openDetail(boxYiFan: Box) {
        DIntent.showYiFanDetailActivity(context, boxYiFan.id, boxYiFan.display_type)
    }

    override fun onAddYiFanFavoriteSuccess(yifanId: Long, position: Int) {
        // Skipped when the fragment has no context. The adapter extension updates the row at the
        // position that was tapped.
        context?.let { ctx -> adapter?.let { it.yifanFavorite(ctx, position) } }
    }

    override fun onDeleteYiFanFavoriteSuccess(yifanId: Long, position: Int) {
        context?.let { ctx -> adapter?.let { it.unYiFanFavorite(ctx, position) } }
    }

    /**
     * Not needed on this screen, so the callback is left empty.
     */
    override fun onGetMeFavoriteYiFanSuccess(
        isReset: Boolean,
        mYiFanResponse: YiFanResponse
    ) {
    }

    //请求一番搜索结果的回调
    override fun onGetSearchYifanDataSuccess(
        isLoadMore: Boolean, data: YiFanResponse
    ) {

        // Every step is wrapped so that an exception during the update is printed and not
        // rethrown.
        try {
            finishRefresh(binding.swipeRefreshLayout)
            if (isLoadMore) {
                // Only an empty list ends paging. If boxes is null, size is null rather than 0, so
                // the else branch appends an empty list and marks the load complete.
                if (data.boxes?.size == 0) {
                    adapter?.loadMoreEnd()
                } else {
                    data.boxes?.forEach {
                        // Every box gets the default view type so the adapter renders each one in
                        // the standard row layout.
                        it.mType = ViewTypes.getDefaultType()
                    }
                    adapter?.addData(data.boxes ?: arrayListOf())
                    adapter?.loadMoreComplete()
                }
            } else {
                data.boxes?.forEach {
                    it.mType = ViewTypes.getDefaultType()
                }
                // If the first page has null boxes, the previous rows stay in place.
                data.boxes?.let { adapter?.setNewData(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun startSearch(query: String?, isSearch: Boolean, reset: Boolean) {
        searchQuery = query
        // If query is null, toString records the text "null".
        StatisticsUtils.eventDefault(context, "v3_search", hashMapOf<String, Any>("query" to query.toString()))
        searchPresenter?.getSearchYifanData(query, isSearch, reset) // 开始搜索一番数据
    }

    private fun loadMoreData() {
        searchQuery?.let { query ->
            searchPresenter?.getSearchYifanData(query, true, false)
        }
    }

    // 在视图生命周期内创建并缓存 Binding，视图销毁时清除
    private class FragmentBindingDelegate<T : ViewBinding> : ReadOnlyProperty<Fragment, T> {
        private var binding: T? = null

        /**
         * Returns the cached binding when there is one, so bind runs only once per view.
         */
        override operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            binding?.let { return it }
            // Turns the requireView failure into an error with its own message.
            val view: View = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 onCreateView \u4e4b\u524d\u6216 onDestroyView \u4e4b\u540e\u8bbf\u95ee Binding\u3002")
            }
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 Fragment \u89c6\u56fe\u9500\u6bc1\u540e\u8bbf\u95ee Binding")
            }
            @Suppress("UNCHECKED_CAST")
            val newBinding = FragmentDefaultBinding.bind(view) as T
            binding = newBinding
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // Clearing the cache when the view lifecycle is destroyed means the old view is not
            // kept, and the next view gets a fresh binding.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    binding = null
                }
            })
            return newBinding
        }
    }
}
