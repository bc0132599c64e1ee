/*
 * Shows a new-user first-deposit task list together with the user's membership cards. initView
 * builds two presenters, one for deposit tasks and one for the card info, and the adapter, wires
 * the list, then starts both loads. The presenters report back through the contract callbacks
 * below. A tap on a task's prize button either opens a payment dialog or asks the presenter to
 * claim the reward. A successful payment or claim re-fetches tasks and posts refresh events on
 * RxBus. The lateinit presenters and adapter exist only after initView, so no callback or click
 * can be handled before it runs.
 */
package cc.topop.gacha.ui.noob.view

import app.model.NoobInfoRefresh
import android.view.View
import android.widget.TextView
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
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.base.view.fragment.BaseLazyFragment
import cc.topop.gacha.ui.mine.myinfo.contract.MineContract
import app.mine.MinePresenter
import mine.MineModel
import cc.topop.gacha.ui.mine.myinfo.view.MineVipCardView
import cc.topop.gacha.ui.noob.adapter.Day7ProductClickListener
import cc.topop.gacha.ui.noob.adapter.NoobFirstDepositAdapter
import cc.topop.gacha.ui.noob.contract.NoobDepositContract
import app.noob.model.NoobDepositModel
import app.noob.NoobDepositPresenter
import cc.topop.gacha.ui.recharge.view.RechargeActivity
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.widget.GachaRecycleViewNoScroll
import cc.topop.gacha.ui.widget.HelpTitle
import cc.topop.gacha.ui.widget.dialogfragment.PayDialogFragment
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout

/**
 * Implements both view contracts, so one fragment receives the callbacks of NoobDepositPresenter
 * and MinePresenter.
 */
class NoobDepositFragment : BaseLazyFragment(), NoobDepositContract.IView, MineContract.IView {
    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: NoobDepositContract.IPresenter
    lateinit var mMinePresenter: MineContract.Presenter
    lateinit var mAdapter: NoobFirstDepositAdapter
    /**
     * Set from outside; the adapter's day-7 prize clicks are forwarded here, and they are dropped
     * while it is null.
     */
    var mDay7ProductClickListener: Day7ProductClickListener? = null

    override fun getLayoutId(): Int = R.layout.fragment_noob_deposit

