/*
 * Shows the beginner machine card and its day-by-day task list, and refreshes both from two
 * presenters. initView builds the adapter, both presenters and the click handling. loadNoobData
 * runs on resume, on pull-to-refresh and after a task claim, and asks for the machine and its
 * tasks. The tasks callback builds one tab per day and re-selects a day. The currentDay field
 * carries that choice across reloads and feeds the reminder dialog's text. Task-row taps either
 * open the task's uri, send a claim through the point-task presenter or show a login-days
 * reminder, depending on the task status.
 */
package cc.topop.gacha.ui.noob.view

import app.model.NoobInfoRefresh
import app.model.TaskTab
import android.net.Uri
import android.util.SparseArray
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.DayTaskInfo
import cc.topop.gacha.bean.responsebean.NoobMachine
import cc.topop.gacha.bean.responsebean.NoobTaskStatus
import cc.topop.gacha.bean.responsebean.NoobTasks
import cc.topop.gacha.bean.responsebean.PointTasks
import cc.topop.gacha.bean.responsebean.RaffleAssistBoxPrize
import cc.topop.gacha.bean.responsebean.TaskType
import cc.topop.gacha.common.expand.asActivity
import cc.topop.gacha.common.expand.gachaRuncatching
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.base.view.fragment.BaseLazyFragment
import cc.topop.gacha.ui.noob.adapter.NoobMachineTaskAdapter
import cc.topop.gacha.ui.noob.widget.TabClickListener
import gacha.view.GachaDrawableFactory
import cc.topop.gacha.ui.noob.contract.IImageListClickListener
import cc.topop.gacha.ui.noob.contract.NoobGachaMachineContract
import app.noob.NoobGachaMachinePresenter
import app.noob.model.NoobGachaMachineModel
import cc.topop.gacha.ui.mine.catchfish.contract.PointTaskContract
import app.points.PointTaskPresenter
import ui.catchfish.model.PointTaskModel
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew

import kotlinx.android.synthetic.main.fragment_noob_machine.*

