/*
 * Shows the cabinet as a list. Each cabinet load hands products and packed boxes to SortWrapper,
 * and its sorted, filtered output fills the adapter; an empty result shows a single row of type
 * -1. When the presenter delivers recommended machines instead, the list becomes that row followed
 * by the machines, with paging. Tapping a product asks the detail presenter for it, and the answer
 * opens the cabinet dialog; the lock icon toggles protection. Flags from newInstance control the
 * back arrow, window insets and a one-time guide.
 */
package cc.topop.gacha.ui.ixrino.view

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.cabinet.IxriNoRepository
import app.donation.IxriNoDetailPresenter
import app.donation.IxriNoPresenter
import app.gacha.machine.SortPopupWindow
import app.ixrino.SortWrapper

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.bean.responsebean.CabinetDetailProductResponse
import cc.topop.gacha.bean.responsebean.IxriNoProtectBean
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.Sort
import cc.topop.gacha.bean.responsebean.Topic
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.FragmentIxriNoBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.home.listener.OnSortItemClickListener
import cc.topop.gacha.ui.ixrino.contract.IxriNoContract
import cc.topop.gacha.ui.ixrino.view.adapter.IxriNoAdapter
import cc.topop.gacha.ui.solvatix.view.OnRefreshListener
import cc.topop.gacha.ui.widget.TouchMoveView

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson

/**
 * @des    玩具柜 (MainActivityV4's cabinet tab; also hosted by CabinetActivity and TopicCabinetActivity).
 * Lists the user's cabinet products (and the recommended machines when the cabinet is empty), sorted and
 * filtered through SortWrapper; a product opens its CabinetDialogFragment, the lock icon protects it.
 */
class FragmentIxriNo : BaseFragment(R.layout.fragment_egg_cabinet), IxriNoContract.IView {

    private var _binding: FragmentIxriNoBinding? = null
    /**
     * Valid only between initView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    private lateinit var presenter: IxriNoPresenter
    private lateinit var detailPresenter: IxriNoDetailPresenter
    private val adapter = IxriNoAdapter()
    /**
     * Holds the loaded items and the chosen sort and filter indexes; the labels and every re-sort
     * read from it.
     */
    private val sortWrapper = SortWrapper()
    private var cabinet: IxriNoResponseBean? = null

    private var needOffsetShift = false
    /**
     * needUpdate and resultJson drive showGuideOnce; needUpdate is cleared at its first run, so
     * the guide is tried at most once.
     */
    private var needUpdate = false
    private var resultJson: String? = null
    /**
     * True for the standalone screens, where the back arrow finishes the activity; false hides the
     * arrow.
     */
    private var needMarginTop = true

