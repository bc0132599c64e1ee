/*
 * Shows the user's withdrawable commission and lets them withdraw, either directly through
 * putForwardPresenter or by jumping to a mini-program url, depending on mode. initView builds both
 * presenters and requests data. onGetDataSuccess caches the MachineGuestResponse in guestResponse
 * and calls updateWithdrawUi, which rebuilds titles, highlighted tips and button state from that
 * cache alone. Pull-to-refresh and a successful withdrawal both request the data again, so the
 * screen is redrawn only when fresh data arrives. binding comes from BindingProperty and is valid
 * only while the fragment view exists.
 */
package cc.topop.gacha.ui.mine.dradevio.view

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.MeShareRateEvent
import cc.topop.gacha.bean.responsebean.MachineGuestResponse
import cc.topop.gacha.bean.responsebean.PutforwardResponseBean
import cc.topop.gacha.common.expand.asActivity
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.mine.dradevio.contract.DradeVioContract
import cc.topop.gacha.ui.mine.dradevio.contract.PutForwardContract
import cc.topop.gacha.ui.mine.dradevio.view.fragment.PutforwardTipDlgFragment
import app.dradevio.MeShareModel
import app.dradevio.PutForwardModel
import dradevio.presenter.DradeVioPresenter
import dradevio.presenter.PutForwardPresenter

