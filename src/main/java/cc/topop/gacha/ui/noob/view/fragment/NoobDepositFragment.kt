/*
 * Shows the new-user deposit task list and the user's VIP cards inside a lazily loaded fragment.
 * loadData builds the two presenters and the list adapter, then asks for the VIP card info and the
 * task list. The results come back through the IView callbacks, which fill the adapter and its
 * flags and the VIP card view. Tapping a task's prize button either opens a payment dialog, whose
 * result returns through PayStateListener into showRechargeResult, or asks the presenter to claim
 * the reward. After a recharge or a claim, refresh events go out on RxBus, and after a recharge
 * the task list is also requested again.
 */
package cc.topop.gacha.ui.noob.view.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.FirstDepositStatus
import cc.topop.gacha.bean.responsebean.NoobDepositReceivePrizes
import cc.topop.gacha.bean.responsebean.NoobDepositTask
import cc.topop.gacha.bean.responsebean.NoobDepositTaskInfo
import cc.topop.gacha.bean.responsebean.RafflePrize
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.bean.responsebean.VipCardResponse
import cc.topop.gacha.common.expand.asActivity
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import cc.topop.gacha.databinding.FragmentNoobDepositBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.base.view.fragment.BaseLazyFragment
import cc.topop.gacha.ui.mine.myinfo.contract.MineContract
import cc.topop.gacha.ui.noob.adapter.Day7ProductClickListener
import cc.topop.gacha.ui.noob.contract.NoobDepositContract
import cc.topop.gacha.ui.recharge.view.RechargeActivity
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.widget.dialogfragment.PayDialogFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import mine.MineModel
import app.mine.MinePresenter
import app.noob.adapter.FirstDepositAdapter
import app.model.NoobInfoRefresh
import app.noob.model.NoobDepositModel
import app.noob.NoobDepositPresenter

