/*
 * Builds the profile header of a user's post page. It inflates its layout into itself, fills in
 * the avatar, level, membership look, introduction, labels, follow state and counts from a
 * PostUser, and turns clicks into listener callbacks. Tabs work on two levels: the header's tab
 * row sends collect, default and all to the first-level listener and hides the trade strip, while
 * toys shows the strip and forwards mCurrentTradePosition, mapped to a trade tab constant, to the
 * second-level listener. Call bindData before clicks can carry useful data, since the listeners
 * read mUserInfo.
 */
package cc.topop.gacha.ui.post.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.MinePostHeadTab
import cc.topop.gacha.bean.responsebean.LabelTag
import cc.topop.gacha.bean.responsebean.PostUser
import cc.topop.gacha.bean.responsebean.UserLabelResBean
import cc.topop.gacha.common.expand.checkTradeUpgrading
import cc.topop.gacha.common.expand.fbi
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.invisible
import cc.topop.gacha.common.expand.isGone
import cc.topop.gacha.common.expand.setTopMarginCon
import cc.topop.gacha.common.expand.toArrayList
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.expand.visibleOrGone
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ItemMinePostHead2Binding
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2.DefaultTab
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2.OnTabSelectedListener
import cc.topop.gacha.ui.widget.WrapFluidLayout
import app.user.UserSession

