/*
 * Recharge screen that shows the user's coins and balance, the recharge cards from the server
 * config, and a pay button that opens the payment dialog for the selected amount. init builds the
 * views, creates the presenter and requests the card config. onResume requests the config again
 * and, for a logged-in user, loads the balance. An RxBus refresh event also triggers the request.
 * The presenter answers through onGetRechargeCardConfigSuccess, which stores the config the pay
 * button depends on and fills the views, and through setFloatIcon for the floating button.
 */
package cc.topop.gacha.ui.recharge.view

import app.user.BalanceRepository
import app.user.UserSession
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Deposit
import cc.topop.gacha.bean.responsebean.FloatIcon
import cc.topop.gacha.bean.responsebean.RechargeCardConfigResBean
import cc.topop.gacha.bean.responsebean.TipsConfigsResponse
import cc.topop.gacha.bean.responsebean.setText
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TipsConfigsContract
import cc.topop.gacha.common.utils.TipsConfigsManager
import cc.topop.gacha.data.http.ApiService
import cc.topop.gacha.databinding.ActivityRecharge2Binding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.recharge.contract.RechargeContract
import cc.topop.gacha.ui.widget.SuspendButton
import cc.topop.gacha.ui.widget.dialogfragment.PayDialogFragment
import kotlin.LazyThreadSafetyMode
import app.recharge.model.RechargeModel
import app.recharge.presenter.RechargePresenter

class RechargeActivity2 : BaseActivity(), RechargeContract.IView {

    /**
     * Inflated on first access, normally from getPageView; NONE skips locking, so it must only be
     * touched from the main thread.
     */
    private val binding: ActivityRecharge2Binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityRecharge2Binding.inflate(layoutInflater)
    }

    private var presenter: RechargePresenter? = null

    /**
     * Null until the first successful config load, and the pay button does nothing while it is
     * null.
     */
    private var cardConfig: RechargeCardConfigResBean? = null

    override fun getPageView(): View {
        return binding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        initViews()
        presenter = RechargePresenter(this, RechargeModel())
        presenter?.getRechargeCardConfig()

        // A broadcast of RechargeActivity.rechargeRefreshEvent reloads the card config. The disposable is
        // tracked so the subscription ends with the activity.
        val disposable = RxBus.getDefault()?.toObservable<String>(String::class.java)
            ?.subscribe {
                if (it == RechargeActivity.rechargeRefreshEvent) {
                    presenter?.getRechargeCardConfig()
                }
            }
        // Only other String events reaching this subscriber are ignored.
        disposable?.let { addDisposable(it) }

        TLog.d("RechargeActivity2", "----->init")
    }

    override fun onResume() {
        super.onResume()
        if (UserSession.isLoggedIn()) {
            subscribeBalance()
        }
        presenter?.getRechargeCardConfig()
    }

    /**
     * Each call creates a new subscription and tracks it with addDisposable, so every onResume of
     * a logged-in user adds one more.
     */
    private fun subscribeBalance() {
        val observable = BalanceRepository.loadBalance()
        val disposable = observable.subscribe { user ->
            binding.rechargeTopMsgView.setCurrentMoney(user.cent)
        }
        disposable?.let { addDisposable(it) }
    }

    private fun initViews() {
        binding.titleBar.ivBack.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }
        binding.titleBar.tvTitle.text = getString(R.string.recharge)
        binding.titleBar.tvRight.text = getString(R.string.consume_detail)
        binding.titleBar.tvRight.visibility = View.VISIBLE
        binding.titleBar.tvRight.setOnClickListener {
            DIntent.openWalletActivity(this)
        }

        binding.payButton.setOnClickListener {
            val fragment = PayDialogFragment()
            // Logged-out users are sent to the login guide instead of the payment dialog.
            if (!UserSession.isLoggedIn()) {
                DIntent.showGuideLoginActivity(this)

            } else {
                // The dialog opens only when a config is loaded and the center view reports a
                // selected amount; the amount is passed on as an Int.
                cardConfig?.let {
                    binding.centerMsgView.getCurSelectedRechargeAmount()?.let { amount ->
                        fragment.setTargetMiniUri(it.target_mini_pay)
                        fragment
                            .setAmount(amount.toInt())
                            .setIsPayVip(false)
                            .showDialogFragment(this)
                    }
                }
            }
        }

        //设置用户金币数据
        val userGold = UserSession.getUser()?.gold?.toLong() ?: 0L
        // Coins from the cached user, or 0 when there is no user.
        binding.rechargeTopMsgView.setData(userGold)

        // Clicking the floating button routes to its icon's uri; a null icon or uri does nothing.
        binding.suspendButton.mOnClickListener = object : SuspendButton.OnClickListener{
            override fun onClick(icon: FloatIcon?) {
                icon?.uri?.let { RouterUtils.startActivity(this@RechargeActivity2, it) }
            }
        }
    }

    override fun onGetRechargeCardConfigSuccess(dataBean: RechargeCardConfigResBean) {
        if (ApiService.isTestEnv()) {
            //追加两张由首张卡复制出的测试卡
            runCatching {
                val originCards = dataBean.cards
                val cards = mutableListOf<Deposit>().apply {
                    originCards?.forEach { this.add(it) }
                    originCards?.get(0)?.copy(1, 0)?.apply {
                        this@apply.let {
                            add(it)
                        }
                    }
                    originCards?.get(0)?.copy(100, 0)?.apply {
                        this@apply.let {
                            add(it)
                        }
                    }
                }
                cardConfig = dataBean.copy(
                    cards = cards
                )
            }
        } else {
            cardConfig = dataBean
        }
        // The views are filled from the stored config, which in the test environment includes the
        // appended cards.
        cardConfig?.apply {
            binding.rechargeTopMsgView.setData(banner = this.banner)
            binding.centerMsgView.setData(this)
            // The tips are fetched again on every config success; prepaid_json becomes the tip
            // text, and its links are clickable.
            TipsConfigsManager.getTipsConfigs(this@RechargeActivity2, object : TipsConfigsContract.IView {
                override fun onGetTipsConfigsResult(tipsConfigs: TipsConfigsResponse?) {
                    TLog.d(TAG, "tips = $tipsConfigs")
                    binding.tvRechargeTip.setText(tipsConfigs?.tips?.prepaid_json)
                    binding.tvRechargeTip.movementMethod = LinkMovementMethod.getInstance()
                }
            })
        }
    }

    override fun setFloatIcon(icon: FloatIcon?) {
        // On the channel this check matches, the floating button is hidden and the icon is
        // ignored.
        if (GachaApplication.getInstance()?.isXiaomiChannel() == true) {
            binding.suspendButton.visibility = View.GONE
        } else {
            binding.suspendButton.visibility = View.VISIBLE
            binding.suspendButton.setData(icon)
        }
    }
}
