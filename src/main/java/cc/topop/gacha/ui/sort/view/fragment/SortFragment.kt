/*
 * Shows sort tags in a three-column grid, opens a detail screen for a tapped tag's title, and
 * passes pull-to-refresh requests to an OnRefreshListener set from outside. Tags either wait in
 * sortData until initView2 loads them, or arrive through showSortData, which needs the adapter
 * that initView2 creates. The binding delegate builds the view binding on first access and drops
 * it when the view lifecycle is destroyed.
 */
package cc.topop.gacha.ui.sort.view.fragment

import ui.sort.SortTagAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.GetSortDataResponseBean
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.SortFragmentBinding
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SortFragment : BaseFragment(R.layout.sort_fragment) {
    // Binds to the fragment's view on first access and drops the binding when the view lifecycle is destroyed
    val binding: SortFragmentBinding by object : ReadOnlyProperty<Fragment, SortFragmentBinding> {
        // Shared by every read of binding. The observer below resets it when the view is
        // destroyed, so a recreated view gets a fresh binding.
        private var cachedBinding: SortFragmentBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): SortFragmentBinding {
            cachedBinding?.let { return it }
            // requireView throws when the fragment has no view, so that exception is replaced with
            // one saying the access came too early or too late.
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 onCreateView \u4e4b\u524d\u6216 onDestroyView \u4e4b\u540e\u8bbf\u95ee Binding\u3002")
            }
            // Every lifecycle state except DESTROYED is at least INITIALIZED, so this only rejects
            // a view lifecycle that has already been destroyed.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 Fragment \u89c6\u56fe\u9500\u6bc1\u540e\u8bbf\u95ee Binding")
            }
            val created = SortFragmentBinding.bind(view)
            cachedBinding = created
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    cachedBinding = null
                }
            })
            return created
        }
    }

    var sortData: GetSortDataResponseBean? = null
    /**
     * Created in initView2. Calling showSortData or clearSortData before then throws, because the
     * lateinit property is still unset.
     */
    lateinit var mSortAdapter: SortTagAdapter

    override fun initView2() {
        mSortAdapter = SortTagAdapter()
        binding.recyData.layoutManager = GridLayoutManager(context, 3)
        binding.recyData.adapter = mSortAdapter
        binding.recyData.addItemDecoration(
            GridItemDecoration.Builder(context)
                .color(resources.getColor(R.color.gacha_interal_line))
                .setHead(false).size(resources.getDimension(R.dimen.dp_13).toInt())
                .setHor(true).setDrawFirstTopLine(true).build()
        )
        // Assumes every adapter item is a TagsEntity. A null title is passed on as an empty
        // string.
        mSortAdapter.setOnItemClickListener { adapter, _, position ->
            val tags = adapter.data[position] as GetSortDataResponseBean.TagsEntity
            DIntent.showSortDetailActivity(context, tags.title ?: "")
        }
        mSortAdapter.bindToRecyclerView(binding.recyData)
        mSortAdapter.setEmptyView(R.layout.no_data_empty_view)
        // Applies data stored before the view existed. With null sortData or null tags, the list
        // stays empty.
        sortData?.let {
            val tags = it.tags
            if (tags != null) {
                mSortAdapter.setNewData(tags)
            }
        }
        // Pulling only notifies the listener. The spinner stops once showSortData, clearSortData
        // or showError runs.
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshListener?.onSortFragmentRefresh()
        }
    }

    override fun showError(msg: String) {
        super.showError(msg)
        finishRefresh(binding.swipeRefreshLayout)
    }

    /**
     * Stores the response. Null tags leave the list as it was, but the refresh still finishes.
     */
    fun showSortData(commentBean: GetSortDataResponseBean) {
        sortData = commentBean
        sortData?.tags?.let {
            mSortAdapter.setNewData(it)
        }
        finishRefresh(binding.swipeRefreshLayout)
    }

    fun clearSortData() {
        mSortAdapter.setNewData(null)
        finishRefresh(binding.swipeRefreshLayout)
    }

    var refreshListener: OnRefreshListener? = null

    fun setOnRefreshListener(listener: OnRefreshListener) {
        refreshListener = listener
    }

    interface OnRefreshListener {
        fun onSortFragmentRefresh()
    }

}
