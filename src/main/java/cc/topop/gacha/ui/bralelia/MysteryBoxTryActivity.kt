/*
 * Runs the box screen in try mode: the chosen cell, its shown product, and its tip and display
 * state all come from BraleLiaTryController instead of a server purchase. The order is fixed.
 * onLeftOutPrepare picks a cell into cellId2. onLeftOutFinish, also reached from onProductsLoaded,
 * resolves that cell's product, fills notMeProductIds, and refreshes the tip view and card counts.
 * Every cell lookup uses cellId2 and falls back to the inherited cellId. Paying builds the result
 * bean locally, marks the cell sold in the controller, opens the result screen and finishes this
 * activity.
 */
package cc.topop.gacha.ui.bralelia

import android.view.View
import cc.topop.gacha.bean.local.BraleLiaTryController
import cc.topop.gacha.bean.local.BraleLiaTryResultSuccessEvent
import cc.topop.gacha.bean.local.enumtype.CellStatus
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.MangHeProduct
import cc.topop.gacha.bean.responsebean.MangHeProductsResponse
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.bralelia.contract.BraleLiaCellContract
import cc.topop.gacha.ui.mine.mecoupon.contract.MeCouponContract
import cc.topop.gacha.ui.widget.guide.machineguide.enem.MachineGuideType
import cc.topop.gacha.ui.widget.guide.machineguide.fragment.BraleLiaGuideSecondStepDialogFragment
import cc.topop.gacha.ui.widget.guide.machineguide.interface_.OnPlayGuideListener

/**
 * Try-mode variant of the box screen. Its state lives in BraleLiaTryController, isTryMode always
 * returns true, and the result is built locally with test = true.
 */
class MysteryBoxTryActivity: MysteryBoxBaseActivity(), BraleLiaCellContract.IView, MeCouponContract.IView {

    /**
     * Cell chosen by onLeftOutPrepare. While it is null, the inherited cellId is used in its
     * place.
     */
    private var cellId2: Long? = null
    /**
     * The same list instance is returned by productIds, so the clear and refill in onLeftOutFinish
     * change what the base class reads.
     */
    private var notMeProductIds: ArrayList<Int> = ArrayList()
    private var currentProduct: MangHeProduct? = null

    override val displayProduct: MangHeProduct?
        get() = currentProduct

    override val productIds: MutableList<Int>
        get() = notMeProductIds

    /**
     * A null product does nothing. Otherwise the product id is recorded against the current cell,
     * and the id becomes 0L when neither cell id is set.
     */
    override fun showPickedProduct(product: MangHeProduct?) {
        product?.let {
            val controller = BraleLiaTryController
            val id = cellId2 ?: cellId ?: 0L
            controller.tipAndUpdateNotMeList(id,
                it.product_id)
        }
    }

    override val currentCellId: Long?
        get() = cellId2 ?: cellId

    fun getProduct() : MangHeProduct? {
        return currentProduct
    }

    /**
     * Tips stay visible while the cell's product is still open. For example, with 5 products and 3
     * ids excluded, 2 remain, singleOrNull gives null, and hasTipsLeft is true. With 4 excluded, 1
     * remains and tips are hidden.
     */
    private fun refreshTipAvailability() {
        val controller = BraleLiaTryController
        val cid = cellId2 ?: cellId
        val mList = controller.getDisplayYetMeList(cid)
        val tipList = controller.getTipNotMeList(cid)

        val product = findTipProduct(
            tipList, mList
        )
        val hasTipsLeft = product == null
        updateTipVisibility(hasTipsLeft)
    }

    /**
     * The product known to be in the cell: the one a display card revealed, or the only one left once
     * tip cards have excluded all others; null while it is still open.
     */
    private fun findTipProduct(notMeIds: List<Long>?, yetMeIds: List<Long>?): MangHeProduct? {
        val products = productsResponse?.products ?: return null
        // A revealed id ends the search even when no product matches it; in that case the result
        // is null and the tip filter below is not tried.
        yetMeIds?.firstOrNull()?.let { id -> return products.firstOrNull { it.product_id == id } }
        // A null exclusion list keeps every product, so the result is only non-null when there is
        // exactly one product.
        return products.filter { notMeIds?.contains(it.product_id) != true }.singleOrNull()
    }

    /**
     * Unlike the plain screen, both card panels are shown and their data is requested here. The
     * guide is queued with post so it runs after the current UI work, when boxLayout can supply a
     * target view position.
     */
    override fun loadExtraData() {
        mCardPresenter.getFunctionCardMeDisplay()
        mCardPresenter.getFunctionCardMeTips()
        binding.displayCardView.visibility = View.VISIBLE
        binding.tipsCardView.visibility = View.VISIBLE
        if (intentData?.isForGuide == true) {
            binding.boxLayout.post {
                showSecondStepGuide(this)
            }
        }
    }

    /**
     * With exactly one on-sale cell, that cell is kept even if it is the current one. With
     * several, a random one other than the current one is taken. With none, cellId2 is left
     * unchanged.
     */
    override fun onLeftOutPrepare() {
        val oldId = cellId2
        val list = BraleLiaTryController.mData.filter {
            it.status == CellStatus.BoxCellStatusSale
        }
        if (list.size == 1) {
            cellId2 = list[0].id
        } else {
            // pick a random on-sale cell other than the current one
            val canUseList = BraleLiaTryController.mData.filter {
                it.status == CellStatus.BoxCellStatusSale && (oldId == null || oldId != it.id)
            }
            // Example: 3 on-sale cells with oldId among them leaves canUseList at size 2.
            // Math.random() * 2 lies in [0, 2), so the index is 0 or 1.
            val randomIndex = (Math.random() * canUseList.size).toInt()
            TLog.d("canUseList", "size = ${list.size}, randomIndex = $randomIndex")
            if (canUseList.isNotEmpty()) {
                cellId2 = canUseList[randomIndex].id
            }
        }
    }

