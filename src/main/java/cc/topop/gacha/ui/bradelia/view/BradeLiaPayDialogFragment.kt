/*
 * Shows a flea-market deal as a dialog anchored to the bottom of the screen, with its product,
 * price and either a countdown or a reservation tag, and passes a trade request and the chosen pay
 * type to a listener the caller supplies. Callers set it up with withData and withCommitListener
 * before it is shown. initView reads those fields once to fill the layout, and onClick reuses them
 * to build the request. The reservation state, taken from dealUser.state, decides both the
 * bind-phone prompt and whether buying is blocked.
 */
package cc.topop.gacha.ui.bradelia.view

import cc.topop.gacha.ui.bradelia.fragment.OnCommitListener
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.account.AccountManager
import cc.topop.gacha.bean.requestbean.BradeLiaTradeRequest
import cc.topop.gacha.bean.responsebean.BradeLiaDealUser
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProduct
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.ui.base.view.BaseView as FilterView
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.bradelia.fleamarketwidget.paylayout.PayLayout
import cc.topop.gacha.ui.widget.GachaCatPawView

class BradeLiaPayDialogFragment : BaseDialogFragment(), View.OnClickListener, FilterView {

    private var product: BradeLiaMachineProduct? = null
    private var dealUser: BradeLiaDealUser? = null
    private var payLayout: PayLayout? = null
    private var commitListener: OnCommitListener? = null //提交支付回调
    /**
     * State 1 or 2 counts as a reservation; a null dealUser gives false, so the countdown branch
     * is used.
     */
    private val isReserveState: Boolean
        get() = dealUser?.state == 1 || dealUser?.state == 2

    override fun getLayout(): Int {
        return R.layout.item_dialog_bradelia_pay
    }

    /**
     * Returns this so calls can be chained; must run before the view is built, because initView
     * reads these fields only once. Null arguments are allowed and fall back to zero or empty
     * text.
     */
    fun withData(product: BradeLiaMachineProduct?, dealUser: BradeLiaDealUser?): BradeLiaPayDialogFragment {
        this.product = product
        this.dealUser = dealUser
        return this
    }


    fun withCommitListener(mOnCommitListener: OnCommitListener): BradeLiaPayDialogFragment {
        this.commitListener = mOnCommitListener
        return this
    }

    override fun isShowStatusBar(): Boolean {
        return false
    }

    override fun initView() {
        val ivProduct = mContentView.findViewById(R.id.item_iv_product) as ImageView
        val ivClose = mContentView.findViewById(R.id.iv_close) as ImageView
        val tvProductName = mContentView.findViewById(R.id.item_tv_product_name) as TextView
        val tvProductPrice = mContentView.findViewById(R.id.item_tv_product_price) as TextView
        val tvReserveTip = mContentView.findViewById(R.id.tv_reserve_tip) as TextView
        val tvTime = mContentView.findViewById(R.id.tv_time) as TextView
        val tvTimeLabel = mContentView.findViewById(R.id.tv_time_label) as TextView
        val tvPrice = mContentView.findViewById(R.id.tv_sell_price) as TextView
        val tvPayTip = mContentView.findViewById(R.id.tv_pay_type_tip) as TextView
        val tvPayButton = mContentView.findViewById(R.id.item_tv_buy) as TextView
        val vLimitNumberContain = mContentView.findViewById(R.id.ll_limit_number) as ConstraintLayout
        val limitNumberView = mContentView.findViewById(R.id.item_free_postage_limit_number) as GachaCatPawView
        // Stored as a field because onClick later reads its selected pay type when building the
        // commit.
        payLayout = mContentView.findViewById(R.id.ll_pay) as PayLayout
        limitNumberView.setData(product?.free_shipping_quantity)
        tvPayButton.setOnClickListener(this)
        if (tvPayTip != null) {
            tvPayTip.setOnClickListener { DIntent.showRechargeActivity(context) }
        }
        // A missing price is treated as 0 before conversion, so the label still shows the currency
        // prefix.
        val price = resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(dealUser?.price ?: 0L)
        if (tvPrice != null) {
            tvPrice.text = price
        }
        val curTime = System.currentTimeMillis()
        // expire_time is in seconds while currentTimeMillis is in milliseconds, hence the factor
        // of 1000; for example, 1,700,000,000 becomes 1,700,000,000,000.
        val expTime = (dealUser?.expire_time ?: 0L) * 1000
        val distanceTimeInfo = TimeUtils.getDistanceTime(curTime, expTime)
        if (tvTime != null) {
            tvTime.text = "剩余" + distanceTimeInfo.stringDay + "天" + distanceTimeInfo.stringHour + "小时" + distanceTimeInfo.stringMinute + "分"
        }
        // Reserved deals hide the countdown and its label and show the tag instead; other deals do
        // the reverse, so each deal shows only one of the two.
        if (isReserveState) {
            tvReserveTip.visibility = View.VISIBLE
            tvReserveTip.text = "预订"
            tvTime.visibility = View.GONE
            tvTimeLabel.visibility = View.GONE
        } else {
            tvReserveTip.visibility = View.GONE
            tvTime.visibility = View.VISIBLE
            tvTimeLabel.visibility = View.VISIBLE
        }
        if (tvProductPrice != null) {
            tvProductPrice.text = product?.source_name
        }
        if (tvProductName != null) {
            tvProductName.text = product?.product_name
        }
        LoadImageUtils.loadImage(ivProduct!!, product?.image)
        if (ivClose != null) {
            ivClose.setOnClickListener { dismissAllowingStateLoss() }
        }

        //如果没有绑定手机号，则提示绑定
        if (!AccountManager.isBindPhone() && isReserveState) {
            // The prompt appears only for an account with no bound phone viewing a reserved deal;
            // tapping it opens phone binding and closes this dialog.
            if (vLimitNumberContain != null) {
                vLimitNumberContain.visibility = View.VISIBLE
            }
            if (vLimitNumberContain != null) {
                vLimitNumberContain.setOnClickListener {
                    DIntent.openBindPhoneNumActivity(context, false)
                    dismissAllowingStateLoss()
                }
            }
        } else {

            if (vLimitNumberContain != null) {
                vLimitNumberContain.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.item_tv_buy -> {
                // Same condition as the prompt in initView; returning here skips the dismiss call,
                // so the dialog stays open after the toast.
                if (!AccountManager.isBindPhone() && isReserveState) {
                    ToastUtils.showShortToast("购买预订商品请先绑定手机号")
                    return
                }
                // The listener is called only when the privacy check reports true.
                GachaCheckUtils.checkPrivacyAgree {
                    if (it) {
                        if (commitListener != null) {
                            // A missing deal falls back to id 0, and the pay type is null when
                            // payLayout was never found.
                            commitListener!!.onCommit(BradeLiaTradeRequest(dealUser?.deal_id ?: 0L),
                                    payLayout?.mSelectPayType)
                        }
                    }
                }
                // Runs once the privacy check call returns, whatever its answer.
                dismissAllowingStateLoss()
            }
            else -> {
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Window attributes are applied in onStart because the dialog window exists by then;
        // dialog!! throws if the fragment has no dialog. The window spans the full width, wraps
        // its height, sits at the bottom and uses the BottomDialog animation.
        val dialogWindow = dialog!!.window
        val lp = dialogWindow!!.attributes
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogWindow!!.attributes = lp
        // 如果要让dialog底部显示出来的话就调用下面这句
        dialogWindow!!.attributes.windowAnimations = R.style.BottomDialog
        dialogWindow!!.setGravity(Gravity.BOTTOM)
    }


}
