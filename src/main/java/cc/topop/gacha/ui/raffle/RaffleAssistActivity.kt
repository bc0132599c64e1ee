/*
 * Shows an assist raffle for the box id passed in the intent extra "id", and lets the user share
 * it, return to the raffle, or open reward boxes. `init` reads the id, wires clicks and
 * pull-to-refresh, then builds the presenter, which loads at once. The presenter answers through
 * `getRaffleInviteAssistSuccess`, which stores the result in `assist` and fills every view. A box
 * click opens `RaffleBoxDIalogFragment`, whose confirm calls `openBox`; `openBoxSuccess` then
 * reloads the page and shows the prize. `boxId` and `assist` are the state shared across these
 * paths, and `mPresenter` must be assigned before any load runs.
 */
package cc.topop.gacha.ui.raffle

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.raffle.RaffleAssistPresenter
import raffle.RaffleAssistModel
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.AssistBox
import cc.topop.gacha.bean.responsebean.RaffleAssist
import cc.topop.gacha.bean.responsebean.RaffleAssistBoxPrize
import cc.topop.gacha.bean.responsebean.RaffleProgressWrapper
import cc.topop.gacha.bean.responsebean.RaffleState
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.databinding.ActivityRaffleAssistBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.raffle.contract.RaffleAssistContract
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.widget.navigation.BoxItemListener

/**
 * 亲友助力抽奖
 */
class RaffleAssistActivity : BaseActivity(), RaffleAssistContract.IView {

    /**
     * Builds the presenter with this activity as its view, then loads, so the lateinit
     * `mPresenter` is always set before the first request.
     */
    private fun initPresenter() {
        mPresenter = RaffleAssistPresenter(this, RaffleAssistModel())
        loadInviteAssist()
    }

