/*
 * A profile header for the exchange home screen, showing gold, points, avatar, name, level and a
 * level-progress strip over two config banners. Its binding is inflated and all click listeners
 * are wired during construction. bindData fills the user fields and the progress bar, and
 * setConfigData stores the banner config that the banner taps read later. The progress bar's
 * scroll callback keeps the horizontal scroller, the arrow marker and the level description
 * aligned with the selected level.
 */
package cc.topop.gacha.ui.mine.exchange.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.exchange.data.ExchangeItemData
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.UserLevel
import cc.topop.gacha.bean.responsebean.LormeviaResponseBean
import cc.topop.gacha.bean.responsebean.PointsConfig
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.common.expand.H5Constants
import cc.topop.gacha.common.expand.getH5ActivityUrl
import cc.topop.gacha.common.expand.getSignH5Url
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ItemExchangeHomeHeadViewBinding

class ExchangeHomeHeadView : ConstraintLayout {
    init {
        // Kotlin runs init blocks and property initializers in declaration order, so this log runs
        // before the binding below is inflated.
        TLog.d("viewBinding_log","${this.javaClass.simpleName} binding created (ViewGroup)")
    }

    /**
     * The binding is inflated with attachToParent true, so the layout's root is added straight
     * into this ConstraintLayout.
     */
    val binding: ItemExchangeHomeHeadViewBinding = ItemExchangeHomeHeadViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
        goldValue.setOnClickListener { openRecharge(context, it) }
        pointValue.setOnClickListener { openSignPage(context, it) }

        ivLeft.setOnClickListener { jumpToLeftBanner(context, it) }
        ivRight.setOnClickListener { jumpToRightBanner(context, it) }

        ivExchangeHelp.setOnClickListener { openVipIntroduce(context, it) }
        val userProfile = GachaApplication.getInstance()?.userProfile
        // Visibility is decided once, from the profile present at construction, so a later profile
        // change does not show or hide the icon; the click re-reads the description each time.
        if (userProfile?.getVipTimeDesc() == null) {
            ivLevelHelp.gone()
        } else {
            ivLevelHelp.visible()
            ivLevelHelp.setOnClickListener {
                GachaApplication.getInstance()?.userProfile?.getVipTimeDesc()?.let {
                    ToastUtils.showShortToast(it)
                }
            }
        }

