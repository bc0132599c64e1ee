/*
 * A bottom dialog that confirms publishing or modifying a swap for one cabinet product and shows
 * the swap's point cost and description. Callers chain setModify, setProducts and setProduct
 * before the view is built, because initView reads modify and product, and onCommitClick reads all
 * three. initView creates the presenter with this fragment as its view and asks it for the swap
 * detail, so onBradeLiaSwapCabinetDetailSuccess can fill the cost and description. The modify flag
 * picks the texts, the point shown, which presenter request is sent, and which refresh event is
 * posted on success.
 */
package cc.topop.gacha.ui.ixrino.view

import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BradeLiaSwapRequest
import cc.topop.gacha.bean.local.enumtype.RefreshType
import cc.topop.gacha.bean.responsebean.CabinetDetailProduct
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.SwapDetailResponse
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.fragment.BaseBottomDialogFragment
import cc.topop.gacha.ui.ixrino.contract.SwapContract
import app.donation.SwapDetailPresenter
import swapmodel.SwapModel

class CabinetSwapCommitDialogFragment : BaseBottomDialogFragment(), SwapContract.ISwapDetailView {

    private var product : CabinetDetailProduct? = null
    private var products : List<EggDetailResponseBean.ProductsBean>? = null
    /**
     * A null value counts as not modifying, because every check compares it with == true.
     */
    private var modify : Boolean? = null

    fun setModify(modify: Boolean?): CabinetSwapCommitDialogFragment {
        this.modify = modify
        return this
    }

    fun setProducts(filter: List<EggDetailResponseBean.ProductsBean>): CabinetSwapCommitDialogFragment {
        this.products = filter
        return this
    }

    fun setProduct(product: CabinetDetailProduct?): CabinetSwapCommitDialogFragment {
        this.product = product
        return this
    }

    private var cashUnitText : TextView? = null
    private var contentText : TextView? = null
    private var descToGoText : TextView? = null
    /**
     * This is assigned only in initView, and the commit listener is attached there too, so every
     * presenter call comes after this assignment.
     */
    lateinit var mPresenter: SwapContract.ISwapDetailPresenter

    override fun getLayout(): Int {
        return R.layout.dialog_fragment_cabinet_swap_commit
    }

    override fun initView() {
        var commitText = mContentView.findViewById<TextView>(R.id.tv_cabinet_swap_commit_dialog_commit)
        var close = mContentView.findViewById<ImageView>(R.id.iv_cabinet_swap_commit_dialog_close)
        cashUnitText = mContentView.findViewById(R.id.tv_cabinet_swap_commit_cash_unit)

        contentText = mContentView.findViewById(R.id.tv_cabinet_swap_commit_dialog_content)

        descToGoText = mContentView.findViewById(R.id.tv_desc_to_go)

        mPresenter = SwapDetailPresenter(this, SwapModel())

        close?.setOnClickListener {
            dismissDialog(this,it)
        }

        var title = mContentView.findViewById<TextView>(R.id.tv_cabinet_swap_commit_dialog_title)

        if (modify == true){
            title?.text = "确认修改交换"
            commitText?.text = "确认修改"
        } else {
            title?.text = "确认发布交换"
            commitText?.text = "确认发布"
        }
        commitText?.setOnClickListener {
            onCommitClick(this,it)
        }
        // If the product or its id is null, the detail is requested with id 0L.
        mPresenter.bradeLiaSwapCabinetDetail(product?.id ?: 0L)

        // 拦截内容区域的点击
        mContentView?.setOnClickListener {

        }
    }

    private fun dismissDialog(cabinetSwapCommitDialogFragment: CabinetSwapCommitDialogFragment, view: View) {
        cabinetSwapCommitDialogFragment.dismissAllowingStateLoss()
    }

