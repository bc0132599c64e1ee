/*
 * Shows a bottom-sheet purchase confirmation for a draw order. Callers set it up through chained
 * setters and then call showDialog, and initView reads those fields once to fill in the price, the
 * draw count, the discount tip, the optional jump entries and the pay layout. When the buy button
 * is pressed, the agreement is checked, the dialog dismisses itself and the quantity and selected
 * pay type go to the YiFanCommitListener. The payment description text arrives later, through an
 * asynchronous tips-config callback.
 */
package cc.topop.gacha.ui.yifan.view.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.text.style.TextAppearanceSpan
import android.view.View
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox
import cc.topop.gacha.bean.responsebean.TipsConfigsResponse
import cc.topop.gacha.bean.responsebean.setText
import cc.topop.gacha.common.expand.asActivity
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TipsConfigsContract
import cc.topop.gacha.common.utils.TipsConfigsManager
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseBottomDialogFragment
import cc.topop.gacha.ui.bradelia.fleamarketwidget.paylayout.PayLayout
import kotlinx.android.synthetic.main.fragment_dialog_yifan_buy.view.*

class YifanBuyDialogFragment : BaseBottomDialogFragment() {

    // Two values get special handling in initView: 1 hides the pay tip, and 0 shows a fixed label
    // instead of a count.
    private var drawTimes = 0
    // Passed unchanged to onCommit; it is kept apart from drawTimes and is never shown in the
    // view.
    private var quantity = 0
    // Rendered by ConvertUtil.convertPrice in the cost line.
    private var totalPrice = 0L
    // Together with routeUrl, decides whether the jump container is shown; each one also controls
    // its own entry.
    private var miniProgramPath: String? = null
    private var routeUrl: String? = null
    private var payLayout: PayLayout? = null

    private var commitListener: YiFanCommitListener? = null

    private var box: OuQiClassifyBox? = null

    override fun getInsetsTargetView(): View {
       return mContentView.i_commit
    }

    override fun getLayout() = R.layout.fragment_dialog_yifan_buy

