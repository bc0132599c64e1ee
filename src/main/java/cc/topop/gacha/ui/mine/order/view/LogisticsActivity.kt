/*
 * Shows the shipment tracking of one order, whose id comes from the launching intent, in a list
 * that can be refreshed. A presenter built in init fetches the data on start and on
 * pull-to-refresh, and answers through onGetLogisticSuccess or showError. The latest tracking
 * entry goes into a header view added to the adapter, and the older entries fill the list below
 * it.
 */
package cc.topop.gacha.ui.mine.order.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import mine.order.model.LogisticModel
import order.adapter.LogisticAdapter
import app.order.presenter.LogisticPresenter
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.LogisticResponseBean
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.StringUtils
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityLogisticsBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.order.contract.LogisticContract
import cc.topop.gacha.ui.widget.dialogfragment.BottomDialogFragment

class LogisticsActivity : BaseActivity(), LogisticContract.IView {

    /**
     * -1 means the intent had no orderId extra, and every fetch is then skipped, so the page stays
     * empty.
     */
    private var orderId: Int = -1

    private var adapter: LogisticAdapter? = null

    private var tvLogisticsName: TextView? = null
    private var tvOrderNum: TextView? = null
    private var tvAddress: TextView? = null
    private var tvTime: TextView? = null
    var mHeaderViewContainer: View? = null

    lateinit var mPresenter: LogisticPresenter

    /**
     * NONE skips locking, so this must be first touched on the main thread, here through
     * getPageView.
     */
    private val binding: ActivityLogisticsBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityLogisticsBinding.inflate(layoutInflater)
    }

    override fun getPageView(): View = binding.root

    override fun getTrackPageName(): String = "物流详情"

    override fun init(savedInstanceState: Bundle?) {
        // initViews must run first because it reads orderId from the intent, which the check below
        // depends on.
        initViews()
        mPresenter = LogisticPresenter(this, LogisticModel())
        if (orderId != -1) {
            mPresenter.getLogistics(orderId, false)
        }
    }

    private fun initViews() {
        orderId = intent.getIntExtra("orderId", -1)

        binding.commonTitleBinding.backView.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity(this)
        }
        binding.commonTitleBinding.tvTitle.setText(R.string.see_logistics)
        adapter = LogisticAdapter()
        binding.logisticDataList.layoutManager = LinearLayoutManager(this)
        adapter?.bindToRecyclerView(binding.logisticDataList)
        val headView = LayoutInflater.from(this).inflate(R.layout.logistic_posted_header_view, binding.logisticDataList, false)
        tvLogisticsName = headView.findViewById(R.id.tv_logistics_name)
        tvOrderNum = headView.findViewById(R.id.tv_order_num)
        tvAddress = headView.findViewById(R.id.tv_address_msg)
        mHeaderViewContainer = headView.findViewById(R.id.con_post_header_item_container)
        tvTime = headView.findViewById(R.id.tv_time)
        adapter?.addHeaderView(headView)
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadLogistics()
        }
    }

    private fun loadLogistics() {
        if (orderId != -1) {
            mPresenter.getLogistics(orderId, false)
        }
    }

    override fun onGetLogisticSuccess(logisticResponseBean: LogisticResponseBean, isLoadMore: Boolean) {
        // Stops the spinner before the early return below, so an empty history still ends the
        // refresh.
        finishRefresh(binding.swipeRefreshLayout)
        tvLogisticsName?.text = logisticResponseBean.express
        tvOrderNum?.run {
            text = StringUtils.genStrByStringBuilder("快递单号: ", logisticResponseBean.number)
            // Returning true consumes the long press; the copy dialog opens only when the pressed
            // view is a TextView.
            setOnLongClickListener {
                if (it is TextView) {
                    BottomDialogFragment()
                        .addTabView("复制快递单号") {
                            copyTrackingNumber(logisticResponseBean)
                        }.showDialogFragment(this@LogisticsActivity)
                }
                true
            }
        }

        val history = logisticResponseBean.history
        // With a null or empty history, only the courier name and number change; the address, time
        // and list keep what an earlier load set.
        if (history.isNullOrEmpty()) {
            return
        }
        val recentData = history[0] as LogisticResponseBean.HistoryBean
        tvAddress?.text = recentData.context
        tvTime?.text = recentData.ftime
        // A single entry has no list under it, so the header is rounded on all corners; otherwise
        // only its top is rounded so it joins the list.
        if (history.size == 1) {
            mHeaderViewContainer?.setBackgroundResource(R.drawable.gacha_shap_round_white)
        } else {
            mHeaderViewContainer?.setBackgroundResource(R.drawable.gacha_shap_round_white_top)
        }
        // Copies the history so that removing the header entry leaves the bean's list intact; e.g.
        // 3 entries give a header showing entry 0 and a list of 2.
        val data = ArrayList(history)
        data.removeAt(0)
        if (isLoadMore) {
            adapter?.addData(data)
            adapter?.setEnableLoadMore(true)
            adapter?.loadMoreComplete()
        } else {
            adapter!!.setNewData(data)
        }
        finishRefresh(binding.swipeRefreshLayout)
    }

    private fun copyTrackingNumber(logisticResponseBean: LogisticResponseBean) {
        SystemUtils.putTextIntoClip(this, logisticResponseBean.number?.toString())
    }

    /**
     * Also stops the pull-to-refresh spinner when a request fails.
     */
    override fun showError(msg: String) {
        super.showError(msg)
        finishRefresh(binding.swipeRefreshLayout)
    }
}
