/*
 * Shows collected machines in a three-column grid with pull-to-refresh and paged loading. On view
 * setup it reads optional kind and state arguments, wires the refresh layout and adapter, creates
 * the presenter and requests the first page. Refresh and load-more both call the presenter with
 * the same filters and differ only in the isLoadMore flag. Results come back through
 * onGetIllustrationSuccess, which replaces or appends data, or through showError. The binding
 * comes from a delegate that binds the existing view and drops it when that view is destroyed.
 */
package cc.topop.gacha.ui.mine.collectbook

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.responsebean.IllustrationResponseBean
import cc.topop.gacha.common.expand.getLuckRank
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.FragmentCollectBookBinding
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.mine.illustration.contract.IllustrationContract
import cc.topop.gacha.ui.widget.DefaultEmptyView
import cc.topop.gacha.ui.widget.refresh.GachaRefreshLayout
import app.bradelia.loadview.BradeLiaLoadMoreView
import app.illustration.presenter.IllustrationPresenter
import illustration.IllustrationModel
import mine.illustration.adapter.IllustrationAdapter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 功能：收集中、已集齐机台
 */
class CollectMachineFragment : BaseFragment(R.layout.fragment_collect_book), IllustrationContract.IView {

    val binding by FragmentBindingDelegate()

    override fun initView2() {
        // readArguments must run before requestRefresh so the filters are set, and initPresenter
        // must run before it because the presenter is lateinit.
        readArguments()
        initRefresh()
        initRecyclerView()
        initPresenter()
        requestRefresh()
    }

    private lateinit var mIllustrationPresenter: IllustrationPresenter
    private var adapter: IllustrationAdapter? = null

    private fun initPresenter() {
        mIllustrationPresenter = IllustrationPresenter(this, IllustrationModel())
    }

    /**
     * 接收参数
     */
    private var kind: Int? = null
    private var state: Int? = null

    private fun readArguments() {
        // -1 marks an absent argument and becomes null, and with no arguments bundle the value is
        // null directly. A real value of -1 cannot be told apart from absence.
        kind = arguments?.getInt("kind", -1)
        if (kind == -1) {
            kind = null
        }
        state = arguments?.getInt("state", -1)
        if (state == -1) {
            state = null
        }
    }

    private fun initRecyclerView() {
        adapter = IllustrationAdapter()
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.addItemDecoration(
            GridItemDecoration.Builder(requireContext())
                .color(resources.getColor(R.color.gacha_color_bg))
                .size(resources.getDimension(R.dimen.gacha_interval_medium).toInt()).setDrawFirstTopLine(true)
                .setHead(false).build()
        )

        adapter?.bindToRecyclerView(binding.recyclerView)
        adapter?.emptyView = DefaultEmptyView(requireContext()).apply {
            showText("暂无收集图鉴")
        }
        adapter?.setLoadMoreView(BradeLiaLoadMoreView())
        // Reaching the end of the list asks for the next page through requestMore.
        adapter?.setOnLoadMoreListener({ onLoadMore(this) }, binding.recyclerView)
        adapter?.setOnItemClickListener { adapter, view, position ->
            StatisticsUtils.eventDefault(context, TrackData.Mine.clickCollectList)
            // The clicked item is read as a CollectBean. A missing machine_id becomes an empty
            // string and a missing source_type becomes 1 when building the route.
            val data = adapter.data[position] as IllustrationResponseBean.CollectBean
            RouterUtils.startActivity(
                requireContext(),
                getLuckRank(
                    0,
                    data.machine_id?.toString() ?: "",
                    data.source_type ?: 1
                )
            )
        }

    }

    private fun onLoadMore(fragment: CollectMachineFragment) {
        fragment.requestMore()
    }

    private fun initRefresh() {
        binding.swipeRefreshLayout?.setOnGachaRefreshListener { onRefreshTriggered(this, it) }
    }

    private fun onRefreshTriggered(fragment: CollectMachineFragment, swipeRefreshLayout: GachaRefreshLayout) {
        fragment.requestRefresh()

    }

    private fun requestMore() {
        mIllustrationPresenter.getIllustration(this.state, this.kind, true)
    }

    private fun requestRefresh() {
        mIllustrationPresenter.getIllustration(this.state, this.kind, false)
    }


    override fun onGetIllustrationSuccess(responseBean: IllustrationResponseBean, isLoadMore: Boolean) {
        // The refresh indicator is stopped first for both refresh and load-more results.
        finishRefresh(binding.swipeRefreshLayout)
        if (isLoadMore) {
            val collects = responseBean.collects
            // A null list leaves the load-more state unchanged. An empty list ends paging, and a
            // non-empty list is appended and allows another page.
            if (collects != null) {
                if (collects.isNotEmpty()) {
                    adapter?.addData(collects)
                    adapter?.loadMoreComplete()
                } else {
                    adapter?.loadMoreEnd()
                }
            }
        } else {
            // On refresh a null list keeps the old items; otherwise the items are replaced.
            responseBean.collects?.let {
                adapter?.setNewData(it)
            }
        }
    }

    override fun showError(msg: String) {
        super.showError(msg)

        finishRefresh(binding.swipeRefreshLayout)
        // Only a load-more in progress is marked failed, so an error during refresh leaves the
        // footer alone.
        if (adapter?.isLoading == true) {
            adapter?.loadMoreFail()
        }
    }

    companion object

    class FragmentBindingDelegate : ReadOnlyProperty<Fragment, FragmentCollectBookBinding> {
        private var binding: FragmentCollectBookBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentCollectBookBinding {
            // The binding is created once per view and reused until that view's lifecycle ends.
            if (binding == null) {
                // requireView throws when no view exists, and this is turned into an error with a
                // clearer message.
                val view = try {
                    thisRef.requireView()
                } catch (e: IllegalStateException) {
                    error("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
                }
                if (thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                    val viewBinding = FragmentCollectBookBinding.bind(view)
                    binding = viewBinding
                    TLog.d("viewBinding_log", "${thisRef.javaClass.simpleName} binding created (Fragment)")
                    // Clearing on the view lifecycle's destroy lets the next view get a new
                    // binding instead of the old one.
                    thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            TLog.d("viewBinding_log", "${thisRef.javaClass.simpleName} onDestroyView (Binding cleared)")
                            binding = null
                        }
                    })
                } else {
                    error("试图在 Fragment 视图销毁后访问 Binding")
                }
            }
            return binding!!
        }

    }
}