    override fun initView() {
        val closeIv = mContentView.iv_close
        payLayout = mContentView.ll_pay
        val costTv = mContentView.tv_cost
        val countEndTv = mContentView.tv_count
        val commitTv = mContentView.tv_commit
        val payTip = mContentView.tv_pay_tip
        val payDesc = mContentView.tv_pay_desc
        //standalone wechat mini program path
        val standaloneWechatMiniProgramPathCL = mContentView.layout_wechat_pay_to_mini
        val standaloneWechatGachaMiniProgramPathLL = mContentView.ll_to_wechat_gacha_pay
        val standaloneWechatOqishangMiniProgramPathLL = mContentView.ll_to_wechat_oqishang_pay
        val standaloneWechatMiniProgramPathTv = mContentView.tv_togo_wechat_mini_pay
        val huaweiCheckView = mContentView.huawei_check_view
        val tipsFreeDrawTimes = mContentView.tv_play_egg_count_discount
        val tipsDiscountValue = mContentView.tv_discount_value
        // The discount shown is half the box price, using integer division: a price of 101 gives
        // 50 before conversion, and a missing box gives 0.
        if (eggDiscountEnabled) {
            tipsFreeDrawTimes?.visible()
            tipsDiscountValue?.visible()
            tipsDiscountValue?.setText("-${resources.getString(R.string.gacha_money_label)}${ConvertUtil.convertPrice((this.box?.price ?: 0) / 2)}")
        }else{
            tipsFreeDrawTimes?.gone()
            tipsDiscountValue?.gone()
        }
        // The compact check view is filled only for Huawei newbies; missing box descriptions leave
        // those fields untouched, and the recycle rule is cleared.
        if (GachaApplication.getInstance()?.isHuaweiNewbie() == true) {
            huaweiCheckView?.useCompactTextSize()
            box?.getBuyTipDesc()?.let {
                huaweiCheckView?.setBuyTipDesc(it)
            }
            box?.getRateDesc()?.let {
                huaweiCheckView?.setRuleDesc(it)
            }
            huaweiCheckView?.setRecycleRuleDesc(null)
            huaweiCheckView?.visible()
        }
        // The container appears if either value is set; each entry inside is hidden when its own
        // value is null.
        if (routeUrl != null || miniProgramPath != null) {
            standaloneWechatMiniProgramPathCL?.visibility = View.VISIBLE
            //route entry, shown only when a route is set
            routeUrl?.let { r ->
                standaloneWechatOqishangMiniProgramPathLL?.visibility = View.VISIBLE
                standaloneWechatOqishangMiniProgramPathLL?.apply {
                    setOnClickListener { RouterUtils.startActivity(context, r) }
                } ?: let { standaloneWechatOqishangMiniProgramPathLL?.visibility = View.GONE }
            } ?: let { standaloneWechatOqishangMiniProgramPathLL?.visibility = View.GONE }
            //WeChat mini program entry, shown only when a path is set
            miniProgramPath?.let { path ->
                standaloneWechatGachaMiniProgramPathLL?.visibility = View.VISIBLE
                standaloneWechatGachaMiniProgramPathLL?.apply {
                    setOnClickListener {
                        WeChatUtils.jumpMinProgrom(context, path)
                    }
                } ?: let {
                    standaloneWechatGachaMiniProgramPathLL?.visibility = View.GONE
                }
            } ?: let {
                standaloneWechatGachaMiniProgramPathLL?.visibility = View.GONE
            }
        } else {
            standaloneWechatMiniProgramPathCL?.visibility = View.GONE
        }
        commitTv?.let { it ->
            it.attachActivity(requireActivity() as BaseActivity, "立即购买")
        }
        closeIv.setOnClickListener { dismissAllowingStateLoss() }
        // The span covers only priceText, so the total label keeps its default style while the
        // label, space and converted price take the DiscountHelpPrice appearance.
        val priceText = resources.getString(R.string.gacha_money_label) + " ${ConvertUtil.convertPrice(totalPrice)}"
        val totalLabel = "合计: "
        costTv.setText(GachaSpannableStringBuilder(totalLabel + priceText)
                .setSpan(TextAppearanceSpan(this.context, R.style.DiscountHelpPrice), priceText)
                .build())
        // A null box counts as not flip-card, so only drawTimes decides the pay tip in that case.
        val isFanPaiShang = this.box != null && this.box!!.isFanPaiShang()
        // single draws and flip-card boxes hide the pay tip
        if (drawTimes == 1) {
            payTip?.visibility = View.GONE
            // Both the single-draw and flip-card cases pass false to setData; only the remaining
            // case passes true.
            payLayout?.setData(false)
        } else if (isFanPaiShang) {
            payTip?.visibility = View.GONE
            payLayout?.setData(false)
        } else {
            payTip?.visibility = View.VISIBLE
            payLayout?.setData(true)
        }
        // The result can arrive after the fragment is detached, so the context check skips the
        // update then; LinkMovementMethod lets links in the text respond to taps.
        TipsConfigsManager.getTipsConfigs(context?.asActivity(), object : TipsConfigsContract.IView {
            override fun onGetTipsConfigsResult(tipsConfigsResponse: TipsConfigsResponse?) {
                context?.let {
                    payDesc?.setText(tipsConfigsResponse?.tips?.yifan_before_buy_json)
                    payDesc?.movementMethod = LinkMovementMethod.getInstance()
                }

            }
        })
        // A drawTimes of 3 gives "3次", while 0 shows a fixed label instead of a count.
        if (drawTimes == 0) {
            countEndTv?.text = "全收"
        } else {
            countEndTv?.text = "${drawTimes}次"
        }
        val agreementView = mContentView.agreement_view
        commitTv?.setOnClickListener {
            // If there is no agreement view, the purchase counts as agreed.
            val checked = agreementView?.checkAgreementWithToast() ?: true
            if (checked) {
                // The dialog is dismissed before the listener runs; the pay type passed on is null
                // if the pay layout is missing.
                dismissAllowingStateLoss()
                commitListener?.onCommit(quantity,payLayout?.mSelectPayType)
            }
        }
    }

    override fun isShowStatusBar(): Boolean {
        return false
    }

    override fun getWindowHeight(): Int {
        // Caps the dialog at 70% of the screen height, so a 2000-pixel-tall screen gives 1400.
        return (resources.displayMetrics.heightPixels * 0.7).toInt()
    }

    fun isAutoHandleBottomInsets(): Boolean = true

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the window background stays transparent behind the layout's own
        // background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private var eggDiscountEnabled = false
    // This and the other setters return the fragment for chaining; they only take effect if called
    // before showDialog, because initView reads the fields once.
    fun setEggDiscountEnabled(eggDiscountEnabled : Boolean):YifanBuyDialogFragment{
        this.eggDiscountEnabled = eggDiscountEnabled
        return this
    }

    fun setRouteUrl(routeUrl: String?): YifanBuyDialogFragment {
        this.routeUrl = routeUrl
        return this
    }

    fun setCommitListener(mlistener: YiFanCommitListener): YifanBuyDialogFragment {
        this.commitListener = mlistener
        return this
    }

    fun setBox(box: OuQiClassifyBox?): YifanBuyDialogFragment {
        this.box = box
        return this
    }

    fun setMiniProgramPath(miniProgramPath: String?): YifanBuyDialogFragment {
        this.miniProgramPath = miniProgramPath
        return this
    }

    fun setDrawTimes(drawTimes: Int): YifanBuyDialogFragment {
        this.drawTimes = drawTimes
        return this
    }

    fun setTotalPrice(price: Long): YifanBuyDialogFragment {
        this.totalPrice = price
        return this
    }

    fun setQuantity(quantity: Int): YifanBuyDialogFragment {
        this.quantity = quantity
        return this
    }

    fun showDialog(context: BaseActivity): YifanBuyDialogFragment {
        // Every instance uses the same fixed tag with the activity's support fragment manager.
        show(context.supportFragmentManager, "fragment_dly_yifan_buy")
        return this
    }
}
