/*
 * Shows the user's cabinet items in a three-column grid under a header, and lets one product be
 * loaded into an animated machine view that then submits a repick. Loading goes through the
 * presenter on every onResume and on pull-to-refresh, and results come back in
 * onGetRepickDetailSuccess. A tap on a product, or the pre-selected cabinet from the intent, goes
 * to selectProduct, which sets selectedProduct and the list highlight. The commit button sends
 * that product's id through useRepick, and success closes the animation and opens the result
 * screen.
 */
package cc.topop.gacha.ui.ixrino.view

import app.cabinet.CabinetAdapter2
import app.cabinet.CabinetNoDataItem
import android.graphics.Bitmap
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.RepickConfigResponse
import cc.topop.gacha.bean.local.RepickResponse
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.common.expand.getRepickH5Url
import cc.topop.gacha.common.utils.AudioUtils
import cc.topop.gacha.common.utils.BitmapUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.FootViewFactory
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.ActivityRepickMachineBinding
import cc.topop.gacha.ui.ixrino.contract.CabinetRepickContract
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import model.CabinetRepickModel
import app.donation.RepickPresenter
import kotlin.LazyThreadSafetyMode

class RepickMachineActivity : cc.topop.gacha.ui.base.view.activity.BaseActivity(), cc.topop.gacha.ui.ixrino.contract.CabinetRepickContract.IView {
    override fun getPageView(): android.view.View {
        return binding.root;
    }

