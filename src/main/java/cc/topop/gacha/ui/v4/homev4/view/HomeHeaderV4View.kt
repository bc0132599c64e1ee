/*
 * Builds the home screen header: it inflates its layout into itself, shows the user's avatar,
 * name, balances, member level and check-in state, fills server-driven buttons and banners, and
 * routes taps to screens. Callers push data in through updateProfile, refreshCheckInState and
 * setHomeBanners; each rewrites the bound views from its arguments, UserSession or the
 * application's stored profile, and nothing here observes later changes. Profile taps go through
 * the single onClick, which puts login or member-center checks in front of most screens. Level
 * taps and index-button taps reach the host only through
 * mOnHomeHeaderMemberShipDialogShowListener, so they do nothing while it is null.
 */
package cc.topop.gacha.ui.v4.homev4.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import ui.home.adapter.HomeButtonAdapter
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.FloatIcon
import cc.topop.gacha.bean.responsev4.HomeBannerResponse
import cc.topop.gacha.bean.responsev4.UserProfile
import cc.topop.gacha.common.expand.getSignH5Url
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.invisible
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.databinding.ItemHomeV4HeaderBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import app.user.UserSession

class HomeHeaderV4View constructor(
    context: Context, attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet), View.OnClickListener {

    /**
     * Created on first read; inflating with attach set to true makes the layout's views children
     * of this header, and every later read returns the same binding.
     */
    val binding: ItemHomeV4HeaderBinding by lazy {
        TLog.d(
            "viewBinding_log",
            javaClass.simpleName + " binding created (ViewGroup)"
        )
        var inflater = LayoutInflater.from(context)
        ItemHomeV4HeaderBinding.inflate(inflater, this, true)
    }

    /**
     * Feeds the horizontal row of index buttons; its data is replaced only by setHomeBanners.
     */
    var mAdapter = HomeButtonAdapter()

    /**
     * Host callbacks; while null, level and index-button taps are dropped and the member-center
     * checks receive a null member view.
     */
    var mOnHomeHeaderMemberShipDialogShowListener: OnHomeHeaderMemberShipDialogShowListener? = null

    init {
        // The first read runs the lazy inflation before any child view is touched.
        binding
        binding.rvTopicData.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTopicData.adapter = mAdapter

        binding.tvUserLevel.setOnClickListener(this)
        binding.profileCoupon.setOnClickListener(this)
        binding.profileGold.setOnClickListener(this)
        binding.tvCheckIn.setOnClickListener(this)
        binding.ivCheckIn.setOnClickListener(this)
        binding.profilePoints.setOnClickListener(this)
        binding.ivUserCover.setOnClickListener(this)
        // Keeps the horizontal row out of nested scrolling with a scrolling parent.
        binding.rvTopicData.isNestedScrollingEnabled = false

        // Looks the tapped item up by position and hands it to the host.
        mAdapter.setOnItemClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            mOnHomeHeaderMemberShipDialogShowListener?.onTabButtonNavigationItemClick(item)
        }

        // The up arrow stays until hideUpArrow removes it from layout.
        LoadImageUtils.loadImageAPng(binding.ivUpUp, R.mipmap.gacha_icon_v4_home_up_up, null)
    }

    override fun onClick(v: View?) {
        // Dispatches on view id; a null view or an unlisted id does nothing.
        when (v?.id) {
            R.id.profile_coupon -> {

                // The coupon screen opens through checkLogin as its callback, while gold recharge
                // below opens with no check.
                GachaCheckUtils.checkLogin(context) {
                    DIntent.showCouponActivity(context)
                }

            }
            R.id.profile_gold -> {
                DIntent.showRechargeActivity(context)
            }
            // Logged out opens the login guide; logged in and not yet synced asks the host to show
            // the membership dialog with the stored profile, and a null stored profile shows
            // nothing.
            R.id.tv_user_level -> {
                if (!UserSession.isLogin) {
                    DIntent.showGuideLoginActivity(context)
                } else {
                    // Already synced with the member center: nothing to show
                    if (GachaApplication.app()?.userProfile?.is_synced_center == true) return
                    GachaApplication.app()?.userProfile?.let {
                        mOnHomeHeaderMemberShipDialogShowListener?.onShow(it)
                    }
                }
            }
            R.id.tv_check_in,
            R.id.iv_check_in -> {
                // Check-in and points both open only through checkMemberCenter, which is given the
                // host's member view.
                GachaCheckUtils.checkMemberCenter(
                    context as BaseActivity, mOnHomeHeaderMemberShipDialogShowListener?.memberShipView
                ) {
                    RouterUtils.startActivity(context, getSignH5Url())
                }
            }
            R.id.profile_points -> {
                GachaCheckUtils.checkMemberCenter(
                    context as BaseActivity,
                    mOnHomeHeaderMemberShipDialogShowListener?.memberShipView
                ) {
                    DIntent.showGoFishActivity(context)
                }
            }
            R.id.iv_user_cover -> {
                GachaCheckUtils.checkLogin(context) {
                    // Uses the session's user id and nickname, not the profile shown in the
                    // header.
                    DIntent.showUserDetailActivity(context, UserSession.userId,
                        UserSession.getUser()?.nickname)
                }
            }
        }
    }

    fun hideUpArrow() {
        binding.ivUpUp.gone()
    }

    fun updateIndicator(count: Int) {
        binding.postIndicatorLayout.resetIndicatorsByCount(count)
    }

    /**
     * Reads UserSession each call, so it must be called again after a check-in or a coupon change
     * to update the icon, label and unread-coupon dot.
     */
    fun refreshCheckInState() {
        if (UserSession.isCheckedIn) {
            binding.ivCheckIn.setImageResource(R.mipmap.gacha_icon_v4_home_check_in)
            binding.tvCheckIn.text = "已签"
        } else {
            binding.ivCheckIn.setImageResource(R.mipmap.gacha_icon_v4_home_uncheck_in)
            binding.tvCheckIn.text = "签到"
        }
        if (UserSession.hasUnreadCoupon) {
            binding.profileCouponUnreadCount.visible()
        } else {
            binding.profileCouponUnreadCount.gone()
        }
    }

    fun updateProfile(isLogin: Boolean, userProfile: UserProfile?) {

        // isLogin alone picks the branch; userProfile may still be null in the logged-in branch,
        // and each field then falls back through its own null handling.
        if (isLogin) {
            LoadImageUtils.loadCircleImage(binding.ivUserCover, userProfile?.avatar)
            binding.tvUserName.text = "${userProfile?.nickname}"
            // Missing gold counts as 0 before ConvertUtil.convertPrice formats it.
            binding.profileGold.setData("${ConvertUtil.convertPrice(userProfile?.gold ?: 0L)}")
            binding.profilePoints.setData("${userProfile?.credits}")
            binding.profileCoupon.setData("${userProfile?.cards_num}")

            // Synced profiles show "Lv" plus new_level, a dot and level_name, e.g. level 3 gives
            // "Lv3." followed by the name; unsynced ones show an authorization prompt instead.
            val levelName = if (userProfile?.is_synced_center == true) {
                val level = userProfile.new_level
                val levelName = userProfile.level_name
                "Lv${level}.${levelName}"
            } else {
                "点击授权会员信息"
            }
            binding.tvUserLevel.text = levelName

            // Decided by the application's stored profile, not the userProfile argument; clearing
            // the listener in the other branch stops an earlier product-list tap from lingering.
            if (GachaApplication.app()?.userProfile?.is_cycle_newer == true) {
                binding.ivWelcome.setImageResource(R.mipmap.gacha_icon_v4_cycle_newer)
                binding.ivWelcome.setOnClickListener {
                    DIntent.showCycleNewerProductListActivity(context)
                }
            } else {
                binding.ivWelcome.setImageResource(R.mipmap.gacha_icon_v4_home_welcome)
                binding.ivWelcome.setOnClickListener(null)
            }
        } else {

            // Logged-out state uses a placeholder avatar, a fixed name, a login prompt and zero
            // balances; the welcome image is left as it was.
            LoadImageUtils.loadCircleImage(
                binding.ivUserCover,
                R.mipmap.gacha_icon_v4_icon_result_logo
            )

            binding.tvUserName.text = "Demo Shop"
            binding.tvUserLevel.text = "立即登录"

            binding.profileGold.setData("0")
            binding.profilePoints.setData("0")
            binding.profileCoupon.setData("0")
        }
    }

    fun setIndicatorIndex(index: Int) {
        binding.postIndicatorLayout.updateSelection(index)
    }

    fun setNoobFloatIcon(floatIcon: FloatIcon?) {
    }

    /**
     * A null index_buttons keeps the previous row. Only the first activity icon is used, and a
     * null or empty list hides the float icon while keeping its space.
     */
    fun setHomeBanners(homeBanner: HomeBannerResponse) {

        homeBanner.index_buttons?.let {
            mAdapter.setNewData(it)
        }

        if ((homeBanner.index_activity_icons?.size ?: 0) > 0) {
            binding.ivHomeFloat.visible()
            val floatIcon = homeBanner.index_activity_icons?.get(0)
            LoadImageUtils.loadImage(binding.ivHomeFloat, floatIcon?.image)
            binding.ivHomeFloat.setOnClickListener {
                // A missing target_uri hands an empty string to the router.
                RouterUtils.startActivity(context, floatIcon?.target_uri ?: "")
            }
        } else {
            binding.ivHomeFloat.invisible()
        }

        val giantButtons = homeBanner.index_giant_buttons

        // Giant buttons are read by position: 0 gacha, 1 box, 2 shop, 3 left banner, 4 right
        // banner. With 4 entries the three buttons and the left banner show and the right banner
        // turns invisible; with fewer than 3 the three buttons keep their previous images and
        // listeners.
        if ((giantButtons?.size ?: 0) >= 3) {
            val gacha = giantButtons?.get(0)
            val box = giantButtons?.get(1)
            val shop = giantButtons?.get(2)
            LoadImageUtils.loadImage(binding.ivButtonGacha, gacha?.image)
            binding.ivButtonGacha.setOnClickListener {
                gacha?.target_uri?.let { RouterUtils.startActivity(context, it) }
            }
            LoadImageUtils.loadImage(binding.ivButtonBox, box?.image)
            binding.ivButtonBox.setOnClickListener {
                box?.target_uri?.let { RouterUtils.startActivity(context, it) }
            }
            LoadImageUtils.loadImage(binding.ivButtonShop, shop?.image)
            binding.ivButtonShop.setOnClickListener {
                shop?.target_uri?.let { RouterUtils.startActivity(context, it) }
            }
        }

        if ((giantButtons?.size ?: 0) >= 4) {
            binding.ivGiantBannerLeft.visible()
            val banner = giantButtons?.get(3)
            LoadImageUtils.loadImage(binding.ivGiantBannerLeft, banner?.image)
            binding.ivGiantBannerLeft.setOnClickListener {
                banner?.target_uri?.let { RouterUtils.startActivity(context, it) }
            }
        } else {
            binding.ivGiantBannerLeft.invisible()
        }

        if ((giantButtons?.size ?: 0) >= 5) {
            binding.ivGiantBannerRight.visible()
            giantButtons?.get(4)?.let { button->
                LoadImageUtils.loadImage(binding.ivGiantBannerRight, button.image)
                binding.ivGiantBannerRight.setOnClickListener {
                    button.target_uri?.let { RouterUtils.startActivity(context, it) }
                }
            }

        } else {
            binding.ivGiantBannerRight.invisible()
        }

    }
}
