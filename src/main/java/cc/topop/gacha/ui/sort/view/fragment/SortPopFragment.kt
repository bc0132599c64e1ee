/*
 * Shows a vertical list of filter groups for the SortIntentParams passed under the "datas"
 * argument, and publishes the chosen filter parameters on RxBus as a SortBean tagged with the
 * filter key. initView2 reads the arguments, creates the adapter, wires the buttons, and then asks
 * FilterConfigManager for a FilterConfig matching the params type; a successful result replaces
 * the list. Selections are posted whenever the adapter calls onNotifyRefresh, and on confirm only
 * if a price bound changed; confirm then finishes the host activity.
 */
package cc.topop.gacha.ui.sort.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.SortIntentParams
import cc.topop.gacha.bean.responsebean.FilterConfig
import cc.topop.gacha.bean.responsebean.Sort
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.SortDlgFragBinding
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.home.FilterConfigManager
import cc.topop.gacha.ui.sort.view.adapter.SortFilterAdapter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SortPopFragment : BaseFragment() {

    // Binds to the fragment's view on first access and drops the binding when the view lifecycle is destroyed
    val binding: SortDlgFragBinding by object : ReadOnlyProperty<Fragment, SortDlgFragBinding> {
        // Set on first access and cleared by the observer below when the view lifecycle is
        // destroyed, so a recreated view gets a fresh binding.
        private var cachedBinding: SortDlgFragBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): SortDlgFragBinding {
            cachedBinding?.let { return it }
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 onCreateView \u4e4b\u524d\u6216 onDestroyView \u4e4b\u540e\u8bbf\u95ee Binding\u3002")
            }
            // Rejects only a view lifecycle already in DESTROYED, the one state below INITIALIZED.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("\u8bd5\u56fe\u5728 Fragment \u89c6\u56fe\u9500\u6bc1\u540e\u8bbf\u95ee Binding")
            }
            val created = SortDlgFragBinding.bind(view)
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

    override fun getLayoutId(): Int {
        return R.layout.sort_dlg_frag
    }

    override fun initView2() {
        // Arguments
        sortIntentParams =
            arguments?.getSerializable("datas") as? SortIntentParams ?: return
        // The adapter must exist before a fetch callback calls showFilterConfig.
        setupFilterList()
        initClick()

        sortIntentParams?.run {
            val type = this.type
            // Nothing is fetched without a filterKey or for any other type, so the list stays
            // empty. Fetch errors and null configs are ignored as well.
            filterKey?.let {
                if (type == SortIntentParams.TYPE_MACHINE) {
                    FilterConfigManager.getInstance()
                        .fetchMachineConfig(it, requireActivity(), object :
                            FilterConfigManager.OnSuccessFilterData {
                            override fun onSuccess(filterConfig: FilterConfig?) {
                                filterConfig?.run { showFilterConfig(filterConfig) }
                            }

                            override fun onError(throwable: Throwable) {}
                        })
                } else if (type == SortIntentParams.TYPE_BRADELIA) {
                    FilterConfigManager.getInstance()
                        .fetchBradeLiaConfig(it,
                            requireActivity(), object : FilterConfigManager.OnSuccessFilterData {
                                override fun onSuccess(filterConfig: FilterConfig?) {
                                    filterConfig?.run { showFilterConfig(this) }
                                }

                                override fun onError(throwable: Throwable) {}
                            })
                } else if (type == SortIntentParams.TYPE_OUQI) {
                    FilterConfigManager.getInstance()
                        .fetchOuqiConfig(it, requireActivity(), object :
                            FilterConfigManager.OnSuccessFilterData {
                            override fun onSuccess(filterConfig: FilterConfig?) {
                                filterConfig?.run { showFilterConfig(filterConfig) }
                            }

                            override fun onError(throwable: Throwable) {}
                        })
                }
            }
        }
    }

    private fun initClick() {
        // Reset only changes the adapter's selections. Nothing is posted until confirm or
        // onNotifyRefresh.
        binding.tvReset.setOnClickListener { mFilterDataAdapter.reset() }
        binding.tvConfirm.setOnClickListener {
            // Other selection changes are not posted here; they go out when the adapter calls
            // onNotifyRefresh.
            if (mFilterDataAdapter.isMaxPriceChanged() || mFilterDataAdapter.isMinPriceChanged()) {
                submitSelection()
            }
            // The host activity is finished whether or not anything was posted.
            AppActivityManager.getAppManager().finishActivity(activity)
        }
    }

    private fun showFilterConfig(config: FilterConfig) {
        mFilterDataAdapter.setNewData(config.filter)
    }

    private fun setupFilterList() {
        mFilterDataAdapter = SortFilterAdapter()
        mFilterDataAdapter.mOnSortMoreClickListener = object :
            SortFilterAdapter.OnSortMoreClickListener {

            override fun onClickMore(position: Int) {
                // Only the first row's more control opens the sort screen; other positions are
                // ignored.
                if (position == 0) {
                    openSortActivity()
                }
            }

            // The sort argument is unused, and the whole current selection is posted.
            override fun onNotifyRefresh(sort: Sort?) {
                submitSelection()
            }

        }
        binding.rvData.layoutManager = LinearLayoutManager(this.context)
        binding.rvData.adapter = mFilterDataAdapter
    }

    lateinit var mFilterDataAdapter: SortFilterAdapter
    var sortIntentParams: SortIntentParams? = null

    override fun onResume() {
        super.onResume()
    }

    fun submitSelection() {
        // Reads the adapter's current selection. Without params or a filterKey, the posted key
        // falls back to an empty string.
        val params = mFilterDataAdapter.getSelectedParams()
        TLog.d("select_data", params.toString())
        // If RxBus.getDefault() returns null, nothing is posted.
        RxBus.getDefault()?.post(
            SortBean(
                params,
                key = sortIntentParams?.filterKey?.key ?: ""
            )
        )
    }

    /**
     * Opens the sort screen using this fragment's context.
     */
    fun openSortActivity() {
        DIntent.showSortActivity(context)
    }

}
