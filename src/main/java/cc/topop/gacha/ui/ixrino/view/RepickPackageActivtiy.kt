/*
 * Lists the user's repick cards in a three-column grid under a header that shows the card count
 * and a get button that opens the repick web page. Records from the presenter are mapped to
 * FunctionCardPurchasingRight so the shared purchasing-right adapter can bind them. Tapping any
 * card opens the repick machine screen. Data is loaded once when the view is built and again on
 * pull-to-refresh. An empty view is kept below the header and sized to the remaining screen
 * height.
 */
package cc.topop.gacha.ui.ixrino.view

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.RepickConfigResponse
import cc.topop.gacha.bean.local.RepickRecord
import cc.topop.gacha.bean.local.RepickRecordResponse
import cc.topop.gacha.bean.local.RepickResponse
import cc.topop.gacha.bean.local.enumtype.FunctionCardKind
import cc.topop.gacha.bean.responsebean.FunctionCardPurchasingRight
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.common.expand.getRepickH5Url
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.ActivityRepickPackageBinding
import cc.topop.gacha.ui.ixrino.contract.CabinetRepickContract
import cc.topop.gacha.ui.function.view.FunctionCardDetailHeaderView
import cc.topop.gacha.ui.function.view.OnGetClickListener
import cc.topop.gacha.ui.widget.DefaultEmptyView
import kotlin.LazyThreadSafetyMode
import app.ui.functioncard.PurchasingRightAdapter
import model.CabinetRepickModel
import app.donation.RepickPresenter

class RepickPackageActivtiy :cc.topop.gacha.ui.base.view.activity.BaseActivity(), cc.topop.gacha.ui.ixrino.contract.CabinetRepickContract.IView {
    private val binding: ActivityRepickPackageBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityRepickPackageBinding.inflate(layoutInflater)
    }
    lateinit var mHeaderView: FunctionCardDetailHeaderView
    lateinit var mAdapter: PurchasingRightAdapter
    lateinit var mPresenter: CabinetRepickContract.IPresenter

    override fun getPageView(): View {
        return binding.root;
    }

    /**
     * initPresenter must run before initView, because initView ends by loading data through
     * mPresenter.
     */
    override fun init(savedInstanceState: android.os.Bundle?) {
        setTitle()
        initPresenter()
        setupRefresh()
        initView()
    }

    override fun showError(msg: String) {
        super.showError(msg)
        finishRefresh(binding.swipeRefreshLayout)
    }


    private fun initView() {
        mAdapter = PurchasingRightAdapter()
        // Tells the shared adapter these entries are repick cards.
        mAdapter.kind = FunctionCardKind.Kind_Repick_Card
        mHeaderView = FunctionCardDetailHeaderView(this).apply {
            mOnGetClickListener = object : OnGetClickListener {
                override fun onClickGetButton() {
                    // Opens the same web page as the machine screen's more button, with no type.
                    RouterUtils.startActivity(this@RepickPackageActivtiy, getRepickH5Url(null))
                }

            }
        }
        mAdapter.setHeaderView(mHeaderView)
        mAdapter.setEmptyView(DefaultEmptyView(this))
        // Keeps the header shown while the empty view is visible, so the get button stays
        // reachable.
        mAdapter.setHeaderAndEmpty(true)
        // Posted so the header has been laid out and its height is known when the empty view is
        // sized.
        mHeaderView.post {
            updateEmptyHeight(this)
        }
        binding.dataRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.dataRecyclerView.adapter = mAdapter
        binding.dataRecyclerView?.addItemDecoration(GridItemDecoration.Builder(this)
                .setHead(true)
                .setHor(true)
                .size(resources.getDimension(R.dimen.gacha_interval_medium).toInt())
                .color(0)
                .build())
        // Any card opens the repick machine; the tapped card itself is not passed on.
        mAdapter.setOnItemClickListener { adapter, view, position ->

            (adapter.getItem(position) as? FunctionCardPurchasingRight)?.let {

                DIntent.showCabinetRepickActivity(this)
            }

        }
        mAdapter.setEmptyView(DefaultEmptyView(this))
        loadData()
    }

    private fun updateEmptyHeight(activity: RepickPackageActivtiy) {
        val resources = activity.resources
        // Fills the space under the header, e.g. a 1920 px screen minus 120 for dp_40, a 600
        // header and a 72 status bar gives 1128 px.
        val height = SystemUtils.getScreenHeight(activity) - resources.getDimension(R.dimen.dp_40).toInt() - activity.mHeaderView.height - SystemUtils.getStatusBarHeight(this)
        mAdapter.emptyView.layoutParams.height = height
    }

    private fun setupRefresh() {
        binding.swipeRefreshLayout?.setOnGachaRefreshListener {
            loadData()
        }
    }

    private fun setTitle() {
        binding.titleBinding.tvTitle?.text = "我的重抽卡"
    }

    private fun loadData() {
        mPresenter.getRepickProps(false)
    }

    /**
     * The header count is the number of records in this response.
     */
    override fun onRepickPropsSuccess(mRepickRecordResponse: RepickRecordResponse, isLoadMore: Boolean) {
        finishRefresh(binding.swipeRefreshLayout)
        mHeaderView.showHeader(mRepickRecordResponse.records.size, "我的重抽卡")
        if (isLoadMore) {
            if (mRepickRecordResponse.records.isEmpty()) mAdapter.loadMoreEnd()
            else {
                // Records are shown as FunctionCardPurchasingRight, the type this adapter binds,
                // with is_exclusive forced to false.
                mAdapter.addData(mRepickRecordResponse.records.map {
                    FunctionCardPurchasingRight(it.id,
                            it.expired_at,
                            is_exclusive = false,
                            name = it.name,
                            image = it.image)
                })
                mAdapter.loadMoreComplete()
            }
        } else {
            // A first page replaces the list; an empty one brings up the empty view under the
            // header.
            mAdapter.setNewData(mRepickRecordResponse.records.map {
                FunctionCardPurchasingRight(
                        it.id,
                        it.expired_at,
                        is_exclusive = false,
                        name = it.name,
                        image = it.image)
            })
        }
    }

    /**
     * These contract callbacks serve the machine screen and do nothing here.
     */
    override fun onGetRepickDetailSuccess(isLoadMore: Boolean, mRepickResponse: RepickResponse) {
    }

    override fun onUseRepickSuccess(mBriviTixResponseBean: BriviTixResponseBean) {
    }

    override fun onConfigRepickSuccess(mRepickConfigResponse: RepickConfigResponse) {

    }

    private fun initPresenter() {
        // The model is passed by name; the presenter reports back through this activity's view
        // callbacks.
        mPresenter = RepickPresenter(this, model = CabinetRepickModel())

    }
}
