/*
 * Shows one filtered page of the collection gallery as a three-column grid with pull-to-refresh
 * and load-more. Setup is deferred to onLazyLoad, which creates the presenter, wires the refresh
 * layout and the grid, and then asks for data. Results come back through onGetIllustrationSuccess,
 * where the loadMore flag decides whether items are appended or replace the list; errors stop the
 * refresh spinner. The view binding is created on demand from the fragment's view and dropped when
 * the view lifecycle is destroyed.
 */
package cc.topop.gacha.ui.mine.illustration.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.illustration.presenter.IllustrationPresenter
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.IllustrationResponseBean
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.IllusFragLayoutBinding
import cc.topop.gacha.ui.base.view.fragment.BaseLazyFragment
import cc.topop.gacha.ui.mine.illustration.contract.IllustrationContract
import illustration.IllustrationModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import mine.illustration.adapter.IllustrationAdapter

/**
 * Desc: 馆藏图鉴fragment
 */
class IllustrationFragment :
    BaseLazyFragment(R.layout.illus_frag_layout),
    IllustrationContract.IView {

    lateinit var mPresenter: IllustrationPresenter
    private var adapter: IllustrationAdapter? = null
    var filterType: Int = -1

    // Bound from the fragment view on first access, cleared when the view lifecycle is destroyed
    val binding: IllusFragLayoutBinding by object : ReadOnlyProperty<Fragment, IllusFragLayoutBinding> {
        private var viewBinding: IllusFragLayoutBinding? = null

        // Returns the cached binding if there is one. Otherwise it binds the current view, caches
        // the result and registers an observer that clears the cache when the view lifecycle is
        // destroyed. A recreated view is therefore bound afresh rather than reusing a stale
        // binding.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): IllusFragLayoutBinding {
            viewBinding?.let { return it }
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                // requireView throws when there is no view; the exception is rethrown with a
                // message saying the binding was read before onCreateView or after onDestroyView.
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }
            val newBinding = IllusFragLayoutBinding.bind(view)
            viewBinding = newBinding
            TLog.d("viewBinding_log", "${thisRef.javaClass.simpleName} binding created (Fragment)")
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", "${thisRef.javaClass.simpleName} onDestroyView (Binding cleared)")
                    viewBinding = null
                }
            })
            return newBinding
        }
    }

    override fun showError(msg: String) {
        super.showError(msg)
        finishRefresh(binding.swipeRefreshLayout)
    }

    private fun initRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        finishRefresh(binding.swipeRefreshLayout)
    }

    private fun initRecyclerView() {
        adapter = IllustrationAdapter()
        binding.recyData.layoutManager = GridLayoutManager(context, 3)
        adapter?.bindToRecyclerView(binding.recyData)
        adapter?.setOnLoadMoreListener({
            loadNextPage()
        }, binding.recyData)
        adapter?.setEmptyView(R.layout.no_data_empty_view)
        adapter?.setOnItemClickListener { adapter, view, position ->
            val collectBean =
                adapter!!.data[position] as IllustrationResponseBean.CollectBean
            DIntent.showTwistEggActivity(this@IllustrationFragment.context, collectBean.machine_id ?: 0)
        }
        adapter?.setEnableLoadMore(true)
        binding.recyData.addItemDecoration(
            GridItemDecoration.Builder(context)
                .color(resources.getColor(R.color.gacha_color_bg))
                .size(resources.getDimension(R.dimen.gacha_interval_medium).toInt())
                .setDrawFirstTopLine(true)
                .build()
        )
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The presenter is created first because the refresh listener and refreshData both call
        // it. refreshData comes last so the adapter already exists to take the result.
        mPresenter = IllustrationPresenter(this, IllustrationModel())
        initRefreshLayout()
        initRecyclerView()
        refreshData()
    }

    private fun loadNextPage() {
        mPresenter.getIllustration(filterType, 1, true)
    }

    private fun refreshData() {
        mPresenter.getIllustration(filterType, 1, false)
    }

    override fun onGetIllustrationSuccess(responseBean: IllustrationResponseBean, loadMore: Boolean) {
        // On the append path, a non-empty page calls loadMoreComplete so scrolling can request
        // again. An empty or null collects list calls loadMoreEnd, which stops further load-more.
        if (loadMore) {
            responseBean.collects?.let { adapter?.addData(it) }
            if ((responseBean.collects?.size ?: 0) > 0) {
                adapter?.loadMoreComplete()
            } else {
                adapter?.loadMoreEnd()
            }
            finishRefresh(binding.swipeRefreshLayout)
        } else {
            finishRefresh(binding.swipeRefreshLayout)
            // The refresh path replaces the list; a null collects leaves the current data
            // unchanged.
            responseBean.collects?.let { adapter?.setNewData(it) }
        }
    }
}