class NoobDepositFragment : BaseLazyFragment(R.layout.fragment_noob_deposit),
    NoobDepositContract.IView, MineContract.IView {
    // 绑定随视图创建，视图销毁时清空
    val binding by object : ReadOnlyProperty<Fragment, FragmentNoobDepositBinding> {
        private var bindingValue: FragmentNoobDepositBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentNoobDepositBinding {
            // Returning the cached binding means bind() and the observer registration happen once
            // per view rather than on every access.
            bindingValue?.let { return it }
            // requireView throws while no view exists; the catch rethrows with a message saying
            // access came before onCreateView or after onDestroyView.
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }
            // The view lifecycle is below INITIALIZED only in DESTROYED, so this refuses to bind a
            // view whose lifecycle has already ended.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }
            val newBinding = FragmentNoobDepositBinding.bind(view)
            bindingValue = newBinding
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // Without this observer the cached binding would keep pointing at the old view after
            // the view is destroyed and recreated.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    bindingValue = null
                }
            })
            return newBinding
        }
    }

    /**
     * 充值商品适配器对象
     */
    lateinit var mAdapter: FirstDepositAdapter

    /**
     * 新人7天充值 presenter
     */
    lateinit var mPresenter: NoobDepositContract.IPresenter

    /**
     * 点击七天礼包的回调
     */
    var mDay7ProductClickListener: Day7ProductClickListener? = null

    /**
     * 我的VIP信息 presenter
     */
    lateinit var mMinePresenter: MineContract.Presenter
    /**
     * This must run before any presenter callback or click, since mPresenter, mMinePresenter and
     * mAdapter are lateinit and are first assigned here. The VIP request and the first task
     * request are sent last, once the list and its listeners are ready.
     */
    override fun loadData() {
        super.loadData()
        binding.goldDescText.background = SimpleDrawable()
            .setCornerRadius(resources.getDimension(R.dimen.dp_4))
            .setSolid(resources.getColor(R.color.gacha_color_noob_deposit_gold_desc_bg))
            .build()
        mPresenter = NoobDepositPresenter(this, NoobDepositModel())
        mMinePresenter = MinePresenter(this, MineModel())
        mAdapter = FirstDepositAdapter()
        binding.goldDepositList.layoutManager = LinearLayoutManager(context)
        binding.goldDepositList.addItemDecoration(
            GridItemDecoration.Builder(context).size(
                resources.getDimension(R.dimen.gacha_interval_medium).toInt()
            )
                .setDrawFirstTopLine(true)
                .color(resources.getColor(android.R.color.transparent))
                .build()
        )
        binding.goldDepositList.adapter = mAdapter
        // Only the prize button reacts. While the adapter is highlighted, which
        // onGetNoobDepositTasks sets from is_received, every tap on it is ignored.
        mAdapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            if (R.id.tv_get_prize == view.id) {
                val task = baseQuickAdapter.getItem(position) as NoobDepositTask
                if (mAdapter.highlighted) return@setOnItemChildClickListener
                when (task.status) {
                    // An unfinished task opens the payment dialog preset to the task's required
                    // gold; when there is no context or no activity behind it, nothing is shown.
                    FirstDepositStatus.STATUS_UNFINISH -> context?.asActivity()?.let { activity ->
                        PayDialogFragment()
                            .setAmount(task.require_gold)
                            .setIsPayVip(false)
                            .setOnPayListener(PayStateListener(this))
                            .showDialogFragment(activity)
                    }
                    FirstDepositStatus.STATUS_RECEIVE_ENABLE -> {
                        // The refresh event is posted once the receive request succeeds.
                        mPresenter.noobDepositTaskReceive()
                    }
                    else -> {}
                }
            }
        }
        // Forwards the adapter's seven-day prize clicks to whatever listener the host set on this
        // fragment; if none is set, the click is dropped.
        mAdapter.mDay7ProductClickListener = (object : Day7ProductClickListener {
            override fun onClick(position: Int, prize: RafflePrize?) {
                mDay7ProductClickListener?.onClick(position, prize)
            }
        })
        // Pull-to-refresh reloads only the tasks, not the VIP cards; onGetNoobDepositTasks ends
        // the refresh indicator.
        binding.swipeRefreshLayout.setOnRefreshListener { refreshLayout -> requestTasks() }
        mMinePresenter.getVipCardInfo()
        requestTasks()
    }

    /**
     * 请求 tasks
     */
    private fun requestTasks() {
        mPresenter.noobDepositTasks()
    }

    /**
     * 充值任务请求结果获取
     * @param mNoobDepositTaskInfo
     */
    override fun onGetNoobDepositTasks(mNoobDepositTaskInfo: NoobDepositTaskInfo) {
        // Replaces the list, then sets the adapter flags from the same response. A null
        // is_received counts as false.
        mAdapter.setNewData(mNoobDepositTaskInfo.tasks)
        mAdapter.highlighted = mNoobDepositTaskInfo.is_received ?: false
        mAdapter.locked = mNoobDepositTaskInfo.is_deposit
        // True when at least one task is in RECEIVE_ENABLE or RECEIVE. For example, statuses
        // UNFINISH and RECEIVE_ENABLE give one match, so the flag is true, while all UNFINISH
        // gives false.
        mAdapter.expired = (mNoobDepositTaskInfo.tasks.filter {
            it.status == FirstDepositStatus.STATUS_RECEIVE_ENABLE || it.status == FirstDepositStatus.STATUS_RECEIVE
        }.size > 0)
        finishRefresh(binding.swipeRefreshLayout)
    }

    /**
     * Vip 卡信息获取成功
     * @param vipCardResponse
     */
    override fun onGetVipCardSuccess(vipCardResponse: VipCardResponse) {
        super.onGetVipCardSuccess(vipCardResponse)
        binding.vipCardView.setData(vipCardResponse)
        // With no cards the section title is hidden; otherwise it is shown with a fixed label. The
        // card view receives the data either way.
        if (vipCardResponse.cards.size <= 0) {
            binding.vipTitle.visibility = View.GONE
        } else {
            binding.vipTitle.visibility = View.VISIBLE
            binding.vipTitle.setText("福利卡&优享卡")
        }
    }

    /**
     * 七天任务领取成功
     * @param mNoobDepositReceivePrizes
     */
    override fun onNoobDepositTaskReceiveSuccess(mNoobDepositReceivePrizes: NoobDepositReceivePrizes) {
        // The prize notice needs an activity and a non-null prize list; the refresh events below
        // are posted even when no notice is shown.
        context?.asActivity()?.let { activity ->
            mNoobDepositReceivePrizes.prizes?.let { receivePrizes ->
                activity.showNoticeAltDlg(receivePrizes)
            }
        }
        // Posts both the recharge refresh event and NoobInfoRefresh(true) so listeners on RxBus
        // can reload; this method does not request the task list itself.
        RxBus.getDefault()?.post(RechargeActivity.rechargeRefreshEvent)
        RxBus.getDefault()?.post(NoobInfoRefresh(true))
    }

    /**
     * 充值结果回调
     * @param state 是否充值成功
     */
    fun showRechargeResult(state: Boolean, amount: Int?, balance: Int?) {
        // A failed payment shows nothing. On success the dialog shows only the confirm button, and
        // either button reloads the tasks and posts NoobInfoRefresh(true). A null balance is
        // passed to convertPrice as 0.
        if (state) {
            val alert = AlertDialogFragmentNew()
                .setTitleTxt("提示")
                .setConfirmText("确定")
                .showCancelBtn(false)
                .setCenterMsg("您已成功充值${ConvertUtil.convertPrice(balance ?: 0)}元至余额")
                .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                    override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                        requestTasks()
                        RxBus.getDefault()?.post(NoobInfoRefresh(true))
                    }

                    override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                        requestTasks()
                        RxBus.getDefault()?.post(NoobInfoRefresh(true))
                    }
                })
            // Casts the host activity to BaseActivity, so the host must be one.
            alert.showDialogFragment(activity as BaseActivity)
        }
    }

    override fun setMyInfo(user: User) {

    }

    override fun setNoobTip(isNoobTip: Boolean) {}

    /**
     * 充值结果回调
     */
    private class PayStateListener(val fragment: NoobDepositFragment) : PayDialogFragment.PayListener {
        /**
         * Forwards every payment result to showRechargeResult on the fragment passed in at
         * construction.
         */
        override fun onPayState(
            state: Boolean,
            amount: Int?,
            deposit: Int?,
            isVip: Boolean?
        ) {
            // deposit is passed as balance, which is the value shown in the success message.
            fragment.showRechargeResult(state, amount, deposit)
        }
    }
}
