/*
 * Shows a bottom-sheet purchase dialog for one deal, then turns a confirmed tap into a trade
 * request. initView reads the product and deal once to fill in the cover, names and price. It
 * shows either a remaining-time countdown or a pre-sale badge, and starts the tips-config load
 * that fills in the pay description. setPayData and setCommitListener only store values, so they
 * must be called before initView for the views to reflect them. On commit, onClick checks phone
 * binding, the agreement box and privacy consent in turn, and only then passes the deal id and
 * selected pay type to the listener.
 */
package cc.topop.gacha.ui.bradelia.fragment

import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.user.UserSession
import cc.topop.gacha.R
import cc.topop.gacha.bean.requestbean.BradeLiaTradeRequest
import cc.topop.gacha.bean.responsebean.BradeLiaDealUser
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProduct
import cc.topop.gacha.bean.responsebean.TipsConfigsResponse
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.TipsConfigsContract
import cc.topop.gacha.common.utils.TipsConfigsManager
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.ui.base.view.BaseView
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseBottomDialogFragment
import cc.topop.gacha.ui.bradelia.fleamarketwidget.paylayout.PayLayout
import cc.topop.gacha.ui.v4.view.GachaCommitCheckAddressButton
import cc.topop.gacha.ui.widget.AgreementCheckboxView
import cc.topop.gacha.bean.responsebean.setText

class BradeLiaPayDialogFragment : BaseBottomDialogFragment(), View.OnClickListener, BaseView {
    /**
     * Assigned in initView, so it is null before then; onClick reads its mSelectPayType as the
     * chosen payment method.
     */
    var payLayout: PayLayout? = null
    /**
     * Supplies the price, expire_time, state and deal_id; when it is null, these fall back to 0 or
     * to "not pre-sale".
     */
    var dealUser: BradeLiaDealUser? = null
    var product: BradeLiaMachineProduct? = null
    /**
     * If it was never set, commit still runs its checks and dismisses, but no trade is sent.
     */
    private var commitListener: OnCommitListener? = null

    override fun getLayout(): Int {
        return R.layout.item_dialog_bradelia_pay
    }

    override fun getInsetsTargetView(): View? {
        // The commit button is handed to the base class as its insets target view.
        return mContentView.findViewById(R.id.tv_commit)
    }

    override fun isShowStatusBar(): Boolean = false

    override fun initView() {
        val cover = mContentView.findViewById<ImageView>(R.id.iv_cover)
        val close = mContentView.findViewById<ImageView>(R.id.iv_close)
        val tvProductName = mContentView.findViewById<TextView>(R.id.tv_product_name)
        val tvMachineName = mContentView.findViewById<TextView>(R.id.tv_machine_name)
        val tvReserveTip = mContentView.findViewById<TextView>(R.id.tv_reserve_tip)
        val tvTime = mContentView.findViewById<TextView>(R.id.tv_time)
        val tvTimeLabel = mContentView.findViewById<TextView>(R.id.tv_time_label)
        val tvSellPrice = mContentView.findViewById<TextView>(R.id.tv_sell_price)
        val tvPayType = mContentView.findViewById<TextView>(R.id.tv_pay_type_tip)
        val tvCommit = mContentView.findViewById<GachaCommitCheckAddressButton>(R.id.tv_commit)
        val clBindMobileShowTip = mContentView.findViewById<ConstraintLayout>(R.id.cl_bind_mobile_show_tip)
        val tvPayDesc = mContentView.findViewById<TextView>(R.id.tv_pay_desc)
        payLayout = mContentView.findViewById<PayLayout>(R.id.ll_pay)
        // The hard cast throws ClassCastException if the hosting context is not a BaseActivity.
        tvCommit?.attachActivity(context as BaseActivity)
        tvCommit.setOnClickListener(this)
        tvPayType?.setOnClickListener {
            DIntent.showRechargeActivity(context)
        }
        // Prefixes the currency label resource to the converted price; a null deal shows the price
        // of 0.
        val tvSellPriceText = StringBuilder()
            .append(resources.getString(R.string.gacha_money_label))
            .append(ConvertUtil.convertPrice(dealUser?.price ?: 0))
            .toString()
        tvSellPrice?.text = tvSellPriceText

        // expire_time is scaled by 1000 so it shares millisecond units with currentTimeMillis
        // before the distance is split into day, hour and minute parts.
        val remainDayTime = TimeUtils.getDistanceTime(System.currentTimeMillis(), (dealUser?.expire_time
            ?: 0) * 1000)
        val remainTimeText =
            "剩余" + remainDayTime.stringDay + "天" + remainDayTime.stringHour + "小时" + remainDayTime.stringMinute + "分"
        tvTime?.text = remainTimeText
        // Pre-sale deals swap the countdown and its label for the badge.
        val preSale = isPreSale()
        if (preSale) {
            tvReserveTip.visibility = View.VISIBLE
            tvReserveTip.text = "预售"
            tvTime.visibility = View.GONE
            tvTimeLabel.visibility = View.GONE
        } else {
            tvReserveTip.visibility = View.GONE
            tvTime.visibility = View.VISIBLE
            tvTimeLabel.visibility = View.VISIBLE
        }
        tvMachineName?.text = product?.source_name
        tvProductName?.text = product?.product_name
        LoadImageUtils.loadImage(cover, product?.image)
        close?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The bind-phone prompt appears only for pre-sale deals when no phone is bound, which
        // matches the guard in onClick; tapping it opens binding and closes this dialog.
        if (!UserSession.isPhoneBound() && preSale) {
            clBindMobileShowTip?.visibility = View.VISIBLE
            clBindMobileShowTip?.setOnClickListener {
                DIntent.openBindPhoneNumActivity(context, false)
                dismissAllowingStateLoss()
            }
        } else {
            clBindMobileShowTip?.visibility = View.GONE
        }
        // requireActivity throws when the fragment is detached, and the cast can fail; runCatching
        // turns both into null, so the tips load is simply skipped.
        val baseActivity =runCatching { requireActivity() as BaseActivity}.getOrNull()
        if(baseActivity != null){
            TipsConfigsManager.getTipsConfigs(baseActivity,TipsConfigsCallback(tvPayDesc))
        }
    }

