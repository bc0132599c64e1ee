/*
 * Runs the screen for choosing cells of one box before paying. The cells come from the intent
 * extra and are shown in two views: a slider (cellLayout) and a grid (cellAdapter). The flags
 * isSeeing, isPreSelectJoin and isCommitSelect on the grid items carry the selection state between
 * those views and the product dialog. Display, tip and shake cards go through
 * functionCardPresenter, and each success callback decrements a label and attaches a tip to the
 * cell in randomCellId. Buying runs in a fixed order: requestPayCoupons, the coupon callback,
 * showPayDialog, payWithCoupon (which caches payRequest), then onCreateOrderSuccess. That last
 * step either polls for a balance payment or hands the cached request to the pay order page.
 */
package cc.topop.gacha.ui.v4.machineboxv2.activity

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import androidx.core.content.ContextCompat
import app.function.FunctionCardPresenter
import app.grid.GridLayoutSetup
import app.grid.SpanCountCalculator
import app.animation.FlyImageAnimator
import app.coupon.model.MeCouponModel
import presenter2.MeCouponPresenter
import model.FunctionCardModel
import app.bralelia.presenter2.BraleLiaCellPresenter
import app.bralelia.presenter2.BraleLiaV2PayPresenter
import app.ui.gift.StartAnimViewData
import app.ui.gift.shakeView
import adapter.MachineBoxCellAdapter
import bralelia.adapter.ProductListAdapter
import bralelia.v2.model.BraleLiaV2CellModel
import bralelia.v2.model.BraleLiaV2PayModel
import layout.LayoutDefaults

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BraleLiaV2FootEvent
import cc.topop.gacha.bean.local.enumtype.FunctionCardKind
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.local.BraleLiaPageOption
import cc.topop.gacha.bean.requestbean.BraleLiaV2PayRequest
import cc.topop.gacha.bean.requestbean.MachinePayAvailableCouponsRequest
import cc.topop.gacha.bean.responsebean.BoxCardUseResponse
import cc.topop.gacha.bean.responsebean.CouponObtainResponse
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.CouponSelectionGroupV2
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.bean.responsebean.CouponV2PayAvailableCouponsResponse
import cc.topop.gacha.bean.responsebean.CouponV2Response
import cc.topop.gacha.bean.responsebean.CouponValidList
import cc.topop.gacha.bean.responsebean.FunctionCardPurchasingRightsResponse
import cc.topop.gacha.bean.responsebean.FunctionCardsResponse
import cc.topop.gacha.bean.responsebean.BraleLiaV2BuyResultResponse
import cc.topop.gacha.bean.responsebean.BraleLiaV2CouponsResponse
import cc.topop.gacha.bean.responsebean.BraleLiaV2PayResultOrderParams
import cc.topop.gacha.bean.responsebean.MangHeCellBoxV2
import cc.topop.gacha.bean.responsebean.StoreCouponsResponse
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.SharkUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.toGson
import cc.topop.gacha.databinding.ActivityBraleLiaV2SelectBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.function.contract.FunctionCardContract
import cc.topop.gacha.ui.mine.mecoupon.contract.MeCouponContract
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2CellContract
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2PayContract
import cc.topop.gacha.ui.v4.machineboxv2.dialogfragment.BraleLiaV2CardDialogFragment
import cc.topop.gacha.ui.v4.machineboxv2.dialogfragment.BraleLiaV2PayArgs
import cc.topop.gacha.ui.v4.machineboxv2.dialogfragment.BraleLiaV2PayDialogFragment
import cc.topop.gacha.ui.v4.machineboxv2.dialogfragment.BraleLiaV2SelectProductDialogFragment
import cc.topop.gacha.ui.v4.machineboxv2.view.CountTimerTextViewListener
import cc.topop.gacha.ui.v4.machineboxv2.view.BraleLiaV2ArrowButtonClickListener
import cc.topop.gacha.ui.v4.machineboxv2.vo.BraleLiaV2PayOrderPageData
import cc.topop.gacha.ui.v4.machineboxv2.vo.WaitingOrderParams
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.noob.contract.IImageListClickListener2

import kotlin.math.max

/**
 * Acts as the view for four presenters built in initPresenter; each presenter reports its results
 * back through the overridden IView callbacks below.
 */
