package cc.topop.gacha.ui.bralelia

import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BraleLiaBuyResultSuccessEvent
import cc.topop.gacha.bean.local.BraleLiaSelectEvent
import cc.topop.gacha.bean.local.BraleLiaTryController
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.responsebean.BoxCardUseResponse
import cc.topop.gacha.bean.responsebean.BoxCellIntentData
import cc.topop.gacha.bean.responsebean.BoxCellTipsResponse
import cc.topop.gacha.bean.responsebean.CouponCondition
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.CouponValidList
import cc.topop.gacha.bean.responsebean.FunctionCardPurchasingRightsResponse
import cc.topop.gacha.bean.responsebean.FunctionCardsResponse
import cc.topop.gacha.bean.responsebean.MangHeCellBoxResponse
import cc.topop.gacha.bean.responsebean.MangHeProduct
import cc.topop.gacha.bean.responsebean.MangHeProductsResponse
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.SharkUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.ActivityMysteryBoxBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.function.contract.FunctionCardContract
import cc.topop.gacha.ui.bralelia.contract.BraleLiaCellContract
import cc.topop.gacha.ui.bralelia.view.LeftScrollListener
import cc.topop.gacha.ui.bralelia.view.MachinePayDataForBox
import cc.topop.gacha.ui.mine.mecoupon.contract.MeCouponContract
import cc.topop.gacha.ui.noob.contract.IImageListClickListener2
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import app.bralelia.model.BraleLiaCellModel
import app.bralelia.presenter.BraleLiaCellPresenter
import app.coupon.model.MeCouponModel
import presenter2.MeCouponPresenter
import model.FunctionCardModel
import app.function.FunctionCardPresenter
import app.ui.adapter.MachineProductAdapter

/**
 * Base screen for picking one box cell from a machine box. Subclasses decide through isTryMode
 * whether the screen runs a local trial driven by BraleLiaTryController or talks to the server
 * through the three presenters this class creates. init parses the intent, wires the views, builds
 * the presenters and then fires the first cell, product and coupon requests. From then on, the
 * presenter callbacks below fill the shared state, reorder the adapter's products and update the
 * card buttons.
 */
