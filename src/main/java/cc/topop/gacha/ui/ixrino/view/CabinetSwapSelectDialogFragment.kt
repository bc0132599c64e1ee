/*
 * A bottom dialog lets the user pick candidate products to swap for `selectedProduct`. `initView`
 * creates three presenters and wires the grid, the select-all toggle and the confirm button. It
 * then loads candidates through the progress presenter when `source_type` is 16, and through the
 * egg-detail presenter otherwise; both success callbacks fill the same adapter. `resetSelect`
 * keeps the title count, the confirm button and the select-all check in line with the items'
 * `isSelect` flags after every change. `selectedProduct` and `isModify` must be set before
 * `initView` runs, because they decide the button label, the load path and what confirm does.
 */
package cc.topop.gacha.ui.ixrino.view

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.ui.ixrino.view.adapter.CabinetSwapSelectAdapter
import app.donation.SwapDetailPresenter
import swapmodel.SwapModel
import app.bralelia.model.BraleLiaProgressModel
import app.bralelia.presenter.BraleLiaProgressPresenter
import app.brivitix.TwistEggPresenter
import app.brivitix.model.BriviTixModel
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BradeLiaSwapRequest
import cc.topop.gacha.bean.local.enumtype.RefreshType
import cc.topop.gacha.bean.responsebean.CabinetDetailProduct
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.ExchangePointDetailResponse
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.SystemBarUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseBottomDialogFragment
import cc.topop.gacha.ui.ixrino.contract.SwapContract
import cc.topop.gacha.ui.ixrino.view.adapter.CabinetSwapSelectListener
import cc.topop.gacha.ui.bralelia.contract.BraleLiaProgressContract
import cc.topop.gacha.ui.brivitix.contract.TwistEggContract
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4
import cc.topop.gacha.ui.widget.DefaultEmptyView
import cc.topop.gacha.ui.widget.SelectCheckView