        progressBar?.run {
            mOnScrollNextPositionChangeListener = object : OnScrollNextPositionChangeListener {
                override fun onScrollNextPositionChange(
                    left: Int,
                    type: PositionIndexType
                ) {
                    // The scroller follows the left offset reported by the progress bar.
                    binding.hsLayout.smoothScrollTo(left,0)
                    //三角图标左右滑动
                    (binding.tipArrow.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // This centers the arrow on the screen midpoint shifted by the offset; for
                        // example, left 100, width 1080 and arrow width 40 give 100 + 540 - 20 =
                        // 620.
                        leftMargin = left + this@ExchangeHomeHeadView.resources.displayMetrics.widthPixels / 2 - binding.tipArrow.width / 2
                        binding.tipArrow.layoutParams = this
                    }

                    //设置LV1和LV5显示逻辑
                    (binding.levelDesc.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // First pins the description after the left tip and Last pins it before
                        // the right tip, so the end labels stay near the edges; Default constrains
                        // both sides to the arrow, which centers it there.
                        when (type) {
                            PositionIndexType.First -> {
                                startToEnd = R.id.v_left_tip
                                endToStart = ConstraintLayout.LayoutParams.UNSET
                            }
                            PositionIndexType.Last -> {
                                startToEnd = ConstraintLayout.LayoutParams.UNSET
                                endToStart = R.id.v_right_tip
                            }
                            PositionIndexType.Default -> {
                                startToEnd = R.id.v_tip_arrow
                                endToStart = R.id.v_tip_arrow
                            }
                        }
                        // The params are reassigned so the constraint change is applied to the
                        // view.
                        binding.levelDesc.layoutParams = this
                    }

                    // 获取进度条的布局参数
                    val layoutParams = binding.progressBar.layoutParams as ConstraintLayout.LayoutParams
                    // 打印当前的左右边距
                    Log.d("margin","left -> ${layoutParams.leftMargin} right =${layoutParams.rightMargin} ")
                }
            }
        }
    }

    var mUser : User? =null
    /**
     * This stays null until setConfigData runs, and until then banner taps do nothing.
     */
    var mPointsConfig : PointsConfig? = null
    fun bindData(user: User,lormeviaResponseBean: LormeviaResponseBean){
        this.mUser = user
        setPriceValue(user.gold_2)
        // Missing points show as an empty string.
        setPointValue(user.points?.toString() ?: "")
        setUserCover(user.image)
        setUserName(user.nickname)
        setUserLevelDesc(user.level)
        updateLevelProgress(user,lormeviaResponseBean)
    }

    fun updateLevelProgress(user: User,bean: LormeviaResponseBean){
        // At the top level a full-level message replaces the remaining-experience text.
        if (user.level == UserLevel.LevelFive.level){
            binding.nextValueDesc.setText("恭喜您！已达到满级")
        }else{
            binding.nextValueDesc.text = "还差${user.diffNextExp}经验升级"
        }

        // The experience of the first level entry matching the user's level; if no entry matches
        // or levels is null, 0 is passed below.
        val currentLevelExp = bean.levels?.filter { it.level == user.level}?.firstOrNull()?.exp
        // Each config level becomes an item labelled "LV." plus its number with its experience;
        // null levels give an empty list.
        binding.progressBar.setExperienceAndItems(currentLevelExp?:0,bean.levels?.map { ExchangeItemData("LV."+it.level,it.exp) } ?: arrayListOf())
    }

    fun setConfigData(mPointsConfig: PointsConfig){
        this.mPointsConfig = mPointsConfig
        // runCatching absorbs an index error when fewer than two banners exist; with one banner
        // the left image still loads before the right lookup fails.
        runCatching {
            LoadImageUtils.loadImage(binding.ivLeft,mPointsConfig.banners?.get(0)?.image)
            LoadImageUtils.loadImage(binding.ivRight,mPointsConfig.banners?.get(1)?.image)
        }
    }

    private fun setPointValue(value : String?){  binding.pointValue.setText(value) }
    private fun setPriceValue(value : String?){ binding.goldValue.setText(value) }

    /**
     * A null cover skips loading, so the view keeps whatever image it had.
     */
    private fun setUserCover(cover : String?){cover?.let { binding.ivUserCover.let { LoadImageUtils.loadImage(it,cover) } }}
    private fun setUserLevelDesc(level : Int?){binding.levelValue.setText("LV.$level")}
    private fun setUserName(value : String?){binding.userName.setText(value)}

    private fun jumpToLeftBanner(context: Context,v : View){
        // Same index rule as setConfigData: a missing banner or null target_uri leaves the tap
        // with no effect.
        runCatching {
        mPointsConfig?.banners?.get(0)?.target_uri?.let {
            RouterUtils.startActivity(context, it)
        } }
    }
    private fun jumpToRightBanner(context: Context,v : View){
        runCatching {
        mPointsConfig?.banners?.get(1)?.target_uri?.let {
            RouterUtils.startActivity(context, it)
        }}
    }

    /**
     * Code-only construction delegates with no attributes.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : super(context, set)

    companion object{

        // These helpers ignore the view argument and only need the context to start the target
        // screen.
        private fun openVipIntroduce(context: Context, v : View){ RouterUtils.startActivity(context, getH5ActivityUrl(H5Constants.Vip_Introduce)) }
        private fun openRecharge(context: Context, v : View){DIntent.showRechargeActivity(context)}
        private fun  openSignPage(context: Context, v : View){RouterUtils.startActivity(context,getSignH5Url())}
    }
}