    /**
     * Inflated on first access; LazyThreadSafetyMode.NONE skips locking, so it is only read from
     * UI callbacks here.
     */
    private val binding: ActivityRepickMachineBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityRepickMachineBinding.inflate(layoutInflater)
    }
    lateinit var mPresenter: CabinetRepickContract.IPresenter
    lateinit var mAdapter: CabinetAdapter2
    /**
     * Set only when a tap lands while the animation sits at its start frame; submitRepick sends
     * its id.
     */
    var selectedProduct: IxriNoResponseBean.ProductsBean? = null
    /**
     * Cabinet id from the SELECTID extra, 0 when absent; a first page of results pre-selects
     * entries with this id.
     */
    var selectId: Long = 0
    lateinit var mHeadView: RepickHeadView

    /**
     * Order matters: the presenter must exist before refresh is wired, and the adapter must exist
     * before the animation callbacks can call clearSelection. No request is made here; loading
     * starts from onResume.
     */
    override fun init(savedInstanceState: android.os.Bundle?) {
        selectId = intent.getLongExtra(SELECTID, 0)
        setTitle()
        initPresenter()
        setupRefresh()
        setupRecycler()
        binding.lottieView?.mOnLottieViewButtonClickListener = (object : OnLottieViewButtonClickListener {
            override fun onShowFirstFrame() {
                // 第一帧出来后可以开始选择道具了
                clearSelection()
            }

            override fun onSeeRuleButtonClick() {
                // 查看规则
                openRepickH5(1)
            }

            override fun onCommitButtonClick() {
                // 使用重抽卡
                submitRepick()
            }

            override fun onMoreButtonClick() {
                // 更多重抽卡
                openRepickH5()
            }

        })
    }

    private fun setupRecycler() {
        mHeadView = RepickHeadView(this)
        mAdapter = CabinetAdapter2()
        binding.dataRecyclerView.layoutManager = GridLayoutManager(this, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With 3 spans, three type 2 items share a row; type -1 and every other type fill
                // the whole width.
                override fun getSpanSize(position: Int): Int {
                    // itemType 为 2 的条目占一列，其余占满整行
                    return when (mAdapter.getItem(position)?.itemType) {
                        -1 -> 3
                        2 -> 1
                        else -> 3
                    }
                }

            }
        }
        binding.dataRecyclerView?.adapter = mAdapter
        binding.dataRecyclerView?.addItemDecoration(GridItemDecoration.Builder(this)
            .setHead(true)
            .setHor(true)
            .size(resources.getDimension(R.dimen.gacha_interval_medium).toInt())
            .color(0)
            .build())
        mAdapter.addHeaderView(mHeadView)
        mAdapter.addFooterView(FootViewFactory.createFootViewYiFan(this))

        // The raw item is forwarded; selectProduct ignores anything that is not a product.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            selectProduct(adapter.getItem(position))
        }
    }

    /**
     * Stops the pull-to-refresh spinner on failure as well as on success.
     */
    override fun showError(msg: String) {
        super.showError(msg)
        finishRefresh(binding.swipeRefreshLayout)
    }


    private fun setTitle() {
        binding.titleBinding.tvTitle?.text = "重抽卡"
    }

    fun setupRefresh() {
        binding.swipeRefreshLayout?.setOnGachaRefreshListener {
            loadDetail()
        }

    }


    /**
     * Load-more pages are appended and an empty page ends paging; a first page replaces the list.
     * The header is refreshed for every response.
     */
    override fun onGetRepickDetailSuccess(isLoadMore: Boolean, mRepickResponse: RepickResponse) {
        finishRefresh(binding.swipeRefreshLayout)
        if (isLoadMore) {
            if (mRepickResponse.cabinets.isEmpty()) mAdapter.loadMoreEnd()
            else {
                mAdapter.addData(mRepickResponse.cabinets)
                mAdapter.loadMoreComplete()
            }
        } else {

            if (mRepickResponse.cabinets.isEmpty()) {
                // An empty first page shows a single no-data item instead of an empty grid.
                mAdapter.setNewData(arrayListOf(CabinetNoDataItem()))
            } else {
                val selected = mRepickResponse.cabinets.filter {
                    it.id == selectId
                }
                if (selected.isNotEmpty()) selected.forEach {
                    it.isSelect = true
                }
                mAdapter.setNewData(mRepickResponse.cabinets)
                if (selected.isNotEmpty()) {
                    // Example: opened with select_id 42 and a page holding cabinet 42, that entry
                    // is highlighted and its image goes into the animation, which opens if it was
                    // at its start frame.
                    selected.firstOrNull()?.also {
                        selectProduct(it)
                    }
                }
            }
        }
        mHeadView.setData(mRepickResponse)
    }


    private fun loadDetail() {
        // Always asks for the first page, so a refresh replaces the list.
        mPresenter.getRepickDetail(false)
    }

    // 打开重抽卡 H5 页面
    fun openRepickH5(type: Int? = null) {
        RouterUtils.startActivity(this, getRepickH5Url(type))
    }


    /**
     * Only list highlights are reset; selectedProduct is left as it is.
     */
    fun clearSelection() {
        mAdapter.data.forEach {
            if (it is IxriNoResponseBean.ProductsBean) {
                it.isSelect = false
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen returns, including after the result screen opened by
        // onUseRepickSuccess.
        loadDetail()
    }

    override fun onUseRepickSuccess(mBriviTixResponseBean: BriviTixResponseBean) {
        binding.lottieView?.playCloseAnimation()
        DIntent.showEggResultActivity(this, mBriviTixResponseBean)
    }


    /**
     * Selects only at the animation's start frame; otherwise it plays the close animation, and
     * onShowFirstFrame clears the highlights once back at the start. With no image the highlight
     * is left alone, but the open animation and sound still run.
     */
    fun selectProduct(data: Any?) {
        if (data is IxriNoResponseBean.ProductsBean) {

            if (binding.lottieView.isAtStartFrame()) {
                selectedProduct = data
                data.image?.let {
                    // The bitmap arrives asynchronously and is shrunk to a thumbnail before going
                    // into the animation asset.
                    LoadImageUtils.loadImageView(this@RepickMachineActivity, it, object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            binding.lottieView?.setAssetBitmap(BitmapUtil.createBitmapThmbnail(resource))
                        }
                    })

                    mAdapter.data.forEach {
                        if (it is IxriNoResponseBean.ProductsBean) {
                            if (it.id == data.id) it.isSelect = true
                            else it.isSelect = false
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                }
                binding.lottieView?.playOpenAnimation()
                AudioUtils.playAudio(intArrayOf(R.raw.gacha_cabinet_in_props))
            } else {
                binding.lottieView?.playCloseAnimation()
            }
        }
    }

    fun submitRepick() {
        selectedProduct?.let {
            // A null id is submitted as 0; nothing is sent when no product has been chosen.
            mPresenter.useRepick(it.id ?: 0)
        }
    }

    override fun onConfigRepickSuccess(mRepickConfigResponse: RepickConfigResponse) {

    }

    private fun initPresenter() {
        mPresenter = RepickPresenter(this, CabinetRepickModel())

    }

    companion object {


        /**
         * Intent extra key read in init for the cabinet to pre-select.
         */
        const val SELECTID = "select_id"
    }


}