    override fun initView() {
        _binding = FragmentIxriNoBinding.bind(requireView())
        presenter = IxriNoPresenter(this, IxriNoRepository())
        detailPresenter = IxriNoDetailPresenter(this, IxriNoRepository())

        binding.includeTitle.tvTitle.text = getString(R.string.egg_cabinet)
        // Inside MainActivityV4 there is nothing to go back to; the standalone screens finish.
        if (needMarginTop) {
            binding.includeTitle.ivBack.setOnClickListener { activity?.finish() }
        } else {
            binding.includeTitle.ivBack.gone()
        }

        binding.recyData.layoutManager = LinearLayoutManager(requireContext())
        adapter.setCabinetKey("TYPE_FRAGMENT_CABINET")
        binding.recyData.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Only product rows open details; taps on other rows are ignored.
            if (item is IxriNoResponseBean.ProductsBean) {
                detailPresenter.getMeCabinetDetail(item.id, position)
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            if (item is IxriNoResponseBean.ProductsBean && view.id == R.id.iv_lock) {
                // Asks for the opposite of the row's current state; the row itself changes only in
                // onProtectSuccess.
                presenter.toProtect(item.id, !item.isProtect, position)
            }
        }
        // Every cabinet response ends load-more, so only the recommended-machine list pages
        // further.
        adapter.setOnLoadMoreListener({ presenter.getIxriNoData(true) }, binding.recyData)

        binding.swipeRefreshLayout.setOnGachaRefreshListener { presenter.getIxriNoData(false) }

        // The labels start from SortWrapper's current indexes, so they match the first refresh.
        binding.filterLayout.hotSort.text = sortWrapper.orderSorts[sortWrapper.sortType].name
        binding.filterLayout.filterGoods.text = sortWrapper.mFilters[sortWrapper.filterType].name
        binding.filterLayout.llLeft.setOnClickListener {
            StatisticsUtils.eventDefault(context, TrackData.Cabinet.orderOfEggCabinets)
            showSorts(it, sortWrapper.orderSorts) { pos ->
                binding.filterLayout.hotSort.text = sortWrapper.orderSorts[pos].name
                // The held items are re-sorted locally; no request is sent.
                showItems(sortWrapper.refresh(sortType = pos))
            }
        }
        binding.filterLayout.llRight.setOnClickListener {
            StatisticsUtils.eventDefault(context, TrackData.Cabinet.eggScreening)
            showSorts(it, sortWrapper.mFilters) { pos ->
                binding.filterLayout.filterGoods.text = sortWrapper.mFilters[pos].name
                showItems(sortWrapper.refresh(filterType = pos))
            }
        }

        // These screens get the last cabinet response, which is null once the recommended-machine
        // list has been shown.
        binding.tvGoBuy.setOnClickListener { DIntent.showGoBuyActivity(context, cabinet) }
        binding.llDontWant.setOnClickListener { DIntent.showDontBuyActivity(context, cabinet) }
        binding.donationRecordButton.setOnClickListener { DIntent.showDonationListActivity(context) }
        binding.tvGoPlayMachine.setOnClickListener { DIntent.showMainActivityV4(context) }
        binding.toolsMoveView.mOnClickListener = object : TouchMoveView.OnClickListener {
            override fun onClick() {
                DIntent.showCabinetRepickPackageActivity(context)
            }
        }
        binding.clPostageTipLayout.setDefaultData(requireActivity() as BaseActivity)

        presenter.getIxriNoData(false)
    }

    // The flag asks for the system-bar insets on the page (BaseFragment.setupWindowInsets).
    override fun isWindowInsetsEnabled(): Boolean = needOffsetShift

