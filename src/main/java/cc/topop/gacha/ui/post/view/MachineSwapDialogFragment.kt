/*
 * Shows a bottom dialog where the user picks one of their own cabinet products from a paged wish
 * list and offers it in a swap for a target cabinet. Callers set it up with withRequestProduct
 * (deal id and cover image), and optionally withSwapResultListener, before it is shown. initView
 * then builds the presenters, wires the list and buttons, and asks the detail presenter for a deal
 * preview. When the preview arrives in onDealPreviewLoaded, each wish product is marked selectable
 * or not and handed to the adapter, and the target cabinet id is stored. Submit maps the selected
 * product to the user's cabinet id and sends both ids to the trade presenter, whose success
 * callback closes the dialog.
 */
package cc.topop.gacha.ui.post.view

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BradeLiaSwapTrading
import cc.topop.gacha.bean.responsebean.SwapDialogRequestProduct
import cc.topop.gacha.bean.responsebean.SwapMachineDealPreviewResponse
import cc.topop.gacha.bean.responsebean.SwapProduct
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.fragment.BaseBottomDialogFragment
import cc.topop.gacha.ui.post.view.adapter.SwapWishProductAdapter
import cc.topop.gacha.ui.widget.GachaButtonView
import cc.topop.gacha.ui.machineswap.contract.SwapDealPreviewView
import cc.topop.gacha.ui.machineswap.contract.SwapDetailPresenter
import cc.topop.gacha.ui.machineswap.presenter.SwapDetailPresenterImpl
import cc.topop.gacha.ui.swap.contract.SwapDealView
import cc.topop.gacha.ui.swap.model.SwapRepository
import cc.topop.gacha.ui.swap.presenter.SwapTradePresenter
import cc.topop.uppay.R as UppayR

import com.sobot.chat.widget.horizontalgridpage.PagerGridLayoutManager
import com.sobot.chat.widget.horizontalgridpage.PagerGridSnapHelper

