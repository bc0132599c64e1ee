/*
 * Shows one cabinet item offered for swap, lists the wished products in a three-column grid, lets
 * the user pick one of them and submits a swap trade. init reads the cabinet id, wires the clicks
 * and the grid, creates both presenters and then requests the detail. The detail callback stores
 * the response and fills the adapter. Selection lives only in each adapter item's isSelect flag,
 * which the confirm button and the commit handler read back. When the trade succeeds, the page
 * returns the product image as its result and finishes.
 */
package cc.topop.gacha.ui.bradelia.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.donation.SwapDetailPresenter
import swapmodel.SwapModel
import app.bradelia.BradeLiaSwapModel
import app.bradelia.adapter.SwapOutProductAdapter
import app.bradelia.presenter.BradeLiaSwapPresenter
import cc.topop.gacha.bean.local.BradeLiaSwapTrading
import cc.topop.gacha.bean.local.enumtype.WishProductState
import cc.topop.gacha.bean.responsebean.BradeLiaSwapDetailResponse
import cc.topop.gacha.bean.responsebean.BradeLiaSwapWishProduct
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ActivityBradeLiaSwapDetailBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.ixrino.contract.SwapContract
import cc.topop.gacha.ui.bradelia.contract.BradeLiaSwapContract
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import kotlin.LazyThreadSafetyMode

