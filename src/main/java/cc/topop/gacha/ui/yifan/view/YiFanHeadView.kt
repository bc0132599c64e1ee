/*
 * A header view that inflates ItemYifanHeadBinding into itself and wires three sort items, a
 * horizontal record list, a banner and two ad images. The sort items keep a highlight, a
 * descending flag for price and for progress, and curPosition. They report each tap to
 * mOnNavBarItemLilckListener as a position plus a flag. setData later fills the adapter, banner
 * and ads from a YiFanHeadResponse and leaves any view untouched whose part of the response is
 * null. Every constructor inflates the binding before calling init, because init reads binding.
 */
package cc.topop.gacha.ui.yifan.view

import app.yifan.YiFanRecordAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Banner
import cc.topop.gacha.bean.responsebean.YiFanHeadResponse
import cc.topop.gacha.bean.responsebean.YiFanRecord
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.mta.MtaProductType
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.ItemYifanHeadBinding
import cc.topop.gacha.ui.widget.BizerVpBannerLayout
import cc.topop.gacha.ui.widget.YIFanSortItem
import cc.topop.gacha.ui.yifan.view.adapter.OnItemClickListener

class YiFanHeadView: ConstraintLayout {
    /**
     * Holds one of POSITION_HOT, POSITION_PROGRESS or POSITION_PRICE. It is set after the listener
     * is called, so a listener that reads it still sees the previous position.
     */
    var curPosition: Int = POSITION_HOT
    /**
     * This flag is sent with POSITION_PRICE. It starts false and flips on every price tap, so the
     * first tap sends true and shows ↓.
     */
    var price_order_des: Boolean = false
    /**
     * This is the same toggle for progress. It survives taps on other items, so going back to
     * progress continues from its last direction.
     */
    var progress_order_des: Boolean = false
    /**
     * With no listener set, taps still change the highlight, the arrows and the flags.
     */
    var mOnNavBarItemLilckListener: OnNavBarItemLilckListener? = null
    lateinit var mAdapter: YiFanRecordAdapter
    private val binding: ItemYifanHeadBinding

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    constructor(context: Context) : super(context) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        binding = ItemYifanHeadBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        binding = ItemYifanHeadBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet, style: Int) : super(context, attributeSet, style) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        binding = ItemYifanHeadBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    interface OnNavBarItemLilckListener {
        /**
         * pararm is one of the POSITION_ constants. isAsc receives the descending flag for price
         * and progress, and false for hot.
         */
        fun onClick(pararm: Int, isAsc: Boolean)
    }

    /**
     * Looked up by id in init rather than through binding; it stays null if the layout has no
     * banner_head.
     */
    var bannerLayout: BizerVpBannerLayout<Banner>? = null

    /**
     * Clears all three items first and then highlights the given one, so passing null leaves none
     * highlighted.
     */
    private fun setViewBg(view: YIFanSortItem?) {
        binding.yifanBar.clRecommend.setState(false)
        binding.yifanBar.sortProgress.setState(false)
        binding.yifanBar.sortPrice.setState(false)
        view?.setState(true)
    }
    companion object {
        //热门的position
        private const val POSITION_HOT = 0

        //进度的posiiton
        private const val POSITION_PROGRESS = 1

        //价格的position
        private const val POSITION_PRICE = 2

        private const val MAX_ITEMS = 8
    }
    fun init() {
        bannerLayout = findViewById(R.id.banner_head)
        // 设置初始值
        curPosition = POSITION_HOT
        binding.yifanBar.clRecommend.setTitle("热门")
        binding.yifanBar.sortProgress.setTitle("进度")
        binding.yifanBar.sortPrice.setTitle("价格")
        // Both sortable items start with ↑, matching their false flags.
        binding.yifanBar.sortProgress.setArrowTxt("↑")
        binding.yifanBar.sortPrice.setArrowTxt("↑")
        setViewBg(binding.yifanBar.clRecommend)

        binding.yifanBar.sortPrice.setOnClickListener {
            //价格按钮
            setViewBg(binding.yifanBar.sortPrice)

            // Trace: with the flag false, the arrow becomes ↓, the flag turns true and the
            // listener gets (2, true). The next tap shows ↑, sets the flag false and sends (2,
            // false).
            if (!price_order_des) {
                //价格↓
                binding.yifanBar.sortPrice.setTitle("价格")
                binding.yifanBar.sortPrice.setArrowTxt("↓")
            } else {

                //价格↑
                binding.yifanBar.sortPrice.setTitle("价格")
                binding.yifanBar.sortPrice.setArrowTxt("↑")
            }
            price_order_des = !price_order_des
            mOnNavBarItemLilckListener?.onClick(
                POSITION_PRICE,
                price_order_des
            )
            curPosition = POSITION_PRICE
        }
        binding.yifanBar.sortProgress.setOnClickListener {
            //进度按钮
            setViewBg(binding.yifanBar.sortProgress)

            // Mirrors the price branch, using POSITION_PROGRESS (1) and its own flag.
            if (!progress_order_des) {
                //进度↓
                binding.yifanBar.sortProgress.setTitle("进度")
                binding.yifanBar.sortProgress.setArrowTxt("↓")

            } else {

                //进度↑
                binding.yifanBar.sortProgress.setTitle("进度")
                binding.yifanBar.sortProgress.setArrowTxt("↑")
            }
            progress_order_des = !progress_order_des
            mOnNavBarItemLilckListener?.onClick(
                POSITION_PROGRESS,
                progress_order_des
            )
            curPosition = POSITION_PROGRESS
        }
        binding.yifanBar.clRecommend.setOnClickListener {
            //热门按钮
            setViewBg(binding.yifanBar.clRecommend)
            // Hot always sends false and leaves both sort flags and arrows alone, so they keep
            // their last direction while not highlighted.
            mOnNavBarItemLilckListener?.onClick(POSITION_HOT, false)
            curPosition = POSITION_HOT
        }

        mAdapter = YiFanRecordAdapter()

        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recycleView.layoutManager = linearLayoutManager
        binding.recycleView.adapter= mAdapter

        // Records without a box_id are ignored; otherwise the id is converted to Long and the
        // detail screen is opened.
        mAdapter.mOnItemClickListener = object : OnItemClickListener {
            override fun onClickItem(mYiFanRecord: YiFanRecord?) {
                mYiFanRecord?.box_id?.let {
                    DIntent.showYiFanDetailActivity(context, it.toLong())
                }

            }
        }
    }

    @SuppressLint("CheckResult")
    fun setData(mYiFanHeadResponse: YiFanHeadResponse?) {
        mYiFanHeadResponse?.apply {
            mAdapter.setNewData(yifan_records)
            binding.recycleView.start()
        }
        mYiFanHeadResponse?.apply {
            if (banners != null) {
                bannerLayout?.setBannerBeans(banners)
                bannerLayout?.setImageLoader(object : BizerVpBannerLayout.ImageLoader {
                    override fun displayImage(
                        context: Context?,
                        imageUrl: String?,
                        imageView: ImageView?,
                        position: Int
                    ) {
                        LoadImageUtils.loadRoundImage(imageView!!, imageUrl)
                    }
                })
                // A single banner hides the indicator and stops auto play. Any other count, zero
                // included, shows the indicator and starts auto play.
                if(banners?.size==1){
                    bannerLayout?.setShowIndicator(false)
                    bannerLayout?.stopAutoPlay()

                }else{
                    bannerLayout?.setShowIndicator(true)
                    bannerLayout?.startAutoPlay()
                }
                // The handler looks up the banners of this response by position. Only a banner
                // with a target_uri navigates and sends a statistics event.
                bannerLayout?.setOnBannerItemClickListener { position ->
                    banners?.get(position)?.let {
                        it.target_uri?.let { uri ->
                            RouterUtils.startActivity(context, uri)
                            StatisticsUtils.eventProductDetail(
                                context,
                                MtaProductType.Banner,
                                it.target_uri,
                                MtaTargetType.PAGE_YIFAN
                            );
                        }
                    }

                }


            }
        }
        mYiFanHeadResponse?.apply {
            ad_left?.apply {
                // The click listener is set only when an image is present, so an ad without an
                // image is neither loaded nor clickable. The uri is read again when the image is
                // clicked.
                image?.let {
                    LoadImageUtils.loadRoundImage(binding.ivImageLeft, it)
                    binding.ivImageLeft.setOnClickListener {
                        ad_left?.target_uri?.let { uri ->
                            RouterUtils.startActivity(context, uri)
                        }
                    }
                }
            }
        }
        mYiFanHeadResponse?.apply {
            ad_right?.apply {
                image?.let {
                    LoadImageUtils.loadRoundImage(binding.ivImageRight, it)
                    binding.ivImageRight.setOnClickListener {
                        ad_right?.target_uri?.let { uri ->
                            RouterUtils.startActivity(context, uri)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only shows or hides the three sort items; their highlight, flags and curPosition stay as
     * they are.
     */
    fun setNavVisible(visibility: Int) {
        binding.yifanBar.clRecommend.visibility = visibility
        binding.yifanBar.sortPrice.visibility = visibility
        binding.yifanBar.sortProgress.visibility = visibility
    }

}