    /**
     * In modify mode, nothing is sent and the dialog stays open unless the product and its id are
     * non-null. A new swap is sent even when they are null. The wish list is the ids of products,
     * or null when no products were set.
     */
    private fun onCommitClick(cabinetSwapCommitDialogFragment: CabinetSwapCommitDialogFragment, view: View) {
        TLog.d("cabinet_request","cabinet_id = ${cabinetSwapCommitDialogFragment.product?.id} , wish_list = ${cabinetSwapCommitDialogFragment.products?.map { it.id }?.toString()}")
        if (cabinetSwapCommitDialogFragment.modify == true){
            // 修改
            if (cabinetSwapCommitDialogFragment.product != null && cabinetSwapCommitDialogFragment.product!!.id != null){
                cabinetSwapCommitDialogFragment.mPresenter.bradeLiaSwapDealModify(BradeLiaSwapRequest(cabinetSwapCommitDialogFragment.product?.id,cabinetSwapCommitDialogFragment.products?.map { it.id }))
            }
        }else{
            // 新增
            cabinetSwapCommitDialogFragment.mPresenter.bradeLiaSwapCabinet(BradeLiaSwapRequest(cabinetSwapCommitDialogFragment.product?.id,cabinetSwapCommitDialogFragment.products?.map { it.id }))
        }

    }

    override fun onBradeLiaSwapCabinetDetailSuccess(mSwapDetailResponse: SwapDetailResponse) {
        // Binding is queued on the content view, so it runs on the UI thread after the current
        // work. If mContentView is null, nothing is bound.
        mContentView?.post {
            bindSwapDetail(this,mSwapDetailResponse)
        }
    }

    /**
     * The views and modify are read from this fragment, and the parameter is used only for
     * resources and as the context for openHref.
     */
    fun bindSwapDetail(cabinetSwapCommitDialogFragment: CabinetSwapCommitDialogFragment, swapDetailResponse: SwapDetailResponse) {
        // 修改交换时积分显示为0
        val point = if (modify == true) "0" else "${swapDetailResponse.use_point}"
        // For example, a use_point of 30 gives "30 积分", and point is passed as spanText to the
        // 18sp size span.
        val cashUnit = point + " 积分"

        cashUnitText?.apply {
            // getDimension returns pixels as a float, and toInt truncates it to the whole-pixel
            // size that AbsoluteSizeSpan expects.
            this.text = GachaSpannableStringBuilder(cashUnit)
                    .setSpan(AbsoluteSizeSpan(cabinetSwapCommitDialogFragment.resources.getDimension(R.dimen.textsize_18sp).toInt()),spanText = point)
                    .build()
        }

        contentText?.apply {
            this.text = "${swapDetailResponse.description}"
        }


        // The link becomes clickable only once the detail has arrived. Before that, tapping the
        // text does nothing.
        descToGoText?.apply {
            setOnClickListener {
                openHref(swapDetailResponse,cabinetSwapCommitDialogFragment,it)
            }
        }

    }

    fun openHref(swapDetailResponse: SwapDetailResponse, cabinetSwapCommitDialogFragment: CabinetSwapCommitDialogFragment, view: View) {
        // A null href makes the tap do nothing.
        swapDetailResponse.href?.let {
            RouterUtils.startActivity(cabinetSwapCommitDialogFragment.context,it)
        }
    }

    /**
     * modify chooses both the toast and the RefreshType event, so subscribers can tell a publish
     * from a modification. dismissAllowingStateLoss lets the dialog close even if the host's state
     * has already been saved.
     */
    override fun onBradeLiaSwapCabinetSuccess() {
        if (modify == true){
            ToastUtils.showShortToast("修改成功")
            RxBus.getDefault()?.post(RefreshType.BradeLiaSwapModifySuccess)
        }else{
            ToastUtils.showShortToast("发布成功")
            RxBus.getDefault()?.post(RefreshType.BradeLiaSwapSuccess)
        }
        dismissAllowingStateLoss()
    }
}
