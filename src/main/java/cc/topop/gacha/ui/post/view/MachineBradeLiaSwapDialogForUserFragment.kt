/*
 * A bottom-sheet dialog that lets the user trade one of their own pieces for the piece shown at
 * its top. setSwapProduct must run before the dialog is shown, because initView and loadSwapDetail
 * read the image URL, product id, machine id and type it stores. initView wires two lists: a paged
 * list, three wide, of pieces the user might give, and a horizontal list of other users. Picking a
 * giveable piece asks swapPresenter for candidates, and picking a user records targetCabinetId.
 * The submit button is enabled only while both lists hold a selection, and submitting sends the
 * user's cabinet id together with the target's cabinet id.
 */
package cc.topop.gacha.ui.post.view

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BradeLiaSwapTrading
import cc.topop.gacha.bean.local.enumtype.RefreshType
import cc.topop.gacha.bean.responsebean.SwapMachineProduct
import cc.topop.gacha.bean.responsebean.SwapMachineProductResponse
import cc.topop.gacha.bean.responsebean.SwapProduct
import cc.topop.gacha.bean.responsebean.SwapUser
import cc.topop.gacha.bean.responsebean.SwapUserResponse
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseBottomDialogFragment
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.machineswap.contract.SwapDealPreviewView
import cc.topop.gacha.ui.machineswap.contract.SwapDetailPresenter
import cc.topop.gacha.ui.machineswap.presenter.SwapDetailPresenterImpl
import cc.topop.gacha.ui.swap.contract.SwapDealView
import cc.topop.gacha.ui.swap.model.SwapRepository
import cc.topop.gacha.ui.swap.presenter.SwapTradePresenter
import cc.topop.gacha.ui.post.view.adapter.SwapProductUserAdapter
import cc.topop.gacha.ui.post.view.adapter.SwapWishProductAdapter
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.widget.GachaButtonView
import com.sobot.chat.widget.horizontalgridpage.PagerGridLayoutManager
import com.sobot.chat.widget.horizontalgridpage.PagerGridSnapHelper

class MachineBradeLiaSwapDialogForUserFragment : BaseBottomDialogFragment(), SwapDealPreviewView, SwapDealView {
    override fun getLayout(): Int = R.layout.dialog_fragment_machine_bradelia_swap

    /**
     * Set only by setSwapProduct and loaded into the cover image in initView.
     */
    private var productImageUrl: String? = null
    private var productRecyclerView: RecyclerView? = null
    private var commitButton: GachaButtonView? = null
    var indicatorLayout: PostIndicatorLayout? = null
    var productId: Long? = null
    private var machineId: Long? = null
    /**
     * Passed unchanged to both loadDetail and requestSwap.
     */
    var type: Int? = null
    lateinit var presenter: SwapDetailPresenter
    lateinit var wishProductAdapter: SwapWishProductAdapter
    lateinit var userAdapter: SwapProductUserAdapter
    lateinit var swapPresenter: SwapTradePresenter

    //    用户自己想要交换的碎片
    var myCabinetId: Long? = null

