/*
 * Shows a free machine summary and a day-by-day task list, with data loaded through two presenters
 * that report back through the view callbacks here. loadData creates the adapter and presenters
 * and wires the clicks. loadNoobData then asks for the machine and its tasks, and it runs on every
 * resume and on pull-to-refresh. Task results rebuild the day tabs and pick one, which fills the
 * list. A successful task action reloads everything and posts a refresh event. The presenters are
 * lateinit, so loadData must run before anything calls loadNoobData.
 */
package cc.topop.gacha.ui.noob.view.fragment

import app.noob.adapter.DayTaskAdapter
import android.net.Uri
import android.util.SparseArray
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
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
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import cc.topop.gacha.databinding.FragmentNoobMachineBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.base.view.fragment.BaseLazyFragment
import cc.topop.gacha.ui.mine.catchfish.contract.PointTaskContract
import cc.topop.gacha.ui.noob.contract.IImageListClickListener
import cc.topop.gacha.ui.noob.contract.NoobGachaMachineContract
import cc.topop.gacha.ui.noob.widget.TabClickListener
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import gacha.view.GachaDrawableFactory
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import app.model.NoobInfoRefresh
import app.model.TaskTab
import app.noob.NoobGachaMachinePresenter
import app.noob.model.NoobGachaMachineModel
import app.points.PointTaskPresenter
import ui.catchfish.model.PointTaskModel

class NoobMachineFragment : BaseLazyFragment(R.layout.fragment_noob_machine), NoobGachaMachineContract.IView, PointTaskContract.IView {
    lateinit var mPresenter: NoobGachaMachineContract.IPresenter
    lateinit var mTaskPresenter: PointTaskContract.Presenter
    lateinit var mTaskAdapter: DayTaskAdapter
    /**
     * The day of the selected tab, counted from 1. It is null until the first task result arrives,
     * and it is kept across refreshes so the same tab is selected again.
     */
    var currentDay: Int? = null