class NoobMachineFragment : BaseLazyFragment(), NoobGachaMachineContract.IView, PointTaskContract.IView {
    // Assigned in initView; loadNoobData and the task click handlers use these lateinit fields, so
    // they throw if they run before initView.
    lateinit var mPresenter: NoobGachaMachineContract.IPresenter
    lateinit var mTaskPresenter: PointTaskContract.Presenter
    lateinit var mTaskAdapter: NoobMachineTaskAdapter
    // 1-based day of the selected tab (tab index + 1). It stays null until the first tasks
    // response or tab click, and it keeps its value across reloads so a refresh returns to the
    // same day.
    var currentDay: Int? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_noob_machine
    }

    override fun initView() {
        super.initView()
        mTaskAdapter = NoobMachineTaskAdapter()
        mTaskPresenter = PointTaskPresenter(this, PointTaskModel())
        mPresenter = NoobGachaMachinePresenter(this, NoobGachaMachineModel())
        tv_go_noob_machine.setOnClickListener {
            DIntent.showNoobMachineActivity(context)
        }
        fl_machine_content.background = GachaDrawableFactory.createPurpleVerticalGradient()
        rv_tasks.layoutManager = LinearLayoutManager(context)
        rv_tasks.adapter = mTaskAdapter
        // Pull-to-refresh reloads both the machine and the task list. The spinner is stopped in
        // onNoobMachineTasksSuccess or showError.
        swipe_refresh_layout.setOnRefreshListener { loadNoobData() }
        rv_tasks.background = SimpleDrawable()
            .setSolid(resources.getColor(R.color.gacha_noob_bg_level_item))
            .setCornerRadius(resources.getDimension(R.dimen.gacha_redius_large))
            .build()
        mTaskAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Tapping the row container only opens the task's uri. A task with a null uri does
                // nothing.
                com.netease.nim.uikit.R.id.container -> {
                    gachaRuncatching {
                        val task = adapter.data[position] as DayTaskInfo
                        task.uri?.apply {
                            RouterUtils.startActivity(context, this)
                        }

                    }

                }
                // The action button branches on task status. STATUS_UNFINISH navigates to the
                // task. STATUS_FINISH_RECEIVED sends a claim, and the reply arrives in
                // onPointTaskSuccess. STATUS_FINISH shows a reminder. Any other status is ignored.
                R.id.tv_to_get -> {
                    gachaRuncatching {
                        val task = adapter.data[position] as DayTaskInfo
                        when (task.status) {
                            NoobTaskStatus.STATUS_UNFINISH -> {
                                task.uri?.apply {
                                    RouterUtils.startActivity(context, this)
                                }
                            }
                            NoobTaskStatus.STATUS_FINISH_RECEIVED -> {
                                // The adapter position goes to the presenter along with the id,
                                // which is converted to Int.
                                mTaskPresenter.doPointTask(task.id.toInt(), position, TaskType.TYPE_NOOB)
                            }
                            NoobTaskStatus.STATUS_FINISH -> {
                                // The message embeds currentDay, meaning the 1-based day of the
                                // tab that is currently selected.
                                AlertDialogFragmentNew().setTitleTxt("提示")
                                    .setConfirmBgRes(R.mipmap.gacha_bg_button_green).setConfirmText("确定")
                                    .showCancelBtn(false)
                                    .setCenterMsg("开启新手专区后，登录满${currentDay}天可以领取奖励")
                                    .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                                        override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                                            alertDlg.dismissAllowingStateLoss()
                                        }

                                        override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                                            alertDlg.dismissAllowingStateLoss()
                                        }
                                    }).showDialogFragment(activity as BaseActivity)

                            }
                            else -> {
                            }

                        }
                    }


                }
            }
        }
    }

    // Sends two independent requests. Each request answers through its own callback, in no fixed
    // order.
    private fun loadNoobData() {
        mPresenter.noobMachine()
        mPresenter.noobMachineTasks()
    }

    override fun onNoobMachineTasksSuccess(tasks: NoobTasks) {
        // The refresh spinner is stopped only by this callback or by showError, and not by the
        // machine callback.
        finishRefresh(swipe_refresh_layout)
        val tab = tab_layout
        val data = mutableListOf<TaskTab>()
        // One tab per entry in day_tasks. For example, 3 entries give the labels DAY1, DAY2 and
        // DAY3.
        for (i in tasks.day_tasks.indices) {
            data.add(TaskTab("DAY${i + 1}"))
        }
        tab.setData(data)
        tab.mTabClickListener = (object : TabClickListener {
            override fun onClickItem(tab: TaskTab, position: Int) {
                currentDay = position + 1
                // Tab position p maps to day_tasks[p]. Its id is used to look up that day's task
                // group for the adapter.
                mTaskAdapter.setNewData(tasks.getTaskWithId(tasks.day_tasks[position].id)?.tasks)
            }
        })
        // Keep the previously chosen day, otherwise start at the server's current day
        if (currentDay != null) {
            // If the saved day still exists, its tab is re-selected at index currentDay - 1. For
            // example, a saved day 2 with 3 days selects index 1. Otherwise the first tab is
            // selected.
            if (currentDay!! <= tasks.day_tasks.size) {
                tab_layout.selectTab(currentDay!! - 1)
            } else {
                tab_layout.selectTab(0)
            }
        } else {
            // On the first load, the server's current_day is used when it is in range. For
            // example, current_day 4 with only 3 days falls back to day 1 and tab 0.
            if (tasks.current_day <= tasks.day_tasks.size) {
                currentDay = tasks.current_day
                tab_layout.selectTab(tasks.current_day - 1)

            } else {
                currentDay = 1
                tab_layout.selectTab(0)
            }
        }

    }

    // The button label is set only when free_machine is present. It is the consume_amount followed
    // by a fixed suffix.
    override fun onGetNoobMachineSuccess(mNoobMachine: NoobMachine) {
        if (mNoobMachine.free_machine != null) {
            tv_go_noob_machine.setStokeText(
                mNoobMachine.free_machine?.consume_amount.toString() + "光环/次"
            )
        }
        // Image taps on the machine card go to the hosting activity's iWHelper, along with the
        // tapped view, all image views and their uris.
        machine_layout_info?.apply {
            mIImageListClickListener = (object : IImageListClickListener {
                override fun onClick(view: ImageView, imageViews: SparseArray<ImageView>, uris: List<Uri>) {
                    this@NoobMachineFragment.context?.asActivity()?.iWHelper?.show(
                        view,
                        imageViews,
                        uris
                    )
                }
            })
        }
        mNoobMachine.free_machine?.apply {
            machine_layout_info.bindMachine(
                this,
                true
            )
        }
    }

    // Runs after either request fails, so a failed refresh still stops the spinner.
    override fun showError(msg: String) {
        super.showError(msg)
        finishRefresh(swipe_refresh_layout)
    }

    override fun onNoobMachineDrawSuccess(mRaffleAssistBoxPrize: RaffleAssistBoxPrize) {
    }

    override fun onGetPointTaskSuccess(mPointTask: PointTasks, isRefreshed: Boolean) {

    }

    override fun onGetTaskGroupListSuccess(mPointTask: PointTasks, isLoaded: Boolean) {

    }

    override fun onDoGroupTaskSuccess(position: Int) {
        super.onDoGroupTaskSuccess(position)
    }

    // Reloads on every resume, which also picks up progress made on screens opened from a task
    // uri.
    override fun onResume() {
        super.onResume()
        loadNoobData()
    }

    // After a claim succeeds, the list is reloaded to show the new statuses. NoobInfoRefresh(true)
    // is posted on RxBus so subscribers elsewhere can refresh too.
    override fun onPointTaskSuccess(id: Int) {
        loadNoobData()
        RxBus.getDefault()?.post(NoobInfoRefresh(true))
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
