/*
 * Shows the membership-rights page: a swipeable carousel of level cards above a four-column grid
 * of rights for the selected level. init sets up the title bar, the presenter and both lists in
 * that order, then asks the presenter for the user's profile. When the profile arrives,
 * onGetMeProfileSuccess stores it in userProfile and rebuilds the cards, marking each level as
 * unlocked, current or locked. Selecting a card rebuilds the grid from buildRightsItems. The card
 * child-click handler reads userProfile, so it does nothing until the profile has arrived.
 */
package cc.topop.gacha.ui.v4.grade

import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.grade.GalleryScaleTransformer
import app.grade.RightsAndInterestGradeItemData
import app.grade.RightsContentAdapter
import app.grade.VipLevelAdapter
import app.grade.VipLevelInfoData
import app.homev4.HomeV4Model
import app.user.UserSession
import presenter.HomeV4Presenter
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.UserLevel
import cc.topop.gacha.bean.responsebean.FloatIcon
import cc.topop.gacha.bean.responsebean.UserNewerPopupResponse
import cc.topop.gacha.bean.responsev4.HomeBannerResponse
import cc.topop.gacha.bean.responsev4.UserProfile
import cc.topop.gacha.bean.responsev4.UserProfileWrapper
import cc.topop.gacha.common.expand.H5Constants
import cc.topop.gacha.common.expand.getH5ActivityUrl
import cc.topop.gacha.common.expand.getRightsAndInterestsGradeVipPrivilegeInfo
import cc.topop.gacha.common.utils.ConstantsV4
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.ActivityRightsAndInterestsGradeV4Binding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.gachautils.recycleview.GalleryLayoutManager
import cc.topop.gacha.ui.v4.homev4.contract.HomeV4Contract

/**
 * Implements the home contract's view so HomeV4Presenter can call back; only the profile callback
 * acts on data here.
 */