class BradeLiaSwapDetailActivity : BaseActivity(),
    SwapContract.ISwapDetailView,
    BradeLiaSwapContract.IView {

    /**
     * Built on first access, normally through getPageView, and only from the main thread, which is
     * why no locking mode is used; the log line runs once per activity.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", this.javaClass.simpleName + " binding created (Activity)")
        ActivityBradeLiaSwapDetailBinding.inflate(layoutInflater)
    }

    lateinit var mSwapPresenter: SwapDetailPresenter
    lateinit var mPresenter: BradeLiaSwapContract.IPresenter
    private val adapter = SwapOutProductAdapter()
    /**
     * Stays 0 when the extra is absent; it is sent to the detail request and used as the second id
     * of every trade.
     */
    var cabinetId: Long = 0
        private set
    /**
     * Null until the detail callback runs; until then the commit handler takes the detail price as
     * 0 and the success result as an empty string.
     */
    private var detailResponse: BradeLiaSwapDetailResponse? = null

    override fun getPageView(): View = binding.root

    /**
     * Presenters must exist before requestDetail because they are lateinit; updateConfirmButton
     * runs while the adapter is still empty, so the button starts disabled.
     */
    override fun init(savedInstanceState: Bundle?) {
        readIntentExtras()
        bindClickListeners()
        setupRecyclerView()
        initPresenters()
        requestDetail()
        updateConfirmButton()
        binding.commitButton.attachActivity(this,"确认交换")
    }

    private fun readIntentExtras() {
        // A Bundle extra stored under another type, such as Long, yields the default 0 here.
        cabinetId = intent.getIntExtra("cabinet_id", 0).toLong()
    }

    private fun initPresenters() {
        mPresenter = BradeLiaSwapPresenter(this, BradeLiaSwapModel())
        mSwapPresenter = SwapDetailPresenter(this, SwapModel())
    }

    private fun setupRecyclerView() {
        binding.productList?.let {
            it.layoutManager = GridLayoutManager(this, 3)
            it.adapter = adapter
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)

            // A product can be chosen only when its state is null or hides the mask, and it is not
            // StateNone; otherwise the state's click description, if any, is shown as a toast.
            if((item?.state == null || item.state?.isShowMaskView() == false) && item?.state != WishProductState.StateNone){
                val selected = getSelectedProduct()
                // Tapping the product that is already selected clears it and redraws only that
                // row; any other tap moves the selection through selectProduct.
                if(selected?.product_id == item?.product_id){

                    selected?.isSelect = false
                    adapter.notifyItemChanged(position)
                }else{
                    selectProduct(item)
                }
                updateConfirmButton()
            }else{
                item?.state?.getClickStateDesc()?.let {
                    ToastUtils.showShortToast(it)
                }
            }
        }
    }

    private fun bindClickListeners() {
        binding.titleBar.ivIxriNo.setOnClickListener {
            DIntent.showIxriNoActivity(this)
        }

        binding.titleBar.backButton.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }

        binding.commitButton.setOnClickListener {
            val selected = getSelectedProduct()
            if (selected == null) {
                // At least one product should be selected
                ToastUtils.showShortToast("至少选择一个商品")
                return@setOnClickListener
            }

            // Check price to show alert
            val minPrice = selected.price ?: 0
            val maxPrice = detailResponse?.price ?: 0
            // The price gap is measured against the lower price with integer division; e.g. 100
            // and 300 give a gap of 200 and 200/100 = 2, which shows the alert, while 100 and 250
            // give 150/100 = 1, which does not. A missing price counts as 0, so the lower price is
            // 0 and the gap is 0.
            val targetPrice: Long = Math.min(minPrice, maxPrice)
            val percent = if (targetPrice != 0L) Math.abs(minPrice - maxPrice) / targetPrice else 0L

            TLog.d("swap_max_min_price", "target price = $minPrice, own price = $maxPrice, diff = $percent")

            if (percent >= 2) {
                AlertDialogFragmentNew()
                    .setCancelOutSideClick(true)
                    .setConfirmText("继续交换")
                    .setCancelText("取消交换")
                    .setTitleTxt("提示")
                    .setCenterMsg("您选择交换的商品价格相差较大，请确认是否继续交换？")
                    .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {

                        override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                            alertDlg.dismissAllowingStateLoss()
                        }

                        override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                            // The trade pairs the chosen product's cabinet with this page's
                            // cabinet; the dialog is dismissed after the request is sent.
                            mSwapPresenter.bradeLiaSwapTrading(BradeLiaSwapTrading(selected.cabinet_id, cabinetId))
                            alertDlg.dismissAllowingStateLoss()
                        }
                    })
                    .showDialogFragment(this)
            } else {
                mSwapPresenter.bradeLiaSwapTrading(BradeLiaSwapTrading(selected.cabinet_id, cabinetId))
            }
        }
    }

    private fun requestDetail() {
        mPresenter.getBradeLiaSwapDetail(cabinetId)
    }

    /**
     * Sets isSelect to true on every item whose product_id matches and to false on the rest, then
     * hands the list back to the adapter so the whole grid redraws; items with a duplicate id
     * would all be marked selected.
     */
    fun selectProduct(product: BradeLiaSwapWishProduct?) {
        val newList = adapter.data.map {
            it.isSelect = product?.product_id == it?.product_id
            it
        }
        adapter.setNewData(newList)
    }

    /**
     * Returns the first marked item, or null when none is selected.
     */
    fun getSelectedProduct() = adapter.data.firstOrNull { it.isSelect }

    fun updateConfirmButton() {
        if (getSelectedProduct() != null) {
            binding.commitButton.setButtonState(true)
        } else {
            binding.commitButton.setButtonState(false)
        }
    }

    // region ISwapDetailView
    override fun onBradeLiaSwapTradingSuccess() {
        val intent = Intent()
        // Falls back to an empty string when the detail has not been loaded.
        intent.putExtra("data", detailResponse?.product_image ?: "")
        setResult(RESULT_OK, intent)
        AppActivityManager.getAppManager().finishActivity()
    }
    // endregion

    // region BradeLiaSwapContract.IView
    override fun onGetBradeLiaSwapDetailSuccess(mBradeLiaSwapDetailResponse: BradeLiaSwapDetailResponse) {
        val  productCover = binding.tvProductCover
        LoadImageUtils.loadImage(productCover,mBradeLiaSwapDetailResponse.product_image)

        if(mBradeLiaSwapDetailResponse.isMachineReserve()){
            binding.reserveText?.visible()
        }else{
            binding.reserveText?.gone()
        }

        binding.freeShippingLabel.setDataDefault(mBradeLiaSwapDetailResponse.is_free_shipping)
        // Stored before the list is replaced, so a commit made from the new rows compares against
        // this response's price.
        detailResponse = mBradeLiaSwapDetailResponse
        adapter.setNewData(mBradeLiaSwapDetailResponse.wish_list)
    }
    // endregion

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the balance is reloaded after returning from other pages.
        binding.titleBar.includeRecharge.loadBalance()
    }
}
