/*
 * Lists the prize records of one member activity, paging them through MemberGamePresenter. init
 * reads activity_id, creates the presenter, sets up refresh and the list, sets the title, then
 * requests with isReload false. The success callback branches on that flag: false replaces the
 * adapter data (initial load and pull-to-refresh), while true, passed by load-more, appends a page
 * or ends loading when the page is empty.
 */
package cc.topop.gacha.ui.v4.yearcard

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.MemberActivityReceiveResponse
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.ActivityYearCardJoinRecordBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.yearcard.contract.MemberGameContract
import cc.topop.gacha.ui.widget.DefaultEmptyView

import kotlin.LazyThreadSafetyMode

import app.bradelia.loadview.BradeLiaLoadMoreView
import app.yearcard.adapter.PrizeRecordAdapter
import app.yearcard.presenter.MemberGamePresenter
import app.yearcard.model.MemberGameModel

class YearCardWinPrizeRecordActivity : BaseActivity(), MemberGameContract.IView {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityYearCardJoinRecordBinding.inflate(layoutInflater)
    }
    lateinit var mPresenter: MemberGameContract.IPresenter
    val adapter = PrizeRecordAdapter()
    /**
     * Defaults to 0 when the intent has no activity_id extra.
     */
    var activityId: Int = 0

    private fun setRefreshListener() {
        // Pull-to-refresh goes through loadNextRecords, whose false flag makes the callback
        // replace the whole list.
        binding.swipeRefreshLayout.setOnGachaRefreshListener { swipeRefreshLayout ->
            loadNextRecords()
        }
    }

    private fun setTitleText() {
        binding.titleBinding.tvTitle.text = "获奖记录"
    }

    private fun reloadRecords() {
        mPresenter.getMemberActivityReceivePrizeRecords(activityId, true)
    }

    private fun loadNextRecords() {
        mPresenter.getMemberActivityReceivePrizeRecords(activityId, false)
    }

    private fun readIntentExtras() {
        activityId = intent.getIntExtra("activity_id", 0)
    }

    private fun initPresenter() {
        mPresenter = MemberGamePresenter(this, MemberGameModel())
    }

    /**
     * initPresenter must precede the first request because mPresenter is lateinit; setupList
     * attaches the adapter before any response can arrive.
     */
    override fun init(savedInstanceState: Bundle?) {
        readIntentExtras()
        initPresenter()
        setRefreshListener()
        setupList()
        setTitleText()
        loadNextRecords()
    }

    private fun setupList() {
        binding.rvData.layoutManager = LinearLayoutManager(this)
        binding.rvData.adapter = adapter
        adapter.setLoadMoreView(BradeLiaLoadMoreView())
        // Displayed by the adapter whenever it holds no items.
        adapter.emptyView = DefaultEmptyView(this).apply {
            showText("暂未查询到您的获奖记录")
            showEmptyImage(R.mipmap.gacha_icon_v4_year_card_record_empty)
        }
        // Load-more calls reloadRecords, whose true flag makes the success callback append instead
        // of replace.
        adapter.setOnLoadMoreListener({ reloadRecords() }, binding.rvData)
        binding.rvData.addItemDecoration(
            GridItemDecoration.Builder(this).color(resources.getColor(R.color.gacha_interal_line))
                .setDrawFirstTopLine(true)
                .size(resources.getDimension(R.dimen.dp_12).toInt())
                .setHor(true)
                .build()
        )
    }

    override fun getPageView(): View = binding.root

    /**
     * Stops the refresh indicator first, for every response.
     */
    override fun onGetMemberActivityReceivePrizeRecordsSuccess(response: MemberActivityReceiveResponse, isReload: Boolean) {
        finishRefresh(binding.swipeRefreshLayout)
        if (isReload) {
            // Null records count as 0, so an empty or missing page ends load-more instead of
            // appending.
            if ((response.records?.size ?: 0) > 0) {
                response.records?.let { adapter.addData(it) }
                adapter.loadMoreComplete()
            } else {
                adapter.loadMoreEnd()
            }
        } else {
            // Replaces all current items with this response's records, which may be null.
            adapter.setNewData(response.records)
        }
    }
}