class BraleLiaV2SelectActivity : BaseActivity(),
    BraleLiaV2CellContract.IView, FunctionCardContract.IView,
    BraleLiaV2PayContract.IView, MeCouponContract.IView {

    /**
     * Assigned in getPageView, which must run before init because every init step reads views from
     * it.
     */
    private lateinit var binding: ActivityBraleLiaV2SelectBinding

    private lateinit var cellPresenter: BraleLiaV2CellContract.IPresenter
    private lateinit var functionCardPresenter: FunctionCardContract.IPresenter
    private lateinit var payPresenter: BraleLiaV2PayContract.IPresenter
    private lateinit var meCouponPresenter: MeCouponContract.IPresenter

    /**
     * Read from the intent in initData. Its cellList is replaced in initView, and again in
     * onCreateOrderSuccess just before the page data is serialized.
     */
    private lateinit var selectData: BraleLiaV2SelectData
    private var randomCellId: Long = 0L

    /**
     * Kept so onPostBraleLiaV2BuySuccess can close the pay dialog; set in showPayDialog.
     */
    private var payDialogFragment: BraleLiaV2PayDialogFragment? = null
    /**
     * Set from inside the dialog's apply block when the product dialog opens, so a successful buy
     * can dismiss it too.
     */
    private var productDialogFragment: BraleLiaV2SelectProductDialogFragment? = null

    /**
     * Size and screen position of the cover view, cached after layout; while it is null, adding a
     * cell to the shortlist plays no fly animation.
     */
    private var startAnimViewData: StartAnimViewData? = null

    // 缓存当前支付请求参数，创单成功后用于构建支付页数据
    private var payRequest: BraleLiaV2PayRequest? = null

    private val cellAdapter = MachineBoxCellAdapter()
    private val productAdapter = ProductListAdapter()

    /**
     * True only after the clProps button is tapped, which means buying just the cell shown in the
     * slider. The grid and product dialog paths set it to false, so the selection comes from
     * isCommitSelect flags.
     */
    private var clickCommitButton: Boolean = false

    override fun getPageView(): View {
        binding = ActivityBraleLiaV2SelectBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * initData must come before initView because initView reads selectData. The presenters are
     * created before initRequest, which calls them at once; the slider listener set in initView
     * only uses cellPresenter later, on user input.
     */
    override fun init(savedInstanceState: Bundle?) {
        initData()
        initView()
        initPresenter()
        initClick()
        initRequest()

        // A device shake spends a shake through useShakeCell, which passes the current cell id. The shake
        // label skips the count check here, so onUseMangHeCellShakeSuccess guards the decrement.
        SharkUtils.shark(this){
            useShakeCell()
        }
        // Posting defers the capture until the cell layout has been measured; before that, width,
        // height and screen location would not be final.
        binding.cellLayout.post {
            cacheStartAnimData()
        }
    }

    /**
     * Exposes clickCommitButton, the flag getSelectedCellIds reads to choose between the single
     * current cell and the committed grid cells.
     */
    fun isClickCommitButton(): Boolean = clickCommitButton

    fun setClickCommitButton(clickCommitButton: Boolean) {
        this.clickCommitButton = clickCommitButton
    }

    private fun initData() {
        // API 33 and up use the typed lookup. Older versions cast the untyped result. If the extra
        // is missing, both fall back to an empty BraleLiaV2SelectData.
        selectData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("EXTRA_DATA", BraleLiaV2SelectData::class.java)
                    ?: BraleLiaV2SelectData(isDonation = false, isFreeShipping = null, isUsedNewerPrice = false)
            } else {
                (intent.getSerializableExtra("EXTRA_DATA") ?: BraleLiaV2SelectData(isDonation = false, isFreeShipping = null, isUsedNewerPrice = false)) as BraleLiaV2SelectData
            }
        // The cell every card, tip and shake acts on. onGetMangHeBraleLiaCellSuccess replaces it
        // whenever a cell is loaded.
        randomCellId = selectData.randomCellId
    }

    private fun initPresenter() {
        cellPresenter = BraleLiaCellPresenter(this, BraleLiaV2CellModel())
        functionCardPresenter = FunctionCardPresenter(this, FunctionCardModel())
        payPresenter = BraleLiaV2PayPresenter(this, BraleLiaV2PayModel())
        meCouponPresenter = MeCouponPresenter(this, MeCouponModel())
    }

    private fun initView() {
        // Before the slider moves, data for the cell being left is requested. After it moves, the
        // grid highlight and the add-to-shortlist label follow the new cell.
        binding.cellLayout.setBraleLiaV2ArrowButtonClickListener(object : BraleLiaV2ArrowButtonClickListener{
            override fun beForeChangeSelect(lastId: Long?) {
                requestCell(lastId)
            }

            override fun onChangeSelected(currentId: Long?) {
                onSeeingCellChanged(currentId)
                updateAddOptionsButton(currentId)
            }
        })
        // The list returned by initCellist becomes the shared list for both the slider and, in
        // initRequest, the grid adapter.
        selectData.cellList = selectData.initCellist()
        binding.cellLayout.bindCells(selectData.cellList, selectData.randomCellId, selectData.cellImage)

        binding.gridRecordLayout.setOnClickListener{ }

        // A non-empty list passes its size through clampSpanCount, so with 3 cells the span is
        // clampSpanCount(3); an empty list falls back to getMaxSpanCount.
        GridLayoutSetup.setupGrid(binding.gridRecordLayout,
            if(selectData.cellList.isNotEmpty()) SpanCountCalculator.clampSpanCount(selectData.cellList.size)
            else SpanCountCalculator.getMaxSpanCount() , cellAdapter, 0,resources.getColor(R.color.gacha_color_white) )

        cellAdapter.bindToRecyclerView(binding.gridRecordLayout)

        binding.rvProductList.layoutManager = LinearLayoutManager(this@BraleLiaV2SelectActivity,RecyclerView.HORIZONTAL,false)
        binding.rvProductList.adapter = productAdapter
        productAdapter.setMIImageListClickListener(object : IImageListClickListener2{
            override fun onClick(
                mClickImage: ImageView,
                mapping: SparseArray<ImageView>,
                mUris: List<Uri>,
                position: Int
            ) {
                // Forwards the tapped image, the position-to-view mapping and the URI list to
                // iWHelper so it can show them from the tapped position.
                iWHelper.show(mClickImage, mapping, mUris, position)
            }

        })
    }

    /**
     * A null id is ignored, so no request is sent when the slider has no previous cell.
     */
    private fun requestCell(cellId: Long?) {
        cellId?.let { cellPresenter.getMangHeBraleLiaCell(it) }
    }

    /**
     * The fourth argument counts the cells about to be bought, which depends on clickCommitButton
     * (see getSelectedCellIds). The last argument is true only when the member rule has a discount
     * rate. The result comes back in onGetMachinePayAvailableCouponsV2Success.
     */
    private fun requestPayCoupons() {
        val request = MachinePayAvailableCouponsRequest(
            selectData.boxId,
            16,
            null,
            getSelectedCellIds().size,
            selectData.memberRule?.discount_rate != null
        )
        meCouponPresenter.getMachinePayAvailableCouponsV2(request)
    }

    /**
     * Card counts for the tip and display labels are fetched first. The lock times are multiplied
     * by 1000, so an expireLockTime of 300 becomes 300000 ms for the timer. The starting cell is
     * marked as seeing before the list reaches the adapter, then its cell data is loaded.
     */
    private fun initRequest() {
        functionCardPresenter.getFunctionCardMeTips()
        functionCardPresenter.getFunctionCardMeDisplay()
        binding.tvTimer.startWithTipTime((selectData.expireLockTime * 1000), selectData.startLockTime * 1000, activity = this)
        binding.tvMachineTitle.text = selectData.name
        selectData.cellList.find { it.cell_id == randomCellId }?.isSeeing = true
        cellAdapter.setNewData(selectData.cellList)
        cellPresenter.getMangHeBraleLiaCell(randomCellId)
    }

    /**
     * The ids are taken once, when the dialog opens, and captured by paymentCallback. Selection
     * changes made while the dialog is open therefore do not change what gets paid for. With no
     * ids, only a toast is shown and no dialog opens.
     */
    private fun showPayDialog(response: CouponV2PayAvailableCouponsResponse) {
        val ids = getSelectedCellIds()
        if(ids.size == 0){
            ToastUtils.showShortToast("未发现可购买的商品")
            return
        }
        val count = ids.size
        val fragment = BraleLiaV2PayDialogFragment().apply {
            args = BraleLiaV2PayArgs.fromSelectData(selectData, response, count)
            // Inside apply, this is the dialog itself; it is passed on so payWithCoupon can read
            // the machine id from its args. The callback's second parameter is ignored.
            paymentCallback = { pay, _, coupon, manId, bralelia ->
                payWithCoupon(ids, this, pay, coupon, manId, bralelia)
            }
        }
        payDialogFragment = fragment
        fragment.showDialogFragment(this@BraleLiaV2SelectActivity)
    }

    private fun initClick() {
        // When the lock countdown ends, a dialog that cannot be dismissed offers two exits. Each
        // one posts a BraleLiaPageOption on RxBus before leaving: DONT_WANT for cancel,
        // REFRESH_PAGE_INIT for confirm.
        binding.tvTimer.setListener(object : CountTimerTextViewListener{
            override fun onCountDownTick(millisUntilFinished: Long) {
                super.onCountDownTick(millisUntilFinished)
            }

            override fun onCountDownFinish() {
                AlertDialogFragmentNew()
                    .setTitleTxt("提示")
                    .setCenterMsg("等待时间过长，您已被移出列表，请重新选盒")
                    .setCancelText("不需要了")
                    .setConfirmText("重新选盒")
                    .also { it.isCancelable = false }
                    .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                        override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                            RxBus.getDefault()?.post(BraleLiaPageOption(BraleLiaPageOption.DONT_WANT))
                            this@BraleLiaV2SelectActivity.onBackPressedDispatcher.onBackPressed()
                        }
                        override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                            RxBus.getDefault()?.post(BraleLiaPageOption(BraleLiaPageOption.REFRESH_PAGE_INIT))
                            this@BraleLiaV2SelectActivity.onBackPressedDispatcher.onBackPressed()
                        }
                    }).showDialogFragment(this@BraleLiaV2SelectActivity)
            }
        })
        // The dialog shows the label's current count. Confirming shakes the cover and spends a
        // display card on randomCellId; the result is handled in onUseMangHeCellDisplaySuccess.
        binding.labelDisplayCard.setOnClickListener {
            BraleLiaV2CardDialogFragment().apply {
                iconResId = R.mipmap.gacha_icon_machine_box_v2_display_card_label
                titleText = "透视卡"
                cardNumber = "直接显示具体款式"
                unlockCount = binding.labelDisplayCard.count
                confirmAction = { getCoverImageViewLayout()?.shakeView(); functionCardPresenter.useMangHeCellDisplay(randomCellId) }
            }.showDialogFragment(this)
        }

        // Same flow as the display card, but spends a tip card; the result is handled in
        // onUseMangHeCellTipsSuccess.
        binding.labelTipCard.setOnClickListener {
            BraleLiaV2CardDialogFragment().apply {
                iconResId = R.mipmap.gacha_icon_machine_box_v2_tip_card_label
                titleText = "提示卡"
                cardNumber = "额外增加一次提示"
                unlockCount = binding.labelTipCard.count
                confirmAction = { getCoverImageViewLayout()?.shakeView();functionCardPresenter.useMangHeCellTips(randomCellId) }
            }.showDialogFragment(this)
        }
        binding.labelShake.setOnClickListener {
            // The count checked is the local label, which onGetMangHeBraleLiaCellSuccess
            // recomputes from used cards.
            if(binding.labelShake.count > 0){
                getCoverImageViewLayout()?.shakeView()
                functionCardPresenter.useMangHeCellShake(randomCellId)
            }else{
                ToastUtils.showShortToast("摇一摇次数不足")
            }
        }
        // One listener serves the grid, the record layout and every grid item, and it opens the
        // product dialog. It clears clickCommitButton so the purchase count comes from the grid's
        // isCommitSelect flags. Without mProducts, only a toast is shown.
        val onClickListener = View.OnClickListener {
            clickCommitButton = false
            selectData.mProducts?.let{
                val productDialogFragment = BraleLiaV2SelectProductDialogFragment().apply {
                    this@BraleLiaV2SelectActivity.productDialogFragment = this
                    setProductList(it)
                    setCellList(cellAdapter.data)
                    // The index is a position in cellAdapter.data. The slider's click state is
                    // reset before the tapped cell is requested, so the loaded cell can be applied
                    // through the pending-select path in onGetMangHeBraleLiaCellSuccess.
                    mClickItem = {
                        val cellBoxV2 = cellAdapter.data[it]
                        binding.cellLayout.resetClickState()
                        requestCell(cellBoxV2.cell_id)
                    }
                    // When a newer price applies and this position is over its limit, a dialog
                    // shows the remaining count (0 if unknown) and returns from the lambda without
                    // asking for coupons.
                    mClickCommitItem = commit@{ adapterPosition, selectedIds ->
                        if (selectData.newerPrice?.canBuyWithNewerPrice() == true) {
                            if (selectData.newerPrice?.isLimitCountOut(adapterPosition) == true) {
                                val count = selectData.newerPrice?.canBuyCount() ?: 0L
                                AlertDialogFragmentNew()
                                    .setTitleTxt("提示")
                                    .setCenterMsg("数量超出，您还可用新手价购买${count}次该商品")
                                    .showDialogFragment(this@BraleLiaV2SelectActivity)
                                return@commit
                            }
                        }

                        requestPayCoupons()
                    }
                    // Unselecting in the dialog also clears the cell's shortlist flag. In both
                    // cases the shortlist label is recomputed for that cell.
                    mJoinSelectClick = { cellBoxV2, isSelected ->
                        if(!isSelected){
                            cellBoxV2.isPreSelectJoin = false
                        }
                        updateAddOptionsButton(cellBoxV2.cell_id)
                    }
                }

                productDialogFragment.showDialogFragment(this)
            } ?: kotlin.run {
                ToastUtils.showShortToast("数据不全")
            }
        }
        binding.gridRecordLayout.setOnClickListener(onClickListener)
        binding.clSeeRecordLayout.setOnClickListener(onClickListener)
        cellAdapter.setOnItemClickListener { _, view, _ ->
            onClickListener.onClick(view)
        }
        // Toggles the shortlist flag of the cell shown in the slider. If it is already
        // shortlisted, both flags are cleared. If it is still selling, it is shortlisted and flies
        // to the grid. Otherwise it is reported as sold. The index is used only when the cell was
        // found, so a missing cell (index -1) always falls through to the sold toast.
        binding.tvAddOptions.setOnClickListener {
            val cell = cellAdapter.data.find { data ->  data.cell_id  == binding.cellLayout.getCurrentData()?.cell_id }
            val index = cellAdapter.data.indexOfFirst { data -> data.cell_id  == binding.cellLayout.getCurrentData()?.cell_id }
            if(cell?.isPreSelectJoin == true){
                cellAdapter.data[index].isPreSelectJoin = false
                cellAdapter.data[index].isCommitSelect = false

                ToastUtils.showShortToast("已经移出备选")
            } else if(cell?.isSelling() == true){
                cellAdapter.data[index].isPreSelectJoin = true
                getCoverImageViewLayout()
                val seeIndex = cellAdapter.data.indexOfFirst { it.isSeeing }
                // The fly target is the record-number view of the grid item currently marked
                // isSeeing.
                val viewByPosition = cellAdapter.getViewByPosition(seeIndex, R.id.tv_record_number)
                if(startAnimViewData != null){
                    FlyImageAnimator().startFlyAnimation(startAnimViewData!!, viewByPosition, binding.ivAnimView, selectData.cellImage)
                }
            } else {
                ToastUtils.showShortToast("已售出不可加入备选")
            }
            updateAddOptionsButton(cell?.cell_id)
        }
        // Buys only the slider's current cell: the flag makes getSelectedCellIds return that
        // single id.
        binding.clProps.setOnClickListener {
            clickCommitButton = true
             requestPayCoupons()
        }
    }

    /**
     * With the flag false and grid items A (committed), B and C (committed), the result is [A, C].
     * With the flag true, it always has one element, the current slider cell's id, which can
     * itself be null.
     */
    fun getSelectedCellIds(): List<Long?> {
        return if(clickCommitButton){
            listOf(binding.cellLayout.getCurrentData()?.cell_id)
        }else {
            cellAdapter.data.filter {
                it.isCommitSelect
            }.map {
                it.cell_id
            }.ifEmpty {
                emptyList()
            }
        }
    }

    /**
     * At most one item keeps isSeeing: the old one is cleared first, and a null or unknown id
     * leaves none marked. The whole grid is then redrawn.
     */
    fun onSeeingCellChanged(currentId: Long?) {
       cellAdapter.data.find { it.isSeeing }?.let {
            it.isSeeing = false
        }
        if (currentId != null) {
            cellAdapter.data.find { it.cell_id  == currentId}?.let {
                it.isSeeing = true
            }
        }
        cellAdapter.notifyDataSetChanged()
    }

    /**
     * The label and start icon show "remove" when the cell is already shortlisted; an unknown or
     * null id shows "add".
     */
    fun updateAddOptionsButton(cellId: Long?) {
        val cell = cellAdapter.data.find { it.cell_id  == cellId}
        if(cell?.isPreSelectJoin == true){
            binding.tvAddOptions.text = "移出备选"
            binding.tvAddOptions.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.gacha_icon_machine_box_v2_remove_box_label),null,null,null)
        }else{
            binding.tvAddOptions.text = "加入备选"
            binding.tvAddOptions.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.gacha_icon_machine_box_v2_join_box_label),null,null,null)
        }
    }

    /**
     * The tip goes to the grid item whose id equals randomCellId; nothing happens if no item
     * matches.
     */
    fun addSelectTip(name: String, isMatch: Boolean) {
        cellAdapter.data.find { it.cell_id  == randomCellId}?.addDialogCellSelectTip(isMatch, name)
    }

    /**
     * If used_cards is null, the cell is treated as having no used cards, and the shake label,
     * product list and cover view are still updated.
     */
    override fun onGetMangHeBraleLiaCellSuccess(cell: MangHeCellBoxV2) {
        // A null cell_id keeps the previous randomCellId. This runs before initIsMeOrNotMe so the
        // tips from its callback attach to the newly loaded cell.
        cell.cell_id?.let { randomCellId = it }
        val usedCards = cell.used_cards ?: emptyList()
        val shakeCount = usedCards.filter { it.isShake() }.size
        // Remaining shakes are the total minus the used shake cards. With a total of 3 and 1 used,
        // the label shows 2; with 5 used the result is -2, which max clamps to 0.
        val currentShakeCount = selectData.tipShakeTotalCount - shakeCount
        TLog.d("currentShakeSize", "currentShakeSize $currentShakeCount")
        binding.labelShake.setNumber(max(currentShakeCount,0))
        val newCellDatas = selectData.initIsMeOrNotMe(usedCards){ currentId, isMatch ->
            onSelectTip(currentId, isMatch)
        }
        // Products are shown ordered by their sort field.
        productAdapter.setNewData(newCellDatas?.sortedBy { it.sort })
        // If the slider is waiting on a choice from the dialog, the loaded cell fills it.
        // Otherwise the slide that was waiting for this data is carried out.
        if(binding.cellLayout.isPendingSelect()){
            binding.cellLayout.setDataFromDialogSelect(cell)
        }else{
            binding.cellLayout.performPendingSlide()
        }
    }

    private fun onSelectTip(currentId: String?, isMatch: Boolean) {
        currentId?.let { addSelectTip(it, isMatch)  }
    }

    /**
     * The label count is the number of rights returned, or 0 when rights is null.
     */
    override fun onGetFunctionCardMeTipsSuccess(response: FunctionCardPurchasingRightsResponse) {
        binding.labelTipCard.setNumber(response.rights?.size ?: 0)
    }

    override fun onGetFunctionCardMeDisplaySuccess(response: FunctionCardPurchasingRightsResponse) {
        binding.labelDisplayCard.setNumber(response.rights?.size ?: 0)
    }

    /**
     * The revealed product is looked up by the response id and its name goes into a tip. It is
     * recorded as a match on the current cell, a foot event is posted for that cell, and the
     * slider cover is updated with the product.
     */
    override fun onUseMangHeCellDisplaySuccess(response: BoxCardUseResponse) {
        binding.labelDisplayCard.decrement()
        val product = productAdapter.findProductForDisplay(response.id)
        val name = product?.name ?: ""
        binding.sharkTipView.addTip("偷偷告诉你，这里应该是$name")
        addSelectTip(name, true)
        RxBus.getDefault()?.post(BraleLiaV2FootEvent(randomCellId, true))
        binding.cellLayout.updateProductCover(true, product)
    }

    /**
     * Like the display case, but the product is recorded as not being in the box and the cover is
     * left unchanged.
     */
    override fun onUseMangHeCellTipsSuccess(response: BoxCardUseResponse) {
        binding.labelTipCard.decrement()
        val name = productAdapter.findProductForShake(response.id)?.name ?: ""
        binding.sharkTipView.addTip("盒子里不是$name")
        addSelectTip(name, false)
        RxBus.getDefault()?.post(BraleLiaV2FootEvent(randomCellId, true))
    }

    override fun onUseMangHeCellShakeSuccess(response: BoxCardUseResponse) {
        if(binding.labelShake.count >= 1){
            binding.labelShake.decrement()
        }
        val name = productAdapter.findProductForShake(response.id)?.name ?: ""
        binding.sharkTipView.addTip("盒子里不是$name")
        addSelectTip(name, false)
        RxBus.getDefault()?.post(BraleLiaV2FootEvent(randomCellId, true))
    }

    /**
     * These overrides only call the default body of the contract named in super<...>, so the
     * behavior is the contract's own.
     */
    override fun onGetMeCouponSuccess(
        response: CouponV2Response,
        isSuccess: Boolean,
        couponType: Int
    ) {
        super<MeCouponContract.IView>.onGetMeCouponSuccess(response, isSuccess, couponType)
    }

    override fun onGetMeTotalCouponSuccess(
        response: CouponResponseBean,
        storeCoupons: StoreCouponsResponse?,
        couponType: Int
    ) {
        super<MeCouponContract.IView>.onGetMeTotalCouponSuccess(response, storeCoupons, couponType)
    }

    override fun onGetBraleLiaV2MeAvailableCouponsSuccess(response: CouponResponseBean) {
        super<MeCouponContract.IView>.onGetBraleLiaV2MeAvailableCouponsSuccess(response)
    }

    override fun obtainMachineCanCouponsSuccess(response: CouponV2Response) {
        super<MeCouponContract.IView>.obtainMachineCanCouponsSuccess(response)
    }

    override fun obtainGachaMachineCouponSuccess(response: CouponObtainResponse?, id: Int?) {
        super<MeCouponContract.IView>.obtainGachaMachineCouponSuccess(response, id)
    }

    override fun onCouponSelectionGroupV2Success(group: CouponSelectionGroupV2) {
        super<MeCouponContract.IView>.onCouponSelectionGroupV2Success(group)
    }

    override fun onGetCouponValidSuccess(response: CouponV2PayAvailableCouponsResponse) {
        super<MeCouponContract.IView>.onGetCouponValidSuccess(response)
    }

    /**
     * The only path that opens the pay dialog: every request from requestPayCoupons ends here.
     */
    override fun onGetMachinePayAvailableCouponsV2Success(response: CouponV2PayAvailableCouponsResponse) {
        showPayDialog(response)
    }

    override fun onGetCouponValidSuccess(bean: CouponValidList) {
        super<MeCouponContract.IView>.onGetCouponValidSuccess(bean)
    }

    override fun onGetBraleLiaV2CouponsAndObtainCouponsSuccess(response: BraleLiaV2CouponsResponse) {

    }

    override fun onGetFunctionCardPurchasingRightMoreSuccess(
        response: FunctionCardPurchasingRightsResponse,
        cardId: FunctionCardKind
    ) {
        super<FunctionCardContract.IView>.onGetFunctionCardPurchasingRightMoreSuccess(response, cardId)
    }

    override fun onGetFunctionCardPurchasingRightSuccess(
        response: FunctionCardPurchasingRightsResponse,
        kind: FunctionCardKind
    ) {
        super<FunctionCardContract.IView>.onGetFunctionCardPurchasingRightSuccess(response, kind)
    }

    override fun onGetFunctionMeCardSuccess(
        displayCard: Boolean,
        response: FunctionCardsResponse
    ) {
        super<FunctionCardContract.IView>.onGetFunctionMeCardSuccess(displayCard, response)
    }

    override fun onThirdPartyPaymentFailed(message: String) {
        super<BraleLiaV2PayContract.IView>.onThirdPartyPaymentFailed(message)
    }

    override fun onPaymentProcessFailed(message: String) {

    }

    /**
     * Both dialogs are closed with dismissAllowingStateLoss, which also works if the activity
     * state was already saved. The result page is opened, then this page is left.
     */
    override fun onPostBraleLiaV2BuySuccess(response: BraleLiaV2BuyResultResponse) {
        TLog.d(TAG, "onPostBraleLiaV2BuySuccess: $response")
        payDialogFragment?.dismissAllowingStateLoss()
        payDialogFragment = null
        productDialogFragment?.dismissAllowingStateLoss()
        productDialogFragment = null
        DIntent.showBraleLiaV2BuyResultActivity(this@BraleLiaV2SelectActivity,response, selectData.name, selectData.boxId)
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onGetBraleLiaV2CellBuyResultFail() {
    }

    override fun onGetBraleLiaV2OrderResultTimeoutFail() {
        ToastUtils.showShortToast("支付超时")
    }

    override fun onStartPay(expire: Long, orderId: Long) {
    }

    override fun onPostBraleLiaV2CancelPaySuccess() {
    }

    /**
     * Balance payments start polling with the order id and expiry, and they leave payRequest in
     * place. Other pay types need the request cached by payWithCoupon; if it is gone, a toast is
     * shown and the page stays open.
     */
    override fun onCreateOrderSuccess(order: BraleLiaV2PayResultOrderParams, payType: PayType) {

        val orderId = order.order_id
        val expire = order.pay_expire
        if (payType == PayType.Balance) {
            onStartPay(expire, orderId)
            payPresenter.startPollingPayResult(orderId, expire)
            clickCommitButton =false
            return
        }
        val request = payRequest ?: run {
            ToastUtils.showShortToast("支付失败，支付参数意外丢失，请重新选盒购买")
            return
        }
        // Only the adapter items whose ids are in the request are kept, each flagged
        // isCommitSelect. With request ids [5, 9] and items 5, 7 and 9, the new cellList holds 5
        // and 9.
        selectData.cellList = cellAdapter.data.filter { request.cell_ids.contains(it.cell_id) }.map {
            it.apply {
                isCommitSelect = true
            }
        }
        // The page data is serialized before payRequest is cleared and the activity finishes, and
        // the pay order page receives it as JSON.
        val json = BraleLiaV2PayOrderPageData.newInstance(selectData, WaitingOrderParams.newInstance(order)).toGson<Any>()
        payRequest = null
        TLog.d(TAG, "onCreateOrderSuccess: ${order.toGson<Any>()}")
        clickCommitButton = false
        finish()
        DIntent.showBraleLiaV2PayOrderActivity(this@BraleLiaV2SelectActivity, json)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is released with this window manager after the base teardown.
        binding.tvTimer.release(this.windowManager)
    }

    companion object

    private fun useShakeCell() {
        functionCardPresenter.useMangHeCellShake(randomCellId)
    }

    private fun getCoverImageViewLayout(): ConstraintLayout? = binding.cellLayout.coverImageViewLayout

    /**
     * Records the cover's width, height and on-screen x and y. If the cover layout is null,
     * startAnimViewData stays null.
     */
    private fun cacheStartAnimData() {
        val coverImageViewLayout = getCoverImageViewLayout()
        val location = IntArray(2)
        coverImageViewLayout?.let {
            coverImageViewLayout.getLocationOnScreen(location)
            startAnimViewData = StartAnimViewData(coverImageViewLayout.width,coverImageViewLayout.height,location[0],location[1])
        }
    }

    /**
     * Null cell ids are dropped from the request. Without a coupon, both coupon fields stay null.
     * The request is cached before the presenter call so onCreateOrderSuccess can rebuild the page
     * data from it.
     */
    private fun payWithCoupon(
        cellIds: List<Long?>,
        fragment: BraleLiaV2PayDialogFragment,
        payType: PayType,
        coupon: CouponV2?,
        manId: Long?,
        bralelia: Long?
    ) {
        val request = BraleLiaV2PayRequest(
            selectData.box_code,
            payType.value,
            manId,
            cellIds.filterNotNull(),
            null,
            bralelia
        ).apply {
            user_coupon_id = coupon?.userCouponId
            coupon_source = coupon?.couponSource
        }
        payRequest = request
        payPresenter.payBraleLiaV2AfterObtainCoupon(payType, request, coupon, fragment.args?.machineId)
    }

    /**
     * The view is inflated through binding in getPageView, so no layout resource id is given here.
     */
    override fun setLayout(): Int {
        return LayoutDefaults.unsetLayoutId()
    }
}