    /**
     * Reloads only when the tab becomes visible while its view exists; before initView or after
     * onDestroyView the binding is null.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The tab reloads each time MainActivityV4 shows it again.
        if (!hidden && _binding != null) {
            presenter.getIxriNoData(false)
        }
    }

    override fun onDestroyView() {
        presenter.detachView()
        detailPresenter.detachView()
        _binding = null
        super.onDestroyView()
    }

    private fun showSorts(anchor: View, sorts: List<Sort>, onSelect: (Int) -> Unit) {
        SortPopupWindow(requireContext()).setSorts(sorts).setSortItemClickListener(object : OnSortItemClickListener {
            override fun onSortItem(entity: Sort?, pos: Int) {
                // Exactly the tapped index is marked checked in the shared list, so the popup
                // shows the last choice next time.
                sorts.forEachIndexed { index, sort -> sort.checked = index == pos }
                onSelect(pos)
            }
        }).showAt(anchor)
    }

    private fun showItems(items: List<MultiItemEntity>) {
        if (items.isEmpty()) {
            // A single row of type -1 stands in for an empty list.
            adapter.setNewData(arrayListOf<MultiItemEntity>(object : MultiItemEntity {
                override fun getItemType(): Int = -1
            }))
        } else {
            adapter.setNewData(items)
        }
    }

    override fun onGetIxriNoDataSuccess(data: IxriNoResponseBean, refresh: Boolean) {
        binding.swipeRefreshLayout.refreshFinish()
        cabinet = data
        adapter.setCabinetLevels(data.cabinetLevels)
        // Null product or box lists are passed as empty lists.
        sortWrapper.replaceItems(data.products ?: emptyList(), data.packed_boxes ?: emptyList())
        showItems(sortWrapper.refresh())
        adapter.loadMoreEnd()

        // Example: with products present and beGointPastDueMachine 3, the tip shows 3; with a null
        // products list the tip hides whatever the count.
        val pastDue = if (data.products == null) 0 else data.beGointPastDueMachine
        if (pastDue > 0) {
            binding.tvCabinetPastDueTip.visible()
            binding.tvCabinetPastDueTip.text = getString(R.string.cabinet_past_due_tip, pastDue)
        } else {
            binding.tvCabinetPastDueTip.gone()
        }
        // The guide may open its dialog only after the list is in place.
        showGuideOnce()
    }

    override fun onSuccessGetMachine(machines: List<LocalMachine>?, loadMore: Boolean) {
        binding.swipeRefreshLayout.refreshFinish()
        binding.tvCabinetPastDueTip.gone()
        val machines = machines ?: emptyList()
        if (loadMore) {
            adapter.addData(machines)
        } else {
            // Cleared so the buy and don't-want screens no longer get the old cabinet.
            cabinet = null
            // The type -1 row leads, the machines follow, and later pages are appended below them.
            val items = arrayListOf<MultiItemEntity>(object : MultiItemEntity {
                override fun getItemType(): Int = -1
            })
            items.addAll(machines)
            adapter.setNewData(items)
        }
        // An empty page ends paging; any machines leave it open for the next page.
        if (machines.isEmpty()) adapter.loadMoreEnd() else adapter.loadMoreComplete()
    }

    override fun onSuccessSetTitle(topic: Topic?) {
        binding.includeTitle.tvTitle.text = topic?.title
    }

    override fun onProtectSuccess(bean: IxriNoProtectBean) {
        val item = adapter.getItem(bean.position)
        if (item is IxriNoResponseBean.ProductsBean) {
            // A null flag counts as unprotected; nothing changes if the row at that position is
            // not a product.
            item.isProtect = bean.isProtect == true
            adapter.notifyItemChanged(bean.position)
        }
    }

    override fun showToProtectError(isFromWarehouse: Boolean) {
        // Redrawing every row puts the lock icon back to each row's unchanged state.
        adapter.notifyDataSetChanged()
    }

    override fun onGetMeCabinetDetailSuccess(cabinetDetail: CabinetDetailProductResponse, serviceIns: Int) {
        // Without a BaseActivity host the detail is dropped.
        val activity = activity as? BaseActivity ?: return
        // The guide is shown only for the dialog opened by showGuideOnce, the one case where
        // guideFromType is set.
        CabinetDialogFragment()
            .setShowGuide(guideFromType != null)
            .setFromType2(guideFromType)
            .setRefreshListener(object : OnRefreshListener {
                // When the dialog asks for a refresh, the cabinet is reloaded as a fresh load.
                override fun onRefresh() {
                    presenter.getIxriNoData(false)
                }
            })
            .setDialogType(serviceIns)
            .showWithProduct(activity, cabinetDetail.product)
        // Cleared after use so later taps open dialogs without the guide.
        guideFromType = null
    }

    private var guideFromType: Int? = null

    /**
     * Opened from a gacha result with its guide (CabinetActivity's "is_guide"): once the cabinet is shown,
     * the first product won opens in the cabinet dialog with the guide's last step.
     */
    private fun showGuideOnce() {
        // Runs only when newInstance was given needUpdate true and a result JSON.
        if (!needUpdate || resultJson == null) return
        // Cleared before parsing, so malformed JSON is not retried on the next load.
        needUpdate = false
        // A parse failure becomes a null result, so the guide is skipped instead of crashing the
        // page.
        val result = try {
            Gson().fromJson(resultJson, BriviTixResponseBean::class.java)
        } catch (e: Exception) {
            null
        }
        val product = result?.result?.firstOrNull() ?: return
        // A missing from-type becomes 0, which keeps guideFromType non-null so the dialog still
        // shows the guide.
        guideFromType = result.mFromType ?: 0
        detailPresenter.getMeCabinetDetail(product.id.toLong(), 0)
    }

    companion object {
        /**
         * The flags are set as fields, not fragment arguments, so a fragment the system recreates
         * gets the default values.
         */
        fun newInstance(
            needOffsetShift: Boolean = false,
            needUpdate: Boolean = false,
            resultJson: String? = null,
            needMarginTop: Boolean = true
        ): FragmentIxriNo {
            val fragment = FragmentIxriNo()
            fragment.needOffsetShift = needOffsetShift
            fragment.needUpdate = needUpdate
            fragment.resultJson = resultJson
            fragment.needMarginTop = needMarginTop
            return fragment
        }
    }
}
