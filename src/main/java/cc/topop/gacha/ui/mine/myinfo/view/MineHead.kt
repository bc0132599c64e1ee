/*
 * Shows the profile header of the personal page and routes its taps. Each constructor inflates the
 * layout into this FrameLayout and binds every click, so the header is ready once built. Some taps
 * open screens at once through DIntent or RouterUtils; others are handed to the host's
 * OnItemClickListener, which must be set with setOnItemClickListener before any such view is
 * tapped. The host then calls setData with a User to fill names, level, gold, points and badges
 * for the current login state. Every child lookup goes through findView, which caches views by
 * resource id.
 */
package cc.topop.gacha.ui.mine.myinfo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.account.AccountManager
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.bean.responsebean.VipCardResponse
import cc.topop.gacha.common.expand.catchFishH5Url
import cc.topop.gacha.common.expand.setOfficialDrawable
import cc.topop.gacha.common.expand.signH5Url
import cc.topop.gacha.common.expand.vipUrl
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.SystemBarUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.ZhiChiUtils
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.drawable.NoobTipDrawables

class MineHead: FrameLayout {

    /**
     * Created on the first findView call and keyed by layout resource id; it is never cleared, so
     * it assumes the inflated children stay the same for the life of the view.
     */
    private var viewCache: HashMap<Int, View>? = null

    /**
     * All three constructors end in initView, so inflation and listener binding happen during
     * construction whichever way the view is created.
     */
    constructor(context: Context) : super(context) {
        this.initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.initView()
    }

    /**
     * The last User given to setData; the avatar and post click lambdas read it when tapped, not
     * when bound, so they always use the current user.
     */
    var mUser : User? = null
    /**
     * Declared lateinit, so a listener-backed view tapped before setOnItemClickListener runs
     * throws instead of doing nothing, even where the call is written with a safe-call operator.
     */
    lateinit var mOnItemClickListener : OnItemClickListener
    var mTopLayout : FrameLayout? = null
    var mTvUserNametitle: TextView?     = null

    /**
     * Read-only view of mUser for callers outside this class.
     */
    val data: User?
        get() = mUser

    val topLayout: FrameLayout?
        get() = mTopLayout

