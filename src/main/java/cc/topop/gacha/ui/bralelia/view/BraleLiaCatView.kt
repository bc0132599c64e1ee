/*
 * Shows one blind-box detail card built on LeftScrollBoxView, with a loading state and a content
 * state. The content state has a cover image, a grid of cells, a sold-out tip and an allowance
 * banner. Callers use showLoading while fetching and bindBraleLiaDetail once a response arrives.
 * bindBraleLiaDetail stores the response so that later try-button and cell clicks can read it.
 * Head, detail-link and cell clicks are forwarded to mOnCatHeadClickListener. tvSellAll is shared
 * by a timed tip and a persistent sold-out label, so each bind cancels any pending hide first.
 */
package cc.topop.gacha.ui.bralelia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import cc.topop.gacha.bean.responsebean.AllowanceBean
import cc.topop.gacha.bean.responsebean.BoxCell
import cc.topop.gacha.bean.responsebean.MangHeBoxDetailResponse
import cc.topop.gacha.common.expand.visibleOrGone
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemBraleLiaCatViewBinding

class BraleLiaCatView(context: Context, attributeSet: AttributeSet):LeftScrollBoxView(context, attributeSet){
    /**
     * Read at click time, so while it is null, head, detail and cell clicks do nothing.
     */
    var mOnCatHeadClickListener: OnCatHeadClickListener? = null
    /**
     * Assigned only in bindDetailResponse, so before the first bind the try page receives null
     * machine and box ids.
     */
    var mMangHeBoxDetailResponse: MangHeBoxDetailResponse? = null

    // 使用 view binding 的 binding 实例，便于统一访问与避免 findViewById
    private val binding: ItemBraleLiaCatViewBinding

    /**
     * Kept as one instance so that removeCallbacks in bindBraleLiaDetail matches and cancels the
     * hide posted by onSellAllTipShow.
     */
    private val hideSellAllRunnable = Runnable {
        binding.tvSellAll?.visibility = GONE
    }

    private fun setAllowanceData(allownaceBean: AllowanceBean?) {
        // The banner is hidden when the bean is null or not valid for display, but setData still
        // receives the bean either way.
        binding.allowanceMsgView.visibleOrGone(allownaceBean?.isValidShowAllowanceInfo() == true)
        binding.allowanceMsgView.setData(allownaceBean, true)
    }

    val contentView: View
        get() = binding.ivBoxContent
    /**
     * Returns the same view as contentView, typed as BraleLiaLayoutView.
     */
    val targetGuideView: BraleLiaLayoutView
    get() = binding.ivBoxContent

    fun hideTryIcon() {
        binding.ivBraleLiaTry?.visibility = View.GONE
    }

    /**
     * The try button has no click action until this is called; the ids are read from the stored
     * response at click time, so they follow the latest bind.
     */
    fun setTryClickListener() {
        binding.ivBraleLiaTry?.setOnClickListener {
            DIntent.showBraleLiaTryActivity(
                context,
                mMangHeBoxDetailResponse?.machine?.id,
                mMangHeBoxDetailResponse?.machine?.box_id
            )
        }
    }

    /** 显示加载中  */
    fun showLoading() {
        binding.layoutRefresh?.visibility = VISIBLE
        binding.ivBoxContent?.visibility = INVISIBLE
        binding.ivBoxHead?.visibility = View.INVISIBLE
        binding.ivBoxCover?.visibility = View.INVISIBLE
        restorePosition()
    }

    fun setBraleLiaRefreshListener(refreshListener: BraleLiaRefreshListener?) {
        // Wraps the given listener, so a null argument leaves a refresh handler that does nothing.
        binding.layoutRefresh?.mBraleLiaRefreshListener = object : BraleLiaRefreshListener {
            override fun onRefresh() {
                refreshListener?.onRefresh()
            }
        }
    }

    init {
        // use view binding to inflate using the context's layoutInflater
        TLog.d("viewBinding_log", "${this::class.java.simpleName} binding created (ViewGroup)")
        // Must run before the listener setup below, which reads binding; attachToParent true adds
        // the inflated layout as children of this view.
        binding = ItemBraleLiaCatViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
        binding.ivBoxHead?.setOnClickListener {
            mOnCatHeadClickListener?.onClick()
        }
        binding.tvLookDetail?.setOnClickListener {
            mOnCatHeadClickListener?.onClickAndShowDetail()
        }
        binding.ivBoxContent?.mOnBraleLiaLayoutSetDataListener = object : OnBraleLiaLayoutSetDataListener {
            override fun onCellItemClick(response: MangHeBoxDetailResponse?, mCell: BoxCell) {
                // Cell clicks that arrive without a response are dropped.
                response?.let {
                    mOnCatHeadClickListener?.onCellItemClick(response, mCell)
                }
            }

            override fun onLayoutSizeChangeToScaleTryView() {
                // Posting defers the work until after layout, so width and height are measured;
                // for a 40px-high icon, pivotY is 40, so the 0.8 scale shrinks it toward its
                // bottom centre.
                binding.ivBraleLiaTry?.post {
                    binding.ivBraleLiaTry?.pivotY = (binding.ivBraleLiaTry?.height ?: 0).toFloat()
                    binding.ivBraleLiaTry?.pivotX = (binding.ivBraleLiaTry?.width ?: 0) / 2f
                    binding.ivBraleLiaTry?.scaleX = 0.8f
                    binding.ivBraleLiaTry?.scaleY = 0.8f
                }
            }

            override fun onSellAllTipShow() {
                binding.tvSellAll?.visibility = VISIBLE
                binding.tvSellAll?.text = "已被别人抢先 换一盒吧～"
                // The pending hide runs 3000 ms later unless bindBraleLiaDetail cancels it
                // before showing its own text in tvSellAll.
                binding.tvSellAll?.postDelayed(hideSellAllRunnable, 3000)
            }
        }
    }

    private fun showContent() {
        binding.layoutRefresh?.visibility = GONE
        binding.ivBoxContent?.let {
            it.visibility = VISIBLE
        }
        binding.ivBoxHead?.visibility = View.VISIBLE
        binding.ivBoxCover?.visibility = View.VISIBLE
    }

    private fun setCoverData(response: MangHeBoxDetailResponse?) {
        binding.ivBoxCover?.let { coverImage ->
            // 加载 box_poster 的图片用于展示
            LoadImageUtils.loadImage(coverImage, response?.machine?.box_poster ?: "")
        }
    }

    fun bindBraleLiaDetail(response: MangHeBoxDetailResponse, isSellAll: Boolean) {
        showContent()
        // Without this cancel, a hide still pending from an earlier tip would clear the sold-out
        // label set just below.
        binding.tvSellAll?.removeCallbacks(hideSellAllRunnable)
        // 已售罄文案只在中盒售罄且不处于 isSellAll 状态时显示
        if (response.machine?.isSellAllMiddleBox() == true && !isSellAll) {
            binding.tvSellAll?.visibility = VISIBLE
            binding.tvSellAll?.text = "已售罄"
        } else {
            binding.tvSellAll?.visibility = GONE
        }

        TLog.d("mMangHeBoxDetailResponse", "mMangHeBoxDetailResponse->$response")
        setCoverData(response)
        bindDetailResponse(response, isSellAll)
        setAllowanceData(response.machine?.realAllowance)
    }

    private fun bindDetailResponse(response: MangHeBoxDetailResponse?, isSellAll: Boolean) {
        // Stored before setCellData so that clicks raised from the new cells, and the try button,
        // see this response.
        mMangHeBoxDetailResponse = response
        binding.ivBoxContent?.setCellData(response, isSellAll)
    }

}
