/*
 * Binds the user's coupon list with four row layouts (branch coupon, default coupon, tip and empty
 * placeholder), picked by the holder's view type. Branch-layout rows draw a BranchCoupon or a
 * CouponsBean by hand: price text, validity period, expiry badge and action button. Default-layout
 * rows are handed to a shared CouponViewHelper. Setters for edit mode, selectability and
 * expire-state display change how later binds draw rows. When expire state is on, bindHistoryState
 * repaints each bound coupon row gray after its normal binding. Corner radii are resolved lazily
 * on the first bind and then reused.
 */
package cc.topop.gacha.ui.mine.mecoupon.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.CouponType
import cc.topop.gacha.bean.local.enumtype.FunctionCardUseState
import cc.topop.gacha.bean.responsebean.BranchCoupon
import cc.topop.gacha.bean.responsebean.CouponResponseBean.CouponsBean
import cc.topop.gacha.common.expand.invisible
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.ui.mine.mecoupon.adapter.CouponClickListener
import coupon.CouponItemType
import coupon.CouponViewHelper
import coupon.TipItem
import com.chad.library.adapter.base.entity.MultiItemEntity

@SuppressLint("DefaultLocale")
class MeCouponAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList<MultiItemEntity>()) {

    /**
     * Passed to the helper for default-type rows only; branch-layout rows set their own click
     * listeners that open the verification page.
     */
    var mCouponClickListener: CouponClickListener? = null
    private var mSelectable = false

    /**
     * When true, each bound coupon row gets the history look from bindHistoryState on top of its
     * normal binding.
     */
    private var mShowExpireState = false

    //优惠券三角布局的直角位置处理
    private var mTopCornerRadius: Float? = null
    /**
     * Both radii stay null until the first convert. Then top comes from gacha_redius_small (0
     * without an app context) and bottom is always 0.
     */
    private var mBottomCornerRadius: Float? = null

    /**
     * Forwarded to the shared helper as soon as it is set.
     */
    private var mEditMode: Boolean = false

    private val mCouponDelegate = CouponViewHelper()

    init {
        addItemType(CouponItemType.defaultType(), R.layout.item_coupon_default)
        addItemType(CouponItemType.branchType(), R.layout.item_coupon_branch)
        addItemType(CouponItemType.tipType(), R.layout.item_coupon_tip)
        addItemType(CouponItemType.emptyType(), R.layout.no_data_empty_view)
    }