class CabinetSwapSelectDialogFragment :
        BaseBottomDialogFragment(),
        TwistEggContract.IView,
        BraleLiaProgressContract.IView,
        SwapContract.ISwapDetailView {
    lateinit var mSwapPresenter: SwapContract.ISwapDetailPresenter
    lateinit var mBraleLiaMangHePresenter: BraleLiaProgressContract.IPresenter
    lateinit var mPresenter: TwistEggContract.TwistIPresenter
    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    var selectedProduct: CabinetDetailProduct? = null
    /**
     * Null counts as false, since every check compares with `== true`.
     */
    var isModify: Boolean? = null
    override fun getLayout(): Int {
        return R.layout.dialog_fragment_cabinet_swap_select
    }

    var confirmButton: GachaButtonViewV4? = null
    /**
     * The items' `isSelect` flags in this adapter's data hold the whole selection state; nothing
     * else stores it.
     */
    val adapter = CabinetSwapSelectAdapter()
    override fun initView() {
       mPresenter = TwistEggPresenter(this, BriviTixModel())
        mBraleLiaMangHePresenter = BraleLiaProgressPresenter(this, BraleLiaProgressModel())
        mSwapPresenter = SwapDetailPresenter(this, SwapModel())

        val close =
                mContentView.findViewById<ImageView>(R.id.iv_cabinet_swap_select_close)
        val selectCheckView = mContentView.findViewById<SelectCheckView>(R.id.scv_select)
        val title = mContentView.findViewById<TextView>(R.id.tv_cabinet_swap_select_text)

        confirmButton = mContentView.findViewById<GachaButtonViewV4>(R.id.gbv_button)
        val recyclerView = mContentView.findViewById<RecyclerView>(R.id.rv_cabinet_swap_selcet_data)

        val dataLayout = mContentView.findViewById<ConstraintLayout>(R.id.cl_data)
        // `post` defers the resize until the view is attached and laid out, so its `layoutParams`
        // exist.
        dataLayout?.post({
            // Stretch the list area to the screen height minus status and navigation bars
            dataLayout.layoutParams?.height = (DensityUtil.getScreenH(context) -
                    SystemBarUtils.getStatusBarHeight(context) -
                    SystemBarUtils.getNavigationBarHeight(context))
        })
        // The label is chosen once here, so changing `isModify` after `initView` does not update
        // it.
        if(isModify==true){
            confirmButton?.text="确认修改"
        }else{
            confirmButton?.text="选好了"
        }

        val manager = GridLayoutManager(context, 3)
        recyclerView.layoutManager = manager
        recyclerView.addItemDecoration(GridItemDecoration.Builder(context)
                .color(resources.getColor(R.color.gacha_interal_line))
                .size(resources.getDimension(R.dimen.gacha_interval_medium).toInt())
                .build())
        recyclerView.adapter = adapter
        adapter.emptyView = DefaultEmptyView(requireContext())
        // Setting any click listener makes the content view clickable, so taps on it are consumed
        // rather than passed on.
        mContentView?.setOnClickListener({})

        selectCheckView?.setOnClickListener {
            // The branch follows `isSelected`, not `isChecked`. Only the clear path resets the
            // check here; after a select-all, `resetSelect` sets it once every item is selected.
            if (selectCheckView.isSelected) {
                adapter.data.forEach { it.isSelect = false }
                selectCheckView.isChecked = false
            } else {
                adapter.data.forEach { it.isSelect = true }
            }

            adapter.notifyDataSetChanged()
            resetSelect(selectCheckView,title)
        }

        // The `isSelect` argument is ignored and the count is rebuilt from the adapter data
        // instead.
        adapter.setSelectListener(object : CabinetSwapSelectListener {
            override fun onSelect(isSelect: Boolean) {
                resetSelect(selectCheckView,title)
            }
        })
        // The list is still empty at this point, so the title shows 0 and confirm starts disabled
        // until data arrives and items are picked.
        resetSelect(selectCheckView,title)
        confirmButton?.setOnClickListener {
            // The `true ==` comparison keeps only items whose flag is true, so a null flag counts
            // as unselected.
            val selected = adapter.data?.filter { true == it.isSelect }
            val productSelected: ArrayList<EggDetailResponseBean.ProductsBean>? = selected?.let { ArrayList(it) }
            // The modify path keeps the dialog open; onBradeLiaSwapCabinetSuccess dismisses it.
            // The request carries the selected product's id plus the ids of the chosen candidates.
            if (isModify == true) {
                // If `selectedProduct` or its `id` is null, no request is sent and the dialog
                // stays open. For example, product id 7 with candidates 3 and 5 selected gives
                // `BradeLiaSwapRequest(7, [3, 5])`.
                selectedProduct?.run {
                    selectedProduct?.id?.run {
                        mSwapPresenter.bradeLiaSwapDealModify(BradeLiaSwapRequest(this,productSelected?.map { detailProduct-> detailProduct.id }))
                    }
                }
            } else {
                // The selection, the selected product and `isModify` are passed to the commit
                // dialog. This dialog then closes even if nothing was passed on.
                productSelected?.run {
                    CabinetSwapCommitDialogFragment().setProducts(this).setProduct(selectedProduct).setModify(isModify)
                            .showDialogFragment(activity as BaseActivity)
                }
                dismissAllowingStateLoss()
            }

        }

        close.setOnClickListener {
            dismissAllowingStateLoss()
        }


        // `source_type` 16 loads through the progress presenter; any other value loads egg detail.
        // Nothing loads when `source_id` is null.
        selectedProduct?.run {
            this.source_id?.toLong()?.run {
                if (selectedProduct?.source_type == 16) {
                    mBraleLiaMangHePresenter.getMangheProgress(this)
                } else {
                    selectedProduct?.source_id?.toLong()?.run { mPresenter.getEggDetail(this) }
                }
            }

        }
    }

    /**
     * Worked example: with 2 of 5 items selected, the title shows 2, confirm is enabled, and the
     * check is off with a regular typeface. With 5 of 5 selected, the check is on and the title is
     * bold. With 0 of 0, confirm is disabled and the check stays off.
     */
    private fun resetSelect(selectCheckView: SelectCheckView,title:TextView) {
        val selected = adapter.data.filter { true == it.isSelect }
        val selectCount = selected.size
         title.text="全选(已选${selectCount}款)"
        if (selectCount == 0) {
            confirmButton?.isEnabled = false
            confirmButton?.setButtonState(false)
        } else {
            confirmButton?.setButtonState(true)
            confirmButton?.isEnabled = true
        }

        if (selectCount ==adapter.data.size && selectCount != 0) {
            selectCheckView.isChecked = true
            title.typeface = Typeface.DEFAULT_BOLD
        } else {
            selectCheckView.isChecked = false
            title.typeface = Typeface.DEFAULT
        }
    }

    override fun onGetEggDetailSuccess(responseBean: EggDetailResponseBean) {
        // Items whose `id` equals the selected product's `product_id` are dropped, so the product
        // being swapped is not offered as its own candidate.
        adapter.setNewData(responseBean.products?.filter { it.id != selectedProduct?.product_id })
    }

    override fun onGetMangheProgressSuccess(mMangHeBoxDetailProducts: ExchangePointDetailResponse) {
        // Progress products are copied into `ProductsBean` so one adapter serves both sources. A
        // missing `stock` becomes 0, and `isSelect` is left unset.
        val dataSelect = mMangHeBoxDetailProducts.products?.map { product ->
            EggDetailResponseBean.ProductsBean().apply {
                this.exist = product.exist
                this.id = product.id
                this.image = product.image
                this.stock = product.stock ?: 0
                this.name = product.name
            }
        }
        adapter.setNewData(dataSelect?.filter { it.id != selectedProduct?.product_id })
    }

    /**
     * This is reached only through the modify request. Each mode posts a different refresh event
     * before the dialog closes.
     */
    override fun onBradeLiaSwapCabinetSuccess() {
        if (isModify == true) {
            ToastUtils.showShortToast("修改成功")
            RxBus.getDefault()?.post(RefreshType.BradeLiaSwapModifySuccess)
        } else {
            RxBus.getDefault()?.post(RefreshType.BradeLiaSwapSuccess)
        }
        dismissAllowingStateLoss()
    }

}
