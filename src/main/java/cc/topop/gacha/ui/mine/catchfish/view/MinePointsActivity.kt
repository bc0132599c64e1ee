/*
 * Drives the points screen from two presenter calls. getTaskGroupList fills the balance and the
 * group tabs, then picks a group and calls getPointTask, whose result fills the task list. Both
 * calls share currentGroupId, which persists across refreshes, so a pull-to-refresh or a claimed
 * reward reloads the same group. The header holds the balance, the tabs and the shop links, and it
 * becomes the adapter's header view.
 */
package cc.topop.gacha.ui.mine.catchfish.view

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import app.points.PointTaskPresenter

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.PointTasks
import cc.topop.gacha.bean.responsebean.Task
import cc.topop.gacha.bean.responsebean.TaskType
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.databinding.ActivityCatchFishBinding
import cc.topop.gacha.databinding.CatchFishHeaderviewBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.catchfish.contract.PointTaskContract
import cc.topop.gacha.ui.mine.catchfish.view.adapter.CatchFishAdapter
import cc.topop.gacha.ui.mine.catchfish.view.widget.MinePointTabItemClickListener

import ui.catchfish.model.PointTaskModel

/**
 * My points (gacha://point/index): the point balance, a tab per task group, and the tasks of the
 * chosen group; a finished task's reward is claimed from its button, an unfinished one opens its uri.
 */
class MinePointsActivity : BaseActivity(), PointTaskContract.IView {

    override fun getTrackPageName(): String = "我的积分"

    /**
     * Inflated on first access, which getPageView triggers.
     */
    val binding: ActivityCatchFishBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCatchFishBinding.inflate(layoutInflater)
    }
    private lateinit var headBinding: CatchFishHeaderviewBinding
    private val mAdapter = CatchFishAdapter()
    private lateinit var mPresenter: PointTaskContract.Presenter

    /**
     * Holds the group entries in tab order; a tab's position indexes into this list.
     */
    private var groups: List<Task> = emptyList()
    /**
     * Holds the id of the group on show. It is 0 until the first group list arrives, and unless 0
     * matches a listed id, that list falls back to its first group.
     */
    private var currentGroupId = 0

    override fun getPageView() = binding.root

    override fun init(savedInstanceState: Bundle?) {
        mPresenter = PointTaskPresenter(this, PointTaskModel())
        binding.includeTitle.tvTitle.text = "我的积分"
        binding.includeTitle.ivLeft.setOnClickListener { finish() }
        binding.recyData.layoutManager = LinearLayoutManager(this)
        // The RecyclerView is passed for layout params but the view is not attached, because the
        // adapter adds it as the header.
        headBinding = CatchFishHeaderviewBinding.inflate(layoutInflater, binding.recyData, false)
        mAdapter.redTheme = false
        mAdapter.setHeaderView(headBinding.root)
        binding.recyData.adapter = mAdapter
        headBinding.ivPointShop.setOnClickListener { DIntent.showGoFishActivity(this) }
        headBinding.llRuleDesc.setOnClickListener { DIntent.showPointDetailActivity(this) }
        headBinding.tabView.mMinePointTabItemClickListener = object : MinePointTabItemClickListener {
            override fun onItemClick(position: Int, tabStr: String) {
                // A tab with no matching group, or a group with no id, is ignored. Otherwise the
                // group becomes current and its tasks load as a refresh.
                groups.getOrNull(position)?.id?.let {
                    currentGroupId = it
                    mPresenter.getPointTask(true, it)
                }
            }
        }
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val task = adapter.data[position] as? Task ?: return@setOnItemChildClickListener
            if (view.id == R.id.common_btn) {
                // Any status other than 1 or 0, or a missing id or uri, leaves the tap with no
                // effect.
                when (task.status) {
                    1 -> task.id?.let { mPresenter.doPointTask(it, position, TaskType.TYPE_POINT) }
                    0 -> task.uri?.let { RouterUtils.startActivity(this, it) }
                }
            }
        }
        // Pulling to refresh reloads the groups, which in turn reload the current group's tasks.
        binding.swipeRefreshLayout.setOnRefreshListener { mPresenter.getTaskGroupList(true) }
        mPresenter.getTaskGroupList(true)
    }

    override fun onGetTaskGroupListSuccess(mPointTask: PointTasks, isFinish: Boolean) {
        finishRefresh(binding.swipeRefreshLayout)
        mPointTask.points?.let { headBinding.tvMinePoint.text = it.toString() }
        groups = mPointTask.tasks ?: emptyList()
        headBinding.tabView.setTab(groups.map { it.name ?: "" })
        // Keeps the current group if it is still listed, else uses index 0. With group ids [5, 8]
        // and currentGroupId 8 the index is 1; with currentGroupId 0 the index is 0 and group 5
        // becomes current.
        val index = groups.indexOfFirst { it.id == currentGroupId }.coerceAtLeast(0)
        // With no groups nothing more happens, so the task list keeps its previous rows.
        groups.getOrNull(index)?.id?.let {
            currentGroupId = it
            headBinding.tabView.updateTabSelection(index)
            // isFinish is passed on as the isRefresh flag of the task load.
            mPresenter.getPointTask(isFinish, it)
        }
    }

    override fun onGetPointTaskSuccess(mPointTask: PointTasks, isFinish: Boolean) {
        mPointTask.points?.let { headBinding.tvMinePoint.text = it.toString() }
        // Replaces the whole list, and a null task list clears it.
        mAdapter.setNewData(mPointTask.tasks ?: emptyList())
    }

    override fun onPointTaskSuccess(id: Int) {
        // After a claim the current group reloads as a refresh, so new statuses show and the
        // balance updates when points are returned.
        mPresenter.getPointTask(true, currentGroupId)
    }
}
