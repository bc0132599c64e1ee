/*
 * Shows a summary header above a two-column grid of machines and reloads both on every resume and
 * on pull-to-refresh. The activity is the view for two presenters: DradeVioPresenter fills the
 * header through onGetDataSuccess and the grid through onGetMeShareMachineSuccess, while
 * CollectionPresenter handles like taps and reports back with the adapter position, so favorite
 * and unFavorite update that same row. Both presenters are lateinit fields assigned in init, and
 * refreshData, called from onResume, uses mPresenter. Further pages are requested by the adapter's
 * load-more listener with loadMore set to true.
 */
package cc.topop.gacha.ui.mine.dradevio.view

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.machine.LocalMachineAdapter
import app.collection.model.CollectionModel
import dradevio.presenter.DradeVioPresenter
import app.dradevio.MeShareModel
import kotlin.LazyThreadSafetyMode
import mine.collection.presenter.CollectionPresenter
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.GetCollectionResponseBean
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsebean.MachineGuestResponse
import cc.topop.gacha.common.expand.favorite
import cc.topop.gacha.common.expand.unFavorite
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.ActivityDradeVioBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.collection.contract.CollectionContract
import cc.topop.gacha.ui.mine.dradevio.contract.DradeVioContract

class DradeVioActivity : BaseActivity(), DradeVioContract.IView, CollectionContract.IView {

    lateinit var mPresenter: DradeVioContract.IPresenter
    lateinit var mCollectionPresenter: CollectionContract.IPresenter
    /**
     * Holds the last header response received in onGetDataSuccess.
     */
    var guestData: MachineGuestResponse? = null
    /**
     * Looked up by id rather than through the binding, so it can be null, hence the safe call when
     * data arrives.
     */
    private var headView: DradeVioHeadView? = null
    val adapter = LocalMachineAdapter()