    /**
     * A pull reloads the same box; the spinner is stopped again in `getRaffleInviteAssistSuccess`
     * through `finishRefresh`.
     */
    private fun initRefreshListener() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadInviteAssist() }
    }

    /**
     * All three invite buttons go through `onShareClick`, so they behave the same whatever the
     * raffle state.
     */
    private fun bindClickListeners() {
        binding.title.ivBack.setOnClickListener { AppActivityManager.getAppManager().finishActivity() }
        binding.title.tvTitle.text = getString(R.string.machine_lottery_zero)
        binding.ivMyLuckBg.setOnClickListener {
            onAssistClick(it)
        }
        binding.tvGoInvitedAndAssist.setOnClickListener {
            onShareClick(it)
        }
        binding.tvGoInviteNewPeople.setOnClickListener {
            onShareClick(it)
        }
        binding.tvGoInviteOldPeople.setOnClickListener {
            onShareClick(it)
        }
    }

    /**
     * After `init`, `boxId` is never null, because a missing extra becomes 0, so a click always
     * returns RESULT_OK to the caller.
     */
    private fun onAssistClick(view: View?) {
        //点击我的Luck ,返回抽奖页面,为我助力
        if(boxId != null ){
            finishWithResult()
        }

    }

    /**
     * Before the first load `assist` is null, so the status test fails and the else branch does
     * nothing because `assist?.` yields null; a finished raffle shows a notice instead of sharing.
     */
    private fun onShareClick(view: View?) {
        //立即分享给朋友助力
        if(assist?.status == RaffleState.STATE_FINISH){
            AlertDialogFragmentNew()
                .showCancelBtn(false)
                .setTitleTxt("提示")
                .setConfirmText("好的")
                .setCenterMsg("抽奖已结束啦，去看看结果")
                .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener{
                    override fun onConfirmBtnClick(dialog: BaseDialogFragment) {
                        finishWithResult()

                    }
                    override fun onCancelBtnClick(dialog: BaseDialogFragment) {
                    }
                })
                .showDialogFragment(this)

            return
        }else{
            assist?.getRaffleAssisitShareData()?.let {
                WeChatUtils.shareWechatMiniProject(this, it)
            }
        }
    }

    /**
     * Nothing is requested while `boxId` is null; otherwise it relies on `mPresenter` having been
     * assigned.
     */
    private fun loadInviteAssist() {
        boxId?.let {
            mPresenter.getRaffleInviteAssist(it)
        }
    }

    /**
     * The order matters: `boxId` is read first so `initPresenter` can load with it, and listeners
     * exist before any result arrives.
     */
    override fun init(savedInstanceState: Bundle?) {
        // The extra is read as an Int, falling back to 0, and widened to Long.
        boxId = intent.getIntExtra("id",0).toLong()

        bindClickListeners()
        initRefreshListener()
        initPresenter()
    }

    lateinit var mPresenter: RaffleAssistContract.IPresenter
    var boxId:Long? = null
    /**
     * Holds the latest loaded raffle; `onShareClick` reads its status and share data.
     */
    var assist: RaffleAssist? = null

    /**
     * Created on first access, normally through `getPageView`; the NONE mode skips locking, so it
     * must only be touched on the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${this.javaClass.simpleName} binding created (Activity)")
        ActivityRaffleAssistBinding.inflate(layoutInflater)
    }

    override fun getPageView(): View {
        return binding.root
    }

    /**
     * The refresh spinner is stopped first, so it also ends when this is the answer to a
     * pull-to-refresh.
     */
    override fun getRaffleInviteAssistSuccess(mRaffleAssist: RaffleAssist) {
        finishRefresh(binding.swipeRefreshLayout)
        this.assist = mRaffleAssist

        //抽奖封面图
        LoadImageUtils.loadImage(binding.ivCover, mRaffleAssist.image)

        //抽奖标题
        binding.tvRaffleTitle.text = mRaffleAssist.title

        mRaffleAssist?.let {
            // Progress and max fall back to 0 when the wrapper gives no info, and the description
            // is then left null.
            var progressSetInfo = RaffleProgressWrapper(it)?.progressSetInfo

            binding.pbProgressBar.progress = progressSetInfo?.progress ?: 0
            binding.pbProgressBar.max   =   progressSetInfo?.max ?: 0
            binding.tvProgressDesc.text = progressSetInfo?.description

        }
        // A null `my_luck` is shown as "0".
        binding.tvMyLuck.text = (mRaffleAssist.my_luck ?: 0).toString()
        // The listener is replaced on every load, so dialogs always use the newest `assist_score`.
        // Confirm opens the box using the raffle id from the callback.
        binding.boxs.mBoxItemListener = (object : BoxItemListener{
            override fun onItemBoxClick(
                position: Int,
                mAssistBox: AssistBox,
                mRaffleAssist: RaffleAssist
            ) {
                    //弹出弹窗
                    RaffleBoxDIalogFragment()
                    .bindAssistBox(mRaffleAssist.assist_score ?: 0, mAssistBox)
                    .setOnAlertBtnListener(object :DlgFragmentBuilder.OnAlertBtnClickListener{
                        override fun onConfirmBtnClick(dialog: BaseDialogFragment) {
                            //点击开启
                            mPresenter?.openBox(mRaffleAssist.id)
                        }

                        override fun onCancelBtnClick(dialog: BaseDialogFragment) {

                        }
                    })
                    .showDialogFragment(this@RaffleAssistActivity)
            }

        })
        binding.boxs.setData(mRaffleAssist)
        binding.tvNewPeopleAssist.text = "助力 +" + mRaffleAssist.new_user_luck
        binding.tvOldPeopleAssist.text = "助力 +" + mRaffleAssist.old_user_luck

    }

    /**
     * Reloading refreshes box states and luck after opening. A prize, if present, is wrapped in a
     * one-item list for the notice dialog.
     */
    override fun openBoxSuccess(mRaffleAssistBoxPrize: RaffleAssistBoxPrize) {

        ToastUtils.showShortToast("成功开启宝箱")
        loadInviteAssist()
        mRaffleAssistBoxPrize?.prize?.let {
            showNoticeAltDlg(arrayListOf(it)) //弹出提示窗
        }
    }



    /**
     * Sets RESULT_OK before finishing, so the caller sees success both from the luck button and
     * from the finished-raffle dialog.
     */
    fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        AppActivityManager.getAppManager().finishActivity()
    }



}