    override fun onLeftOutFinish() {
        // Once it falls back to cellId, cellId2 stays set for the later steps and calls.
        if (cellId2 == null) {
            cellId2 = cellId
        }

        // currentProduct only changes when the product list is loaded. Before that it keeps its
        // previous value.
        productsResponse?.products?.let {
            currentProduct = BraleLiaTryController.setShowTargetProduct(cellId2, it)

            TLog.d("show_display", "cellId = $cellId2 product = ${currentProduct?.name}" +
                    " , productId = ${currentProduct?.product_id}")
        }

        notMeProductIds.clear()
        val controller = BraleLiaTryController

        // A new list is built only when the controller has none for this cell and currentProduct
        // is set; a list the controller already has for this cell is copied in.
        val notMeTryList = controller.getTryShakeNotMeProductList(cellId2 ?: 0)
        // If currentProduct is still null, no list is created and notMeProductIds stays empty.
        if (notMeTryList == null || notMeTryList.size == 0) {
            currentProduct?.let {
                val notMeList = controller.initTryShakeNotMeProductList(cellId2 ?: 0,
                    productsResponse?.products,
                    it.product_id
                )
                if (notMeList != null) {
                    notMeProductIds.addAll(notMeList)
                }
            }
        } else {
            notMeProductIds.addAll(notMeTryList)
        }

        // This runs after notMeProductIds is rebuilt, so the tip state matches the cell that was
        // just resolved.
        refreshTipAvailability()

        cellId2?.let {
            val tipCount = controller.getTipCount(it)
            val displayCount = controller.getDisplayCount(it)
            updateCardCounts(tipCount, displayCount)
        }
    }

    override val isTryMode: Boolean
        get() = true

    override fun onProductsLoaded(mMangHeProductsResponse: MangHeProductsResponse) {
        // The response must be stored first, because onLeftOutFinish reads productsResponse.
        productsResponse = mMangHeProductsResponse
        onLeftOutFinish()

        cellId2?.let {
            val tipCount = BraleLiaTryController.getTipCount(it)
            val displayCount = BraleLiaTryController.getDisplayCount(it)
            updateCardCounts(tipCount, displayCount)
        }
    }

    /**
     * The result holds the product only when currentProduct is set; otherwise the bean is sent
     * without a result list. The event is posted and the cell is marked sold before the result
     * screen opens and this activity finishes.
     */
    override fun updatePayView() {
        val bean = BriviTixResponseBean()
        currentProduct?.let {
            TLog.d("display_result", "2 product_name = ${it.name}")
            val products = ArrayList<EggDetailResponseBean.ProductsBean>()
            val product = EggDetailResponseBean.ProductsBean().apply {
                this.image = it.image
                this.id = it.product_id.toInt()
                this.rarity = it.rarity
                this.name = it.name
            }
            products.add(product)
            bean.result = products
        }
        bean.isTest = true
        bean.mFromType = 4
        RxBus.getDefault()?.post(BraleLiaTryResultSuccessEvent(currentCellId ?: 0L))
        BraleLiaTryController.setSellProduct(currentCellId)
        DIntent.showEggResultActivity(this, bean)
        AppActivityManager.getAppManager().finishActivity()
    }

    companion object {
        /**
         * This is in the companion object, so the activity is passed in explicitly. Its click
         * handler repeats the steps of updatePayView, sets isForGuide as well, and first copies
         * the recharge layout balance into payData. A null payData stays null.
         */
        fun showSecondStepGuide(activity: MysteryBoxTryActivity) {
            BraleLiaGuideSecondStepDialogFragment()
                .setProductImage(activity.intentData?.image ?: "")
                .setOnPlayGuideListener(object : OnPlayGuideListener {
                    override fun onClick() {
                        activity.payData = activity.payData?.copy(mBalance = activity.binding.rechargeLayout.mBalance)
                        val bean = BriviTixResponseBean()
                        activity.getProduct()?.let {
                            TLog.d("display_result", "2 product_name = ${activity.getProduct()?.name}")
                            val products = ArrayList<EggDetailResponseBean.ProductsBean>()
                            val product = EggDetailResponseBean.ProductsBean().apply {
                                this.image = it.image
                                this.id = it.product_id.toInt()
                                this.rarity = it.rarity
                                this.name = it.name
                            }
                            products.add(product)
                            bean.result = products
                        }
                        bean.isTest = true
                        bean.isForGuide = true
                        bean.mFromType = 4
                        RxBus.getDefault()?.post(BraleLiaTryResultSuccessEvent(activity.currentCellId ?: 0L))
                        BraleLiaTryController.setSellProduct(activity.currentCellId)
                        DIntent.showEggResultActivity(activity, bean)
                        AppActivityManager.getAppManager().finishActivity()
                    }
                })
                .setViewPosition(activity.binding.boxLayout.getTargetGuideView())
                .setType(MachineGuideType.BraleLia)
                .showDialogFragment(activity)
        }
    }
}