    /**
     * Inflation must come first, because bindClickListeners and every findView call below depend
     * on the inflated children.
     */
    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.item_mine_head, this)
        bindClickListeners()
        (findView(R.id.cl_achieve) as MineInfoItemView).visibility = View.VISIBLE
        // Kept in a field and exposed through topLayout so the host can reach the top area without
        // its own lookup.
        mTopLayout = findViewById(R.id.top_layout)

        // This title view shows the nickname beside tv_user_name, and its visibility is switched
        // by setUserNameTitle.
        mTvUserNametitle = findViewById(R.id.user_name_title)
        (findView(R.id.tv_more) as TextView).text = resources.getString(R.string.see_more_no_arrow)
        (findView(R.id.container) as ConstraintLayout).setBackgroundResource(R.color.gacha_interal_line)
        (findView(R.id.container) as ConstraintLayout).setOnClickListener { DIntent.showIllustrationActivity(context) }

        (findView(R.id.ll_to_be_confirmed) as MineInfoItemView?)?.setOnClickListener { DIntent.showMineOrderActivity(context, 0) }
        (findView(R.id.ll_to_send_goods) as MineInfoItemView?)?.setOnClickListener { DIntent.showMineOrderActivity(context, 1) }
        (findView(R.id.ll_delivered) as MineInfoItemView?)?.setOnClickListener { DIntent.showMineOrderActivity(context, 2)  }
        (findView(R.id.cl_gift) as MineInfoItemView).setOnClickListener {
            // The tracking event is sent before navigation, so it is recorded even if the gift
            // screen fails to open.
            StatisticsUtils.eventDefault(context, TrackData.Mine.giftBagExchange)
            DIntent.openGiftExchangeActivity(context)
        }
        (findView(R.id.ll_income) as MineInfoItemView).setOnClickListener { StatisticsUtils.eventDefault(context, TrackData.Mine.eggerIncome); DIntent.showDradeVioActivity(context) }

        (findView(R.id.cl_checkin) as MineInfoItemView).setOnClickListener { RouterUtils.startActivity(context, signH5Url) }
        (findView(R.id.cl_raffle_zero) as MineInfoItemView).setOnClickListener {
            StatisticsUtils.eventDefault(context, TrackData.Mine.clickThe0YuanLottery)
            RouterUtils.startActivity(context, RouterUtils.ROUTER_RAFFLES)
        }
        (findView(R.id.ll_today_task) as MineInfoItemView).setOnClickListener {
            StatisticsUtils.eventDefault(context, TrackData.Mine.todaysMission)
            // Casts the view's context to BaseActivity, so tapping this item throws a
            // ClassCastException unless the header is hosted in a BaseActivity.
            DIntent.showCatchFishActivity(context as BaseActivity)
        }
        (findView(R.id.ll_shop) as MineInfoItemView).setOnClickListener {
            StatisticsUtils.eventDefault(context, TrackData.Mine.groceryStore)
            openGoFish()
        }
        (findView(R.id.ll_fish) as MineInfoItemView).setOnClickListener { RouterUtils.startActivity(context, catchFishH5Url) }
        (findView(R.id.iv_card_function) as ImageView).setOnClickListener { DIntent.showFunctionCardMeActivity(context) }

        // 客服系统
        ZhiChiUtils.getunReadCount(context)

        // The WeChat jump banner is shown only when the application reports true; a null holder or
        // application hides it, just as false does.
        if (GachaApplication.holder?.application()?.shouldShowWechatJump() == true) {
            (findView(R.id.cl_to_jump_wechat) as ConstraintLayout?)?.visibility = View.VISIBLE
        } else {
            (findView(R.id.cl_to_jump_wechat) as ConstraintLayout?)?.visibility = View.GONE
        }
        (findView(R.id.iv_close_jump_wechat) as ImageView?)?.setOnClickListener {
            // Closing the banner passes false to setWechatJumpShown and then hides it on screen
            // right away.
            GachaApplication.holder?.application()?.setWechatJumpShown(false)
            (findView(R.id.cl_to_jump_wechat) as ConstraintLayout?)?.visibility = View.GONE
        }
        (findView(R.id.tv_jump_wechat_group) as TextView?)?.setOnClickListener {
            // Opens the given path in a WeChat mini program through WeChatUtils.
            WeChatUtils.jumpMinProgrom(context, "pages/index/wxgroup/wxgroup")
        }
        (findView(R.id.ll_group_on) as MineInfoItemView?)?.setOnClickListener {
            StatisticsUtils.eventDefault(context, TrackData.Group.v1_mine_group_button)
            DIntent.showMineGroupOnActivity(context)
        }
    }

    private fun openGoFish() {
        DIntent.showGoFishActivity(context)
    }

    /**
     * Any non-zero count, negative included, turns the badge on; only exactly zero hides it.
     */
    fun updateTodayTaskBadge() {
        if (AccountManager.todayTaskCount() != 0) {
            (findView(R.id.ll_today_task) as MineInfoItemView).setBadgeVisible(true)
        } else {
            (findView(R.id.ll_today_task) as MineInfoItemView).setBadgeVisible(false)
        }
    }

    /**
     * Shows progress as "exp/next", e.g. exp 120 and next_exp 500 give "120/500".
     */
    private fun updateExperience(exp: Int, next_exp: Int) {
        (findView(R.id.tv_experience) as TextView).text = exp.toString() + "/" + next_exp.toString()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

    }

    /**
     * Only the level is shown, e.g. level 7 gives "Lv7".
     */
    private fun updateLevel(level: Int, exp: Int, nextExp: Int) {
        (findView(R.id.tv_level) as TextView).text = "Lv${level}"
    }

    /**
     * Called from initView and again from setData for a logged-in user, so any view whose listener
     * the logged-out branch replaced gets its normal action back.
     */
    private fun bindClickListeners() {
        val toplp = (findView(R.id.iv_avatar) as ImageView).layoutParams as ConstraintLayout.LayoutParams
        // Pushes the avatar down by the title bar height plus the status bar height so it clears
        // both; e.g. 144px plus 72px gives a 216px top margin, and toInt drops any fraction.
        toplp.topMargin = (this.resources.getDimension(R.dimen.height_title) + SystemBarUtils.getStatusBarHeight(this.context)).toInt()
        (findView(R.id.iv_avatar) as ImageView).layoutParams = toplp

        (findView(R.id.iv_avatar) as ImageView).setOnClickListener {  mOnItemClickListener?.onClickAvatar(mUser?.image) }
        (findView(R.id.con_balance) as ConstraintLayout).setOnClickListener { mOnItemClickListener?.onClickGold() }
        (findView(R.id.con_points) as ConstraintLayout).setOnClickListener { mOnItemClickListener.onClickPoints() }
        (findView(R.id.iv_coupon) as ImageView).setOnClickListener { mOnItemClickListener.onClickCoupon() }
        (findView(R.id.tv_coupon) as TextView).setOnClickListener { mOnItemClickListener.onClickCoupon() }
        (findView(R.id.iv_collect) as ImageView).setOnClickListener { mOnItemClickListener?.onClickCollect() }
        (findView(R.id.iv_address) as ImageView).setOnClickListener { mOnItemClickListener?.onClickAddress() }
        (findView(R.id.iv_help) as ImageView).setOnClickListener { mOnItemClickListener?.onClickHelp() }
        (findView(R.id.tv_collect) as TextView).setOnClickListener { mOnItemClickListener?.onClickCollect() }
        (findView(R.id.tv_help) as TextView).setOnClickListener { mOnItemClickListener?.onClickHelp() }
        (findView(R.id.cl_achieve) as MineInfoItemView).setOnClickListener { mOnItemClickListener?.onClickAchieve() }
        (findView(R.id.tv_address) as TextView).setOnClickListener { mOnItemClickListener?.onClickAddress() }
        (findView(R.id.tv_level) as TextView).setOnClickListener { mOnItemClickListener?.onClickLevel() }
        (findView(R.id.view_exp_mask) as View).setOnClickListener { mOnItemClickListener?.onClickLevel() }
        (findView(R.id.tv_go_post) as TextView).setOnClickListener {
            // Passes the current user's id as a Long and the nickname; both are null when no user
            // has been set.
            DIntent.showUserDetailActivity(context, mUser?.id?.toLong(), mUser?.nickname)
        }
    }

    private fun setGender(gender : Int) {
        (findView(R.id.iv_gender) as ImageView).visibility = View.GONE
        // Value 0 maps to the male icon, and every other value maps to the female icon.
        if (gender === 0)
            LoadImageUtils.loadImage(findView(R.id.iv_gender) as ImageView, R.mipmap.icon_gender_male)
        else
            LoadImageUtils.loadImage(findView(R.id.iv_gender) as ImageView, R.mipmap.icon_gender_female)
    }

    /**
     * The string template turns a null gold into the text "null", but setData only calls this for
     * a non-null gold_2.
     */
    private fun setGold(gold : String?) {
        (findView(R.id.tv_money) as TextView).text = "$gold"
    }

    private fun setPoint(point : Int) {
        (findView(R.id.tv_point) as TextView).text = point.toString()
    }

    private fun setUserName(name : String) {
        (findView(R.id.tv_user_name) as TextView).text = name
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mOnItemClickListener = listener
    }

    /**
     * A null url loads the bundled default avatar; any other url is loaded as WebP from the
     * network.
     */
    private fun setmavatar(url : String?) {
        if (url == null) {
            LoadImageUtils.loadWebpImage(findView(R.id.iv_avatar) as ImageView, R.mipmap.icon_default_avatar)
        }else{
            LoadImageUtils.loadWebpImage(findView(R.id.iv_avatar) as ImageView, url)
        }
    }

    /**
     * Fields that are null on the user are skipped, so their views keep whatever an earlier
     * setData call put there.
     */
    fun setData(user: User) {
        this.mUser = user

        // While logged out, the name shows a fixed placeholder, the gender icon and gold are
        // hidden, and both the name and the avatar route to onLoginClick.
        if (!AccountManager.isLogin()) {
            setmavatar(user.image)
            setUserName("未登录")
            (findView(R.id.iv_gender) as ImageView).visibility = View.GONE
            (findView(R.id.tv_user_name) as TextView).setOnClickListener { mOnItemClickListener?.onLoginClick() }
            (findView(R.id.iv_avatar) as ImageView).setOnClickListener { mOnItemClickListener?.onLoginClick() }
            (findView(R.id.tv_money) as TextView).visibility = View.GONE
        } else {
            (findView(R.id.iv_gender) as ImageView).visibility = View.VISIBLE
            // Logged in: tapping the name does nothing
            (findView(R.id.tv_user_name) as TextView).setOnClickListener { }
            (findView(R.id.tv_money) as TextView).visibility = View.VISIBLE
            // Rebinding restores the avatar tap to onClickAvatar, which the logged-out branch of
            // an earlier call may have replaced with onLoginClick.
            bindClickListeners()
        }

        // Runs in both login states; a null image shows the default avatar.
        setmavatar(user.image)

        // A non-null nickname overwrites the logged-out placeholder too, and it fills both the
        // name and the title view.
        user.nickname?.let {
            setUserName(it)
            mTvUserNametitle?.setText(it)
        }

        // Runs only when level is non-null; a missing exp is passed as 0.
        user.level?.toInt()?.let {
            updateLevel(it , user.exp?.toInt() ?: 0, user.next_level_exp)
        }

        user.sex?.let {
            setGender(it.toInt())
        }

        user.exp?.let {
            updateExperience(it.toInt(), user.next_level_exp)
        }

        user.gold_2?.let {
            setGold(it)
        }

        user.points?.let {
            setPoint(it.toInt())
        }

        // Only an explicit true shows the official badge; null and false both hide it.
        if (user.is_official == true) {
            (findView(R.id.tv_offical) as TextView).setOfficialDrawable()
            (findView(R.id.tv_offical) as TextView).visibility = View.VISIBLE
        } else {
            (findView(R.id.tv_offical) as TextView).visibility = View.GONE
        }

        // The VIP state sets the icon, the avatar border and the name colour together, and the
        // else branch resets all three so nothing stays from an earlier VIP user.
        if (user.vipCardOpen()) {
            (findView(R.id.iv_vip) as ImageView).visibility = View.VISIBLE
            (findView(R.id.iv_avatar) as ImageView).background = resources.getDrawable(R.drawable.coll_item_avatar_border)
            (findView(R.id.tv_user_name) as TextView).setTextColor(resources.getColor(R.color.gacha_color_membership_card_red))
        } else {
            (findView(R.id.tv_user_name) as TextView).setTextColor(resources.getColor(R.color.gacha_color_font_dark))
            (findView(R.id.iv_vip) as ImageView).visibility = View.GONE
            (findView(R.id.iv_avatar) as ImageView).background = null
        }

        // Only a non-null vip whose is_valid is true shows the card, while the click listener is
        // set in every case.
        if (user.vip?.is_valid == true) {
            (findView(R.id.cl_vipcard_old_layout) as ConstraintLayout?)?.visibility = View.VISIBLE
        } else {
            (findView(R.id.cl_vipcard_old_layout) as ConstraintLayout?)?.visibility = View.GONE
        }
        (findView(R.id.cl_vipcard_old_layout) as ConstraintLayout).setOnClickListener {
            RouterUtils.startActivity(context, vipUrl)
        }
    }

    /**
     * Implemented by the host to handle the taps this header does not route itself; each method
     * matches one or more views bound in bindClickListeners or setData.
     */
    interface OnItemClickListener {
        fun onClickCoupon()

        fun onClickPoints()

        fun onClickGold()

        /**
         * Receives the current user's image url, or null when no user or image is set.
         */
        fun onClickAvatar(image: String?)

        fun onClickAchieve()

        fun onClickCollect()

        fun onClickAddress()

        fun onClickHelp()

        fun onLoginClick()

        fun onClickLevel()
    }

    /**
     * A new tip background drawable is built each time the tip is shown.
     */
    fun setNoobTipInfo(firstDepositTipVisible: Boolean) {
        if (firstDepositTipVisible) {
            (findView(R.id.tv_first_deposit_tip) as TextView).visibility = View.VISIBLE
            (findView(R.id.tv_first_deposit_tip) as TextView).background = NoobTipDrawables.MachineBackgroundHelper.createTipBackground(context)
        } else {
            (findView(R.id.tv_first_deposit_tip) as TextView).visibility = View.GONE
        }
    }

    /**
     * Does nothing when the layout has no user_name_title view, since the field is then null.
     */
    fun setUserNameTitle(visible : Boolean) {
        if (visible){
            mTvUserNametitle?.visibility = View.VISIBLE
        }else{
            mTvUserNametitle?.visibility = View.GONE
        }
    }

    /**
     * Passes the response on to the membership card view, if the layout has one.
     */
    fun setVipCardSuccess(vipCardResponse: VipCardResponse) {
        (findView(R.id.cl_membership_card) as MineVipCardView?)?.setData(vipCardResponse)
    }

    fun setMyIllustrationStatus(visible: Boolean) {
        if (visible) {
            (findView(R.id.container) as ConstraintLayout).visibility = View.VISIBLE
        } else {
            (findView(R.id.container) as ConstraintLayout).visibility = View.GONE
        }
    }

    // Looks up a child view by id, caching the result
    fun findView(resId: Int): View? {
        // The map is created on first use, so the cache costs nothing until a view is first looked
        // up.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache!![resId]
        // A stored null reads the same as a missing key, so an id with no matching child is
        // searched again on every call.
        if (view == null) {
            view = this.findViewById(resId)
            viewCache!![resId] = view
        }
        return view
    }
}