    /**
     * Repaints a coupon row as a history entry: it hides the expiry badge and action button, greys
     * the type text and header, and blackens the time. It then shows a used stamp for
     * USE_STATE_HAS, an expired stamp once endTIme has passed, or no stamp.
     */
    private fun bindHistoryState(helper: BaseViewHolder, state: FunctionCardUseState?, endTIme: Long?) {
        helper.setGone(R.id.iv_coupon_past_time_tip, false)
        helper.setTextColor(R.id.tv_coupon_type, ContextCompat.getColor(mContext, R.color.gacha_color_v4_font_gray))
        val llGachaForegroundHeader = helper.getView<View>(R.id.ll_gacha_foreground)
        llGachaForegroundHeader.background = SimpleDrawable()
                .setSolid(Color.parseColor("#C0C0C0"))
                .setCornerRadius(mTopCornerRadius ?: 0f, mBottomCornerRadius ?: 0f, mBottomCornerRadius ?: 0f, mTopCornerRadius ?: 0f)
                .build()
        helper.setTextColor(R.id.tv_coupon_time, ContextCompat.getColor(mContext, R.color.gacha_color_black))
        helper.setGone(R.id.tv_to_go_use, false)
        if (state == FunctionCardUseState.USE_STATE_HAS) {
            helper.setImageResource(R.id.iv_history_tip, R.mipmap.gacha_icon_v4_history_used)
            helper.setGone(R.id.iv_history_tip, true)
        } else {
            //未使用
            val endTimeLong = (endTIme ?: 0) * 1000
            // A difference of zero or more means the expiry moment has not passed; exact equality
            // still counts as valid.
            if (endTimeLong - System.currentTimeMillis() >= 0) {
                helper.setGone(R.id.iv_history_tip, false)
            } else {
                helper.setImageResource(R.id.iv_history_tip, R.mipmap.gacha_icon_v4_history_expired)
                helper.setGone(R.id.iv_history_tip, true)

            }
        }

    }
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, entity: MultiItemEntity?) {

        // The radii are resolved only once, on the first bind, and every later row reuses the
        // cached values.
        if (mTopCornerRadius == null) {
            mTopCornerRadius = GachaApplication.getAppContext()?.resources?.getDimension(R.dimen.gacha_redius_small)
                    ?: 0f
        }
        if (mBottomCornerRadius == null) {
            mBottomCornerRadius = 0f
        }

        // A null holder or entity leaves the row untouched; the radii are already set by this
        // point.
        if (helper == null || entity == null) {
            return
        }
        val itemViewType = helper.itemViewType
        // Dispatch uses the holder's view type, and each branch checks the entity class again. If
        // the entity's class does not match its branch, the row is left unbound.
        if (itemViewType == CouponItemType.branchType()) {
            //椐券
            if (entity is BranchCoupon) {

                val ll_red_foreground = helper.getView<View>(R.id.ll_gacha_foreground)
                // Both branch entities take the header background and type label for a null coupon
                // type with flag true.
                ll_red_foreground?.background = CouponType.getCouponImageBg(null, true)
                val typeDesc = CouponType.getTypeDesc(null, true)
                helper.getView<TextView>(R.id.tv_coupon_type).text = typeDesc.first
                helper.getView<TextView>(R.id.tv_coupon_type).setTextColor(typeDesc.second)
                // The eight values are four x/y pairs that alternate top and bottom radii. With
                // bottom at 0, two corners are rounded and two stay square.
                val redBg = SimpleDrawable()
                        .setSolid(mContext.resources.getColor(R.color.gacha_color_white))
                        .setCornerRadii(floatArrayOf(mTopCornerRadius
                                ?: 0f, mTopCornerRadius ?: 0f, mBottomCornerRadius
                                ?: 0f, mBottomCornerRadius ?: 0f, mTopCornerRadius
                                ?: 0f, mTopCornerRadius ?: 0f, mBottomCornerRadius
                                ?: 0f, mBottomCornerRadius ?: 0f))
                        .build()
                helper.getView<TextView>(R.id.tv_coupon_type)?.background = redBg
                val tv_coupon_content = helper.getView<TextView>(R.id.tv_coupon_content)
                val tv_coupon_less = helper.getView<TextView>(R.id.tv_coupon_less)

                // The price reads money label, space, converted deduct. The span 0..1 sets only
                // the first character to 18sp.
                val spannable = SpannableStringBuilder(mContext.resources.getString(R.string.gacha_money_label) + " " + ConvertUtil.convertPrice(entity.deduct))
                spannable.setSpan(AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.textsize_18sp).toInt()), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv_coupon_content.text = spannable
                // The condition line reads 满<converted condition>可用.
                tv_coupon_less.text = "满" + ConvertUtil.convertPrice(entity.condition) + "可用"
                helper.setText(R.id.tv_coupon_name, entity.title)
                // Timestamps arrive in seconds. A null start or end becomes 0, which selects the
                // no-start text or the no-expiry path below.
                val beginTimeLong = (entity.collected_at ?: 0L) * 1000//开始时间，可能为空
                val endTimeLong = (entity.expireTime ?: 0L) * 1000 //结束时间
                val ivGoingPast = helper.getView<ImageView>(R.id.iv_coupon_past_time_tip)
                // Without an expiry the time line is hidden and the badge becomes invisible rather
                // than gone, so it still takes up space.
                if (endTimeLong == 0L) {
                    //无到期时间，无过期之说
                    helper.setGone(R.id.tv_coupon_time, false)
                    if (ivGoingPast != null) {
                        ivGoingPast.invisible()
                    }
                } else {
                    helper.setGone(R.id.tv_coupon_time, true)
                    if (ivGoingPast != null) {
                        ivGoingPast.visible()
                    }

                    // With no start time only the end date shows; otherwise the line reads "start
                    // - end". Both use DEFAULT_DATE_FORMAT4, followed by a trailing space.
                    if (beginTimeLong == 0L) {
                        helper.setText(R.id.tv_coupon_time, "有效期至" + TimeUtils.getTime(endTimeLong, TimeUtils.DEFAULT_DATE_FORMAT4) + " ")
                    } else {
                        helper.setText(R.id.tv_coupon_time, TimeUtils.getTime(beginTimeLong, TimeUtils.DEFAULT_DATE_FORMAT4) + " - " + TimeUtils.getTime(endTimeLong, TimeUtils.DEFAULT_DATE_FORMAT4) + " ")
                    }
                    ivGoingPast.visibility = View.GONE
                }
                if (mShowExpireState) {
                    // The raw expireTime in seconds is passed, since bindHistoryState does its own
                    // conversion to milliseconds.
                    bindHistoryState(helper, entity.state, entity.expireTime)
                }
            } else if (entity is CouponsBean) {
                val ll_red_foreground = helper.getView<View>(R.id.ll_gacha_foreground)
                ll_red_foreground?.background = CouponType.getCouponImageBg(null, true)
                val typeDesc = CouponType.getTypeDesc(null, true)
                helper.getView<TextView>(R.id.tv_coupon_type).text = typeDesc.first
                helper.getView<TextView>(R.id.tv_coupon_type).setTextColor(typeDesc.second)
                val typeBg = SimpleDrawable()
                        .setSolid(mContext.resources.getColor(R.color.gacha_color_white))
                        .setCornerRadii(floatArrayOf(mTopCornerRadius
                                ?: 0f, mTopCornerRadius ?: 0f, mBottomCornerRadius
                                ?: 0f, mBottomCornerRadius ?: 0f, mTopCornerRadius
                                ?: 0f, mTopCornerRadius ?: 0f, mBottomCornerRadius
                                ?: 0f, mBottomCornerRadius ?: 0f))
                        .build()
                helper.getView<TextView>(R.id.tv_coupon_type)?.background = typeBg
                val tv_coupon_content = helper.getView<TextView>(R.id.tv_coupon_content)
                val tv_coupon_less = helper.getView<TextView>(R.id.tv_coupon_less)

                // deductShow and conditionShow are shown as given, with no ConvertUtil conversion.
                val spannable = SpannableStringBuilder(mContext.resources.getString(R.string.gacha_money_label) + " " + entity.deductShow)
                spannable.setSpan(AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.textsize_18sp).toInt()), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                tv_coupon_content.text = spannable
                tv_coupon_less.text = "满" + entity.conditionShow + "可用"
                helper.setText(R.id.tv_coupon_name, entity.title)
                val tvCouponTime = helper.getView<TextView>(R.id.tv_coupon_time)
                val beginTimeLong = (entity.create_at ?: 0L) * 1000//开始时间，可能为空
                // expires is in seconds. The no-expiry test just below checks the raw value, so 0
                // means no expiry.
                val endTimeLong = 1000 * entity.expires //结束时间
                val ivGoingPast = helper.getView<ImageView>(R.id.iv_coupon_past_time_tip)
                if (entity.expires == 0L) {
                    //无到期时间，无过期之说
                    if (ivGoingPast != null) {
                        ivGoingPast.invisible()
                    }
                    helper.setGone(R.id.tv_coupon_time, false)
                } else {
                    helper.setGone(R.id.tv_coupon_time, true)
                    if (ivGoingPast != null) {
                        ivGoingPast.visible()
                    }

                    if (beginTimeLong == 0L) {
                        helper.setText(R.id.tv_coupon_time, "有效期至" + TimeUtils.getTime(endTimeLong, TimeUtils.DEFAULT_DATE_FORMAT4) + " ")
                    } else {
                        helper.setText(R.id.tv_coupon_time, TimeUtils.getTime(beginTimeLong, TimeUtils.DEFAULT_DATE_FORMAT4) + " - " + TimeUtils.getTime(endTimeLong, TimeUtils.DEFAULT_DATE_FORMAT4) + " ")
                    }
                    // A coupon near expiry gets red time text and the past badge. Otherwise a new
                    // coupon gets the new badge, and a coupon that is neither shows no badge;
                    // isGoingPast wins over isNewCoupon.
                    if (entity.isGoingPast) {
                        tvCouponTime.setTextColor(mContext.resources.getColor(R.color.gacha_color_red))
                    } else {
                        tvCouponTime.setTextColor(mContext.resources.getColor(R.color.gacha_color_font_dark))
                    }
                    if (entity.isGoingPast) {
                        ivGoingPast.visibility = View.VISIBLE
                        ivGoingPast.setBackgroundResource(R.mipmap.gacha_icon_coupon_past)
                    } else if (entity.isNewCoupon) {
                        ivGoingPast.visibility = View.VISIBLE
                        ivGoingPast.setBackgroundResource(R.mipmap.gacha_icon_coupon_new)
                    } else {
                        ivGoingPast.visibility = View.GONE
                    }
                }
                val tvToGoUse = helper.getView<TextView>(R.id.tv_to_go_use)
                // An unclaimed coupon shows a dark outlined 立即领取 button whatever its expiry. A
                // claimed one gets a red outline near expiry and reads 已过期 or 立即使用 by isPast.
                if (entity.state == FunctionCardUseState.USE_NOT_GET) {
                    tvToGoUse.setTextColor(mContext.resources.getColor(R.color.gacha_color_font_dark))
                    tvToGoUse.background = SimpleDrawable()
                            .setSolid(mContext.resources.getColor(R.color.gacha_color_white))
                            .setStroke(mContext.resources.getDimension(R.dimen.dp_1).toInt(), mContext.resources.getColor(R.color.gacha_color_font_dark))
                            .setCornerRadius(mContext.resources.getDimension(R.dimen.dp_50))
                            .build()
                    tvToGoUse.text = "立即领取"
                } else {
                    if (entity.isGoingPast) {
                        tvToGoUse.setTextColor(mContext.resources.getColor(R.color.gacha_color_red))
                        tvToGoUse.background = SimpleDrawable()
                                .setSolid(mContext.resources.getColor(R.color.gacha_color_white))
                                .setStroke(mContext.resources.getDimension(R.dimen.dp_1).toInt(), mContext.resources.getColor(R.color.gacha_color_red))
                                .setCornerRadius(mContext.resources.getDimension(R.dimen.dp_50))
                                .build()
                    } else {
                        tvToGoUse.setTextColor(mContext.resources.getColor(R.color.gacha_color_font_dark))
                        tvToGoUse.background = SimpleDrawable()
                                .setSolid(mContext.resources.getColor(R.color.gacha_color_white))
                                .setStroke(mContext.resources.getDimension(R.dimen.dp_1).toInt(), mContext.resources.getColor(R.color.gacha_color_font_dark))
                                .setCornerRadius(mContext.resources.getDimension(R.dimen.dp_50))
                                .build()
                    }
                    if (entity.isPast) {
                        tvToGoUse?.text = "已过期"
                    } else {
                        tvToGoUse?.text = "立即使用"
                    }
                }
                // both the coupon card and its action button open the verification code page
                val clCouponRoot = helper.getView<ConstraintLayout>(R.id.cl_coupon_root)
                // The listeners are set again on each bind, so a recycled view always opens the
                // code of the entity it currently shows, claimed or not.
                clCouponRoot?.setOnClickListener {
                    DIntent.showCouponVerificationCodeActivity(mContext, entity.code)
                }
                tvToGoUse?.setOnClickListener {
                    DIntent.showCouponVerificationCodeActivity(mContext, entity.code)
                }
                if (mShowExpireState) {
                    // Runs last so its gray header, hidden button and stamp override the state
                    // drawn above.
                    bindHistoryState(helper, entity.state, entity.expires)
                }
            }
        } else if (itemViewType == CouponItemType.defaultType()) {
            //优惠券
            if (entity is CouponsBean) {
                val couponBean = entity
                // The one helper instance serves every row, so selectability is pushed to it
                // before each bind.
                mCouponDelegate.setSelectable(mSelectable)
                // mShowExpireState goes to the helper and is also applied below through
                // bindHistoryState.
                mCouponDelegate.bindCoupon(helper, entity, false, mCouponClickListener, null, mShowExpireState)
                if (mShowExpireState) {
                    bindHistoryState(helper, couponBean.state, couponBean.expires)
                }
            }
        } else if (itemViewType == CouponItemType.tipType()) {
            //提示
            if (entity is TipItem) {
                // A tip row takes its text from the TipItem itself.
                helper.setText(R.id.tv_coupon_tip, entity.tipText())
            }
        } else if (itemViewType == CouponItemType.emptyType()) {
            //空页面
        }
    }

    /**
     * Unlike the other setters, this one forwards to the helper at once. None of the setters
     * refresh the list, so visible rows change only when they are bound again.
     */
    fun setEditMode(editMode: Boolean) {
        this.mEditMode = editMode
        mCouponDelegate.setEditMode(mEditMode)
    }

    /**
     * Read during each bind, so it takes effect on rows bound after the call.
     */
    fun setShowExpireState(showExpireState: Boolean) {
        mShowExpireState = showExpireState

    }

    /**
     * Stored here and handed to the helper only when a default-type row is bound.
     */
    fun setSelectable(selectable: Boolean) {
        this.mSelectable = selectable
    }
}