    //    想从谁哪里交换得到碎片的cabinet_id
    var targetCabinetId: Long? = null
    private var resultListener: MachineSwapSuccessListener? = null
    /**
     * Holds the last response from onMachineProductsLoaded. Both click handlers look up the user's
     * own cabinet entries here, so until it arrives those lookups yield null.
     */
    var productResponse: SwapMachineProductResponse? = null
    /**
     * Presenters are created first because the listeners below use them. loadSwapDetail runs last
     * so that its callbacks find both lateinit adapters already built.
     */
    override fun initView() {
        initPresenters()
        val productImageView = mContentView?.findViewById<ImageView>(R.id.iv_user_product_cover)
        val closeView = mContentView.findViewById<ImageView>(R.id.iv_close)
        commitButton = mContentView.findViewById(R.id.gb_swap_commit)
        closeView?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        LoadImageUtils.loadImage(productImageView!!, productImageUrl)
        commitButton?.setOnClickListener {
            // myCabinetId is derived at submit time, not at selection time: the selected wish
            // piece is matched by product_id against my_cabinet_products. refreshCommitState keeps
            // the button disabled unless both a piece and a user are selected.
            val swapProduct = wishProductAdapter.data.firstOrNull { it.isSelect }
            myCabinetId = productResponse?.my_cabinet_products?.firstOrNull { it.product_id == swapProduct?.id }?.cabinet_id
            swapPresenter.submitTrade(BradeLiaSwapTrading(myCabinetId, targetCabinetId))
        }
        val productUserView = mContentView.findViewById<RecyclerView>(R.id.rv_user_data)
        productUserView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        userAdapter = SwapProductUserAdapter().apply {
            emptyView = LayoutInflater.from(context).inflate(R.layout.item_post_group_user_empty, null)
        }
        productUserView?.adapter = userAdapter
        // Selection is single. Each row's user_id is compared with the tapped user's; the match
        // gets isSelect and its cabinet_id becomes targetCabinetId, and every other row is
        // cleared. Tapping the user who is already selected changes nothing, so a user cannot be
        // deselected here.
        userAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position)?.let { item ->
                if (item is SwapUser) {
                    if (item.isSelect != true) {
                        userAdapter.data.forEach {
                            if (it.user_id == item.user_id) {
                                it.isSelect = true
                                targetCabinetId = it.cabinet_id
                            } else {
                                it.isSelect = false
                            }
                        }
                        userAdapter.notifyDataSetChanged()
                        refreshCommitState()
                    }
                }
            }
        }
        productRecyclerView = mContentView.findViewById(R.id.rv_product_data)
        indicatorLayout = mContentView.findViewById(R.id.post_indicator_layout)
        wishProductAdapter = SwapWishProductAdapter()
        // one row, three columns, paged horizontally
        val pageLayoutManager = PagerGridLayoutManager(1, 3, 1)
        productRecyclerView?.layoutManager = pageLayoutManager
        // Keeps the indicator dots in step with the page index the layout manager reports.
        pageLayoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
            override fun onPageSelect(pageIndex: Int) {
                indicatorLayout?.updateSelection(pageIndex)
            }

            override fun onPageSizeChanged(pageSize: Int) = Unit
        })
        val pageSnapHelper = PagerGridSnapHelper()
        // Makes scrolling come to rest on whole pages, so each rest shows one group of three.
        pageSnapHelper.attachToRecyclerView(productRecyclerView)
        productRecyclerView?.adapter = wishProductAdapter
        mContentView.findViewById<ImageView>(R.id.iv_arrow_previous)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                pageLayoutManager.smoothPrePage()
            }
        })
        mContentView.findViewById<ImageView>(R.id.iv_arrow_next)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                pageLayoutManager.smoothNextPage()
            }
        })
        // Pieces the user cannot give stay clickable, but a tap only shows a toast that tells a
        // protected piece apart from one the user does not own.
        wishProductAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.getItem(position)?.let { item ->
                if (item is SwapProduct) {
                    if (item.isCanSelect) {
                        // Stays null on a deselect, so no candidate request is made. On a select
                        // it becomes the user's cabinet id for that piece, or 0 if no cabinet
                        // entry matches.
                        var swapCabinetId: Long? = null
                        //可以选择
                        if (item.isSelect) {
                            //再次点击取消状态
                            item.isSelect = false
                            // Clearing the user list also drops any chosen user, so
                            // refreshCommitState below disables the button.
                            userAdapter.setNewData(arrayListOf())
                        } else {
                            wishProductAdapter.data.forEach {
                                if (it.id == item.id) {
                                    it.isSelect = true
                                    swapCabinetId = productResponse?.my_cabinet_products?.filter { mp ->
                                        mp.product_id == it.id
                                    }?.firstOrNull()?.cabinet_id ?: 0L
                                } else {
                                    it.isSelect = false
                                }
                            }
                        }
                        wishProductAdapter.notifyDataSetChanged()
                        refreshCommitState()
                        //代表这里有数据
                        swapCabinetId?.let {
                            // productId falls back to 0 when unset, and the third argument is
                            // always null here.
                            swapPresenter.requestSwap(it, productId ?: 0L, null, type)
                        }
                    } else {
                        // Reads protect from the user's own cabinet entry; a missing entry leads
                        // to the not-owned message.
                        val alertMessage = if (productResponse?.my_cabinet_products?.firstOrNull { it.product_id == item.id }?.protect == true) {
                            "该扭蛋已被设置保护状态，不可参与交换！"
                        } else {
                            "您没有该扭蛋哟！"
                        }
                        ToastUtils.showShortToast(alertMessage)
                    }
                }
            }
        }
        // Does nothing unless productId was set beforehand.
        loadSwapDetail()
    }

    private fun initPresenters() {
        // Each presenter gets its own SwapRepository instance.
        swapPresenter = SwapTradePresenter(this, SwapRepository())
        presenter = SwapDetailPresenterImpl(this, SwapRepository())
    }

    private fun loadSwapDetail() {
        productId?.let {
            presenter.loadDetail(it, machineId, type)
        }
    }

    private fun refreshCommitState() {
        // User isSelect is nullable, so only an explicit true counts. Products use a plain
        // Boolean.
        if (wishProductAdapter.data.firstOrNull { it.isSelect } != null && userAdapter.data.firstOrNull { it.isSelect == true } != null) {
            commitButton?.isEnabled = true
            commitButton?.showColorType(GachaButtonView.TYPE_COLOR.TYPE_RED_LIGHT)
        } else {
            commitButton?.isEnabled = false
            commitButton?.showColorType(GachaButtonView.TYPE_COLOR.TYPE_GRAY_LIGHT)
        }
    }

    /**
     * Marks each listed piece against the user's own cabinet. protect copies the cabinet entry, or
     * false if there is none, and isCanSelect needs both ownership and a protect of exactly false.
     * Example: piece 5 owned with protect null gets protect false but isCanSelect false, since
     * null is not false. The items are changed in place and then reused as the new list.
     */
    override fun onMachineProductsLoaded(swapMachineProductResponse: SwapMachineProductResponse) {
        productResponse = swapMachineProductResponse
        val myCabinetProductIds = productResponse?.my_cabinet_products?.map { it.product_id }
        val wishProductList = productResponse?.products?.map {
            val mCabinetProduct = productResponse?.my_cabinet_products?.firstOrNull { mp -> mp.product_id == it.id }
            it.protect = mCabinetProduct?.protect ?: false
            it.isCanSelect = (myCabinetProductIds?.contains(it.id) ?: false) && (mCabinetProduct?.protect == false)
            return@map it

        }
        wishProductAdapter.setNewData(wishProductList)
        // The 3 matches the three pieces per page given to the layout manager.
        indicatorLayout?.resetIndicators(wishProductList?.size, 0, 3)
        refreshCommitState()
    }

    /**
     * Replaces the user list wholesale. targetCabinetId is then reset from whichever user the
     * response already flags as selected, or to null if none is flagged.
     */
    override fun onUserProductsLoaded(mSwapUserResponse: SwapUserResponse) {
        userAdapter.setNewData(mSwapUserResponse.products)
        targetCabinetId = userAdapter.data.firstOrNull { it.isSelect == true }?.cabinet_id
        refreshCommitState()
    }

    /**
     * Posts BradeLiaSwapComplete on RxBus so subscribers can refresh. It then shows a follow-up
     * alert on the hosting activity, which must be a BaseActivity, and closes this dialog
     * afterwards, because the alert needs the activity reference.
     */
    override fun onSwapSuccess() {
        ToastUtils.showShortToast("交换成功")
        RxBus.getDefault()?.post(RefreshType.BradeLiaSwapComplete)
        AlertDialogFragmentNew().setCancelOutSideClick(true)
                .setCancelText("知道了")
                .setConfirmText("去蛋柜")
                .setCenterMsg("交换成功")
                .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                    override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                        DIntent.showIxriNoActivity(alertDlg.activity)
                    }

                    override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                        alertDlg.dismissLoading()
                    }
                })
                .showDialogFragment(activity as BaseActivity)
        dismissAllowingStateLoss()
    }

    /**
     * A builder-style setter that returns this for chaining. It must be called before the dialog
     * is shown, since initView and loadSwapDetail read these fields.
     */
    fun setSwapProduct(swapMachineProduct: SwapMachineProduct, machineId: Long?, type: Int?): MachineBradeLiaSwapDialogForUserFragment {
        productImageUrl = swapMachineProduct.image
        productId = swapMachineProduct.product_id
        this.machineId = machineId
        this.type = type
        return this
    }

    /**
     * Returns this so it can be chained with setSwapProduct.
     */
    fun setResultListener(mSwapResultListener: MachineSwapSuccessListener): MachineBradeLiaSwapDialogForUserFragment {
        this.resultListener = mSwapResultListener
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
