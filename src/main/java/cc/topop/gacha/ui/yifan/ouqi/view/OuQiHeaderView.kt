/*
 * Fills a header from one YiFanHeadResponse passed to setData: up to two rows of nav icons from
 * buttons, a banner carousel whose container height is recalculated on each call, and two
 * horizontal strips of records. Clicking a nav icon is turned into a tab index and title by
 * findTabPosition and handed to mOnNavTabClickListener. Banner and record clicks open routes or
 * the detail screen directly. The host forwards its pause and resume to onPause and onResume,
 * which stop and restart only the first record strip.
 */
package cc.topop.gacha.ui.yifan.ouqi.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.yifan.YiFanRecordAdapter
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.Banner
import cc.topop.gacha.bean.responsebean.NavIcon
import cc.topop.gacha.bean.responsebean.YiFanHeadResponse
import cc.topop.gacha.bean.responsebean.YiFanRecord
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.SystemBarUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.mta.MtaProductType
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.ItemOuqiHeaderBinding
import cc.topop.gacha.ui.recommend.view.NavItemClickListener
import cc.topop.gacha.ui.widget.BizerVpBannerLayout
import cc.topop.gacha.ui.yifan.view.adapter.OnItemClickListener

/**
 * 玩区顶部布局
 */

class OuQiHeaderView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * Inflated and attached to this view during construction, so the child views exist before the
     * init block looks them up.
     */
    private val binding: ItemOuqiHeaderBinding = run {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
        ItemOuqiHeaderBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }
    /**
     * bannerLayout and mVpLayout are looked up by id in init and stay nullable, so every use below
     * goes through a safe call.
     */
    var bannerLayout: BizerVpBannerLayout<Banner>? = null
    var mVpLayout: ConstraintLayout? = null
    /**
     * Assigned only inside setData, so reading it before the first setData call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: YiFanRecordAdapter
    /**
     * Receives the tab index and title after a nav icon click; both are null when no tag title
     * matched.
     */
    var mOnNavTabClickListener: OnNavTabClickListener? = null

    init {
        bannerLayout = binding.root.findViewById(R.id.banner_head)
        mVpLayout = binding.root.findViewById(R.id.fl_banner)
        bannerLayout?.isHomeBanner = true
        bannerLayout?.isYiFanBanner = true
        // The image loader does nothing when either the target view or the URL is null.
        bannerLayout?.setImageLoader { context, s, view, i ->
            run {
                if (view != null && s != null) {
                    LoadImageUtils.loadRoundImage(view, s)
                }
            }
        }


    }

    /**
     * Safe to call repeatedly in the sense that each call rebuilds the nav rows, resets the banner
     * and creates fresh adapters for both record strips.
     */
    fun setData(userHomeResponse: YiFanHeadResponse?) {
        val buttons = userHomeResponse?.buttons
        if (userHomeResponse == null || buttons == null) {
            binding.navLine1.visibility = View.GONE
            binding.navLine2.visibility =View.GONE
        } else {
            // Up to 5 buttons all go into navLine1 and navLine2 is hidden; with more, positions
            // 0–4 go to navLine1 and the rest to navLine2, e.g. 7 buttons split 5 and 2.
            if (buttons.size > 0) {
                binding.navLine1.visibility = View.VISIBLE
                if(buttons.size>5){
                    binding.navLine2.visibility = View.VISIBLE
                    val navIconsList1 = ArrayList<NavIcon>()
                    val navIconsList2 = ArrayList<NavIcon>()
                    for ((position,buttonsBean) in buttons.withIndex()) {
                        if(position<5){
                            navIconsList1.add(NavIcon(buttonsBean.title, buttonsBean.image, buttonsBean.target_uri))
                        }else{
                            navIconsList2.add(NavIcon(buttonsBean.title, buttonsBean.image, buttonsBean.target_uri))
                        }

                    }
                    binding.navLine1.setNavIcons(navIconsList1)
                    binding.navLine2.setNavIcons(navIconsList2, false)
                }else{
                    binding.navLine2.visibility = View.GONE
                    val navIconsList = ArrayList<NavIcon>()
                    for (buttonsBean in buttons) {
                        navIconsList.add(NavIcon(buttonsBean.title, buttonsBean.image, buttonsBean.target_uri))
                    }
                    binding.navLine1.setNavIcons(navIconsList)
                }


                // Returns true only when findTabPosition found a matching tag, so both values are
                // non-null.
                binding.navLine1.mNavItemClickListener = (object : NavItemClickListener {
                    override fun onItemClick(navIcon: NavIcon): Boolean {
                        val findTabPosition = findTabPosition(userHomeResponse, navIcon)
                        mOnNavTabClickListener?.onNavTabClick(findTabPosition.first, findTabPosition.second)
                        return findTabPosition.first != null && findTabPosition.second != null
                    }
                })

                binding.navLine2.mNavItemClickListener = (object : NavItemClickListener {
                    override fun onItemClick(navIcon: NavIcon): Boolean {
                        val findTabPosition = findTabPosition(userHomeResponse, navIcon)
                        mOnNavTabClickListener?.onNavTabClick(findTabPosition.first, findTabPosition.second)
                        return findTabPosition.first != null && findTabPosition.second != null
                    }
                })


            } else {
                binding.navLine1.visibility = View.GONE
                binding.navLine2.visibility = View.GONE
            }
        }

        var hasBanner = false
        val banners = userHomeResponse?.banners
        // Only image, title and color are copied into the Banner beans; target_uri stays on the
        // response and is read back by position when a banner is clicked.
        if (userHomeResponse != null && banners != null) {
            val list = ArrayList<Banner>()
            for (banner in banners) {
                list.add(
                    Banner().apply {
                        this.image = banner.image
                        this.title = banner.title
                        this.color = banner.color
                    }
                )
            }
            if (list.size > 0) {
                bannerLayout?.visibility = View.VISIBLE
                mVpLayout?.visibility = View.VISIBLE
                // Height is the medium interval + status bar + dp_80 + the image height, which
                // keeps a 125:350 ratio of the screen width minus two medium intervals; e.g. 1080
                // px wide with a 30 px interval gives (1080 − 60) × 125 / 350 = 364 px of image
                // height.
                val layoutParams = mVpLayout?.layoutParams as LayoutParams
                layoutParams.height =
                    resources.getDimension(R.dimen.gacha_interval_medium).toInt() +
                            SystemBarUtils.getStatusBarHeight(context) +
                            resources.getDimension(R.dimen.dp_80).toInt() +
                            ((DensityUtil.getScreenW(context) - 2 * resources.getDimension(R.dimen.gacha_interval_medium)) * 125f / 350).toInt()
                bannerLayout?.setBannerBeans(list)
                // A single banner shows no indicator and does not auto-play; two or more enable
                // both.
                if (list.size == 1) {
                    bannerLayout?.setShowIndicator(false)
                    bannerLayout?.stopAutoPlay()
                } else {
                    bannerLayout?.setShowIndicator(true)
                    bannerLayout?.startAutoPlay()
                }
                bannerLayout?.setOnBannerItemClickListener { position ->
                    val bannerBean = userHomeResponse?.banners?.get(position)
                    if (bannerBean != null) {
                        bannerBean.target_uri?.let {
                            RouterUtils.startActivity(
                                this@OuQiHeaderView.context,
                                it
                            )
                            StatisticsUtils.eventProductDetail(
                                this@OuQiHeaderView.context,
                                MtaProductType.Banner,
                                bannerBean.target_uri,
                                MtaTargetType.PAGE_YIFAN
                            )
                        }
                    }
                }
                // without a banner layout the collapsed header below is applied as well
                hasBanner = bannerLayout != null
            } else {
                bannerLayout?.visibility = View.GONE
                mVpLayout?.visibility = View.INVISIBLE
                val layoutParams = mVpLayout?.layoutParams as LayoutParams
                layoutParams.height =
                    resources.getDimension(R.dimen.gacha_interval_medium).toInt() +
                            SystemBarUtils.getStatusBarHeight(context) +
                            resources.getDimension(R.dimen.dp_80).toInt()
                // An empty banner list still counts as handled, because the collapsed height has
                // just been set, so the block below is skipped.
                hasBanner = true
            }
        }
        // Also reached when the response or its banners list is null; the container is collapsed
        // to the height without the image part.
        if (!hasBanner) {
            bannerLayout?.visibility = View.GONE
            mVpLayout?.visibility = View.INVISIBLE
            val layoutParams = mVpLayout?.layoutParams as LayoutParams
            layoutParams.height = resources.getDimension(R.dimen.gacha_interval_medium).toInt() +
                    SystemBarUtils.getStatusBarHeight(context) +
                    resources.getDimension(R.dimen.dp_80).toInt()
        }

        // A new adapter replaces the previous one on every call; the first strip's adapter is kept
        // in mAdapter while the second strip's is local.
        mAdapter = YiFanRecordAdapter()
        val gridLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recycleView.layoutManager = gridLayoutManager
        binding.recycleView.adapter = mAdapter
        mAdapter.mOnItemClickListener = (object : OnItemClickListener {
            override fun onClickItem(yiFanRecord: YiFanRecord?) {
                if (null != yiFanRecord) {
                    // Records without a box_id open nothing.
                    yiFanRecord.box_id?.toLong()?.let {
                        DIntent.showYiFanDetailActivity(this@OuQiHeaderView.context,
                            it
                        )
                    }
                }
            }
        })

        val data1Line = ArrayList<YiFanRecord>()
        val data2Line = ArrayList<YiFanRecord>()

        userHomeResponse?.yifan_records?.let {
            val size = it.size

            // Records alternate between the strips: even indices go to the top one and odd to the
            // bottom, e.g. 5 records give indices 0, 2, 4 and 1, 3.
            for (index in 0 until size) {
                if (index % 2 == 0) {
                    data1Line.add(it[index])
                } else {
                    data2Line.add(it[index])
                }
            }
        }

        TLog.d("find_position2", "data1Line = " + data1Line.size)
        // An empty strip is hidden and setNewData is not called, so its new adapter stays without
        // data.
        if (data1Line.size == 0) {
            binding.recycleView.visibility = View.GONE
        } else {
            binding.recycleView.visibility = View.VISIBLE
            mAdapter.setNewData(data1Line)
        }
        // start() runs whether or not the strip has data; onPause and onResume of this view stop
        // and restart this strip only.
        binding.recycleView.start()

        val mAdapter2 = YiFanRecordAdapter()
        val gridLayoutManager2 = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recycleView2.layoutManager = gridLayoutManager2
        binding.recycleView2.adapter = mAdapter2
        mAdapter2.mOnItemClickListener = (object : OnItemClickListener {
            override fun onClickItem(yiFanRecord: YiFanRecord?) {
                if (null != yiFanRecord) {
                    yiFanRecord.box_id?.toLong()?.let {
                        DIntent.showYiFanDetailActivity(this@OuQiHeaderView.context,
                            it
                        )
                    }
                }
            }
        })

        TLog.d("find_position", "data2Line = " + data2Line.size)
        if (data2Line.size == 0) {
            binding.recycleView2.visibility = View.GONE
        } else {
            binding.recycleView2.visibility = View.VISIBLE
            mAdapter2.setNewData(data2Line)
        }
        // recycleView2 is started here, and onPause and onResume do not touch it.
        binding.recycleView2.start()
    }

    /**
     * Gives the index of the first tag whose title equals the icon's title, plus that title. With
     * tags [A, B, C] and icon "B" the result is (1, "B"). With no match, indexOf gets null and
     * yields -1, so the result is (null, null). With null tags it is (null, icon title).
     */
    fun findTabPosition(
        userHomeResponse: YiFanHeadResponse,
        navIcon: NavIcon?
    ): Pair<Int?, String?> {
        val tags = userHomeResponse.tags
        var targetTab: Int? = if (tags != null) {
            tags.indexOf(userHomeResponse.tags?.find { it.title == navIcon?.title })
        } else {
            null
        }
        var tag = navIcon?.title
        TLog.d("find_position", "targetTab = " + targetTab + " , tag = " + tag)
        if (targetTab == -1) {
            targetTab = null
            tag = null
        }
        return Pair(targetTab, tag)
    }

    /**
     * Stops only the first record strip, which onResume restarts.
     */
    fun onPause() {
        binding.recycleView.stop()
    }

    fun onResume() {
        binding.recycleView.start()
    }

}