abstract class MysteryBoxBaseActivity : BaseActivity(), FunctionCardContract.IView, BraleLiaCellContract.IView,
    MeCouponContract.IView {

    /**
     * Inflated on first access with no locking, so it must only be touched from the main thread;
     * getPageView is what first reads it.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityMysteryBoxBinding.inflate(layoutInflater)
    }

    /**
     * Set only by parseIntentData; requests fall back to 0 when the intent carried no box id.
     */
    var boxId: Long? = null
        private set
    /**
     * Copied from the intent and sent with the first cell request; later cells are tracked through
     * cellBoxResponse instead.
     */
    var cellId: Long? = null
        private set
    var intentData: BoxCellIntentData? = null
        private set
    /**
     * Replaced by copy rather than mutated: with a new balance on the select click, and with a new
     * coupon condition once coupons load; stays null if the intent had none.
     */
    var payData: MachinePayDataForBox? = null
    /**
     * Absolute time in epoch seconds; startCountdown subtracts the current second from it, and
     * onGetMangHeBoxCell rebuilds it from the cell's relative expire value.
     */
    protected var expireTime: Long = 0L
    /**
     * The cell currently shown; its id is the cell id used by quit, shake, next-cell and card
     * requests, with 0 sent when it is still null.
     */
    var cellBoxResponse: MangHeCellBoxResponse? = null
        private set

    var couponValidList: CouponValidList? = null
    var productsResponse: MangHeProductsResponse? = null
    /**
     * Latest server tip state; while null, the normal-mode card and shake checks treat both
     * remaining counts as 0.
     */
    var tipsResponse: BoxCellTipsResponse? = null
    /**
     * Number of rights returned by the card presenter in normal mode; try mode leaves these
     * untouched.
     */
    protected var tipCardCount: Int = 0
    protected var displayCardCount: Int = 0

    /**
     * Cleared in onPause and set in onResume; the timeout dialog is only shown while it is true.
     */
    var resumed: Boolean = true
        private set
    /**
     * Cleared by onShowBraleLiaCellError and set again by onGetMangHeBoxCell; while false,
     * startCountdown only disposes the old timer.
     */
    protected var timerEnabled: Boolean = true

    /**
     * Holds the countdown subscription so restarting, cancelling or destroying can stop it.
     */
    var disposable: Disposable? = null
    /**
     * Set once the timeout dialog has been shown so later ticks do not stack more dialogs; nothing
     * in this class sets it back to false.
     */
    var removedFromQueue: Boolean = false
    /**
     * When true, the cell error dialog shows a fixed message and hides the next-box button.
     */
    protected var lastBox: Boolean = false

    /**
     * Descriptions for the card dialogs, filled by the card-rights callbacks with resource-string
     * fallbacks; empty until those arrive.
     */
    protected var tipsText: String = ""
    protected var displayText: String = ""

    /**
     * Assigned in initPresenters during init; touching any presenter before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: BraleLiaCellContract.IPresenter
    lateinit var mCardPresenter: FunctionCardContract.IPresenter
    lateinit var mMeCouponPresenter: MeCouponContract.IPresenter

    /**
     * Created in setupRecycler; its data list is reordered in place by the card and tip handlers,
     * which then call notifyDataSetChanged.
     */
    lateinit var mAdapter: MachineProductAdapter

    /**
     * Picks between the local trial flow and the server flow throughout this class: card clicks,
     * shake, swipes, the countdown and card counts all branch on it.
     */
    abstract val isTryMode: Boolean
    /**
     * Candidate ids that pickProductFromIds walks in order; null makes a shake pick nothing.
     */
    abstract val productIds: List<Int>?
    abstract val currentCellId: Long?

    abstract fun showPickedProduct(product: MangHeProduct?)
    /**
     * In try mode both hooks run back to back when the box starts sliding out, after the product
     * flags have been cleared.
     */
    abstract fun onLeftOutPrepare()
    abstract fun onLeftOutFinish()
    /**
     * Called last in init, after the cell, product and coupon requests have been issued.
     */
    abstract fun loadExtraData()
    /**
     * Product that the try-mode display card reveals; null makes the reveal log an error and
     * change nothing.
     */
    abstract val displayProduct: MangHeProduct?
    abstract fun onProductsLoaded(data: MangHeProductsResponse)
    /**
     * Called after payData has been refreshed with the recharge layout's balance.
     */
    abstract fun updatePayView()

    override fun getPageView(): View? = binding.root

    override fun getImmersionBarColor(): Int? = R.color.gacha_color_yellow_machine_box_v3_bg
    override fun getNavigationBottomColor(): Int? = R.color.gacha_color_yellow_machine_box_v3_bg

    override fun isImmersionBarEnabled(): Boolean = true

    /**
     * Order matters: the intent must be parsed before setupScrollView reads intentData, and the
     * adapter and presenters must exist before any request can call back into them.
     */
    override fun init(savedInstanceState: Bundle?) {
        parseIntentData()
        setupServiceButton()
        setupScrollView()
        setupRecycler()
        initPresenters()
        // A shake gesture goes through the same handler as tapping the shake text.
        SharkUtils.shark(this) { onShakeAction() }

        mPresenter.getMangHeBoxCell(boxId ?: 0L, cellId, isTryMode)
        mPresenter.getMangHeBoxProducts(boxId ?: 0L)
        val id = intentData?.manghe_machine_id ?: 0L
        // The coupon request uses the machine id, not the box id, and sends 0 when the intent has
        // none.
        mMeCouponPresenter.getMangheMachineCoupon(id)
        loadExtraData()
    }

    private fun initPresenters() {
        mPresenter = BraleLiaCellPresenter(this, BraleLiaCellModel())
        mMeCouponPresenter = MeCouponPresenter(this, MeCouponModel())
        mCardPresenter = FunctionCardPresenter(this, FunctionCardModel())
    }

    /**
     * The title container is padded on the left and right only, while the shake text also gets top
     * and bottom padding.
     */
    override fun initInsetsAdaptation() {
        applySystemBarInsets(binding.titleContainer, applyLeft = true, applyTop = false, applyRight = true)
        applySystemBarInsets(binding.sharkText, applyLeft = false, applyTop = true, applyRight = true, applyBottom = true)
    }

    /**
     * Horizontal product strip; tapping an image passes the view, its sibling views, the uris and
     * the index to the inherited iWHelper.
     */
    private fun setupRecycler() {
        mAdapter = MachineProductAdapter()
        mAdapter.mIImageListClickListener = object : IImageListClickListener2 {
            override fun onClick(
                view: ImageView,
                imageViews: SparseArray<ImageView>,
                uris: List<Uri>,
                itemIndex: Int
            ) {
                iWHelper.show(view, imageViews, uris, itemIndex)
            }
        }

        binding.dataList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.dataList.adapter = mAdapter
    }

    private fun setupServiceButton() {
        binding.guestIcon.setOnClickListener {
            DIntent.showCustServiceActivity(this, null)
        }
    }

    /**
     * Wires the box swipe listener, header buttons and card buttons, with separate card handlers
     * for try mode and for normal mode.
     */
    private fun setupScrollView() {
        binding.boxLayout.mLeftScrollListener = object : LeftScrollListener {
            override fun onLeftOutStart() {
                // Tips are kept when the current cell is the last one; a cell that has not loaded
                // yet counts as not last.
                if (cellBoxResponse == null || cellBoxResponse!!.is_last != true) {
                    binding.sharkTipView.clearTips()
                }
                if (!isTryMode) {
                    // The next cell arrives in onGetMangHeBoxCell, which slides it back in; try
                    // mode instead resets locally, and onLeftOutEnd slides the box in.
                    loadNextBoxCell()
                } else {
                    resetProductFlags()
                    onLeftOutPrepare()
                    onLeftOutFinish()
                }
            }

            override fun onLeftOutEnd() {
                if (isTryMode) binding.boxLayout.animateRightIn()
            }

            override fun onRightInStart() {}
            override fun onRightInEnd() {}

            // Only reacts on the last cell: a dialog with no buttons appears and is dismissed 2000
            // ms later, and any Throwable from that dismissal is ignored.
            override fun onScrollError() {
                if (cellBoxResponse != null && cellBoxResponse!!.is_last == true) {
                    val dialog = AlertDialogFragmentNew()
                        .setCenterMsg("已经是最后一盒了咯～")
                        .showCancelBtn(false)
                        .showConfirmBtn(false)
                        .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                            override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {}
                            override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {}
                        })
                        .showDialogFragment(AppActivityManager.getAppManager().currentActivity() as BaseActivity)

                    binding.boxLayout.postDelayed({
                        try {
                            dialog.dismissAllowingStateLoss()
                        } catch (_: Throwable) {
                        }
                    }, 2000L)
                }
            }
        }

        // An intent without an image gives an empty string to the box view.
        val img = intentData?.image ?: ""
        binding.boxLayout.setImageView(img)

        if (isTryMode) {
            binding.titleText.text = "试一试"
        } else {
            binding.titleText.text = intentData?.name
        }

        binding.backIcon.setOnClickListener {
            if (isTryMode) AppActivityManager.getAppManager().finishActivity()
            else quitSelectBox(true)
        }

        binding.sharkText.setOnClickListener { onShakeAction() }

        binding.selectItText.setOnClickListener {
            // If payData is null it stays null and only updatePayView runs.
            payData = payData?.copy(mBalance = binding.rechargeLayout.mBalance)
            updatePayView()
        }

        if (isTryMode) {
            binding.expireTimeLayout.visibility = View.GONE
        } else {
            binding.expireTimeLayout.visibility = View.VISIBLE
        }

        if (isTryMode) {
            gone(binding.cardGetMore)

            // Order of checks: a cell that already used its trial tip shows the tip-used notice, a
            // cell that used its display card shows the display notice, and otherwise the card
            // dialog opens.
            binding.tipCard.setOnClickListener {
                val cellId = currentCellId ?: return@setOnClickListener
                if (BraleLiaTryController.mTryTipCellId == cellId) {
                    showTipCardUsed()
                } else if (BraleLiaTryController.mTryDisplayCellId == cellId) {
                    showDisplayCardUsed()
                } else {
                    BraleLiaCardDialogFragment()
                        .withCardNumber(BraleLiaTryController.mTryTipCount)
                        .withCoverImage(R.mipmap.gacha_icon_box_tip_card)
                        .withCardName("使用提示卡")
                        .withContentMessage("额外获取一条有效提示")
                        .withCardDesc(tipsText)
                        .setBraleLiaCardUseButtonClickListener(object : BraleLiaCardUseButtonClickListener {
                            override fun onClick() {
                                // May be null; the filter below then matches nothing and the else
                                // branch logs.
                                val productId = BraleLiaTryController.getTipProduct()
                                binding.boxLayout.playRotateAnimation()

                                // The product comes from BraleLiaTryController.tipProduct. A
                                // null id matches nothing and only logs.
                                val mProduct = mAdapter.data
                                    .filter { it1 ->
                                        if (productId != null) {
                                            it1.product_id == productId
                                        } else false
                                    }
                                    .firstOrNull()
                                if (mProduct != null) {
                                    // Flagged products are moved to index 0, so the list shows the
                                    // most recently excluded product first, and the strip scrolls
                                    // to it.
                                    mProduct.not_me = true
                                    mAdapter.data.remove(mProduct)
                                    val product_name = mProduct.name
                                    mAdapter.data.add(0, mProduct)
                                    mAdapter.notifyDataSetChanged()
                                    binding.dataList.smoothScrollToPosition(0)

                                    if (product_name != null) {
                                        binding.sharkTipView.addTip("这里不是$product_name")
                                    }
                                    val currentId = currentCellId
                                    if (currentId != null) {
                                        // The count is updated even when the not-me list update
                                        // below is skipped because productId is null.
                                        BraleLiaTryController.tipAndUpdateCount(currentId)
                                    }
                                    if (currentId != null && productId != null) {
                                        BraleLiaTryController.tipAndUpdateNotMeList(currentId, productId)
                                    } else {
                                        TLog.d("error", "产品为不存在")
                                    }
                                } else {
                                    TLog.d("error", "产品为不存在")
                                }
                                // Uses the cell id captured when the button was clicked, not the
                                // current cell id at the moment the dialog is confirmed.
                                updateCardCounts(
                                    BraleLiaTryController.getTipCount(cellId),
                                    BraleLiaTryController.getDisplayCount(cellId)
                                )
                            }
                        })
                        .showDialogFragment(this)
                }
            }

            // Unlike the tip button, this only checks whether the current cell already used its
            // display card.
            binding.showCard?.setOnClickListener {
                val cellId = currentCellId ?: return@setOnClickListener
                if (BraleLiaTryController.mTryDisplayCellId == cellId) {
                    showDisplayCardUsed()
                } else {
                    BraleLiaCardDialogFragment()
                        .withCardNumber(BraleLiaTryController.getDisplayCount(cellId))
                        .withCardName("使用透视卡")
                        .withContentMessage("直接显示具体款式")
                        .withCoverImage(R.mipmap.gacha_icon_box_show_card)
                        .withCardDesc(displayText)
                        .setBraleLiaCardUseButtonClickListener(object : BraleLiaCardUseButtonClickListener {
                            override fun onClick() {
                                // A null product leaves productId null, so nothing matches and
                                // only logs run.
                                val product = displayProduct
                                TLog.d("display_result", "1 product_name = ${product?.name}")
                                val productId = product?.product_id
                                val mProduct = mAdapter.data
                                    .filter { it1 -> if (productId != null) it1.product_id == productId else false }
                                    .firstOrNull()
                                if (mProduct != null) {
                                    mProduct.yet_me = true
                                    mAdapter.data.remove(mProduct)
                                    val name = mProduct.name
                                    mAdapter.data.add(0, mProduct)
                                    mAdapter.notifyDataSetChanged()
                                    binding.dataList.smoothScrollToPosition(0)

                                    if (name != null) {
                                        binding.sharkTipView.addTip("偷偷告诉你，这里面应该是$name")
                                    }
                                    // Passes true here; applyProductTips restores an already
                                    // revealed product with false.
                                    binding.boxLayout.setProductImage(mProduct.image ?: "", true)
                                    val currentId = currentCellId
                                    if (currentId != null) {
                                        BraleLiaTryController.displayUpdateCount(currentId)
                                    }
                                    if (currentId != null && product != null) {
                                        BraleLiaTryController.displayAndUpdateYetMeList(currentId, product.product_id)
                                    } else {
                                        TLog.d("error", "产品为不存在")
                                    }
                                } else {
                                    TLog.d("error", "产品为不存在")
                                }
                                updateTipVisibility(false)
                                updateCardCounts(
                                    BraleLiaTryController.getTipCount(cellId),
                                    BraleLiaTryController.getDisplayCount(cellId)
                                )
                            }
                        })
                        .showDialogFragment(this)
                }
            }
        } else {
            // The get-more button appears only when the app config enables the card entrance; its
            // click opens the configured url if there is one.
            val bean = GachaApplication.instance?.configs
            if (bean?.isShowCardEntrance == true) {
                visible(binding.cardGetMore)
            } else {
                gone(binding.cardGetMore)
            }

            binding.cardGetMore.setOnClickListener {
                val config = GachaApplication.instance?.configs
                config?.machine_get_props_url?.let { url ->
                    RouterUtils.startActivity(this, url)
                }
            }

            binding.tipCard.setOnClickListener {
                // With no tips response yet, both remaining counts read as 0, so the first branch
                // shows the tip-used notice.
                if ((tipsResponse?.tips_lave_times ?: 0) == 0) {
                    showTipCardUsed()
                } else if ((tipsResponse?.display_lave_times ?: 0) == 0) {
                    showDisplayCardUsed()
                } else {
                    BraleLiaCardDialogFragment()
                        .withCardNumber(tipCardCount)
                        .withCardName("使用提示卡")
                        .withCoverImage(R.mipmap.gacha_icon_box_tip_card)
                        .withContentMessage("额外获取一条有效提示")
                        .withCardDesc(tipsText)
                        .setBraleLiaCardUseButtonClickListener(object : BraleLiaCardUseButtonClickListener {
                            override fun onClick() {
                                cellBoxResponse?.id?.let {
                                    // The server result arrives in onUseMangHeCellTipsSuccess;
                                    // nothing is sent while no cell is loaded.
                                    mPresenter.useMangHeCellTips(it.toLong())
                                }
                            }
                        })
                        .showDialogFragment(this)
                }
            }

            binding.showCard.setOnClickListener {
                if ((tipsResponse?.display_lave_times ?: 0) == 0) {
                    showDisplayCardUsed()
                } else {
                    BraleLiaCardDialogFragment()
                        .withCardNumber(displayCardCount)
                        .withCoverImage(R.mipmap.gacha_icon_box_show_card)
                        .withCardName("使用透视卡")
                        .withContentMessage("直接显示具体款式")
                        .withCardDesc(displayText)
                        .setBraleLiaCardUseButtonClickListener(object : BraleLiaCardUseButtonClickListener {
                            override fun onClick() {
                                cellBoxResponse?.id?.let {
                                    // Handled by onUseMangHeCellDisplaySuccess once the server
                                    // answers.
                                    mPresenter.useMangHeCellDisplay(it.toLong())
                                }
                            }
                        })
                        .showDialogFragment(this)
                }
            }
        }
    }

    /**
     * In normal mode the intent's box rule decides whether each card button shows; try mode hides
     * only the get-more button. Null counts are passed on to setCardCount unchanged.
     */
    fun updateCardCounts(tipCount: Int?, displayCount: Int?) {
        if (!isTryMode) {
            if (intentData?.boxTipsRule?.allow_tips_card == true) {
                binding.tipCard.visibility = View.VISIBLE
            } else {
                binding.tipCard.visibility = View.GONE
            }

            if (intentData?.boxTipsRule?.allow_display_card == true) {
                binding.showCard?.visibility = View.VISIBLE
            } else {
                binding.showCard?.visibility = View.GONE
            }

            val config = GachaApplication.instance?.configs
            val button = binding.cardGetMore
            button?.let {
                if (config?.isShowCardEntrance == true) {
                    visible(it)
                } else {
                    gone(it)
                }
            }
        } else {
            gone(binding.cardGetMore)
        }

        binding.tipCard.setCardCount(tipCount)
        binding.showCard?.setCardCount(displayCount)
    }

    fun updateTipVisibility(visible: Boolean) {}

    /**
     * Clears both flags on every product without changing list order, and skips the redraw when
     * the list is empty.
     */
    fun resetProductFlags() {
        if (mAdapter.data.size > 0) {
            mAdapter.data.forEach {
                it.not_me = false
                it.yet_me = false
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Null hides the countdown row; for example, 42 makes it visible with the seconds value
     * followed by "s".
     */
    fun showRemainingTime(time: Long?) {
        if (time == null) {
            binding.expireTimeLayout.visibility = View.GONE
            return
        }
        binding.expireTimeLayout.visibility = View.VISIBLE
        binding.expireTimeText.text = "剩余时间：$time" + "s"
    }

    /**
     * Walks the candidate product ids and marks the first one not yet excluded as "not me",
     * moving it to the front of the list.
     */
    fun pickProductFromIds(): MangHeProduct? {
        val ids = productIds
        val cellId = currentCellId
        TLog.d("ids->", "ids----> $ids,cellId -> $cellId")
        // Returns before adding any tip, unlike the case where the ids exist but none can be
        // picked.
        if (ids == null) return null
        var pickedProduct: MangHeProduct? = null
        var pickedName: String? = null
        for (id in ids) {
            // Ids are Int here while product ids are compared as Long, hence the conversion; an id
            // with no matching product is skipped.
            val product = mAdapter.data
                .filter { it.product_id == id.toLong() }
                .firstOrNull()
            if (product == null || product.not_me) continue
            product.not_me = true
            mAdapter.data.remove(product)
            pickedName = product.name
            mAdapter.data.add(0, product)
            mAdapter.notifyDataSetChanged()
            binding.dataList.smoothScrollToPosition(0)
            pickedProduct = product
            break
        }
        // For example, with ids [5, 7] and product 5 already flagged not_me, product 7 is picked;
        // with both flagged, the used-up tip is shown and null is returned.
        if (pickedProduct == null) {
            binding.sharkTipView.addTip("摇盒次数已用完～")
        } else if (pickedName != null) {
            binding.boxLayout.playRotateAnimation()
            binding.sharkTipView.addTip("这里不是$pickedName")
        }
        return pickedProduct
    }

    /**
     * The notice disappears 3000 ms after each call; an earlier call's pending hide can also hide
     * a later notice early.
     */
    fun showDisplayCardUsed() {
        binding.cardEmptyTipText.visibility = View.VISIBLE
        binding.cardEmptyTipText.text = "此盒已使用过透视卡了～"
        binding.cardEmptyTipText.postDelayed({
            binding.cardEmptyTipText.visibility = View.GONE
        }, 3000)
    }

    fun showTipCardUsed() {
        binding.cardEmptyTipText.visibility = View.VISIBLE
        binding.cardEmptyTipText.text = "此盒提示卡次数已用尽咯～"
        binding.cardEmptyTipText.postDelayed({
            binding.cardEmptyTipText.visibility = View.GONE
        }, 3000)
    }

    /**
     * Posted so that the shake text has been laid out before its on-screen position is read for
     * the guide dialog; it runs on each resume, and GachaCheckUtils decides from the given key
     * whether the guide appears.
     */
    fun postShakeGuide() {
        binding.sharkText.post {
            GachaCheckUtils.checkGuideFirstShow(this, "first_launch_show_mang_he_box_shark") {
                val location = IntArray(2)
                binding.sharkText.getLocationOnScreen(location)

                BraleLiaSharkGuideDialogFragment()
                    .withStepAndMargin(location[0], location[1])
                    .showDialogFragment(this)
            }
        }
    }

    /**
     * The remaining seconds are computed once per start from expireTime, so a restart after a
     * pause resumes from the real time left.
     */
    fun startCountdown() {
        disposable?.dispose()
        if (timerEnabled) {
            val currentTime = System.currentTimeMillis() / 1000
            var t = expireTime - currentTime
            Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {
                    override fun onSubscribe(d: Disposable) {
                        // Stored here so that a later cancel, restart or onDestroy can stop this
                        // interval.
                        disposable = d
                    }

                    override fun onNext(aLong: Long) {
                        TLog.d("t----->", "t = $t ")
                        // Decremented before display: with expireTime 10 s ahead, the first tick
                        // after one second shows 9. A heartbeat goes out at 8, 6, 4, 2 and 0.
                        t--
                        if (t >= 0) {
                            showRemainingTime(t)
                            if (t % 2 == 0L) {
                                mPresenter.getMangHeBoxHeartBeat(boxId ?: 0L)
                            }
                        } else if (t <= -1) {
                            // If the screen is paused when time runs out, onResume restarts the
                            // timer with a negative remainder, so the dialog appears on the first
                            // tick after returning.
                            if (!removedFromQueue && resumed) {
                                AlertDialogFragmentNew()
                                    .setCancelOutSideClick(false)
                                    .setCancelText("不需要了")
                                    .setTitleTxt("提示")
                                    .setConfirmText("重新选盒")
                                    .setCenterMsg("等待时间过长，您已被移出队列，请重新选盒")
                                    .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                                        override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                                            // Quitting with auto close makes onGetMangHeQuit post
                                            // a BraleLiaSelectEvent before finishing.
                                            quitSelectBox(true, true)
                                        }

                                        override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                                            alertDlg.dismissAllowingStateLoss()
                                            quitSelectBox(true)
                                        }
                                    })
                                    .showDialogFragment(this@MysteryBoxBaseActivity)
                                removedFromQueue = true
                            }
                        }
                    }

                    override fun onError(e: Throwable) {}
                    override fun onComplete() {}
                })
        }
    }

    fun cancelCountdown() {
        disposable?.dispose()
    }

    /**
     * Makes one pass that flags products, then moves them: bought products end up first, excluded
     * ones next, and the rest keep their order. For example, data [A,B,C,D] with not-me [B,D] and
     * yet-me [C] becomes [C,B,D,A].
     */
    fun applyProductTips(
        notMeIds: List<Long>?,
        yetMeIds: List<Long>?
    ): MangHeProduct? {
        var yetMeProduct: MangHeProduct? = null
        val boughtProducts = arrayListOf<MangHeProduct>()
        val notMeProducts = arrayListOf<MangHeProduct>()

        for (i in 0 until mAdapter.data.size) {
            val product = mAdapter.data[i]
            if (notMeIds != null && notMeIds.contains(product.product_id)) {
                product.not_me = true
                notMeProducts.add(product)
            }
            if (yetMeIds != null && yetMeIds.contains(product.product_id)) {
                product.yet_me = true
                // If several products match, the last one in list order decides the image and the
                // return value.
                yetMeProduct = product
                boughtProducts.add(product)
            }
        }

        notMeProducts.forEach { mAdapter.data.remove(it) }
        boughtProducts.forEach { mAdapter.data.remove(it) }

        mAdapter.data.addAll(0, notMeProducts)
        mAdapter.data.addAll(0, boughtProducts)

        mAdapter.notifyDataSetChanged()

        if (yetMeProduct != null) {
            TLog.d("mYetProduct", "product_name = ${yetMeProduct.name}")
            binding.boxLayout.setProductImage(yetMeProduct.image ?: "", false)
        } else {
            // With no revealed product, the box goes back to the intent's image.
            binding.boxLayout.setImageView(intentData?.image ?: "")
        }
        return yetMeProduct
    }

    /**
     * Any failure, such as a missing extra or a wrong type, leaves intentData null, and the fields
     * below then fall back to null, 0 or false.
     */
    fun parseIntentData() {
        intentData = try {
            intent.getSerializableExtra("data") as BoxCellIntentData
        } catch (e: Throwable) {
            null
        }
        lastBox = intentData?.isLastBox ?: false
        boxId = intentData?.box_id
        cellId = intentData?.cell_id
        payData = intentData?.mMachinePayData
        expireTime = intentData?.expire_time ?: 0L
        TLog.d("boxId", "boxId = $boxId")
    }

    fun loadNextBoxCell() {
        // Sends 0 as the current cell when none has loaded; the answer arrives in
        // onGetMangHeBoxCell.
        mPresenter.loadNextMangHeBoxCell(boxId ?: 0L, cellBoxResponse?.id ?: 0L)
    }

    /**
     * In try mode a pick is made unless this cell used its display card, and the result goes to
     * showPickedProduct. In normal mode the shake is reported to the server whether or not a
     * product was picked, and its success callback does nothing.
     */
    fun onShakeAction() {
        if (isTryMode) {
            val cellId = currentCellId ?: return
            if (BraleLiaTryController.mTryDisplayCellId == cellId) {
                showDisplayCardUsed()
            } else {
                showPickedProduct(pickProductFromIds())
            }
        } else {
            if ((tipsResponse?.display_lave_times ?: 0) == 0) {
                showDisplayCardUsed()
            } else {
                pickProductFromIds()
            }
            val cellId = cellBoxResponse?.id ?: 0L
            mPresenter.useMangHeCellShake(cellId)
        }
    }

    /**
     * Both ids fall back to 0; the presenter answers through onGetMangHeQuit with the same flags.
     */
    fun quitSelectBox(shouldPay: Boolean = false, shouldAutoClose: Boolean? = false) {
        val boxId = boxId ?: 0L
        val cellId = cellBoxResponse?.id ?: 0L
        mPresenter.mangeHeBoxQuit(boxId, cellId, shouldPay, shouldAutoClose)
    }

    override fun onGetMangHeBoxCell(mMangHeCellBoxResponse: MangHeCellBoxResponse) {
        // Re-arms the timer that onShowBraleLiaCellError switched off, so a new cell restarts
        // the countdown.
        timerEnabled = true
        cellBoxResponse = mMangHeCellBoxResponse
        TLog.d("box_cell_data", "data -> $mMangHeCellBoxResponse")

        if (!isTryMode) {
            // The server gives remaining seconds; for example, expire 60 at second 1000 makes
            // expireTime 1060, and 60 is shown at once.
            val expire = mMangHeCellBoxResponse.expire ?: 0L
            expireTime = expire + System.currentTimeMillis() / 1000
            showRemainingTime(expire)
            startCountdown()
        }

        // Once a last cell has loaded, this class does not turn scrolling back on.
        if (mMangHeCellBoxResponse.is_last) {
            binding.boxLayout.canScroll = false
        }
        binding.boxLayout.animateRightIn()
        // Flags from the previous cell are cleared so the new cell starts with no marks.
        resetProductFlags()
    }

    /**
     * Try mode shows one card of each kind. Normal mode stores the response and splits its tips
     * into not-me and yet-me ids, which applyProductTips uses to reorder the list.
     */
    override fun onGetMangheBoxCellTipsSuccess(mBoxCellTipsResponse: BoxCellTipsResponse) {
        if (isTryMode) {
            updateCardCounts(1, 1)
        } else {
            tipsResponse = mBoxCellTipsResponse

            val notMeIds = mBoxCellTipsResponse.tips?.filter { it.isNotMe() }
                ?.map { it.product_id }

            val yetMeIds = mBoxCellTipsResponse.tips?.filter { it.isYetMe() }
                ?.map { it.product_id }

            val yetMeProduct = applyProductTips(notMeIds, yetMeIds)

            // A revealed product greys out both cards; otherwise only the tip card is greyed, and
            // only when no tips remain.
            if (yetMeProduct != null) {
                binding.showCard.setGray(R.mipmap.gacha_icon_box_show_card)
                binding.tipCard.setGray(R.mipmap.gacha_icon_box_tip_card)
            } else {
                if (mBoxCellTipsResponse.tips_lave_times == 0) {
                    binding.tipCard.setGray(R.mipmap.gacha_icon_box_tip_card)
                } else {
                    binding.tipCard.setNoGray(R.mipmap.gacha_icon_box_tip_card)
                }
                binding.showCard.setNoGray(R.mipmap.gacha_icon_box_show_card)
            }
            updateTipVisibility(yetMeProduct == null)
        }
    }

    override fun onGetMangHeBoxProducts(mMangHeProductsResponse: MangHeProductsResponse) {
        productsResponse = mMangHeProductsResponse
        // Replaces the whole list, so any flags and order applied earlier are lost until the tips
        // are applied again.
        mAdapter.setNewData(mMangHeProductsResponse.products)
        onProductsLoaded(mMangHeProductsResponse)
    }

    override fun onGetMangHeQuit(shouldPay: Boolean, shouldAutoClose: Boolean?) {
        // Auto close only posts the event; finishing still depends on the check below.
        if (shouldAutoClose == true) {
            RxBus.getDefault()?.post(BraleLiaSelectEvent(true))
        }
        // When shouldPay is false, iWHelper first gets a chance to handle back, and the activity
        // finishes only if it does not.
        if (shouldPay || !iWHelper.handleBackPressed()) {
            AppActivityManager.getAppManager().finishActivity()
        }
    }

    /**
     * Cancel routes through onBackPressed into a paid quit; confirm slides the box out, which
     * triggers the next-cell load in normal mode. The confirm button is hidden for the last box
     * and when the message contains the checked phrase.
     */
    override fun onShowBraleLiaCellError(displayMessage: String) {
        AlertDialogFragmentNew()
            .setCancelOutSideClick(false)
            .setCenterMsg(if (lastBox) "此盒已被占用" else displayMessage)
            .showCancelBtn(true)
            .setTitleTxt("提示")
            .showConfirmBtn(!lastBox && !displayMessage.contains("未开售"))
            .setConfirmText("下一盒")
            .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                    onBackPressed()
                }

                override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                    binding.boxLayout.animateLeftOut()
                }
            })
            .showDialogFragment(AppActivityManager.getAppManager().currentActivity() as BaseActivity)

        // Stops the countdown until the next cell arrives, since onResume would otherwise restart
        // it.
        timerEnabled = false
        cancelCountdown()
        showRemainingTime(null)
    }

    override fun onUseMangHeCellTipsSuccess(mBoxCardUseResponse: BoxCardUseResponse) {
        binding.boxLayout.playRotateAnimation()
        // The response id is matched against product ids; no match skips the refresh requests and
        // only logs.
        val product = mAdapter.data
            .filter { it.product_id == mBoxCardUseResponse.id }
            .firstOrNull()
        if (product != null) {
            product.not_me = true
            mAdapter.data.remove(product)
            val name = product.name
            mAdapter.data.add(0, product)
            mAdapter.notifyDataSetChanged()
            binding.dataList.smoothScrollToPosition(0)

            if (name != null) {
                binding.sharkTipView.addTip("这里不是$name")
            }
            val boxCellId = cellBoxResponse?.id
            if (boxCellId != null) {
                // Refreshes both the cell tips and the user's tip-card rights so the counts and
                // grey states follow the server.
                mPresenter.getMangheBoxCellTips(boxId, boxCellId.toLong())
                mCardPresenter.getFunctionCardMeTips()
                return
            }
        }
        TLog.d("error", "mProduct is null ")
    }

    override fun onUseMangHeCellDisplaySuccess(mBoxCardUseResponse: BoxCardUseResponse) {
        // Same flow as the tip card, but it flags yet_me, shows the product's image and refreshes
        // the display-card rights.
        val product = mAdapter.data
            .filter { it.product_id == mBoxCardUseResponse.id }
            .firstOrNull()
        if (product != null) {
            product.yet_me = true
            mAdapter.data.remove(product)
            val name = product.name
            mAdapter.data.add(0, product)
            mAdapter.notifyDataSetChanged()
            binding.dataList.smoothScrollToPosition(0)

            if (name != null) {
                binding.sharkTipView.addTip("偷偷告诉你，这里面应该是$name")
            }

            binding.boxLayout.setProductImage(product.image ?: "", true)
            val boxCellId = cellBoxResponse?.id
            if (boxCellId != null) {
                mPresenter.getMangheBoxCellTips(boxId, boxCellId.toLong())
                mCardPresenter.getFunctionCardMeDisplay()
                return
            }
        }
        TLog.d("mProduct", "mProduct is null")
    }

    override fun onUseMangHeCellShakeSuccess(mBoxCardUseResponse: BoxCardUseResponse) {}
    /**
     * Analytics failures are caught so they cannot stop the success flow below.
     */
    override fun onGetMangHeCellBuyResult(mBriviTixResponseBean: BriviTixResponseBean) {
        try {
            StatisticsUtils.eventProductBuy(
                this,
                1,
                mBriviTixResponseBean.price,
                MtaTargetType.PAGE_MANGHE
            )
            StatisticsUtils.eventDefault(this, TrackData.Manghe.buyTheMangHe)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The purchase count is taken from the number of results, 0 when there are none, before
        // the result screen opens.
        mBriviTixResponseBean.buyCount = mBriviTixResponseBean.result?.size ?: 0
        mBriviTixResponseBean.mFromType = 4
        ToastUtils.show(this, "付款成功")
        val resultEvent = BraleLiaBuyResultSuccessEvent(true)
        RxBus.getDefault()?.post(resultEvent)
        DIntent.showEggResultActivity(this, mBriviTixResponseBean.apply { isNeedShowRepickButton = true })

        StatisticsUtils.eventPayState(intentData?.manghe_machine_id, intentData?.name, StatisticsUtils.PAY_STATE_SUCCESS, StatisticsUtils.PAY_TYPE_MACHINE_BOX)

        // Finishes after the result screen has been started.
        AppActivityManager.getAppManager().finishActivity()
    }

    override fun onGetMangHeCellBuyResultFail() {
        super.onGetMangHeCellBuyResultFail()
        StatisticsUtils.eventPayState(intentData?.manghe_machine_id, intentData?.name, StatisticsUtils.PAY_STATE_FAIL, StatisticsUtils.PAY_TYPE_MACHINE_BOX)
    }

    override fun showError(msg: String) {
        super.showError(msg)
        // Slides the box back in after any failed request so the screen is not left empty
        // mid-swipe.
        binding.boxLayout.animateRightIn()
    }

    /**
     * The balance is reloaded, the guide check runs and, in normal mode, the countdown restarts
     * from expireTime.
     */
    override fun onResume() {
        super.onResume()
        resumed = true
        binding.rechargeLayout.loadBalance()
        postShakeGuide()
        if (!isTryMode) {
            startCountdown()
        }
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so no tick touches views or the presenter after destruction.
        disposable?.dispose()
    }

    override fun onBackPressed() {
        // Quits with payment when iWHelper does not consume the back press.
        if (!iWHelper.handleBackPressed()) quitSelectBox(true)
    }

    override fun onGetFunctionCardMeTipsSuccess(mFunctionCardPurchasingRightsResponse: FunctionCardPurchasingRightsResponse) {
        // The text falls back to a resource string when the response has none. Counts are taken
        // from rights only in normal mode, because try mode keeps its own counts in
        // BraleLiaTryController.
        tipsText = mFunctionCardPurchasingRightsResponse.tips ?: resources.getString(R.string.card_tip_desc)
        if (!isTryMode) {
            // The number of rights is used as the card count, with 0 when the response has no
            // rights.
            tipCardCount = mFunctionCardPurchasingRightsResponse.rights?.size ?: 0
            updateCardCounts(tipCardCount, displayCardCount)
        }
    }

    override fun onGetFunctionCardMeDisplaySuccess(mFunctionCardPurchasingRightsResponse: FunctionCardPurchasingRightsResponse) {
        // Same as the tip-card callback, with its own text fallback and count.
        displayText = mFunctionCardPurchasingRightsResponse.tips ?: resources.getString(R.string.card_show_desc)
        if (!isTryMode) {
            displayCardCount = mFunctionCardPurchasingRightsResponse.rights?.size ?: 0
            updateCardCounts(tipCardCount, displayCardCount)
        }
    }

    override fun onGetFunctionMeCardSuccess(
        isTip: Boolean,
        mFunctionCardsResponse: FunctionCardsResponse
    ) {}

    override fun onGetMeCouponSuccess(responseBean: CouponResponseBean, isRefresh: Boolean, type: Int) {}

    /**
     * Keeps the list and gives payData a coupon condition copied with allow_source_type set to 16,
     * or a default CouponCondition when there was none; a null payData stays null.
     */
    override fun onGetCouponValidSuccess(couponValidList: CouponValidList) {
        this.couponValidList = couponValidList
        payData = payData?.let {
            val condition = it.couponCondition?.copy(allow_source_type = 16) ?: CouponCondition()
            it.copy(couponCondition = condition)
        }
    }

    /**
     * Helpers that take the view as an argument and delegate to the imported extensions.
     */
    private fun gone(view: View) = view.gone()
    private fun visible(view: View) = view.visible()
}
