/*
 * Lets the user pick products from a three-column grid and returns the picks to the calling
 * screen. init reads the intent extras, builds the grid and its listeners, creates both presenters
 * and then asks one of them for products, chosen by source type. The presenter answers through
 * onGetEggDetailSuccess or onGetMangheProgressSuccess, which fill the shared adapter. Taps toggle
 * each item's isSelect flag and re-evaluate the commit button. Commit packs the selected items
 * into a MeWishList, sets RESULT_OK with it under "data" and finishes.
 */
package cc.topop.gacha.ui.bradelia.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.ExchangeDetailProduct
import cc.topop.gacha.bean.responsebean.ExchangePointDetailResponse
import cc.topop.gacha.bean.responsebean.GetEggZsBankOrderResponseBean
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.MeWishList
import cc.topop.gacha.bean.responsebean.MeWishProduct
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.bean.responsebean.QueryZsBankOrderStateResponseBean
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.ActivityBradeLiaSwapSelectBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bralelia.contract.BraleLiaProgressContract
import cc.topop.gacha.ui.brivitix.contract.TwistEggContract
import cc.topop.gacha.ui.widget.DefaultEmptyView

import app.bradelia.adapter.SwapSelectProductAdapter
import app.bralelia.model.BraleLiaProgressModel
import app.bralelia.presenter.BraleLiaProgressPresenter
import app.brivitix.TwistEggPresenter
import app.brivitix.model.BriviTixModel

import kotlin.LazyThreadSafetyMode