class MachineSwapDialogFragment : BaseBottomDialogFragment(), SwapDealPreviewView,
    SwapDealView {
    /**
     * Target cabinet of the swap, sent as the second id in submitTrade; it is overwritten by
     * cabinet_id each time a deal preview loads.
     */
    var cabinetId: Long? = null
    private var recyclerView: RecyclerView? = null
    private var commitButton: GachaButtonView? = null
    private var productImage: String? = null
    /**
     * Set only through withRequestProduct; if it is still null when initView runs, no preview is
     * requested and the list stays empty.
     */
    private var dealId: Long? = null
    lateinit var mPresenter: SwapDetailPresenter
    lateinit var mSwapPresenter: SwapTradePresenter
    lateinit var mAdapter: SwapWishProductAdapter
    /**
     * Recomputed on each submit click; it is null when the selected product has no matching entry
     * in my_cabinet_products.
     */
    var selectedCabinetId: Long? = null
    var indicatorLayout: PostIndicatorLayout? = null
    private var swapResultListener: MachineSwapSuccessListener? = null
    var dealPreview: SwapMachineDealPreviewResponse? = null

    override fun getLayout(): Int {
        return R.layout.dialog_fragment_machine_swap
    }

    override fun initView() {
        // Must run first, because the lateinit presenters are used by the click handlers and by
        // requestDealPreview at the end of this method.
        initPresenters()
        val mProductImageView = mContentView?.findViewById<ImageView>(R.id.iv_user_product_cover)
        val imageViewClose = mContentView.findViewById<ImageView>(UppayR.id.iv_close)
        commitButton = mContentView.findViewById(R.id.gb_swap_commit)

        imageViewClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The non-null assertion throws if the layout has no iv_user_product_cover; productImage
        // is whatever withRequestProduct stored, and may be null.
        LoadImageUtils.loadImage(mProductImageView!!, productImage)
        commitButton?.setOnClickListener {
            // The adapter keeps at most one item selected, so find returns that item; its wish
            // product id is then matched to the user's own cabinet entry to get the cabinet id
            // offered in the trade.
            val selectedProduct = mAdapter.data.find { it.isSelect }
            selectedCabinetId = dealPreview?.my_cabinet_products?.find {
                selectedProduct?.id == it.product_id
            }?.cabinet_id
            mSwapPresenter.submitTrade(
                BradeLiaSwapTrading(
                    selectedCabinetId, cabinetId
                )
            )
        }
        recyclerView = mContentView.findViewById(R.id.rv_product_data)
        indicatorLayout = mContentView.findViewById(R.id.post_indicator_layout)
        mAdapter = SwapWishProductAdapter()
        val layoutManager = PagerGridLayoutManager(1, 3, 1)
        recyclerView?.layoutManager = layoutManager
        layoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
            override fun onPageSizeChanged(pageSize: Int) {

            }

            override fun onPageSelect(pageIndex: Int) {
                indicatorLayout?.updateSelection(pageIndex)
            }
        })
        val snapHelper = PagerGridSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView?.adapter = mAdapter

        mContentView.findViewById<ImageView>(R.id.iv_arrow_previous)
            ?.setOnClickListener(PreviousPageClickListener(layoutManager))
        mContentView.findViewById<ImageView>(R.id.iv_arrow_next)
            ?.setOnClickListener(NextPageClickListener(layoutManager))

        mAdapter.setOnItemClickListener { adapter, view, position ->
            when (val item = adapter.getItem(position)) {
                is SwapProduct -> {
                    if (item.isCanSelect) {
                        if (item.isSelect) {
                            item.isSelect = false
                        } else {
                            // Selection is single-choice: with items 5, 7 and 9, tapping 7 marks
                            // only 7, and tapping 7 again clears it, which leaves the submit
                            // button disabled.
                            mAdapter.data.forEach { it.isSelect = it.id == item.id }
                        }
                        mAdapter.notifyDataSetChanged()
                        refreshSubmitButton()
                    } else {
                        // A missing cabinet entry or a null protect flag gives false, so only an
                        // owned product explicitly marked protected gets the protection toast;
                        // every other case gets the not-owned toast.
                        val protect = dealPreview?.my_cabinet_products?.find {
                            it.product_id == item.id
                        }?.protect == true
                        when (protect) {
                            true -> {
                                ToastUtils.showShortToast("该扭蛋已被设置保护状态，不可参与交换！")
                            }
                            else -> ToastUtils.showShortToast("您没有该扭蛋哟！")
                        }
                    }

                }
                else -> {

                }
            }
        }

        // Called last because onDealPreviewLoaded writes into mAdapter and indicatorLayout, which
        // are only ready after the setup above.
        requestDealPreview()
    }

    private fun initPresenters() {
        mSwapPresenter =
            SwapTradePresenter(
                this,
                SwapRepository()
            )
        mPresenter = SwapDetailPresenterImpl(this, SwapRepository())
    }

    /**
     * The button is enabled and shown red only while some item is selected; otherwise it is grey
     * and disabled.
     */
    private fun refreshSubmitButton() {
        val selectedProduct = mAdapter.data.find { it.isSelect }
        when (selectedProduct) {
            null -> {
                commitButton?.apply {
                    isEnabled = false
                    showColorType(GachaButtonView.TYPE_COLOR.TYPE_GRAY_LIGHT)
                }
            }
            else -> {
                commitButton?.apply {
                    isEnabled = true
                    showColorType(GachaButtonView.TYPE_COLOR.TYPE_RED_LIGHT)
                }
            }
        }
    }

    private fun requestDealPreview() {
        dealId?.let { mPresenter.loadDealPreview(it) }
    }

    /**
     * Must be called before the view is created, since initView reads productImage and dealId; it
     * returns this so calls can be chained.
     */
    fun withRequestProduct(swapDialogRequestProduct: SwapDialogRequestProduct): MachineSwapDialogFragment {
        this.productImage = swapDialogRequestProduct.image
        this.dealId = swapDialogRequestProduct.deal_id
        return this
    }

    fun withSwapResultListener(mSwapResultListener: MachineSwapSuccessListener): MachineSwapDialogFragment {
        this.swapResultListener = mSwapResultListener
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDealPreviewLoaded(mSwapMachineDealPreviewResponse: SwapMachineDealPreviewResponse) {
        this.dealPreview = mSwapMachineDealPreviewResponse
        val wishList = mSwapMachineDealPreviewResponse.wish_products
        val cabinetProducts = mSwapMachineDealPreviewResponse.my_cabinet_products
        val idList = cabinetProducts?.map {
            it.product_id
        }
        // Mutates each wish product in place. For example, wish ids 1, 2 and 3 with cabinet
        // entries {2, unprotected} and {3, protected} give: 1 not selectable because it is not
        // owned, 2 selectable, and 3 protected and not selectable.
        val wishProductList = (wishList?.map {
            val cabinetProduct =
                mSwapMachineDealPreviewResponse.my_cabinet_products?.find { item ->
                    it.id == item.product_id
                }
            it.protect = cabinetProduct?.protect ?: false
            // Only products in the user's cabinet that are explicitly unprotected can be selected
            it.isCanSelect = idList?.contains(it.id) == true && cabinetProduct?.protect == false
            it
        })
        this.cabinetId = mSwapMachineDealPreviewResponse.cabinet_id
        mAdapter.setNewData(wishProductList)
        // Indicators are rebuilt from the new list size, starting at page 0; a null list passes a
        // null size.
        indicatorLayout?.resetIndicators(wishProductList?.size, 0, 3)
        // Re-evaluates the submit button against the isSelect flags of the newly set data.
        refreshSubmitButton()
    }

    override fun onLoadingStart() {
        // The super<SwapDealView> qualifier selects SwapDealView's implementation from among the
        // supertypes.
        super<SwapDealView>.onLoadingStart()
    }

    override fun onLoadingEnd() {
        super<SwapDealView>.onLoadingEnd()
    }

    override fun onSwapSuccess() {
        ToastUtils.showShortToast("交换成功")
        swapResultListener?.onSwapSuccess()
        // The optional listener is notified before the dialog closes; dismissAllowingStateLoss
        // avoids the exception a plain dismiss throws once state has been saved.
        dismissAllowingStateLoss()
    }
}
