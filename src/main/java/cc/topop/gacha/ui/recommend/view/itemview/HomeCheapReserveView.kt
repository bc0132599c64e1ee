/*
 * Fills a home recommend-tab card with one auto-playing banner and three fixed images, from one of
 * two sources. setData reads a HomeCard whose detail list holds one HomeCardDetail per slot, while
 * setData2 reads the ad lists of a HomeBannerResponse. Both paths build banner data for
 * mBannerLayout and bind HomeBlock or Banner entries to pictureTwo, pictureThree and pictureFour.
 * Clicks on the banner or on an image go through the companion helpers, which open the item's
 * target_uri with RouterUtils when it is non-null.
 */
package cc.topop.gacha.ui.recommend.view.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.core.content.ContextCompat
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.HomeBlock
import cc.topop.gacha.bean.responsebean.HomeCard
import cc.topop.gacha.bean.responsebean.HomeCardDetail
import cc.topop.gacha.bean.responsev4.Banner
import cc.topop.gacha.bean.responsev4.HomeBannerResponse
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemHomeCheapReserveViewBinding
import cc.topop.gacha.ui.widget.BizerVpBannerLayout

/**
 * 首页-推荐tab-特价抽&&预售抽
 */
class HomeCheapReserveView constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    val binding: ItemHomeCheapReserveViewBinding
    lateinit var mBannerLayout: BizerVpBannerLayout<Banner>

    init {
        TLog.d("viewBinding_log", "${this.javaClass.simpleName} binding created (ViewGroup Merge)")
        // Passing this as the parent attaches the inflated layout's views directly into this
        // ConstraintLayout, so findViewById on this view can reach them.
        binding = ItemHomeCheapReserveViewBinding.inflate(LayoutInflater.from(context), this)
        // The banner lookup must come after the inflate call. isCheapReserve is set once here,
        // before any data arrives.
        mBannerLayout = findViewById<BizerVpBannerLayout<Banner>>(R.id.iv_picture_one)
        mBannerLayout.isCheapReserve = true
    }

    /**
     * Turns a card detail's items into banners. A null data list, or one that produces no banners,
     * hides this whole view, not just the banner. Items that are not HomeBlock still yield an
     * empty Banner, which keeps banner positions aligned with detailData, the list the click
     * listener indexes into.
     */
    private fun setItemBannerData(detail: HomeCardDetail<*>?) {
        val detailData = detail?.data
        if (detailData == null) {
            visibility = View.GONE
            return
        }
        // every item becomes a banner; only HomeBlock items carry content
        val bannerList = detailData.map { item ->
            Banner().apply {
                if (item is HomeBlock) {
                    image = item.image
                    title = item.title
                    color = item.color
                }
            }
        }
        if (bannerList.isNotEmpty()) {
            visibility = View.VISIBLE
            mBannerLayout.setBannerBeans(bannerList)
            // A single banner shows no indicator and does not auto-play, while two or more banners
            // get both.
            if (bannerList.size == 1) {
                mBannerLayout.setShowIndicator(false)
                mBannerLayout.stopAutoPlay()
            } else {
                mBannerLayout.setShowIndicator(true)
                mBannerLayout.startAutoPlay()
            }
            // The clicked position is looked up in detailData, not bannerList, so a slot built
            // from a non-HomeBlock item opens nothing.
            mBannerLayout.setOnBannerItemClickListener { position -> openBlockTarget(detailData, this, position) }
        } else {
            visibility = View.GONE
        }
    }

    /**
     * Slots are chosen by index in detail.data: item 0 feeds the banner, item 1's first block
     * feeds pictureTwo, and item 2's first and second blocks feed pictureThree and pictureFour.
     * Items past index 2 are ignored. Example: with data [bannerDetail, detailA, detailB] where
     * detailB holds one block, pictureFour stays INVISIBLE.
     */
    fun setData(data: HomeCard<*>) {
        val detailDataList = data.detail?.data
        var pictureOneBlock: HomeBlock? = null
        var pictureTwoBlock: HomeBlock? = null
        var pictureThreeBlock: HomeBlock? = null
        // The banner shows only when item 0 is a card detail; otherwise it is hidden.
        val bannerDetail = detailDataList?.getOrNull(0) as? HomeCardDetail<*>
        mBannerLayout.visibility = if (bannerDetail != null) View.VISIBLE else View.GONE
        // Auto-play is stopped when the banner is hidden, so a banner from an earlier bind does
        // not keep cycling.
        if (bannerDetail == null) mBannerLayout.stopAutoPlay()
        if (!detailDataList.isNullOrEmpty()) {
            for (i in detailDataList.indices) {
                val itemDetail = detailDataList[i]
                if (itemDetail is HomeCardDetail<*>) {
                    when (i) {
                        0 -> setItemBannerData(itemDetail)
                        // runCatching turns a null data list, a list that is too short, or a
                        // non-HomeBlock element into null. That null later makes the image
                        // INVISIBLE instead of throwing.
                        1 -> pictureOneBlock = kotlin.runCatching { itemDetail.data!![0] as HomeBlock }.getOrNull()
                        2 -> {
                            pictureTwoBlock = kotlin.runCatching { itemDetail.data!![0] as HomeBlock }.getOrNull()
                            pictureThreeBlock = kotlin.runCatching { itemDetail.data!![1] as HomeBlock }.getOrNull()
                        }
                    }
                }
            }
        }
        bindBlockImage(pictureOneBlock, binding.pictureTwo)
        bindBlockImage(pictureTwoBlock, binding.pictureThree)
        bindBlockImage(pictureThreeBlock, binding.pictureFour)
    }

    /**
     * A null imageView does nothing. A missing block uses INVISIBLE rather than GONE, so the slot
     * keeps its space in the layout.
     */
    fun bindBlockImage(block: HomeBlock?, imageView: ImageView?) {
        if (null == imageView) return
        if (null != block) {
            imageView.visibility = View.VISIBLE
            LoadImageUtils.loadImage(imageView, block.image)
            imageView.setOnClickListener { v -> openBlockOnClick(block, imageView, v) }
        } else {
            imageView.visibility = View.INVISIBLE
        }
    }

    /**
     * Works the same way for a Banner, with clicks routed through openBannerOnClick.
     */
    fun bindBannerImage(banner: Banner?, imageView: ImageView?) {
        if (null == imageView) return
        if (null != banner) {
            imageView.visibility = View.VISIBLE
            LoadImageUtils.loadImage(imageView, banner.image)
            imageView.setOnClickListener { v -> openBannerOnClick(banner, imageView, v) }
        } else {
            imageView.visibility = View.INVISIBLE
        }
    }

    /**
     * This entry point for banner-response data also applies a white bottom-rounded background and
     * bottom padding. Because of getOrNull, a missing ad leaves its image INVISIBLE. pictureThree
     * and pictureFour both come from cheap_ads, at indices 0 and 1.
     */
    fun setData2(homeBanner: HomeBannerResponse) {
        binding.container.background = ContextCompat.getDrawable(context, R.drawable.gacha_shape_v4_shape_round_white_bottom_radius20)
        binding.root.setPadding(0, 0, 0, resources.getDimension(R.dimen.gacha_interval_medium).toInt())
        setItemBannerData(homeBanner.mystical_ads)
        val pictureTwoBanner = homeBanner.top_ads?.getOrNull(0)
        bindBannerImage(pictureTwoBanner, binding.pictureTwo)
        val pictureThreeBanner = homeBanner.cheap_ads?.getOrNull(0)
        bindBannerImage(pictureThreeBanner, binding.pictureThree)
        val pictureFourBanner = homeBanner.cheap_ads?.getOrNull(1)
        bindBannerImage(pictureFourBanner, binding.pictureFour)
    }

    /**
     * Unlike the HomeCardDetail overload, a null or empty list hides only mBannerLayout and leaves
     * the rest of this view visible. Click positions index straight into bannerList.
     */
    private fun setItemBannerData(bannerList: List<Banner>?) {
        var isShowBanner = bannerList != null && bannerList?.isNotEmpty()!!
        if (!isShowBanner) {
            mBannerLayout.visibility = View.GONE
            return
        } else {
            if (bannerList!!.isNotEmpty()) {
                mBannerLayout.visibility = View.VISIBLE
                mBannerLayout.setBannerBeans(bannerList!!)
                if (bannerList!!.size == 1) {
                    mBannerLayout.setShowIndicator(false)
                    mBannerLayout.stopAutoPlay()
                } else {
                    mBannerLayout.setShowIndicator(true)
                    mBannerLayout.startAutoPlay()
                }
                mBannerLayout.setOnBannerItemClickListener { openBannerTarget(bannerList, this, it) }
            }
        }
    }

    /**
     * A null skin keeps whatever background ivBg already shows.
     */
    fun setSkinBackground(skin: String?) {
        if (skin != null) {
            LoadImageUtils.loadImage(binding.ivBg, skin)
        }
    }

    companion object {
        /**
         * Navigation happens only when the item at position is a HomeBlock with a non-null
         * target_uri.
         */
        fun openBlockTarget(list: List<*>, view: HomeCheapReserveView, position: Int) {
            if (list[position] is HomeBlock) {
                val targetUri = (list[position] as HomeBlock).target_uri
                if (targetUri != null) {
                    RouterUtils.startActivity(view.context, targetUri)
                }
            }
        }

        /**
         * A null list or a null target_uri does nothing.
         */
        fun openBannerTarget(list: List<Banner>?, view: HomeCheapReserveView, position: Int) {
            val targetUri = list?.get(position)?.target_uri
            if (targetUri != null) {
                RouterUtils.startActivity(view.context, targetUri)
            }
        }

        /**
         * The image view's context is used to start the target screen.
         */
        fun openBlockOnClick(block: HomeBlock, view: ImageView, v: View?) {
            val targetUri = block.target_uri
            if (targetUri != null) {
                RouterUtils.startActivity(view.context, targetUri)
            }
        }

        fun openBannerOnClick(banner: Banner, view: ImageView, v: View?) {
            val targetUri = banner.target_uri
            if (targetUri != null) {
                RouterUtils.startActivity(view.context, targetUri)
            }
        }
    }
}