class BradeLiaSwapSelectActivity : BaseActivity(),
    TwistEggContract.IView,
    BraleLiaProgressContract.IView {

    /**
     * Built on first access with no locking, so it must only be touched from the main thread;
     * getPageView is what normally triggers inflation.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityBradeLiaSwapSelectBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in initPresenters; reading either presenter before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMachinePresenter: TwistEggContract.TwistIPresenter
    lateinit var mBraleLiaMangHePresenter: BraleLiaProgressContract.IPresenter

    private var sourceType: Int = 0
    private var sourceId: Long = 0L
    private var machineName: String? = null
    private var cabinetId: Long? = null
    /**
     * Id of a product left out of both loaded lists; it is 0 when the extra is absent.
     */
    private var productId: Int = 0

    override fun getPageView(): View {
        return binding.root
    }

    /**
     * Order matters: the presenters are lateinit and must exist before loadProductDetail, and the
     * adapter must be wired before a load result can fill it.
     */
    override fun init(savedInstanceState: Bundle?) {
        readIntentExtras()
        setupViews()
        initPresenters()
        loadProductDetail()
    }

    private fun readIntentExtras() {
        intent.apply {
            sourceType = getIntExtra("source_type", 0)
            sourceId = getLongExtra("source_id", 0L)
            cabinetId = getLongExtra("cabinet_id", 0L)
            machineName = getStringExtra("machine_name")
            productId = getIntExtra("product_id", 0)
        }
    }

    private fun setupViews() {
        binding.apply {
            dataList.layoutManager = GridLayoutManager(this@BradeLiaSwapSelectActivity, 3)
            dataList.adapter = adapter
            adapter.emptyView = DefaultEmptyView(this@BradeLiaSwapSelectActivity)
                .showText("没有可以选择的商品")
            binding.dataList.addItemDecoration(
                GridItemDecoration.Builder(this@BradeLiaSwapSelectActivity)
                    .setHor(true)
                    .setDrawFirstTopLine(true)
                    .size(resources.getDimension(R.dimen.dp_8).toInt())
                    .color(resources.getColor(R.color.gacha_color_white))
                    .build()
            )
            adapter.setOnItemClickListener { _, _, position ->
                val bean = adapter.getItem(position)
                // A product counts as selected if any selected item shares its id, so the tap
                // flips it; a null item is looked up as id 0 and the ?. calls change nothing.
                if (isHasClick(bean?.id ?: 0)) {
                    bean?.isSelect = false
                    adapter.notifyItemChanged(position)
                } else {
                    bean?.isSelect = true
                    adapter.notifyItemChanged(position)
                }
                // Re-run after every tap so the button tracks the current selection count.
                updateButtonState()
            }
            binding.titleBar.tvTitle.text = machineName
            commitButton.setOnClickListener {
                // Only items with isSelect == true are sent back; each Int id is widened to Long
                // for MeWishProduct.
                val arrayList = adapter.data.filter {
                    it.isSelect == true
                }.map {
                    MeWishProduct(it.id.toLong(), it.name, it.image, it.free_shipping_quantity)
                }
                val result = MeWishList(sourceId, sourceType, machineName, products = arrayList)
                val intent = Intent()
                intent.putExtra("data", result)
                // The result is set before finishing so the caller receives it.
                this@BradeLiaSwapSelectActivity.setResult(Activity.RESULT_OK, intent)
                AppActivityManager.getAppManager().finishActivity()
            }
        }
    }

    private fun initPresenters() {
        mMachinePresenter = TwistEggPresenter(this, BriviTixModel())
        mBraleLiaMangHePresenter = BraleLiaProgressPresenter(this, BraleLiaProgressModel())
    }

    /**
     * Property initializers run at construction, so the adapter exists before init runs, even
     * though it is declared below setupViews.
     */
    private val adapter = SwapSelectProductAdapter()

    //region Data Loading
    private fun loadProductDetail() {
        // 16: blind box source, 2: shop source, 1: capsule machine
        val currentType = if (sourceType == Machine.SOURCE_TYPE_MANGHE) 16 else {
            // Example: a shop source gives 2 and a capsule source gives 1, and both take the
            // getEggDetail branch; only 16 uses the progress presenter.
            if (sourceType == Machine.SOURCE_TYPE_SHOP) 2 else 1
        }
        if (currentType == 16) {
            mBraleLiaMangHePresenter.getMangheProgress(sourceId)
        } else {
            mMachinePresenter.getEggDetail(sourceId)
        }
    }
    //endregion

    //region Interactions
    private fun updateButtonState() {
        val selectedCount = getSelectedProducts().size
        // The commit button is disabled whenever zero items are selected.
        if (selectedCount > 0) {
            binding.commitButton.setButtonState(true)
        } else {
            binding.commitButton.setButtonState(false)
        }
    }

    private fun getSelectedProducts(): List<EggDetailResponseBean.ProductsBean> {
        return adapter.data.filter {
            it.isSelect == true
        }
    }




    private fun isHasClick(productId: Int): Boolean {
        // Compares by id over the whole selected list, so each tap rescans the adapter data.
        return getSelectedProducts().map { it.id }.contains(productId)
    }

    override fun onGetEggDetailSuccess(responseBean: EggDetailResponseBean) {
        // Keeps swappable products other than productId; with productId 5, product 5 is dropped. A
        // null products list reaches setNewData as null.
        adapter.setNewData(
            responseBean.products?.filter { it.allow_swap && productId != it.id }
        )
    }

    override fun onGetMangheProgressSuccess(mMangHeBoxDetailProducts: ExchangePointDetailResponse) {
        val data = mMangHeBoxDetailProducts.products?.filter {
            it.allow_swap
        }?.map {
            // Converted into ProductsBean so both sources share one adapter; fields not copied
            // here, such as free_shipping_quantity read at commit, keep their ProductsBean
            // defaults.
            EggDetailResponseBean.ProductsBean().also { bean ->
                bean.exist = it.exist
                bean.id = it.id
                bean.image = it.image
                // A missing stock becomes 0.
                bean.stock = it.stock ?: 0
                bean.name = it.name
                bean.allow_swap = it.allow_swap
            }
        }
        // The productId exclusion is applied after conversion, so it compares the copied ids.
        adapter.setNewData(data?.filter { productId != it.id })
    }

    //endregion
}
