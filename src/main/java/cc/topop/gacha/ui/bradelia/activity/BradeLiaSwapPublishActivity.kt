/*
 * Lets the user build a list of wished products for a swap on one cabinet, then either publishes
 * it or, in modify mode, replaces an existing one. init reads the intent arguments, sets up the
 * views, creates the presenter and, when modifying, loads the saved list through the presenter.
 * The adapter's data holds the picked groups. Picks returned from the search screen are appended
 * to it, the clear button removes rows from it, and each change refreshes the empty layout and the
 * submit button. Submitting flattens every group's products into request entries, and each success
 * callback posts an RxBus event and finishes.
 */
package cc.topop.gacha.ui.bradelia.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.RefreshType
import cc.topop.gacha.bean.responsebean.BradeLiaSwapDetailResponse
import cc.topop.gacha.bean.responsebean.BradeLiaSwapUsersResponse
import cc.topop.gacha.bean.responsebean.BradeLiaWantedListResponse
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.bean.responsebean.MeWishList
import cc.topop.gacha.bean.responsebean.MeWishProduct
import cc.topop.gacha.bean.responsebean.WishList
import cc.topop.gacha.bean.responsebean.WishListRequest
import cc.topop.gacha.bean.responsebean.WishListResponse
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ActivityBradeLiaSwapPublishBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bradelia.adapter.OnSwapPublishSelectButtonClickListener
import cc.topop.gacha.ui.bradelia.contract.BradeLiaSwapContract
import cc.topop.gacha.ui.v4.view.GachaButtonViewV4
import app.bradelia.adapter.PublishSelectWishListAdapter
import app.bradelia.BradeLiaSwapModel
import app.bradelia.presenter.BradeLiaSwapPresenter
import kotlin.LazyThreadSafetyMode

class BradeLiaSwapPublishActivity : BaseActivity(), BradeLiaSwapContract.IView {

