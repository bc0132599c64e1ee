/*
 * Shows a full-width, centered dialog for one product, which must be passed in through setProduct.
 * initView creates four presenters and reads the product's flags once to decide which sell,
 * cancel-sell, modify-price, play, buy and fill-money buttons appear; initClick then binds the
 * shared actions. Results come back through the view callbacks. The protect toggle updates
 * product.isProtect and the lock icon. A sold-out product first loads its cabinet detail, so that
 * the fill-money button can request coupons and open a SolvaTixCompleteDialogFragment. A
 * successful cancel-sell closes the dialog and notifies refreshListener.
 */
package cc.topop.gacha.ui.ixrino.view

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.requestbean.CabinetSellProduct
import cc.topop.gacha.bean.responsebean.CabinetDetail
import cc.topop.gacha.bean.responsebean.CabinetDetailProductResponse
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.CouponV2PayAvailableCouponsResponse
import cc.topop.gacha.bean.responsebean.IxriNoProtectBean
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.Topic
import cc.topop.gacha.common.expand.asActivity
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.SPUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import app.donation.CabinetDetailPresenter
import cc.topop.gacha.ui.ixrino.contract.CabinetContract
import cc.topop.gacha.ui.ixrino.contract.IxriNoContract
import app.cabinet.CabinetApi
import app.cabinet.IxriNoRepository
import app.donation.IxriNoPresenter
import cc.topop.gacha.ui.mine.mecoupon.contract.MeCouponContract
import app.coupon.model.MeCouponModel
import presenter2.MeCouponPresenter
import cc.topop.gacha.ui.bradelia.contract.BradeLiaPresenter5
import cc.topop.gacha.ui.bradelia.contract.BradeLiaView4
import cc.topop.gacha.ui.bradelia.model.BradeLiaModel
import cc.topop.gacha.ui.bradelia.presenter.BradeLiaPresenterImpl2
import cc.topop.gacha.ui.solvatix.view.BuyCompleteListener
import cc.topop.gacha.ui.solvatix.view.OnCompleteBuyListener
import cc.topop.gacha.ui.solvatix.view.SolvaTixCompleteDialogFragment
import cc.topop.gacha.ui.solvatix.view.RefreshListener
import app.splash.SplashConfigLoader
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.widget.guide.BradeLiaCabinetConsignmentGuideDialogFragment

/**
 * Acts as the view for four presenters. Only the callbacks this dialog needs have bodies; the rest
 * are empty to satisfy the interfaces.
 */
