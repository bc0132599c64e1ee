/*
 * Shared base of the box detail screens. It reads the machine and box ids from the intent and asks
 * the presenter for the box detail. Each answer is rewritten by the subclass, bound to the
 * cat-head box view and followed by a request for the collection progress. Subclass switches
 * decide which entries hide. boxId follows the last loaded detail, and a left swipe clears it, so
 * the next load is sent without a box id and its result slides in from the right.
 */
package cc.topop.gacha.ui.bralelia.view

import android.os.Bundle
import android.view.View
import app.bralelia.model.BraleLiaModel
import app.bralelia.model.BraleLiaProgressModel
import app.bralelia.presenter.BraleLiaPresenter
import app.bralelia.presenter.BraleLiaProgressPresenter
import cc.topop.gacha.bean.responsebean.BoxCell
import cc.topop.gacha.bean.responsebean.ExchangePointDetailResponse
import cc.topop.gacha.bean.responsebean.MangHeBoxDetailResponse
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.databinding.ActivityBraleLiaBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bralelia.BraleLiaDetailDialogFragment
import cc.topop.gacha.ui.bralelia.contract.BraleLiaContract
import cc.topop.gacha.ui.bralelia.contract.BraleLiaProgressContract
import io.reactivex.disposables.Disposable

/**
 * 盲盒详情页（旧版）的公共部分：读 machine_id / box_id，加载机盒详情并交给猫头盒子视图，
 * 收藏、集齐进度、左滑换一盒。子类用各个开关决定哪些入口显示，并处理格子点击。
 */