/** 提现 Fragment */
class PutForwardFragment : BaseFragment(R.layout.fragment_put_forward), PutForwardContract.IView,
    DradeVioContract.IView {

    /**
     * Each read goes through BindingProperty, which binds once per view and reuses the cached
     * binding afterwards.
     */
    val binding by BindingProperty()

    /**
     * Nullable, so submitWithdraw's safe call does nothing if this is read before initPresenters.
     */
    private var putForwardPresenter: PutForwardContract.IPresenter? = null
    lateinit var mDradeVioPresenter: DradeVioContract.IPresenter

    // 从数据请求回来的缓存
    private var guestResponse: MachineGuestResponse? = null

    // 当前提现模式
    var mode = WITH_DRAW_MODE_WECHAT


    /**
     * Presenters must be built first: mDradeVioPresenter is lateinit, so calling getData before
     * initPresenters throws.
     */
    override fun initView() {
        initPresenters()

        mDradeVioPresenter.getData()

        // 申请提现按钮
        binding.putForwardAccountButton.setOnClickListener {
            // Mode values other than the two constants fall through both checks, and the click
            // does nothing.
            if (isWechatMode()) {
                submitWithdraw()
            } else if (isMiniProgramMode()) {
                goToMiniProgram()
            }
        }

        // 下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is stopped in onGetDataSuccess, not here.
            refreshData()
        }
    }


    /**
     * The constants are private, and the two getters expose their values to other classes.
     */
    companion object {
        private val WITH_DRAW_MODE_WECHAT = 0
        private val WITH_DRAW_MODE_MINI_PROGRAM = 1

        fun getWechatMode(): Int = WITH_DRAW_MODE_WECHAT
        fun getMiniProgramMode(): Int = WITH_DRAW_MODE_MINI_PROGRAM
    }

    // ----------------- 跳转到小程序提现 ---------------------

    var tipListener: OnShowTipListener? = null

    /**
     * The response must be cached before updateWithdrawUi runs, because that method reads only
     * guestResponse.
     */
    override fun onGetDataSuccess(dradeVioBean: MachineGuestResponse) {
        finishRefresh(binding.swipeRefreshLayout)
        guestResponse = dradeVioBean
        updateWithdrawUi()
    }


    /** 跳转到小程序提现之前，显示对话框 */
    private fun showJumpToMiniDialog(
        activity: BaseActivity,
        fragment: PutForwardFragment,
        url: String,
        wechatAccount: String?
    ) {
        // The button texts are swapped: cancel shows "跳转" and confirm shows "取消".
        // AlertButtonListener therefore opens the url on cancel, and its confirm handler is empty.
        DlgFragmentBuilder()
            .setCenterMsg("您现在即将跳转至小程序提现，跳转后请授权登录，并确认您手机上登录的微信账号和您绑定的微信账号是否一致。")
            .setCancelText("跳转")
            .setTitleTxt("提示")
            .setConfirmText("取消")
            .setOnAlertBtnListener(AlertButtonListener(fragment, url))
            .showDialogFragment(activity)
    }

    private fun onBindCheckError(it: String?) {

    }

    // ------------------------- 直接点击提现 ---------------------------

    override fun onPutForwardSuccess(amount: Int, putForwardResponseBean: PutforwardResponseBean) {
        //提现成功后显示申请成功提示
        PutforwardTipDlgFragment()
            .setWithdrawType(amount)
            .setResponse(putForwardResponseBean)
            .showCancelBtn(false)
            .setConfirmBgRes(R.drawable.gacha_shape_v4_blue_button_background)
            .showDialogFragment(activity as BaseActivity)
        // Reloads the data so the shown available commission reflects the withdrawal.
        refreshData()
    }

    override fun showError(msg: String) {
        super.showError(msg)
        // Also shows the message in a dialog through the host activity; this is skipped when the
        // fragment has no activity.
        activity?.asActivity()?.showMsgDlg(msg)
    }

    // ----------------- Utils ----------------------

    private fun initPresenters() {
        putForwardPresenter = PutForwardPresenter(this, PutForwardModel())
        mDradeVioPresenter = DradeVioPresenter(this, MeShareModel())
    }

    fun isWechatMode(): Boolean {
        return mode == WITH_DRAW_MODE_WECHAT
    }

    fun isMiniProgramMode(): Boolean {
        return mode == WITH_DRAW_MODE_MINI_PROGRAM
    }

    /**
     * Needs both a host activity and share_plan.to_mini_url. With no activity nothing happens, and
     * with no url a "路径错误" toast is shown. Otherwise the WeChat binding check runs, and its
     * success callback opens the jump dialog.
     */
    fun goToMiniProgram() {
        (activity?.asActivity())?.let { baseActivity ->
            guestResponse?.share_plan?.to_mini_url?.let { url ->
                GachaCheckUtils.checkBindWechat(
                    { wechatAccount ->
                        showJumpToMiniDialog(
                            baseActivity,
                            fragment = this,
                            url,
                            wechatAccount
                        )
                    },
                    { onBindCheckError(it) },
                    "为了您的账号安全，提现前请先绑定微信账号。"
                )
                // Returning here keeps the missing-url toast from showing once a url was found.
                return
            }
            ToastUtils.showShortToast("路径错误")
        }
    }

    fun submitWithdraw() {
        putForwardPresenter?.goPutForward(1)
    }

    /**
     * Every field read from guestResponse falls back to 0 when it or its parent is null, so this
     * can run before any data arrives.
     */
    fun updateWithdrawUi() {

        // 根据不同的模式刷新UI
        if (isMiniProgramMode()) {
            binding.putForwardTitleText.text = "可提现金额"

            val moneyText = resources.getString(R.string.gacha_money_label)

            // The money label is prefixed to the converted max_redeem_amount, and the same string
            // is later searched for in tipText.
            val maxAmountText =
                moneyText + ConvertUtil.convertPrice(guestResponse?.share_plan?.max_redeem_amount
                    ?: 0.toLong()).toString()
            val availableMonetText = resources.getString(R.string.gacha_money_label) +
                    ConvertUtil?.convertPrice(guestResponse?.available_commission ?: 0)

            val tipText = "当前可提现金额" + availableMonetText + "，每人每天申请金额不可超过" + maxAmountText
            val tipTextStr = SpannableStringBuilder(tipText)
            // indexOf colours the first match and lastIndexOf the last one. If the available and
            // max strings were both equal to "X", tipText would contain "X" twice, and each copy
            // would still get its own span.
            val firstIndex = tipText.indexOf(availableMonetText)
            val firstLastIndex = firstIndex + availableMonetText.length
            tipTextStr.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.gacha_color_red)),
                firstIndex,
                firstLastIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val lastIndex = tipText.lastIndexOf(maxAmountText)
            val lastLastIndex = lastIndex + maxAmountText.length
            tipTextStr.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.gacha_color_red)),
                lastIndex,
                lastLastIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tipDescText.setText(tipTextStr)
        } else if (isWechatMode()) {
            binding.putForwardTitleText.text = "提现金额"

            // String concatenation turns a null rate into "null%". The tip is then hidden below,
            // because the null rate counts as 0.
            val percentText = "" + guestResponse?.share_plan?.wallet_bonus_rate + "%"

            val tipText = "申请提现至余额，可额外获得" + percentText + "收益"
            val tipTextStr = SpannableStringBuilder(tipText)
            val firstIndex = tipText.indexOf(percentText)
            val firstLastIndex = firstIndex + percentText.length
            tipTextStr.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.gacha_color_red)),
                firstIndex,
                firstLastIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tipDescText.setText(tipTextStr)
        }


        // Shows available_commission converted with ConvertUtil, or 0 when it is missing.
        binding.moneyText.setText(
            ConvertUtil.convertPrice(guestResponse?.available_commission ?: 0).toString()
        )

        // Withdrawing is allowed only for a positive commission. For example, 0 or a missing value
        // greys out the button and blocks clicks.
        if ((guestResponse?.available_commission ?: 0) > 0) {
            setWithdrawEnabled(true)
        } else {
            setWithdrawEnabled(false)
        }

        if (isWechatMode()) {
            // A missing, zero or negative bonus rate hides the "extra income" tip.
            if ((guestResponse?.share_plan?.wallet_bonus_rate?:0) <= 0){
                binding.tipDescText.visibility = View.GONE
            } else {
                binding.tipDescText.visibility = View.VISIBLE
            }
            // The same rate, 0 when missing, goes to tipListener and is posted as a
            // MeShareRateEvent on RxBus for any subscribers.
            tipListener?.showTip(guestResponse?.share_plan?.wallet_bonus_rate?:0)
            RxBus.getDefault()?.post(
                    MeShareRateEvent(
                            guestResponse?.share_plan?.wallet_bonus_rate ?: 0
                    )
            )
            //提现至账户
            binding.putForwardAccountButton.setText("申请提现至余额")
        } else {
            // In mini-program mode the tip is always shown, since it carries both amounts.
            binding.tipDescText.visibility = View.VISIBLE
            //提现至微信
            binding.putForwardAccountButton.setText("申请提现至微信")
        }
    }

    private fun setWithdrawEnabled(enabled: Boolean) {
        // Greying alone would not block clicks, so clickability is switched together with the grey
        // state.
        binding.putForwardAccountButton.setIsGray(!enabled)
        binding.putForwardAccountButton.setClickable(enabled)
    }

    private fun refreshData() {
        // Only re-requests the data; the UI changes when onGetDataSuccess receives the result.
        mDradeVioPresenter.getData()
    }
}