class MinePostHead(context: Context, attributeSet: AttributeSet?) :
        ConstraintLayout(context, attributeSet) {

    /**
     * Declared before init so it already exists when init runs. Inflating with attachToParent true
     * adds the layout's views to this ConstraintLayout, which is why fbi and findViewById in init
     * can find them.
     */
    val binding: ItemMinePostHead2Binding = run {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        ItemMinePostHead2Binding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Fluid row of the user's label tags. setLabelData fills it and hides it when there are none.
     */
    private var labelLayout: WrapFluidLayout<LabelTag.LabelTagInner>? = null

    /**
     * 标签tab的布局
     */
    var mPagerSlidingTabStrip2: PagerSlidingTabStrip2<DefaultTab>? = null

    init {
        labelLayout = fbi(R.id.fluid_layout_label)
        bindAvatarClick()
        // Passes the state last given to setFollowingInfo and the shown user's id. Nothing here
        // changes the button, so the caller must call setFollowingInfo with the new state.
        binding.tvFollow.setOnClickListener {
            mMinePostHeadButtonClickListener?.onFollowingButtonClick(following, mUserInfo?.user?.id)
        }
        binding.ivPrivateLetter.setOnClickListener {
            ToastUtils.showShortToast("改功能已下架")
        }
        // The tip label and the number both open the same following list, and the fans pair below
        // works the same way.
        binding.tvFollowingTip.setOnClickListener {
            mMinePostHeadButtonClickListener?.onFollowingClick(mUserInfo)
        }
        binding.tvFansTip.setOnClickListener {
            mMinePostHeadButtonClickListener?.onFansClick(mUserInfo)
        }
        binding.tvFollowingNumber.setOnClickListener {
            mMinePostHeadButtonClickListener?.onFollowingClick(mUserInfo)
        }
        binding.tvFansNumber.setOnClickListener {
            mMinePostHeadButtonClickListener?.onFansClick(mUserInfo)
        }
        binding.postHeadTab?.mOnPostHeaderTabClickListener = object : OnPostHeaderTabClickListener {
            override fun onClick(position: Int) {
                handleTabSelected(position)
            }
        }
        mPagerSlidingTabStrip2 = findViewById(R.id.sliding_tabtrip)

        // Grays the strip's fonts only when the callback reports true. The tabs below are set
        // either way.
        context.checkTradeUpgrading {
            if (it) {
                mPagerSlidingTabStrip2?.setGrayFontIndexForUserDetail()
            }
        }


        // Order matters: indexes 0 to 4 here are the positions that dispatchSecondTab and bindData
        // map to consignment, trade, swap, group and wanted.
        mPagerSlidingTabStrip2?.setData(
            mutableListOf<DefaultTab>().also {
                it.add(DefaultTab("寄售"))
                it.add(DefaultTab("交易"))
                it.add(DefaultTab("交换"))
                it.add(DefaultTab("拼团"))
                it.add(DefaultTab("求购"))
            }
        )
        mPagerSlidingTabStrip2?.setTabSelectedListener(object : OnTabSelectedListener<DefaultTab> {
            // Records the index before dispatching, since dispatchSecondTab reads only
            // mCurrentTradePosition.
            override fun onTabSelected(position: Int, tab: DefaultTab) {
                mCurrentTradePosition = position
                dispatchSecondTab()
            }

            override fun onTabUnselected(position: Int, tab: DefaultTab) {
            }

        })
    }


    /**
     * Toys does not call the first-level listener. It shows the strip and re-sends the remembered
     * trade tab, so a stored index of 2 sends TAB_SWAP. Any other position returns with no
     * callback and leaves the strip as it is.
     */
    fun handleTabSelected(position: Int) {
        when (position) {
            MinePostHeadTab.TAB_COLLECT, MinePostHeadTab.TAB_DEFAULT, MinePostHeadTab.TAB_ALL -> {
                mMinePostHeadFirstTabClickListener?.onFirstTabClick(position)
                // 隐藏二级TAB
                hideTabStrip()
            }
            MinePostHeadTab.TAB_TOYS -> {
                // 显示二级TAB
                showTabStrip()
                dispatchSecondTab()
            }
            else -> {
                return
            }
        }
    }

    /**
     * Index into the trade strip, from 0 to 4. It is kept across first-level switches, so going
     * back to toys restores the last trade tab.
     */
    var mCurrentTradePosition = 0

    /**
     * Values outside 0 to 4 send nothing.
     */
    fun dispatchSecondTab() {
        when (mCurrentTradePosition) {
            0 -> {
                mMinePostHeadSecondTabClickListener?.onSecondTabClick(MinePostHeadTab.TAB_CONSIGNMENT)
            }
            1 -> {
                mMinePostHeadSecondTabClickListener?.onSecondTabClick(MinePostHeadTab.TAB_TRADE)
            }
            2 -> {
                mMinePostHeadSecondTabClickListener?.onSecondTabClick(MinePostHeadTab.TAB_SWAP)
            }
            3 -> {
                mMinePostHeadSecondTabClickListener?.onSecondTabClick(MinePostHeadTab.TAB_GROUP)
            }
            4 -> mMinePostHeadSecondTabClickListener?.onSecondTabClick(MinePostHeadTab.TAB_WANTED)
        }
    }

    /**
     * Writes visibility only when it differs. If the strip is missing, this call and showTabStrip
     * do nothing.
     */
    fun hideTabStrip() {
        if (mPagerSlidingTabStrip2?.visibility != View.GONE) {
            mPagerSlidingTabStrip2?.visibility = View.GONE
        }
    }

    fun showTabStrip() {
        if (mPagerSlidingTabStrip2?.visibility != View.VISIBLE) {
            mPagerSlidingTabStrip2?.visibility = View.VISIBLE
        }
    }

    fun bindAvatarClick() {
        binding.ivAvatar.setOnClickListener {
            // Only the signed-in user's own avatar opens the photo page. A null id on both sides
            // also counts as a match, and a missing image is passed as an empty string.
            if (mUserInfo?.user?.id == UserSession.getCurrentUser()?.id) {
                // 查看自己的头像
                DIntent.openMyPhotoActivity(context, mUserInfo?.user?.image ?: "")
            }
        }
    }


    var mUserInfo: PostUser? = null

    /**
     * Nullable: a null from setFollowingInfo is stored as null and drawn the same as not followed.
     */
    var following: Boolean? = false

    /**
     * Any value other than true, including null, gets the unfollowed style and the "+ 关注" text.
     */
    fun setFollowingInfo(hasFollowed: Boolean?) {
        following = hasFollowed
        if (hasFollowed == true) {
            binding.tvFollow.background =
                    resources.getDrawable(R.drawable.gacha_shape_bg_post_followed_user_detail)
            binding.tvFollow.text = "已关注"
            binding.tvFollow.setTextColor(resources.getColor(R.color.gacha_color_white))
        } else {
            binding.tvFollow.background =
                    resources.getDrawable(R.drawable.gacha_shape_bg_post_unfollow)
            binding.tvFollow.text = "+ 关注"
            binding.tvFollow.setTextColor(resources.getColor(R.color.gacha_color_white))
        }
    }

    fun setLabelData(labelBean: UserLabelResBean) {
        val data = labelBean.trans2LabelTagInnerList()
        // With three or more labels, only the first three are kept and a "..." tag is added. Five
        // labels become four items, and exactly three also become four. The result is copied into
        // an ArrayList.
        val finalData = if (data.size >= 3) {
            data.subList(0, 3).apply {
                add(LabelTag.LabelTagInner(0, "..."))
            }.toArrayList()
        } else {
            data
        }
        // Visibility is set before the margin check below, so isGone shows whether any labels
        // exist.
        labelLayout?.visibleOrGone(finalData.isNotEmpty())
        labelLayout?.setDataList(
            finalData,
            { R.layout.layout_other_label_fluid_item },
            { view ->
                view as TextView
            },
            { it.tag_name },
            null,
            false)
        // 判断labelLayout是否展示
        if (labelLayout?.isGone() == true) {
            // The follow button sits 20dp down when there are no labels and 24dp down when the
            // label row shows.
            binding.tvFollow.setTopMarginCon(context.resources.getDimensionPixelSize(R.dimen.dp_20))
        } else {
            binding.tvFollow.setTopMarginCon(context.resources.getDimensionPixelSize(R.dimen.dp_24))
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindData(info: PostUser?, tab: Int) {
        // Stored first because updateFollowCounts and the click listeners read mUserInfo.
        mUserInfo = info
        // On the user's own page, the follow and message buttons become invisible but keep their
        // space, and the edit button shows. On other users' pages, the message and edit buttons
        // are gone.
        if (info?.user?.id == UserSession.getCurrentUser()?.id) {
            binding.tvFollow.invisible()
            binding.ivPrivateLetter.invisible()
            binding.tvModifyInfo.visible()
            binding.tvModifyInfo.setOnClickListener {
                DIntent.showModifyActivity(context)
            }
        } else {
            binding.tvFollow.visible()
            binding.ivPrivateLetter.gone()
            binding.tvModifyInfo.gone()
        }
        // A null level leaves the previous text in place.
        info?.user?.level?.let {
            binding.tvLevel.text = "Lv${it} "
        }
        if (info?.user?.is_vip == true) {
            binding.ivVip.visibility = View.VISIBLE
            binding.ivAvatarBg.visible()
            binding.tvUserName.setTextColor(resources.getColor(R.color.gacha_color_membership_card_red))
        } else {
            binding.ivVip.visibility = View.GONE
            binding.ivAvatarBg?.invisible()
        }
        binding.tvUserName.text = info?.user?.nickname

        val desc = info?.user?.introduction
        // A null or empty introduction hides the row.
        if (desc == null || desc == "") {
            binding.tvUserDesc.gone()
        } else {
            binding.tvUserDesc.visible()
            binding.tvUserDesc.text = desc
        }
        info?.user?.image?.let { LoadImageUtils.loadWebpImage(binding.ivAvatar, it) }
        updateFollowCounts()
        setFollowingInfo(info?.is_following)
        // Selects the first-level tab in the header row. The trade strip is handled separately
        // below.
        binding.postHeadTab.selectTab(tab)
        val application = GachaApplication.getInstance()
        // Returns early on the channel the application flags, leaving the trade strip untouched. A
        // null application falls through to the strip logic.
        if (application != null && application.isXiaomiChannel()) {
            return
        } else {
            // Toys and consignment both select position 0. First-level tabs have no branch, so
            // the strip is left unchanged for them.
            when (tab) {
                MinePostHeadTab.TAB_TOYS, MinePostHeadTab.TAB_CONSIGNMENT -> {
                    // Each branch stores its index, shows the strip and selects that index. For
                    // example, TAB_SWAP stores 2 and selects the third trade tab.
                    mCurrentTradePosition = 0
                    showTabStrip()
                    mPagerSlidingTabStrip2?.selectPosition(mCurrentTradePosition)
                }
                MinePostHeadTab.TAB_TRADE -> {
                    mCurrentTradePosition = 1
                    showTabStrip()
                    mPagerSlidingTabStrip2?.selectPosition(mCurrentTradePosition)
                }
                MinePostHeadTab.TAB_SWAP -> {
                    mCurrentTradePosition = 2
                    showTabStrip()
                    mPagerSlidingTabStrip2?.selectPosition(mCurrentTradePosition)
                }
                MinePostHeadTab.TAB_GROUP -> {
                    mCurrentTradePosition = 3
                    showTabStrip()
                    mPagerSlidingTabStrip2?.selectPosition(mCurrentTradePosition)
                }
                MinePostHeadTab.TAB_WANTED -> {
                    mCurrentTradePosition = 4
                    showTabStrip()
                    mPagerSlidingTabStrip2?.selectPosition(mCurrentTradePosition)
                }
            }
        }

    }

    fun updateFollowCounts() {
        // If mUserInfo or a count is null, the text reads "null", because string templates print
        // null that way.
        binding.tvFollowingNumber.text = "${mUserInfo?.following}"
        binding.tvFansNumber.text = "${mUserInfo?.followers}"
    }

    var mMinePostHeadButtonClickListener: MinePostHeadButtonClickListener? = null

    /**
     * 设置一级tab的监听
     */
    var mMinePostHeadFirstTabClickListener: MinePostHeadFirstTabClickListener? = null

    /**
     * 设置二级tab的监听
     */
    var mMinePostHeadSecondTabClickListener: MinePostHeadSecondTabClickListener? = null

}