    /**
     * The lazy block uses no synchronization, so the binding should only be touched from the UI
     * thread. The first access inflates the layout and writes a log line.
     */
    val binding: ActivityBradeLiaSwapPublishBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityBradeLiaSwapPublishBinding.inflate(layoutInflater)
    }

    val adapter = PublishSelectWishListAdapter()

    /**
     * This limit counts products, not rows. Once the summed product count reaches it,
     * updateSubmitState hides the header's select text.
     */
    private val maxSelectCount = 20

    lateinit var mPresenter: BradeLiaSwapContract.IPresenter
    /**
     * It is read as an Int extra and widened to Long, so a missing extra gives 0.
     */
    private var cabinetId: Long? = null
    private var isModify = false
    private var isReserve = false
    private var productId = 0
    private var selectTextView: TextView? = null
    /**
     * This must run first in init, because isModify decides whether the saved list is fetched and
     * cabinetId is passed to that fetch.
     */
    private fun readIntentArguments() {
        val intent = intent
        cabinetId = intent.getIntExtra("cabinet_id", 0).toLong()
        isModify = intent.getBooleanExtra("is_modify", false)
        isReserve = intent.getBooleanExtra("is_reserve", false)
        productId = intent.getIntExtra("product_id", 0)
    }

    /**
     * mPresenter is lateinit, so any presenter call made before this line throws.
     */
    private fun initPresenter() {
        mPresenter = BradeLiaSwapPresenter(this, BradeLiaSwapModel())
    }

    private fun initViews() {
        binding.titleBar.tvTitle.text = "设置换入的商品"
        binding.selectList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.selectList.adapter = adapter
        // Footers render after the data rows. The second one is a blank spacer whose width and
        // height both come from px_66.
        adapter.addFooterView(LayoutInflater.from(this).inflate(R.layout.item_flea_market_swap_publish_foot_view, null))
        adapter.addFooterView(View(this).apply {
            layoutParams = RecyclerView.LayoutParams(
                this.resources.getDimension(R.dimen.px_66).toInt(),
                this.resources.getDimension(R.dimen.px_66).toInt()
            )
        })
        // The header is inflated without a parent. It adds one to headerLayoutCount, which the
        // clear handler subtracts. Its tv_select is kept so updateSubmitState can hide it at the
        // limit.
        val headView = LayoutInflater.from(this).inflate(R.layout.item_flea_market_swap_publish_head_view, null)
        selectTextView = headView.findViewById(R.id.tv_select)
        adapter.addHeaderView(headView)

        adapter.mOnSwapPublishSelectButtonClickListener = object : OnSwapPublishSelectButtonClickListener {
            override fun onClickClearButton(position: Int, productRemoved: Boolean) {

                // position counts the header rows, so the header count is subtracted to get the
                // data index. When productRemoved is set, the row stays and only the empty view
                // and submit state are refreshed.
                if (!productRemoved) adapter.remove(position - adapter.headerLayoutCount)

                updateEmptyViewVisibility()

                updateSubmitState()
            }
        }

        // Only a MeWishList under the "data" extra is used. A null result, a result with no data
        // or any other type is ignored.
        val launcher =DIntent.registerForDefaultActivityResult(this) { result ->
            if(result != null && result.data != null){
                val intent = result.data
                val serializableExtra = intent?.getSerializableExtra("data")
                if(serializableExtra is MeWishList){
                    appendSwapItem(serializableExtra)
                }
            }
        }
        // Both select entry points start the same search screen with the same launcher, so results
        // from either one end up in appendSwapItem.
        binding.selectText.setOnClickListener {
            DIntent.showWantSearchProductActivity(
                this,
                cabinetId,
                false,
                isReserve = isReserve,
                launcher = launcher,
                productId = productId
            )
        }

        selectTextView?.setOnClickListener {
            DIntent.showWantSearchProductActivity(
                this,
                cabinetId,
                false,
                isReserve = isReserve,
                launcher = launcher,
                productId = productId
            )
        }

        // The adapter is still empty here, so this shows the empty layout and hides the list.
        updateEmptyViewVisibility()

        // Each product becomes one WishList entry carrying its group's source. Example: group
        // (source 5) with products A and B, plus group (source 7) with product C, gives three
        // entries: 5/A, 5/B, 7/C. Groups with null products add nothing.
        binding.commitButton.setOnClickListener {
            if (adapter.data.size > 0) {
                val cabinetId = this.cabinetId ?: return@setOnClickListener
                val list = adapter.data
                val requestList = ArrayList<WishList>()

                for (meWishList in list) {
                    meWishList.products?.forEach { product ->
                        requestList.add(
                            WishList(
                                meWishList.source_id,
                                meWishList.source_type,
                                product.product_id
                            )
                        )
                    }
                }
                // The same flattened request goes to modify or publish depending on the is_modify
                // intent flag.
                if (isModify) {
                    mPresenter.modifyBradeLiaSwap(cabinetId, WishListRequest(requestList))
                } else {
                    mPresenter.publishBradeLiaSwap(cabinetId, WishListRequest(requestList))
                }
            } else {
                ToastUtils.showShortToast("请选择交换商品")
            }
        }
    }

    /**
     * Example: groups holding 3 products and null products give selectCount 3, the label shows 3
     * and the button is enabled. With no rows the button is disabled, and the header text
     * visibility is left as it was.
     */
    private fun updateSubmitState() {
        if (adapter.data.size > 0) {
            val selectCount = adapter.data.map { it.products?.size ?: 0 }.sum()
            binding.commitButton?.text = "选好了（已经选中${selectCount}款）"
            binding.commitButton?.setButtonState(true)
            if (selectCount >= maxSelectCount) {
                selectTextView?.gone()
            } else {
                selectTextView?.visible()
            }
        } else {
            binding.commitButton?.text = "选好了"
            binding.commitButton?.setButtonState(false)
        }
    }

    /**
     * This replaces the whole list with the server's wish_list and then refreshes the dependent
     * views.
     */
    fun setWishListData(wishListResponse: WishListResponse?) {
        adapter.setNewData(wishListResponse?.wish_list)
        updateEmptyViewVisibility()
        updateSubmitState()
    }

    /**
     * A new list made of the old rows plus the new one is passed to setNewData. Duplicates are not
     * checked, so picking the same group twice adds two rows.
     */
    fun appendSwapItem(response: MeWishList) {
        if (adapter.data.size > 0) {
            val list = ArrayList<MeWishList>()
            list.addAll(adapter.data)
            list.add(response)
            adapter.setNewData(list)
        } else {
            adapter.setNewData(ArrayList<MeWishList>().also { it.add(response) })
        }
        updateEmptyViewVisibility()
        updateSubmitState()
    }

    /**
     * Exactly one of the empty select layout and the list is visible, based only on whether the
     * adapter has any rows.
     */
    fun updateEmptyViewVisibility() {
        if (adapter.data.size > 0) {
            binding.selectButtonLayout?.gone()
            binding.selectList?.visible()
        } else {
            binding.selectButtonLayout?.visible()
            binding.selectList?.gone()
        }
    }

    override fun getPageView(): View? {
        return binding.root
    }

    /**
     * The order matters: arguments, then views, then presenter, so the fetch below can use both
     * the presenter and cabinetId.
     */
    override fun init(savedInstanceState: Bundle?) {
        readIntentArguments()
        initViews()
        initPresenter()
        if (isModify) {
            mPresenter.getBradeLiaSwapWishList(cabinetId)
        }
    }

    override fun onGetBradeLiaSwapWishListSuccess(wishListResponse: WishListResponse?) {
        setWishListData(wishListResponse)
    }

    /**
     * The modify success event differs from the publish one, so listeners can tell the two
     * outcomes apart.
     */
    override fun onModifyBradeLiaSwapSuccess() {
        ToastUtils.showShortToast("修改成功")
        RxBus.getDefault()?.post(RefreshType.BradeLiaSwapModifySuccess)
        AppActivityManager.getAppManager().finishActivity()
    }

    /**
     * After publishing, the toast and the RxBus event go out before AppActivityManager is asked to
     * finish the activity.
     */
    override fun onPublishBradeLiaSwapSuccess() {
        ToastUtils.showShortToast("发布成功")
        RxBus.getDefault()?.post(RefreshType.BradeLiaSwapSuccess)
        AppActivityManager.getAppManager().finishActivity()
    }
}