class IxriNoDialogFragment : BaseDialogFragment(), CabinetContract.IView, MeCouponContract.IView,
    IxriNoContract.IView, BradeLiaView4 {

    private lateinit var cabinetDetailPresenter: CabinetDetailPresenter
    private lateinit var couponPresenter: MeCouponContract.IPresenter
    private lateinit var bradeLiaPresenter: BradeLiaPresenter5
    private var cabinetDetail: CabinetDetail? = null
    private var couponValidList: CouponV2PayAvailableCouponsResponse? = null
    private var product: IxriNoResponseBean.ProductsBean? = null
    private lateinit var protectPresenter: IxriNoPresenter
    private var titleText: TextView? = null
    private var goPlayText: TextView? = null
    private var lockIcon: ImageView? = null
    private var coverImage: ImageView? = null
    private var maskView: View? = null
    private var position: Int = 0
    private var goSellText: TextView? = null
    private var goModifyPriceText: TextView? = null
    private var buyText: TextView? = null
    private var fillMoneyText: TextView? = null
    private var soldOut: Boolean = false

    /**
     * Builder-style setter that returns this, so it can be chained. initView reads product only
     * once while building the buttons, so the product has to be set before initView runs.
     */
    fun setProduct(product: IxriNoResponseBean.ProductsBean?): IxriNoDialogFragment {
        this.product = product
        return this
    }

    /**
     * Each presenter receives this as its view, so its results arrive in the callbacks below, such
     * as onProtectSuccess, onGetCabinetDetailSuccess, onGetCouponValidSuccess and onSellSuccess.
     */
    override fun initView() {
        protectPresenter = IxriNoPresenter(this, IxriNoRepository())
        cabinetDetailPresenter = CabinetDetailPresenter(this, CabinetApi())
        couponPresenter = MeCouponPresenter(this, MeCouponModel())
        bradeLiaPresenter = BradeLiaPresenterImpl2(this, BradeLiaModel())
        coverImage = mContentView.findViewById(R.id.iv_cover)
        titleText = mContentView.findViewById(R.id.tv_title)
        goPlayText = mContentView.findViewById(R.id.tv_go_play)
        lockIcon = mContentView.findViewById(R.id.iv_lock)
        goSellText = mContentView.findViewById(R.id.tv_go_sell)
        goModifyPriceText = mContentView.findViewById(R.id.tv_go_modify_price)
        buyText = mContentView.findViewById(R.id.tv_go_buy)
        fillMoneyText = mContentView.findViewById(R.id.tv_go_filling_money)
        // With a null product, only initClick runs, and every button keeps the visibility it has
        // in the layout.
        product?.let {
            // A state of 4 sets soldOut, which later chooses between the buy/fill-money buttons
            // and the go-play button.
            soldOut = it.state == 4
            LoadImageUtils.loadImageCenterCrop(coverImage!!, it.image)
            titleText?.text = it.title
            // The sell area needs a logged-in user and an unprotected product that is either
            // consignable or selling. A null isProtect counts as unprotected through the ?: false
            // fallback.
            if (GachaApplication.isLogin() && (
                            (product?.isConsignable == true && !(product?.isProtect
                                    ?: false)) ||
                                    (product?.isSelling == true && !(product?.isProtect
                                            ?: false))
                            )
            ) {
                // When a product is both consignable and selling, this consignable branch wins and
                // the cancel-sell branch is never reached.
                if (product?.isConsignable == true && !(product?.isProtect
                            ?: false)
                ) {
                    goSellText?.background =
                        context?.resources?.getDrawable(R.drawable.button_background_green_float)
                    goSellText?.setOnClickListener {
                        // isProtect is checked again at click time because onProtectSuccess can
                        // change it after this listener was set. A protected product then only
                        // gets a toast, and the sell page is not opened.
                        if (product?.isProtect ?: false) {
                            if (context != null) {
                                ToastUtils.showShortToast("扭蛋已保护，寄售请先取消\"保护\"")
                            }
                        } else {
                            dismissAllowingStateLoss()
                            DIntent.showSellPublishActivity(
                                context,
                                CabinetSellProduct(
                                    product!!.id,
                                    product!!.image,
                                    product!!.title
                                )
                            )
                        }
                    }
                    // Only the sell button stays in this branch, so modify-price is hidden and the
                    // sell button gets a medium right margin in place of its neighbour.
                    goModifyPriceText?.visibility = View.GONE
                    (goSellText?.layoutParams as ConstraintLayout.LayoutParams).rightMargin =
                        resources.getDimension(R.dimen.gacha_interval_medium).toInt()
                    // The final visibility of the sell button is set asynchronously from the
                    // fetched config's show_flea_market flag. The second callback is empty, so in
                    // that case the button keeps the visibility it already has.
                    SplashConfigLoader.fetchConfigs(activity as BaseActivity, {
                        if (it.show_flea_market == true) {
                            goSellText?.visibility = View.VISIBLE
                        } else {
                            goSellText?.visibility = View.GONE
                        }
                    }, {})
                    // 如果第一次显示寄售指引弹框
                    if (SPUtils.getInstance().getBoolean(
                            context,
                            "first_launch_show_consignment_guide",
                            true
                        )
                    ) {
                        // If context is not a BaseActivity, the cast throws and runCatching
                        // swallows the error. The flag is then never cleared, so the guide is
                        // tried again on the next opening.
                        runCatching {
                            BradeLiaCabinetConsignmentGuideDialogFragment().showDialogFragment(
                                context as BaseActivity
                            )
                            SPUtils.getInstance().putBoolean(
                                context,
                                "first_launch_show_consignment_guide",
                                false
                            )
                        }
                    }
                } else if (product?.isSelling == true && !(product?.isProtect ?: false)) {
                    // In the selling branch, both buttons are shown and the right margin is
                    // removed.
                    goSellText?.visibility = View.VISIBLE
                    goModifyPriceText?.visibility = View.VISIBLE
                    (goSellText?.layoutParams as ConstraintLayout.LayoutParams).rightMargin = 0
                    // The sell button is reused as a cancel-consignment button, with a red
                    // background and a confirmation dialog.
                    goSellText?.text = "取消寄售"
                    goSellText?.background =
                        context?.resources?.getDrawable(R.drawable.button_background_red_float)
                    goSellText?.setOnClickListener {
                        this.activity?.asActivity()?.let {
                            AlertDialogFragmentNew()
                                .setTitleTxt("取消寄售")
                                .setCancelText("取消")
                                .setConfirmText("确认")
                                .setCenterMsg("确认取消寄售吗?")
                                .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                                    override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                                    }

                                    // Confirming sends cancelSell with the product id. The result
                                    // arrives in onSellSuccess.
                                    override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                                        ToastUtils.showShortToast("取消寄售")
                                        product?.let {
                                            bradeLiaPresenter.cancelSell(it.id)
                                        }
                                    }
                                }).showDialogFragment(it)
                        }
                    }
                    // Opens the same publish screen as selling, with the extra true argument, and
                    // closes this dialog first.
                    goModifyPriceText?.setOnClickListener {
                        dismissAllowingStateLoss()
                        DIntent.showSellPublishActivity(
                            context,
                            CabinetSellProduct(
                                product!!.id,
                                product!!.image,
                                product!!.title,
                                true
                            )
                        )
                    }
                } else {
                    goSellText?.visibility = View.GONE
                }
            } else {
                goSellText?.visibility = View.GONE
            }

            // For a sold-out product, buy and fill-money replace go-play. The cabinet detail is
            // requested here because the fill-money click does nothing until
            // onGetCabinetDetailSuccess has stored it.
            if (soldOut) {
                buyText?.visibility = View.VISIBLE
                fillMoneyText?.visibility = View.VISIBLE
                goPlayText?.visibility = View.GONE
                cabinetDetailPresenter.getCabinetDetail(product?.id ?: 0L)
            } else {
                // The label follows source_type. For example, 4 shows the go_lottery string, while
                // 16 leaves the layout's label visible and unchanged. Any value not listed hides
                // the button, which also makes the shared click listener unreachable from it.
                when (product?.source_type) {
                    1 -> goPlayText?.text =
                            resources.getString(R.string.go_play)
                    4 -> goPlayText?.text =
                            resources.getString(R.string.go_lottery)
                    2 -> goPlayText?.text =
                            resources.getString(R.string.go_buy)
                    16 -> {
                    }
                    else -> {
                        goPlayText?.visibility = View.GONE
                    }
                }
            }
        }


        initClick()
    }

    /**
     * Required by IxriNoContract.IView; this dialog ignores list data.
     */
    override fun onGetIxriNoDataSuccess(responseBean: IxriNoResponseBean, refresh: Boolean) {

    }

    override fun onGetMeCouponSuccess(responseBean: CouponResponseBean, refresh: Boolean, page: Int) {

    }

    /**
     * Binds the listeners after initView has set the texts and visibilities.
     */
    private fun initClick() {
        // Shared by go-play and buy. Types 1 and 2 open the direct-buy screen with a Machine whose
        // is_shop is true only for type 2; for example, source_type 2 with source_id 7 gives
        // is_shop true and id 7. Type 4 opens the detail screen with source_id.
        val listener = View.OnClickListener {
            when (product?.source_type) {
                1, 2 -> {
                    val machine =
                        Machine()
                    product?.let {
                        machine.is_shop = it.source_type == 2
                        machine.id = it.source_id
                        DIntent.showSwitchTwistEggDirectBuyActivity(context, machine)
                    }
                }
                4 -> {
                    product?.let {
                        DIntent.showYiFanDetailActivity(context, it.source_id)
                    }
                }
            }
            // The dialog closes on every click, even when source_type matched no branch and
            // nothing was opened.
            dismissAllowingStateLoss()
        }
        goPlayText?.setOnClickListener(listener)
        buyText?.setOnClickListener(listener)
        // The coupon request needs the cabinet id. A click before the cabinet detail has arrived,
        // or on a product that is not sold out, does nothing.
        fillMoneyText?.setOnClickListener {
            cabinetDetail?.let {
                couponPresenter.getCabinetCompleteCoupon(it.id)
            }
        }
        lockIcon?.setOnClickListener {
            product?.let {
                // Asks for the opposite of the current protect state. The outcome arrives in
                // onProtectSuccess or in showToProtectError.
                protectPresenter.toProtect(it.id, !(product?.isProtect ?: false), 0)
            }
        }
        // Sets the initial icon from the product. A null product or a null flag shows the unlocked
        // icon.
        updateLockIcon(product?.isProtect ?: false)

        maskView?.setOnClickListener { }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Maps the lock state to one of two mipmap icons.
     */
    private fun updateLockIcon(lock: Boolean) {
        if (lock) {
            lockIcon?.setImageResource(R.mipmap.gacha_icon_lock)
        } else {
            lockIcon?.setImageResource(R.mipmap.gacha_icon_unlock)
        }
    }

    private var protectListener: ProtectChangeListener? = null

    /**
     * Takes the server's answer as the new state, with null read as false. The product, the icon
     * and the listener are all updated, so later clicks toggle from the confirmed value.
     */
    override fun onProtectSuccess(responseBean: IxriNoProtectBean) {
        product?.isProtect = responseBean.isProtect ?: false
        updateLockIcon(responseBean.isProtect ?: false)
        protectListener?.onProtectChanged(responseBean.isProtect ?: false, position)
    }

    override fun onSuccessSetTitle(topic: Topic?) {

    }

    override fun onSuccessGetMachine(machines: List<LocalMachine>?, loadMore: Boolean) {

    }

    override fun onGetCabinetDetailSuccess(cabinetDetail: CabinetDetail) {
        this.cabinetDetail = cabinetDetail
    }

    override fun onGetMeCabinetDetailSuccess(
        mCabinetDetailProductResponse: CabinetDetailProductResponse,
        page: Int
    ) {
    }

    /**
     * The locked argument chooses between the lock-failure and unlock-failure toast.
     */
    override fun showToProtectError(locked: Boolean) {
        super.showError("")
        if (locked) {
            ToastUtils.showShortToast(getString(R.string.lock_fail))
        } else {
            ToastUtils.showShortToast(getString(R.string.unlock_fail))
        }
    }

    /**
     * Stores the coupons and opens the completion dialog with the cabinet detail, the coupons and
     * the product's source_id, which falls back to 0 without a product. This dialog then closes,
     * even when there is no activity to host the new one.
     */
    override fun onGetCouponValidSuccess(couponValidList: CouponV2PayAvailableCouponsResponse) {
        this.couponValidList = couponValidList
        activity?.let {
            val dialog = SolvaTixCompleteDialogFragment()
            val machineId = product?.source_id ?: 0L
            dialog.bindCabinet(cabinetDetail, this.couponValidList, machineId)
            dialog.setCompleteBuyListener(object : OnCompleteBuyListener {
                override fun onCompleteBuy() {
                    // Passes the buy completion from the completion dialog on to this dialog's own
                    // listener, if one is set.
                    if (buyCompleteListener != null) {
                        buyCompleteListener!!.onBuyComplete()
                    }
                }
            })
            dialog.showIn(it)
        }
        dismissAllowingStateLoss()
    }

    /**
     * The dialog's content is inflated from this layout.
     */
    override fun getLayout(): Int {
        return R.layout.egg_cabinet_dlg_fragment
    }

    override fun statusBarColor(): Int {
        return R.color.bg_egg_cabinet_dlg
    }

    override fun isShowStatusBar(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The window fills the width, wraps its content height and is centered, and it uses the
     * BottomDialog animation style. The attributes are assigned back so the size change takes
     * effect.
     */
    override fun setWindowStyle(dialog: Dialog) {
        super.setWindowStyle(dialog)
        val window: Window = dialog.window!!
        val attributes =
            window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = attributes
        window.attributes.gravity = Gravity.CENTER
        //动画
        window.attributes.windowAnimations = R.style.BottomDialog
    }

    /**
     * Drops the listener reference when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        protectListener = null
    }

    /**
     * Reports a confirmed protect change together with the stored position, so a caller can update
     * the matching item.
     */
    interface ProtectChangeListener {
        fun onProtectChanged(protect: Boolean, position: Int)
    }

    /**
     * Fires after cancelSell succeeds. The dialog closes and the host is asked to refresh its
     * data.
     */
    override fun onSellSuccess() {
        dismissAllowingStateLoss()
        refreshListener?.onRefresh()
    }

    private var buyCompleteListener: BuyCompleteListener? = null
    private var refreshListener: RefreshListener? = null
}