abstract class BraleLiaBaseActivity : BaseActivity(), BraleLiaContract.IBraleLiaView,
    BraleLiaProgressContract.IView {

    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityBraleLiaBinding.inflate(layoutInflater) }

    var machineId: Long = 0
    /**
     * Null means the next load is sent without a box id. It is set from setBoxId, the intent or
     * each loaded detail.
     */
    private var boxId: Long? = null
    /**
     * True only between a left swipe and the next successful load, so only that load plays the
     * slide-in.
     */
    private var switchingBox = false
    var detailResponse: MangHeBoxDetailResponse? = null
    var disposable: Disposable? = null
    var progressDisposable: Disposable? = null

    lateinit var mPresenter: BraleLiaContract.IBraleLiaPresenter
    lateinit var mProgressPresenter: BraleLiaProgressContract.IPresenter

    open val isTryMode: Boolean
        get() = false

    abstract fun isOwnerView(): Boolean
    abstract fun isPreviewMode(): Boolean
    /**
     * By default the favourite and share entries hide exactly when the screen is a preview.
     */
    open fun isCollectHidden(): Boolean = isPreviewMode()
    open fun isShareHidden(): Boolean = isPreviewMode()
    abstract fun isSellRateHidden(): Boolean
    abstract fun canScroll(): Boolean
    abstract fun isCompactLayout(): Boolean
    open fun isMangHe(): Boolean = true

    /** 子类在绑定前改写详情（试一试用本地售出状态） */
    abstract fun processDetail(mMangHeBoxDetailResponse: MangHeBoxDetailResponse): MangHeBoxDetailResponse
    abstract fun setupTitleViews()
    abstract fun setupChildViews()
    abstract fun setupContentViews()
    abstract fun loadExtraData()
    abstract fun onCellClick(mMangHeBoxDetailResponse: MangHeBoxDetailResponse, boxCell: BoxCell)

    override fun getPageView(): View = binding.root

    override fun isImmersionBarEnabled(): Boolean = true

    fun setBoxId(id: Long) {
        boxId = id
    }

    override fun init(savedInstanceState: Bundle?) {
        // Both ids are read as Int extras and widened to Long; a missing machine id gives 0.
        machineId = intent.getIntExtra("machine_id", 0).toLong()
        // A box id set earlier through setBoxId wins over the intent; an absent or zero extra
        // leaves boxId null.
        if (boxId == null) boxId = intent.getIntExtra("box_id", 0).toLong().takeIf { it != 0L }
        binding.titleBinding.ivBack.setOnClickListener { AppActivityManager.getAppManager().finishActivity(this) }
        setupTitleViews()
        setupChildViews()
        setupContentViews()
        // The favourite icon also hides on the owner's own view, whatever isCollectHidden says.
        if (isCollectHidden() || isOwnerView()) binding.boxFavoriteIcon.gone()
        if (isSellRateHidden()) binding.discountDescLayout.gone()
        if (isTryMode) binding.boxCatView.hideTryIcon() else binding.boxCatView.setTryClickListener()
        binding.boxCatView.canScroll = canScroll()
        binding.boxCatView.mOnCatHeadClickListener = object : OnCatHeadClickListener {
            override fun onClickAndShowDetail() = showDetailDialog()
            override fun onClick() = showDetailDialog()
            override fun onCellItemClick(box: MangHeBoxDetailResponse, item: BoxCell) = onCellClick(box, item)
        }
        binding.boxCatView.setBraleLiaRefreshListener(object : BraleLiaRefreshListener {
            override fun onRefresh() = refreshData()
        })
        binding.boxCatView.mLeftScrollListener = object : LeftScrollListener {
            override fun onLeftOutStart() {}
            // 左滑出去后换一盒：不带 box_id 再取一次
            override fun onLeftOutEnd() {
                boxId = null
                switchingBox = true
                refreshData()
            }
            override fun onRightInStart() {}
            override fun onRightInEnd() {}
            override fun onScrollError() = binding.boxCatView.restorePosition()
        }
        binding.boxFavoriteIcon.setOnClickListener {
            if (detailResponse?.machine?.is_favorite == true) mPresenter.mangHeMachineIdFavoriteDelete(machineId)
            else mPresenter.mangHeMachineIdFavorite(machineId)
        }
        // The presenters must exist before refreshData, which uses the lateinit mPresenter;
        // calling it earlier would throw.
        initPresenters()
        loadExtraData()
        refreshData()
    }

    open fun initPresenters() {
        mPresenter = BraleLiaPresenter(this, BraleLiaModel())
        mProgressPresenter = BraleLiaProgressPresenter(this, BraleLiaProgressModel())
    }

    fun refreshData() {
        binding.boxCatView.showLoading()
        mPresenter.getMangHeMachine(machineId, boxId)
    }

    open fun showDetailDialog() {
        BraleLiaDetailDialogFragment().withBoxDetail(detailResponse).showDialogFragment(this)
    }

    override fun onGetMangHeMachineSuccess(mMangHeBoxDetailResponse: MangHeBoxDetailResponse) {
        // The subclass's rewritten response, not the raw one, is what gets cached and bound.
        val detail = processDetail(mMangHeBoxDetailResponse)
        detailResponse = detail
        // Keeping the returned box id makes a pull refresh reload the same box instead of another
        // one.
        detail.machine?.box_id?.let { boxId = it }
        binding.machineNameText.text = detail.machine?.name
        binding.boxFavoriteIcon.isSelected = detail.machine?.is_favorite == true
        binding.boxCatView.bindBraleLiaDetail(detail, false)
        // Only a load started by a left swipe animates; a plain refresh binds in place.
        if (switchingBox) {
            switchingBox = false
            binding.boxCatView.animateRightIn()
        }
        // Progress is fetched after every successful detail load, plain refreshes included.
        mProgressPresenter.getMangheProgress(machineId)
    }

    override fun onGetMangHeMachineIdFavorite(categoryId: Int?) {
        // The cached detail is updated too, because the icon's click handler reads it to choose
        // between delete and add.
        detailResponse?.machine?.is_favorite = true
        binding.boxFavoriteIcon.isSelected = true
    }

    override fun onGetMangHeMachineIdFavoriteDelete(categoryId: Int?) {
        detailResponse?.machine?.is_favorite = false
        binding.boxFavoriteIcon.isSelected = false
    }

    /** 集齐进度：已拥有的款数 / 总款数 */
    override fun onGetMangheProgressSuccess(exchangePointDetailResponse: ExchangePointDetailResponse) {
        // Example: exist flags true, false, true give progress 2 of 3; a null list leaves the view
        // as it was.
        val products = exchangePointDetailResponse.products ?: return
        binding.collectedBonusView.showProgress(products.count { it.exist }, products.size)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Either disposable may still be null if nothing stored one, hence the safe calls.
        disposable?.dispose()
        progressDisposable?.dispose()
    }
}