class RightsAndInterestsGradeActivity :
    BaseActivity(),
    HomeV4Contract.IView {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read should happen on the main thread;
     * that first read inflates the layout and logs once.
     */
    private val binding: ActivityRightsAndInterestsGradeV4Binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityRightsAndInterestsGradeV4Binding.inflate(
            layoutInflater
        )
    }

    /**
     * The base class takes this root as the page content, and this is usually the first read that
     * creates the binding.
     */
    override fun getPageView(): View = binding.root

    override fun getImmersionBarColor(): Int? {
        return R.color.gacha_color_v4_black
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    /**
     * The base adaptation runs first, then system bar insets are applied to the included title bar
     * rather than to the whole page.
     */
    override fun initInsetsAdaptation() {
        super.initInsetsAdaptation()
        applySystemBarInsets(binding.includeTitle.root, true, false, true)
    }

    /**
     * Assigned in initPresenter; any use before that throws UninitializedPropertyAccessException,
     * so init must build the presenter before calling getMeProfile.
     */
    lateinit var mPresenter: HomeV4Contract.IPresenter

    /**
     * Stays null until onGetMeProfileSuccess runs; read by the level-card child-click handler.
     */
    var userProfile: UserProfile? = null

    private fun initTitleBar() {
        binding.includeTitle.root.setBackgroundResource(R.color.gacha_color_v4_black)
        binding.includeTitle.tvTitle.text = "会员权益"
        binding.includeTitle.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.gacha_color_white))
        binding.includeTitle.ivBack.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gacha_color_white)))

        // Adds the underline flag while keeping the paint's other flags.
        binding.tvVipIntroduce.paint.flags = binding.tvVipIntroduce.paint.flags or Paint.UNDERLINE_TEXT_FLAG

        // Opens the membership introduction H5 page through the router.
        binding.tvVipIntroduce.setOnClickListener {
            RouterUtils.startActivity(this, getH5ActivityUrl(H5Constants.Vip_Introduce))
        }
    }

    private fun initPresenter() {
        mPresenter = HomeV4Presenter(
            this,
            HomeV4Model()
        )
    }

    /**
     * Its contents are replaced whole by setNewData each time a level is selected, never edited
     * item by item.
     */
    val rightsAdapter = RightsContentAdapter()

    private val gradeAdapter = VipLevelAdapter()
    private fun initRecyclerViews() {
        // The carousel layout manager is attached to rvData before the adapter is set, and it
        // reports the selected position to the listener below.
        val gradeLayoutManager = GalleryLayoutManager(0)
        gradeLayoutManager.attach(binding.rvData, 0)
        binding.rvData.adapter = gradeAdapter
        gradeLayoutManager.setInfinite(true)
        // 切换选中的等级时刷新对应的权益列表
        gradeLayoutManager.setOnItemSelectedListener(object : GalleryLayoutManager.OnItemSelectedListener {
            override fun onItemSelected(recyclerView: RecyclerView?, item: View?, position: Int) {
                // Positions 0 to 4 map to LevelOne through LevelFive, the same order
                // buildGradeItems creates cards in; any other position leaves the grid as it was.
                // For example, position 2 gives LevelThird, whose function-card item reads 3张/月
                // only at LevelTwo but 7张/月 here.
                when (position) {
                    0 -> {
                        rightsAdapter.setNewData(buildRightsItems(UserLevel.LevelOne))
                    }

                    1 -> {
                        rightsAdapter.setNewData(buildRightsItems(UserLevel.LevelTwo))
                    }

                    2 -> {
                        rightsAdapter.setNewData(buildRightsItems(UserLevel.LevelThird))
                    }

                    3 -> {
                        rightsAdapter.setNewData(buildRightsItems(UserLevel.LevelFour))
                    }

                    4 -> {
                        rightsAdapter.setNewData(buildRightsItems(UserLevel.LevelFive))
                    }
                }
            }
        })
        gradeLayoutManager.setItemTransformer(GalleryScaleTransformer())

        // Four columns; the decoration draws medium-interval spacing in the line colour, with no
        // head spacing.
        binding.rvContent.layoutManager = GridLayoutManager(this, 4)
        binding.rvContent.addItemDecoration(
            GridItemDecoration.Builder(this).size(
                resources.getDimension(
                    R.dimen.gacha_interval_medium
                ).toInt()
            ).color(resources.getColor(R.color.gacha_interal_line)).setHead(false)
                .setHor(true).build()
        )
        binding.rvContent.adapter = rightsAdapter
        // A click opens the privilege info page for the item's id; a null item is ignored.
        rightsAdapter.setOnItemClickListener { adapter, _, position ->
            val clicked = rightsAdapter.getItem(position)
            if (clicked != null) {
                RouterUtils.startActivity(this, getRightsAndInterestsGradeVipPrivilegeInfo(clicked.id))
            }
        }

        // Only the new-desc text reacts, and only when the profile is loaded and the card's level
        // equals the user's current level. The VIP time text is then toasted if it is non-null;
        // taps on other cards do nothing.
        gradeAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_level_new_desc && userProfile != null) {
                val clicked = gradeAdapter.getData()[position] as VipLevelInfoData
                if (clicked.level == UserLevel.build(userProfile!!.new_level)) {
                    userProfile?.getVipTimeDesc()?.let {
                        ToastUtils.showShortToast(it)
                    }
                }
            }
        }

        // Fills the grid with LevelOne's rights before any selection callback, so the page is not
        // empty at first.
        rightsAdapter.setNewData(buildRightsItems(UserLevel.LevelOne))
    }

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar()

        initPresenter()

        initRecyclerViews()

        // The cards stay empty until the presenter answers through onGetMeProfileSuccess.
        mPresenter.getMeProfile()
    }

    override fun onGetMeProfileSuccess(mUserProfile: UserProfile) {
        // Stored before the cards are rebuilt, so the child-click handler already sees the profile
        // when the new cards appear.
        userProfile = mUserProfile
        gradeAdapter.setNewData(buildGradeItems(mUserProfile))
    }

    /**
     * Builds one card per level number from LevelOne.level through LevelFive.level, comparing each
     * with the user's level. For a user at the third level in that range, the first two cards read
     * 已解锁, the third shows getGradleLevelDesc text and the rest read 未解锁.
     */
    private fun buildGradeItems(mProfile: UserProfile): ArrayList<VipLevelInfoData> {
        val newLevel = UserLevel.build(mProfile.new_level)
        val result = ArrayList<VipLevelInfoData>()
        // Every card shares the current user's model image, or an empty string when there is no
        // user or no image.
        val cachedImageUrl = UserSession.currentUser?.model_image?.image ?: ""
        for (i in UserLevel.LevelOne.level..UserLevel.LevelFive.level) {
            if (i == newLevel.level) {
                result.add(VipLevelInfoData(level = UserLevel.build(i), cachedImageUrl, levelDesc = mProfile.getGradleLevelDesc(this)))
            } else if (i < newLevel.level) {
                result.add(VipLevelInfoData(level = UserLevel.build(i), cachedImageUrl, levelDesc = "已解锁"))
            } else {
                result.add(VipLevelInfoData(level = UserLevel.build(i), cachedImageUrl, levelDesc = "未解锁"))
            }
        }
        return result
    }

    /**
     * Always returns the same eight items in fixed order. The first four are enabled at every
     * level. Discount and function cards unlock from LevelTwo, product privilege from LevelThird
     * and free postage from LevelFour. When an item is disabled its icon switches to the matching
     * disabled variant.
     */
    private fun buildRightsItems(level: UserLevel): ArrayList<RightsAndInterestGradeItemData> {
        val result = ArrayList<RightsAndInterestGradeItemData>()
        result.add(RightsAndInterestGradeItemData(ConstantsV4.VIP_ID_1, "消费积分", R.mipmap.gacha_icon_v4_vip_rights_and_interests_points, true))
        result.add(RightsAndInterestGradeItemData(ConstantsV4.VIP_ID_2, "门店特权", R.mipmap.gacha_icon_v4_vip_rights_and_interests_store_privilege, true))
        result.add(
            RightsAndInterestGradeItemData(
                ConstantsV4.VIP_ID_3,
                "积分兑换",
                R.mipmap.gacha_icon_v4_vip_rights_and_interests_points_exchange,
                true
            )
        )
        result.add(RightsAndInterestGradeItemData(ConstantsV4.VIP_ID_4, "升级礼遇", R.mipmap.gacha_icon_v4_vip_rights_and_interests_grade_gift, true))
        result.add(
            RightsAndInterestGradeItemData(
                ConstantsV4.VIP_ID_6,
                "会员折扣",
                if (level == UserLevel.LevelOne) R.mipmap.gacha_icon_v4_vip_rights_and_interests_discount_disable else R.mipmap.gacha_icon_v4_vip_rights_and_interests_discount,
                level != UserLevel.LevelOne
            )
        )
        result.add(
            RightsAndInterestGradeItemData(
                ConstantsV4.VIP_ID_7,
                "功能卡特权",
                if (level == UserLevel.LevelOne) R.mipmap.gacha_icon_v4_vip_rights_and_interests_function_card_privilege_disable else R.mipmap.gacha_icon_v4_vip_rights_and_interests_function_card_privilege,
                level != UserLevel.LevelOne,
                when (level) {
                    UserLevel.LevelTwo -> "3张/月"
                    UserLevel.LevelThird -> "7张/月"
                    UserLevel.LevelFour -> "12张/月"
                    UserLevel.LevelFive -> "18张/月"
                    else -> null
                }
            )
        )
        result.add(
            RightsAndInterestGradeItemData(
                ConstantsV4.VIP_ID_8,
                "商品优享",
                if (level == UserLevel.LevelOne || level == UserLevel.LevelTwo) R.mipmap.gacha_icon_v4_vip_rights_and_interests_product_privilege_disable else R.mipmap.gacha_icon_v4_vip_rights_and_interests_product_privilege,
                level != UserLevel.LevelOne && level != UserLevel.LevelTwo
            )
        )
        result.add(
            RightsAndInterestGradeItemData(
                ConstantsV4.VIP_ID_9,
                "免邮特权",
                if (level == UserLevel.LevelOne || level == UserLevel.LevelTwo || level == UserLevel.LevelThird) R.mipmap.gacha_icon_v4_vip_rights_and_interests_postage_privilege_disable else R.mipmap.gacha_icon_v4_vip_rights_and_interests_postage_privilege,
                level != UserLevel.LevelOne && level != UserLevel.LevelTwo && level != UserLevel.LevelThird,
                when (level) {
                    UserLevel.LevelFour -> "1张/月"
                    UserLevel.LevelFive -> "2张/月"
                    else -> null
                }
            )
        )
        return result
    }

    /**
     * These overrides only delegate to the base behaviour and add nothing on this page.
     */
    override fun onGetUserNewerPopup(response: UserNewerPopupResponse?) {
        super.onGetUserNewerPopup(response)
    }

    override fun setNoobFloatIcon(mIcon: FloatIcon?) {
        super.setNoobFloatIcon(mIcon)
    }

    /**
     * Home banners have no place on this page, so the callback is left empty.
     */
    override fun onGetHomeBanners(homeBanner: HomeBannerResponse) {

    }

    override fun onGetHomePageDataSuccess(
        mUserProfileWrapper: UserProfileWrapper,
        isFirstLoad: Boolean
    ) {
        super.onGetHomePageDataSuccess(mUserProfileWrapper, isFirstLoad)
    }
}