    // Binding is bound lazily from the fragment view and cleared when the view lifecycle is destroyed
    private val binding: FragmentNoobMachineBinding by object : ReadOnlyProperty<Fragment, FragmentNoobMachineBinding> {
        // Held until the view lifecycle reaches onDestroy, so a recreated view gets a fresh bind
        // rather than a stale one.
        private var cachedBinding: FragmentNoobMachineBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentNoobMachineBinding {
            cachedBinding?.let { return it }
            // requireView throws when no view exists, and the error is rethrown with a clearer
            // message.
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }
            // isAtLeast(INITIALIZED) is false only for DESTROYED, so a view lifecycle that has
            // already been torn down is rejected.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }
            val newBinding = FragmentNoobMachineBinding.bind(view)
            cachedBinding = newBinding
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // One observer is added for each binding created, and it resets the cache when that
            // view lifecycle is destroyed.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    cachedBinding = null
                }
            })
            return newBinding
        }
    }

    override fun loadData() {
        super.loadData()
        // These three are created before any click or resume can use them. Every later callback
        // relies on them being initialised.
        mTaskAdapter = DayTaskAdapter()
        mTaskPresenter = PointTaskPresenter(this, PointTaskModel())
        mPresenter = NoobGachaMachinePresenter(this, NoobGachaMachineModel())

        binding.goNoobMachineText.setOnClickListener {
            DIntent.showNoobMachineActivity(context)
        }

        binding.machineContent.background = GachaDrawableFactory.createPurpleVerticalGradient()
        binding.taskList.layoutManager = LinearLayoutManager(context)
        binding.taskList.adapter = mTaskAdapter
        binding.swipeRefreshLayout.setOnRefreshListener { loadNoobData() }
        binding.taskList.background = SimpleDrawable()
            .setSolid(resources.getColor(R.color.gacha_noob_bg_level_item))
            .setCornerRadius(resources.getDimension(R.dimen.gacha_redius_large))
            .build()

        mTaskAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // The cast assumes that every adapter item is a DayTaskInfo.
                R.id.tv_to_get -> gachaRuncatching {
                    val item = adapter.data[position] as DayTaskInfo
                    when (item.status) {
                        NoobTaskStatus.STATUS_FINISH_RECEIVED -> {
                            // The task id is narrowed to Int. The outcome arrives through
                            // onPointTaskSuccess with the same id.
                            mTaskPresenter.doPointTask(item.id.toInt(), position, TaskType.TYPE_NOOB)
                        }
                        NoobTaskStatus.STATUS_FINISH -> {
                            // The message includes currentDay, which the tab listener set to the
                            // selected tab's day.
                            AlertDialogFragmentNew().setTitleTxt("提示")
                                .setConfirmText("确定")
                                .showCancelBtn(false)
                                .setCenterMsg("开启新手专区后，登录满${currentDay}天可以领取奖励")
                                .setOnAlertBtnListener(AlertDismissListener())
                                .showDialogFragment(activity as BaseActivity)
                        }
                        NoobTaskStatus.STATUS_UNFINISH -> {
                            // Nothing happens when the task has no uri.
                            item.uri?.let { RouterUtils.startActivity(context, it) }
                        }
                        else -> {}
                    }
                }
                // Tapping the row itself routes to the task's uri whatever its status is.
                R.id.container -> gachaRuncatching {
                    (adapter.data[position] as DayTaskInfo).uri?.let { RouterUtils.startActivity(context, it) }
                }
            }
        }
    }

    /**
     * The two requests go out independently. Only the task result or showError stops the refresh
     * spinner.
     */
    private fun loadNoobData() {
        mPresenter.noobMachine()
        mPresenter.noobMachineTasks()
    }

    override fun onGetNoobMachineSuccess(mNoobMachine: NoobMachine) {
        // When free_machine is null, the label and the machine layout keep whatever they showed
        // before.
        mNoobMachine.free_machine?.let {
            binding.goNoobMachineText.setStokeText("${it.consume_amount}光环/次")
        }
        // Each success installs a new listener that hands the tapped image and its siblings to the
        // activity's iWHelper, if the context resolves to an activity.
        binding.machineInfoLayout.mIImageListClickListener = (object : IImageListClickListener {
            override fun onClick(view: ImageView, imageViews: SparseArray<ImageView>, uris: List<Uri>) {
                context?.asActivity()?.iWHelper?.show(view, imageViews, uris)
            }
        })
        mNoobMachine.free_machine?.let { binding.machineInfoLayout.bindMachine(it, true) }
    }

    override fun onGetPointTaskSuccess(mPointTask: PointTasks, isFinish: Boolean) {

    }

    override fun onGetTaskGroupListSuccess(mPointTask: PointTasks, isFinish: Boolean) {

    }

    override fun onPointTaskSuccess(id: Int) {
        // The reload refreshes this screen. The RxBus event lets other subscribers update their
        // own state.
        loadNoobData()
        RxBus.default?.post(NoobInfoRefresh(true))
    }

    override fun onNoobMachineTasksSuccess(noobTasks: NoobTasks) {
        finishRefresh(binding.swipeRefreshLayout)
        val taskTabs = ArrayList<TaskTab>()
        // One tab is built per day entry, labelled DAY1, DAY2 and so on up to the number of days.
        for (i in 0 until noobTasks.day_tasks.size) {
            taskTabs.add(TaskTab("DAY${i + 1}"))
        }
        binding.tabLayout.setData(taskTabs)
        // The listener captures this particular noobTasks, so tab clicks use the latest result. It
        // looks up the tasks of the clicked day by its id and gives them to the adapter.
        binding.tabLayout.mTabClickListener = object : TabClickListener {
            override fun onClickItem(tab: TaskTab, position: Int) {
                currentDay = (position + 1)
                mTaskAdapter.setNewData(noobTasks.getTaskWithId(noobTasks.day_tasks[position].id)?.tasks)
            }
        }
        // After a refresh the remembered day is reselected. For example, if currentDay is 5 but
        // only 4 days are returned, tab 0 is selected and currentDay is left unchanged here.
        currentDay?.let {
            if (it <= noobTasks.day_tasks.size) {
                binding.tabLayout.selectAndNotify((currentDay ?: 1) - 1)
            } else {
                binding.tabLayout.selectAndNotify(0)
            }
        } ?: let {
            // On the first load the server's current_day picks the tab. For example, current_day 3
            // of 7 selects index 2 and stores 3, while current_day 9 of 7 selects index 0 and
            // stores 1.
            if (noobTasks.current_day <= noobTasks.day_tasks.size) {
                currentDay = noobTasks.current_day
                binding.tabLayout.selectAndNotify(noobTasks.current_day - 1)
            } else {
                currentDay = 1
                binding.tabLayout.selectAndNotify(0)
            }
        }
    }

    override fun onNoobMachineDrawSuccess(mRaffleAssistBoxPrize: RaffleAssistBoxPrize) {

    }

    override fun showError(msg: String) {
        super.showError(msg)
        // Stopping the spinner here keeps pull-to-refresh from spinning forever after a failed
        // request.
        finishRefresh(binding.swipeRefreshLayout)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume also covers the first display, so there is no separate initial
        // load.
        loadNoobData()
    }

    /**
     * Both buttons just dismiss the dialog. dismissAllowingStateLoss lets the dismissal go through
     * even after the host's state has been saved.
     */
    class AlertDismissListener : DlgFragmentBuilder.OnAlertBtnClickListener {
        override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
            alertDlg.dismissAllowingStateLoss()
        }

        override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
            alertDlg.dismissAllowingStateLoss()
        }

    }

}
