/*
 * Lists special topics in a two-column grid and opens the chosen topic when tapped. init sets up
 * the title, the pull-to-refresh listener and the grid, and only then creates the presenter. The
 * presenter's first request and every refresh ask for the list without load-more. Results arrive
 * in onGetSpecialTopics, which replaces or appends adapter data, and showError ends the refresh
 * indicator.
 */
package cc.topop.gacha.ui.topic.view

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Topic
import cc.topop.gacha.common.callback.AdapterListener
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.ActivitySpecialTopicBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.topic.contract.SpecialTopicContract
import androidx.core.content.ContextCompat
import app.machine.adapter.TopicAdapter
import ui.topic.presenter.SpecialTopicPresenter
import model.SpecialTopicModel

import kotlin.LazyThreadSafetyMode

class SpecialTopicActivity : BaseActivity(), SpecialTopicContract.IView {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivitySpecialTopicBinding.inflate(layoutInflater)
    }

    lateinit var mAdapater: TopicAdapter
    lateinit var mPresenter: SpecialTopicContract.IPersenter

    private fun initTitle() {
        binding.titleBinding.tvTitle.text = "专题列表"
        binding.titleBinding.ivBack.setOnClickListener { AppActivityManager.getAppManager().finishActivity() }
    }

    private fun initRefresh() {
        // A pull to refresh reloads from the start by passing loadMore = false, so the result
        // replaces the whole list.
        binding.swipeRefreshLayout.setOnGachaRefreshListener { requestTopics() }
    }
    private fun requestTopics() {
        mPresenter.getSpecialTopics(false)
    }

    /**
     * Must run after initRecyclerView, because the first response is written into mAdapater.
     */
    private fun initPresenter() {
        mPresenter = SpecialTopicPresenter(this, SpecialTopicModel())
        mPresenter.getSpecialTopics(false)
    }

    private fun initRecyclerView() {
        mAdapater = TopicAdapter()
        binding.recycleview.adapter = mAdapater
        // Two columns per row; the decoration draws gaps of the medium interval in the background
        // colour, including a line above the first row.
        binding.recycleview.layoutManager = GridLayoutManager(this, 2)

        val gridItemDecoration = GridItemDecoration.Builder(this)
                .size(resources.getDimension(R.dimen.gacha_interval_medium).toInt())
                .color(ContextCompat.getColor(this, R.color.gacha_color_bg))
                .setDrawFirstTopLine(true)
                .build()
        binding.recycleview.addItemDecoration(gridItemDecoration)
        mAdapater.mOnTopicClickListener = object : AdapterListener.OnTopicClickListener {
            override fun onClickToic(topic: Topic, position: Int) {
                // A topic with a target_uri is routed through RouterUtils. URIs containing the
                // filter-machine route use targetUriWithTitle instead of the raw URI, and topics
                // without a target open the topic activity directly.
                val targetPage = topic.target_uri
                if (targetPage != null) {
                    if (targetPage.contains(RouterUtils.ROUTER_FILTER_MACHINE)) {
                        RouterUtils.startActivity(this@SpecialTopicActivity, topic.targetUriWithTitle)
                    } else {
                        RouterUtils.startActivity(this@SpecialTopicActivity, targetPage)
                    }
                } else {
                    DIntent.openTopicActivity(this@SpecialTopicActivity, topic)
                }
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        initTitle()
        initRefresh()
        initRecyclerView()
        initPresenter()
    }

    /**
     * Finishes the refresh indicator first. A fresh load then replaces the adapter data, while a
     * load-more marks loading complete and appends the list.
     */
    override fun onGetSpecialTopics(loadMore: Boolean, list: List<Topic>) {
        finishRefresh(binding.swipeRefreshLayout)
        if (loadMore) {
            if (list.size >= 0) {
                mAdapater.loadMoreComplete()
                mAdapater.addData(list)
            } else {
                mAdapater.loadMoreEnd()
            }
        } else {
            mAdapater.setNewData(list)
        }
    }

    override fun getPageView(): View = binding.root

    /**
     * Only clears the refresh indicator; unlike the mystical list, this screen leaves the
     * adapter's load-more state unchanged here.
     */
    override fun showError(msg: String) {
        super.showError(msg)
        finishRefresh(binding.swipeRefreshLayout)
    }
}