    override fun initView() {
        super.initView()
        view?.findViewById<TextView>(R.id.tv_gold_desc)?.apply {
            background = SimpleDrawable().setCornerRadius(resources.getDimension(R.dimen.dp_4))
                .setSolid(resources.getColor(R.color.gacha_color_noob_deposit_gold_desc_bg)).build()
        }

        // Both presenters get this fragment as their view, which is how results reach
        // onGetNoobDepositTasks and onGetVipCardSuccess.
        mPresenter = NoobDepositPresenter(this, NoobDepositModel())
        mMinePresenter = MinePresenter(this, MineModel())
        mAdapter = NoobFirstDepositAdapter()
        // The `!!` requires the layout to contain rv_gold_deposit. The same view is looked up
        // three times to set the layout manager, the spacing decoration and finally the adapter.
        view?.findViewById<GachaRecycleViewNoScroll>(R.id.rv_gold_deposit)!!.apply {
            layoutManager = LinearLayoutManager(this@NoobDepositFragment.context)
        }
        view?.findViewById<GachaRecycleViewNoScroll>(R.id.rv_gold_deposit)!!.apply {
            addItemDecoration(GridItemDecoration.Builder(this@NoobDepositFragment.context)
                    .size(resources.getDimension(R.dimen.gacha_interval_medium).toInt())
                    .setDrawFirstTopLine(true)
                    .color(resources.getColor(android.R.color.transparent)).build())
        }
        view?.findViewById<GachaRecycleViewNoScroll>(R.id.rv_gold_deposit)!!.apply {
            adapter = mAdapter
        }
        // Only the tv_get_prize child is handled; clicks on other children do nothing.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_get_prize -> {
                    val task: NoobDepositTask = adapter?.getItem(position) as NoobDepositTask
                    // Once the server reports everything as received, prize buttons are inert
                    // whatever a task's status.
                    if (!mAdapter.showAllReceived) {
                        when (task.status) {
                            FirstDepositStatus.STATUS_UNFINISH -> {
                                // An unfinished task opens a normal, non-VIP payment dialog preset
                                // to the gold that task requires.
                                context?.asActivity()?.also { activity ->
                                    PayDialogFragment().setAmount(task.require_gold).setIsPayVip(false).setOnPayListener(object :
                                        PayDialogFragment.PayListener {
                                        // vipRecharge is ignored; only the outcome and the amounts
                                        // are passed on.
                                        override fun onPayState(result: Boolean, amount: Int?, balance: Int?, vipRecharge: Boolean?) {
                                            showPaySuccessDialog(result, amount, balance)
                                        }
                                    }).showDialogFragment(activity)
                                }
                            }
                            FirstDepositStatus.STATUS_RECEIVE_ENABLE -> {
                                // The refresh event is posted once the receive request succeeds.
                                mPresenter.noobDepositTaskReceive()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
        // Reads the fragment's field at click time, so mDay7ProductClickListener can be assigned
        // or replaced after initView.
        mAdapter.mDay7ProductClickListener = (object : Day7ProductClickListener {
            override fun onClick(position: Int, prize: RafflePrize?) {
                mDay7ProductClickListener?.onClick(position, prize)
            }
        })
        // Pull-to-refresh reloads only the task list, not the membership cards.
        view?.findViewById<GachaSwipeRefreshLayout>(R.id.swipe_refresh_layout)!!.apply {
            setOnRefreshListener { fetchNoobDepositTasks() }
        }
        mMinePresenter.getVipCardInfo()
        mPresenter.noobDepositTasks()
    }

    private fun fetchNoobDepositTasks() {
        mPresenter.noobDepositTasks()
    }

    /**
     * Copies the server flags onto the adapter. canClaimHalf is true when at least one task is
     * claimable or claimed, e.g. statuses [UNFINISH, RECEIVE] filter to 1 item, so true; all
     * UNFINISH gives false.
     */
    override fun onGetNoobDepositTasks(mNoobDepositTaskInfo: NoobDepositTaskInfo) {
        mAdapter.setNewData(mNoobDepositTaskInfo.tasks)
        // A missing is_received counts as not received, so buttons stay active.
        mAdapter.showAllReceived = mNoobDepositTaskInfo.is_received ?: false
        mAdapter.canClaimOnline = mNoobDepositTaskInfo.is_deposit
        mAdapter.canClaimHalf = (
            mNoobDepositTaskInfo.tasks?.filter { it.status == FirstDepositStatus.STATUS_RECEIVE_ENABLE || it.status == FirstDepositStatus.STATUS_RECEIVE }?.size!! > 0)
        // Stops the refresh spinner once the data has been applied.
        view?.findViewById<GachaSwipeRefreshLayout>(R.id.swipe_refresh_layout)?.apply { finishRefresh(this) }
    }

    /**
     * The prize notice needs both a non-null prize list and an activity context, but the two
     * refresh events below are posted in every case.
     */
    override fun onNoobDepositTaskReceiveSuccess(mNoobDepositReceivePrizes: NoobDepositReceivePrizes) {
        context?.asActivity()?.also { activity ->
            val prizes = mNoobDepositReceivePrizes.prizes
            if (prizes != null) {
                activity.showNoticeAltDlg(prizes)
            }
        }
        RxBus.getDefault()?.post(RechargeActivity.rechargeRefreshEvent)
        RxBus.getDefault()?.post(NoobInfoRefresh(true))
    }

    /**
     * Runs the interface's default handling first, then binds the card view.
     */
    override fun onGetVipCardSuccess(vipCardResponse: VipCardResponse) {
        super<MineContract.IView>.onGetVipCardSuccess(vipCardResponse)
        view?.findViewById<MineVipCardView>(R.id.cl_membership_card)?.setData(vipCardResponse)
        // The card section title is shown and its text set only when at least one card exists;
        // otherwise it is hidden.
        if (vipCardResponse.cards.size > 0) {
            // 显示用户权限卡标题
            view?.findViewById<HelpTitle>(R.id.ht_vip_title)?.apply {
                visibility = View.VISIBLE
            }
            view?.findViewById<HelpTitle>(R.id.ht_vip_title)?.apply {
                setText("福利卡&优享卡")
            }
        } else {
            // 不显示用户权限卡标题
            view?.findViewById<HelpTitle>(R.id.ht_vip_title)?.apply {
                visibility = View.GONE
            }
        }
    }


    /**
     * No-op: user info from MinePresenter is not used on this screen.
     */
    override fun setMyInfo(user: User) {
    }

    override fun setNoobTip(hasTip: Boolean) {}

    /**
     * Does nothing on a failed payment. The message shows balance, not amount, with null shown as
     * 0. The cancel button is hidden, but either button re-fetches tasks and broadcasts
     * NoobInfoRefresh. The host activity must be a BaseActivity for the cast.
     */
    private fun showPaySuccessDialog(result: Boolean, amount: Int?, balance: Int?) {
        if(result){
            AlertDialogFragmentNew()
                    .setTitleTxt("提示")
                    .setConfirmBgRes(R.mipmap.gacha_bg_button_green)
                    .setConfirmText("确定")
                    .showCancelBtn(false)
                    .setCenterMsg("您已成功充值${ConvertUtil.convertPrice(balance?:0)}元至蛋币余额")
                    .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                        override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                            fetchNoobDepositTasks()
                            RxBus.getDefault()?.post(NoobInfoRefresh(true))
                        }

                        override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                            fetchNoobDepositTasks()
                            RxBus.getDefault()?.post(NoobInfoRefresh(true))
                        }
                    })
                    .showDialogFragment(activity as BaseActivity)
        }
    }
}