    /**
     * Deal states 1 and 2 both count as pre-sale; any other state, or a null deal, does not.
     */
    fun isPreSale(): Boolean {
        if (dealUser?.state != null && dealUser?.state == 1) {
            return true
        }
        if (dealUser?.state != null && dealUser?.state == 2) {
            return true
        }
        return false
    }

    fun setPayData(
        product: BradeLiaMachineProduct?,
        dealUser: BradeLiaDealUser?
    ): BradeLiaPayDialogFragment {
        this.product = product
        this.dealUser = dealUser
        return this
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_commit -> {
                // A pre-sale purchase without a bound phone stops here with a toast and leaves the
                // dialog open.
                if (!UserSession.isPhoneBound() && isPreSale()) {
                    ToastUtils.showShortToast("购买预售商品请先绑定手机号")
                    return
                }
                // If the agreement is not accepted, the method returns early and the dialog stays
                // open.
                if (!mContentView.findViewById<AgreementCheckboxView>(R.id.agreement_view)
                        .checkAgreementWithToast()
                ) {
                    return
                }
                // The listener is called only when the privacy callback reports true; a missing
                // deal falls back to deal id 0.
                GachaCheckUtils.checkPrivacyAgree {
                    if (it) {
                        commitListener?.onCommit(
                            BradeLiaTradeRequest(dealUser?.deal_id ?: 0),
                            payLayout?.mSelectPayType
                        )
                    }
                }
                // This runs once checkPrivacyAgree returns, whatever the callback's result.
                dismissAllowingStateLoss()
                return
            }
        }
    }

    /**
     * Shows the text view only when consignment_buy_json is present and hides it otherwise;
     * LinkMovementMethod makes any links in the set text tappable.
     */
    class TipsConfigsCallback(private val view: TextView?): TipsConfigsContract.IView{
        override fun onGetTipsConfigsResult(response: TipsConfigsResponse?) {
            if(response?.tips?.consignment_buy_json != null){
                view?.visible()
            } else {
                view?.gone()
            }
            view?.setText(response?.tips?.consignment_buy_json)
            view?.movementMethod = LinkMovementMethod.getInstance()
        }

    }

    override fun onStart() {
        super.onStart()
        // A transparent window background lets the layout's own background define the sheet's
        // shape.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }

    /**
     * Returns this through apply, so it chains with setPayData.
     */
    fun setCommitListener(commitListener: OnCommitListener) = apply {
        this.commitListener = commitListener
    }
}