    /**
     * Inflated once, on first access; NONE skips locking, so the binding must only be used from
     * the main thread.
     */
    val binding: ActivityDradeVioBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${this::class.java.simpleName} binding created (Activity)")
        ActivityDradeVioBinding.inflate(layoutInflater)
    }

    override fun getPageView(): View = binding.root

    override fun getTrackPageName(): String = resources.getString(R.string.egg_guest_money)

    override fun init(bundle: Bundle?) {
        mPresenter = DradeVioPresenter(this, MeShareModel())
        mCollectionPresenter = CollectionPresenter(this, CollectionModel())

        headView = findViewById(R.id.eg_head_view)
        binding.titleBinding.backButton.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }

        binding.titleBinding.titleText.text = resources.getString(R.string.egg_guest_money)

        // Posted so that the button has been measured before its height is read. Example: screen
        // 1920 px, button 200 px and dp_40 at 120 px give (1920 - 200 - 120) / 3 ≈ 533 px of top
        // margin.
        binding.submitButton.post {
            val estimatedHeight =
                (DensityUtil.getScreenH(this) - binding.submitButton.height * 1.0 - resources.getDimension(
                    R.dimen.dp_40
                )) / 3
            // The cast requires the button's parent to be a RelativeLayout; any other parent
            // throws a ClassCastException here.
            binding.submitButton.layoutParams =
                (binding.submitButton.layoutParams as RelativeLayout.LayoutParams).apply {
                    topMargin = estimatedHeight.toInt()
                }
            binding.submitButton.resetStart()
            binding.submitButton.offestScale = 0.6f
        }

        initRefresh()
        initClick()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.dataList.adapter = adapter
        val gridLayoutManager = GridLayoutManager(this, 2)
        // A position where getItem returns null takes the full row (span 2); every real item takes
        // one of the two columns.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val mLocalMachine = adapter.getItem(position) ?: return 2
                return 1
            }
        }
        binding.dataList.layoutManager = gridLayoutManager

        val decoration = GridItemDecoration.Builder(this)
            .color(resources.getColor(R.color.gacha_color_bg)).setHead(false)
            .size(resources?.getDimension(R.dimen.gacha_interval_medium)!!.toInt()).setHor(true)
            .setDrawFirstTopLine(true).build()
        binding.dataList.addItemDecoration(decoration)

        // The lambda's adapter parameter shadows the field; onItemClick reads the tapped item from
        // it by position.
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter!!, position)
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.tv_like_num, R.id.iv_like -> {
                    // runCatching absorbs an out-of-range position or an item that is not a
                    // LocalMachine, so such a tap does nothing.
                    runCatching {
                        val mLocalMachine = adapter.data[position] as LocalMachine
                        mLocalMachine.descMachine?.let { mDescMachine ->

                            if (mDescMachine.is_favorite) {
                                mCollectionPresenter.cancelCollection(mDescMachine.id, position, mLocalMachine.machine?.source_type)
                            } else {
                                mCollectionPresenter.addCollection(mDescMachine.id, position, mLocalMachine.machine?.source_type)
                            }

                        }
                    }
                }
            }
        }

        // Passes true so that the next page is appended instead of replacing the list.
        adapter.setOnLoadMoreListener({
            mPresenter.getMeShareMachine(true)
        }, binding.dataList)

        adapter.setEmptyView(R.layout.no_data_empty_view)
    }

    /**
     * Opens the tapped machine's screen; an item whose machine is null is ignored.
     */
    fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, position: Int) {
        runCatching {
            val mLocalMachine = adapter.data[position] as LocalMachine
            mLocalMachine.machine?.let { mMachine ->
                DIntent.showSwitchTwistEggDirectBuyActivity(
                    this,
                    mMachine
                )
            }
        }
    }

    private fun initRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener { refreshLayout ->

            refreshData()

        }
    }

    /**
     * Reloads the header and the first page together; the refresh spinner stops in
     * onGetDataSuccess or showError.
     */
    private fun refreshData() {
        mPresenter.getData()
        mPresenter.getMeShareMachine(false)
    }

    private fun initClick() {
        binding.detailText.setOnClickListener {
            DIntent.showIncomeExpenseActivity(this)
        }
    }

    /**
     * Runs on every resume, so the data is reloaded after returning from screens opened here.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    /**
     * Also stops the refresh spinner, so a failed request does not leave it spinning.
     */
    override fun showError(msg: String) {
        super.showError(msg)
        finishRefresh(binding.swipeRefreshLayout)
    }

    override fun onGetDataSuccess(dradeVioBean: MachineGuestResponse) {
        guestData = dradeVioBean
        finishRefresh(binding.swipeRefreshLayout)
        headView?.setData(dradeVioBean)
    }

    /**
     * With a non-null list, a load-more call appends the page and ends paging when the page is
     * empty (0 items → loadMoreEnd), while a refresh replaces all data. The let block returns
     * Unit, so the also branch runs only when mLocalMachines is null and just stops the spinner.
     */
    override fun onGetMeShareMachineSuccess(mLocalMachineList: LocalMachineList, loadMore: Boolean) {
        mLocalMachineList.mLocalMachines?.let { mList ->
            if(loadMore) {
                adapter.addData(mList)

                if(mList.isEmpty())
                    adapter.loadMoreEnd()
                else
                    adapter.loadMoreComplete()
            } else {
                adapter.setNewData(mList)
            }
        } ?: also {
            finishRefresh(binding.swipeRefreshLayout)
        }
    }

    /**
     * Collection list results are not used on this screen.
     */
    override fun onGetCollectionSuccess(
        responseBean: GetCollectionResponseBean,
        isLoadMore: Boolean
    ) {

    }

    /**
     * index is the adapter position that was passed to cancelCollection, so the same row loses its
     * favorite mark.
     */
    override fun onCancelCollectionSuccess(index: Int) {
        adapter.unFavorite(this, index)
    }

    override fun onAddCollectionSuccess(index: Int) {
        adapter.favorite(this, index)
    }

}
