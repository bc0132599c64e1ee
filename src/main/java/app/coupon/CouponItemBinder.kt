/*
 * Turns coupon data from three sources (CouponResponseBean.CouponsBean, CouponV2 and StoreCoupon)
 * into a CouponUIModel, then paints that model onto a BaseViewHolder row. Each build method works
 * out text, colours, drawables, icon resources and click lambdas up front, so bindCouponItem and
 * bindTipView only copy ready values into views and wire listeners. The useMode and getMode flags
 * are instance state. getMode is read when a CouponsBean model is built, and both flags are read
 * again each time a CouponV2 item is clicked, so they must be set before binding, and their
 * current values decide what a later click does. Listeners call companion helpers, which invoke
 * the lambdas stored in the model.
 */
package app.coupon

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.CouponType
import cc.topop.gacha.bean.local.enumtype.FunctionCardUseState
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.bean.responsebean.StoreCoupon
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import cc.topop.gacha.ui.mine.mecoupon.adapter.CouponClickListener
import com.chad.library.adapter.base.BaseViewHolder
import java.math.BigDecimal

/**
 * 优惠券样式绑定器
 * 统一优惠券列表样式与交互
 */
class CouponItemBinder {
    /**
     * When true, an enabled CouponV2 click goes to the listener's onCouponClick instead of opening
     * the coupon's targetUrl.
     */
    private var useMode = false
    /**
     * When true, CouponsBean action text comes from is_obtained ("已领取" or "立即领取"), and CouponV2
     * clicks go to onGetCouponClick before any disabled or expiry check.
     */
    private var getMode = false

    /**
     * The setters only affect later builds and clicks. A CouponsBean model that is already built
     * keeps its action text, while CouponV2 click handling reads both flags whenever it runs.
     */
    fun setUseMode(useMode: Boolean) {
        this.useMode = useMode
    }

    fun setGetMode(getMode: Boolean) {
        this.getMode = getMode
    }

    /**
     * Copies every display field of a built model into the row and wires clicks; nothing is
     * computed here. The views checked for null (history tip, container, body views) let the same
     * binder serve item layouts that lack them.
     */
    fun bindCouponItem(holder: BaseViewHolder, model: CouponUIModel) {
        val context = holder.itemView.context
        holder
            .setText(R.id.tv_coupon_name, model.title)
            .setTextColor(R.id.tv_coupon_name, model.titleColor)
            .setText(R.id.tv_coupon_time, model.timeRange)
            .setTextColor(R.id.tv_coupon_time, model.timeColor)
            .setGone(R.id.tv_coupon_time, model.isTimeVisible)
            .setText(R.id.tv_deduct_price, model.deductPrice)
            .setText(R.id.tv_coupon_desc, model.condition)

        // A non-null tag fills the max-discount line and passes true to setGone. A null tag passes
        // false, so a recycled row does not keep the previous row's tag.
        if (model.tag != null) {
            holder.setText(R.id.tv_coupon_max_discount_desc, model.tag)
                .setGone(R.id.tv_coupon_max_discount_desc, true)
        } else {
            holder.setGone(R.id.tv_coupon_max_discount_desc, false)
        }

        holder.setText(R.id.tv_coupon_type_desc, model.typeName)
            .setTextColor(R.id.tv_coupon_type_desc, model.typeColor)

        // Both backgrounds come straight from the model, so a null drawable there clears the
        // view's background.
        holder.getView<View>(R.id.tv_coupon_type_desc).setBackground(model.typeBg)
        holder.getView<View>(R.id.iv_coupon_bg).setBackground(model.mainBg)

        val pastTimeTip = holder.getView<ImageView>(R.id.iv_coupon_past_time_tip)
        // A resource id of 0 means no status badge, and the view is then GONE so it takes no
        // space. For example, a near-expiry coupon carries gacha_icon_coupon_past and the badge
        // shows.
        if (model.statusIconRes != 0) {
            pastTimeTip.setVisibility(View.VISIBLE)
            pastTimeTip.setBackgroundResource(model.statusIconRes)
        } else {
            pastTimeTip.setVisibility(View.GONE)
        }

        val goButton = holder.getView<TextView>(R.id.tv_to_go_use)
        goButton.setText(model.actionText)
        goButton.setTextColor(model.actionColor)
        goButton.setBackground(model.actionBg)
        holder.setGone(R.id.tv_to_go_use, model.isActionVisible)

        // Same 0-means-hidden rule as the status badge. It uses setImageResource rather than a
        // background, and it is skipped entirely when the layout has no history tip view.
        val historyTip = holder.getView<ImageView>(R.id.iv_history_tip)
        if (historyTip != null) {
            if (model.historyIconRes != 0) {
                historyTip.setVisibility(View.VISIBLE)
                historyTip.setImageResource(model.historyIconRes)
            } else {
                historyTip.setVisibility(View.GONE)
            }
        }

        // The container background is replaced only when the model supplies one. Margins are read
        // in top, left, right, bottom order and are applied only when the layout params are
        // RecyclerView.LayoutParams. For example, a selected CouponsBean row gets dp_10 on top,
        // left and right and 0 at the bottom.
        val containerView = holder.getView<View>(R.id.cl_container)
        if (containerView != null) {
            model.containerBg?.let { containerView.setBackground(it) }
            val margins = model.containerMargin
            if (margins != null) {
                val params = containerView.getLayoutParams()
                if (params is RecyclerView.LayoutParams) {
                    params.topMargin = margins[0]
                    params.leftMargin = margins[1]
                    params.rightMargin = margins[2]
                    params.bottomMargin = margins[3]
                }
            }
        }

        // The tip area is bound after the main views and applies its own dialog and result mode
        // handling.
        bindTipView(holder, model)

        // In dialog and result modes this method neither sets nor clears any click listener.
        if (!model.isDialogMode && !model.isResultMode) {
            // A null listener is set explicitly when there is no callback, so a recycled view
            // drops the previous coupon's handler. onActionClick's non-null assertion holds
            // because the lambda is checked here before the listener is attached.
            if (model.onActionClick != null) {
                goButton.setOnClickListener { view -> onActionClick(model, view) }
            } else {
                goButton.setOnClickListener(null)
            }
            // These four views form the tappable body of the coupon, and each receives the same
            // main-click handler.
            val bgViews = intArrayOf(
                R.id.cl_container,
                R.id.iv_coupon_bg,
                R.id.tv_coupon_name,
                R.id.tv_coupon_time
            )
            if (model.onMainClick != null) {
                for (id in bgViews) {
                    val view = holder.getView<View>(id)
                    if (view != null) {
                        view.setOnClickListener { v -> onMainClick(model, v) }
                    }
                }
            } else {
                for (id in bgViews) {
                    val view = holder.getView<View>(id)
                    if (view != null) {
                        view.setOnClickListener(null)
                    }
                }
            }
        }
    }

    /**
     * Binds the collapsible usage-tip block. It returns at once when the layout has no
     * tv_use_coupon_tip, so rows without a tip area skip all of it, including the listeners.
     */
    fun bindTipView(holder: BaseViewHolder, model: CouponUIModel) {
        val tipView = holder.getView<TextView>(R.id.tv_use_coupon_tip) ?: return
        val tipLabel = holder.getView<TextView>(R.id.tv_use_coupon_tip_label)
        val tipArrow = holder.getView<ImageView>(R.id.iv_use_coupon_tip_label)
        val tipLine = holder.getView<View>(R.id.v_line_tip)
        val topBg = holder.getView<View>(R.id.v_top_bg)

        tipView.setText(model.tipText)
        tipView.setTextColor(model.tipColor)

        // Dialog and result modes show the tip text permanently, without label, arrow or divider.
        // They return before any listener is attached.
        if (model.isDialogMode || model.isResultMode) {
            tipLabel?.setVisibility(View.GONE)
            tipArrow?.setVisibility(View.GONE)
            tipLine?.setVisibility(View.GONE)
            tipView.setVisibility(View.VISIBLE)
            return
        }

        // In list mode the divider is INVISIBLE, not GONE, so it keeps its space. The tip text
        // starts expanded or collapsed according to isTipIconExpanded, with the arrow pointing up
        // when expanded.
        tipLabel?.setVisibility(View.VISIBLE)
        tipArrow?.setVisibility(View.VISIBLE)
        tipLine?.setVisibility(View.INVISIBLE)
        tipView.setVisibility(if (model.isTipIconExpanded) View.VISIBLE else View.GONE)
        tipArrow?.setImageResource(
            if (model.isTipIconExpanded) {
                R.mipmap.gacha_icon_v4_coupon_arrow_up
            } else {
                R.mipmap.gacha_icon_v4_coupon_arrow_down
            }
        )

        // The label and the arrow both toggle the tip. Toggling only changes the views, never the
        // model, so the next bind resets the tip to isTipIconExpanded.
        val toggleListener = View.OnClickListener { view -> toggleTipVisibility(tipView, tipArrow, view) }
        tipLabel?.setOnClickListener(toggleListener)
        tipArrow?.setOnClickListener(toggleListener)
        // The top background forwards to the model's tip callback only when isTipEnable is true.
        // Otherwise its listener is cleared so a recycled row does not react.
        if (model.isTipEnable) {
            topBg?.setOnClickListener { view -> onTipClick(model, view) }
        } else {
            topBg?.setOnClickListener(null)
        }
    }

    fun bindCoupon(
        holder: BaseViewHolder,
        coupon: CouponResponseBean.CouponsBean,
        isDisabled: Boolean,
        clickListener: CouponClickListener?,
        selectedCouponId: Int? = null,
        isFunctionCard: Boolean = false,
        showTimeLabel: Boolean = true,
        forceFreePostage: Boolean = false
    ) {
        // Builds the model with buildCouponModel and binds it in one step, passing every argument
        // through unchanged.
        val context = holder.itemView.context
        bindCouponItem(
            holder,
            buildCouponModel(
                context,
                coupon,
                isDisabled,
                clickListener,
                selectedCouponId,
                isFunctionCard,
                showTimeLabel,
                forceFreePostage
            )
        )
    }

    /**
     * Builds the model for a StoreCoupon. Disabled coupons get a flat gray type background, black
     * text and a used or expired history stamp. Enabled ones take the generic type description and
     * background that CouponType returns for (null, true).
     */
    fun buildStoreCouponModel(context: Context, coupon: StoreCoupon, isDisabled: Boolean): CouponUIModel {
        val radius = context.getResources().getDimension(R.dimen.gacha_redius_small)
        val strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_1)
        val actionRadius = context.getResources().getDimension(R.dimen.dp_50)
        val isPast = coupon.isPast()
        val titleColor = ContextCompat.getColor(context, R.color.gacha_color_black)
        val timeColor = ContextCompat.getColor(context, R.color.gacha_color_black)
        // typeDesc is a pair: first is the type label and second is the colour used for it when
        // the coupon is enabled.
        val typeDesc = CouponType.getTypeDesc(null, true)
        val typeBg: Drawable?
        val mainBg: Drawable
        if (isDisabled) {
            typeBg = SimpleDrawable()
                .setSolid(Color.parseColor("#C0C0C0"))
                .setCornerRadius(radius, 0.0f, 0.0f, radius)
                .build()
        } else {
            typeBg = CouponType.getCouponImageBg(null, true)
        }
        mainBg = SimpleDrawable()
            .setSolid(ContextCompat.getColor(context, R.color.gacha_color_white))
            .setCornerRadii(floatArrayOf(radius, radius, 0.0f, 0.0f, radius, radius, 0.0f, 0.0f))
            .build()
        val actionColor = ContextCompat.getColor(context, R.color.gacha_color_font_dark)
        // The order sets priority. Waiting-to-get beats expired, and expired beats waiting-to-use.
        // Any other state gives an empty string, which hides the button. For example, a coupon
        // that is both past and waiting to be obtained shows "立即领取".
        val actionText = if (coupon.isWaitingGet()) {
            "立即领取"
        } else if (isPast) {
            "已过期"
        } else if (coupon.isWaitingUse()) {
            "立即使用"
        } else {
            ""
        }
        // The history stamp exists only for disabled coupons. Used takes precedence over expired,
        // and 0 means no stamp.
        val tagRes = if (isDisabled) {
            if (coupon.isUsed()) R.mipmap.gacha_icon_v4_history_used
            else if (isPast) R.mipmap.gacha_icon_v4_history_expired
            else 0
        } else {
            0
        }

        // Arguments are positional and must follow CouponUIModel's constructor order. A null
        // coupon_name becomes "". The time line shows only for a non-empty timeDescription(), and
        // the button shows only for non-empty action text on an enabled coupon.
        return CouponUIModel(
            (if (coupon.coupon_name == null) "" else coupon.coupon_name).toString(),
            if (isDisabled) titleColor else ContextCompat.getColor(context, R.color.gacha_color_font_dark),
            coupon.timeDescription(),
            !coupon.timeDescription().isNullOrEmpty(),
            if (isDisabled) timeColor else ContextCompat.getColor(context, R.color.gacha_color_font_dark),
            coupon.deductDescription(context) ?: "",
            coupon.conditionDescription(),
            typeDesc.first,
            if (isDisabled) titleColor else typeDesc.second,
            mainBg,
            typeBg,
            0,
            actionText,
            actionColor,
            SimpleDrawable()
                .setSolid(ContextCompat.getColor(context, R.color.gacha_color_white))
                .setStroke(strokeWidth, actionColor)
                .setCornerRadius(actionRadius)
                .build(),
            actionText.isNotEmpty() && !isDisabled,
            tagRes,
            coupon.coupon_description,
            true,
            ContextCompat.getColor(context, R.color.gacha_color_gray),
            false,
            null,
            null,
            false,
            false,
            null,
            null,
            null
        )
    }

    /**
     * Builds the model for a CouponsBean: title, validity period, deduction amount, type styling,
     * badges, selection state and the default click action. getMode must be set before calling,
     * because the action text is fixed here.
     */
    fun buildCouponModel(
        context: Context,
        coupon: CouponResponseBean.CouponsBean,
        isDisabled: Boolean,
        clickListener: CouponClickListener?,
        selectedCouponId: Int?,
        isFunctionCard: Boolean,
        showTimeLabel: Boolean,
        forceFreePostage: Boolean
    ): CouponUIModel {
        val radius = context.getResources().getDimension(R.dimen.gacha_redius_small)
        val strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_1)
        val topMargin = context.getResources().getDimensionPixelSize(R.dimen.dp_10)
        val actionRadius = context.getResources().getDimension(R.dimen.dp_50)

        // isValid holds exactly when coupon.enable is false. It drives the gray gradient
        // background, the gray deduction and type colours, and the red tip colour. isEnabled is
        // its negation.
        val isValid = coupon.enable == false
        val isEnabled = !isValid
        val isNearExpire = coupon.isGoingPast

        val timeColor = ContextCompat.getColor(context, R.color.gacha_color_black)
        val deductColor = ContextCompat.getColor(context, R.color.gacha_color_black)
        // Reduced and free-postage coupons show a fixed description instead of the server title.
        // Other types use coupon.title, and a null title becomes "" when the model is built.
        val title = when {
            coupon.type == CouponType.COUPON_REDUCED -> "全场均可使用此优惠券(除特例商品外)"
            coupon.type == CouponType.COUPON_FREE_POSTAGE -> "包邮券发货时使用可抵扣运费"
            else -> coupon.title
        }

        val mainTextColor = if (isFunctionCard) {
            timeColor
        } else if (isValid) {
            ContextCompat.getColor(context, R.color.gacha_color_black)
        } else {
            ContextCompat.getColor(context, R.color.gacha_color_black)
        }

        // create_at and expires are in seconds and are scaled to milliseconds for TimeUtils. A
        // missing create_at becomes 0, which means no start date.
        val createTime = (coupon.create_at ?: 0L) * 1000
        // Disabled rows format dates with DEFAULT_DATE_FORMAT5, all other rows with
        // DEFAULT_DATE_FORMAT4.
        val timeFormat = if (isDisabled) TimeUtils.DEFAULT_DATE_FORMAT5 else TimeUtils.DEFAULT_DATE_FORMAT4
        // Function cards always show "有效期至" plus the expiry date. For other coupons, an expires of
        // 0 removes the time line, a known create time gives a "start - end" range, and a missing
        // create_at keeps the "有效期至" form. For example, create_at 1700000000 and expires
        // 1700086400 give two dates joined by " - ".
        var timeRange: String? = "有效期至" + TimeUtils.getTime(coupon.expires * 1000, timeFormat)
        if (!isFunctionCard) {
            if (coupon.expires == 0L) {
                timeRange = null
            } else if (createTime != 0L) {
                timeRange = TimeUtils.getTime(createTime, timeFormat) + " - " +
                        TimeUtils.getTime(coupon.expires * 1000, timeFormat)
            }
        }
        // Postage coupons show "免" instead of an amount. Otherwise the text is the money label, a
        // space and deductShow, and the span covers only index 0 until 1, giving the label's first
        // character the textsize_18sp size.
        val deductPrice: CharSequence = if (coupon.isPostage) {
            "免"
        } else {
            val deductText = context.getString(R.string.gacha_money_label) + " " + coupon.deductShow
            val spannableString = SpannableStringBuilder(deductText)
            val deductTextSize = context.getResources().getDimensionPixelSize(R.dimen.textsize_18sp)
            spannableString.setSpan(AbsoluteSizeSpan(deductTextSize), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString
        }

        // Postage coupons state "订单邮费" as their condition. Others wrap conditionShow as "满…可用".
        val condition = if (coupon.isPostage) {
            "订单邮费"
        } else {
            "满" + coupon.conditionShow + "可用"
        }

        // forceFreePostage styles the coupon with the generic description from getTypeDesc(null,
        // true), whatever its real type. The main background below follows the same override.
        val typeDesc = if (forceFreePostage) {
            CouponType.getTypeDesc(null, true)
        } else {
            CouponType.getTypeDesc(coupon.type)
        }
        val typeBg = SimpleDrawable()
            .setSolid(ContextCompat.getColor(context, R.color.gacha_color_white))
            .setCornerRadii(floatArrayOf(radius, radius, 0.0f, 0.0f, radius, radius, 0.0f, 0.0f))
                .build()

        // Order decides precedence: function card flat gray, then the isValid gradient, then
        // forced free postage, then the per-type image. So a function card with enable false still
        // gets the flat gray.
        val mainBg: Drawable? = when {
            isFunctionCard -> SimpleDrawable()
                .setSolid(Color.parseColor("#C0C0C0"))
                .setCornerRadius(radius, 0.0f, 0.0f, radius)
                .build()

            isValid -> SimpleDrawable()
                .setColors(
                    intArrayOf(
                        ContextCompat.getColor(context, R.color.gacha_me_coupon_bg_gray_light),
                        ContextCompat.getColor(context, R.color.gacha_color_gray)
                    )
                )
                .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .setCornerRadii(floatArrayOf(radius, radius, 0.0f, 0.0f, 0.0f, 0.0f, radius, radius))
                .build()

            forceFreePostage -> CouponType.getCouponImageBg(null, true)

            else -> CouponType.getCouponImageBg(coupon.type)
        }

        // Only non-function, non-disabled coupons with a non-zero expiry get a badge, and
        // near-expiry wins over new. For example, a coupon that is both going past and new shows
        // gacha_icon_coupon_past.
        val statusIcon = if (!isFunctionCard && !isDisabled && coupon.expires != 0L) {
            if (isNearExpire) {
                R.mipmap.gacha_icon_coupon_past
            } else if (coupon.isNewCoupon) {
                R.mipmap.gacha_icon_coupon_new
            } else {
                0
            }
        } else {
            0
        }

        val actionText = if (this.getMode) {
            if (coupon.is_obtained) "已领取" else "立即领取"
        } else {
            if (coupon.isPast) "已过期" else "立即使用"
        }

        // Near-expiry coupons get red action text and a red outline, because actionBg's stroke
        // reuses actionColor.
        val actionColor = if (isNearExpire) {
            ContextCompat.getColor(context, R.color.gacha_color_red)
        } else {
            ContextCompat.getColor(context, R.color.gacha_color_font_dark)
        }
        val actionBg = SimpleDrawable()
            .setSolid(ContextCompat.getColor(context, R.color.gacha_color_white))
            .setStroke(strokeWidth, actionColor)
            .setCornerRadius(actionRadius)
            .build()

        // The history stamp applies only to function cards. A used state wins over expiry, and a
        // null state falls through to the isPast check.
        val tagRes = if (isFunctionCard) {
            val state: FunctionCardUseState? = coupon.state
            if (state != null && state.isUsed()) {
                R.mipmap.gacha_icon_v4_history_used
            } else if (coupon.isPast) {
                R.mipmap.gacha_icon_v4_history_expired
            } else {
                0
            }
        } else {
            0
        }

        // A null selectedCouponId never selects the row. Otherwise the row is selected when that
        // id equals ConstantsHolder.currentValue. Selected rows get the white rounded container
        // and margins, disabled unselected rows the gray card, and all others keep the layout's
        // own background and margins.
        val currentValue = ConstantsHolder.currentValue
        val isSelected = selectedCouponId != null && selectedCouponId == currentValue
        val containerBg: Drawable?
        val containerMargin: IntArray?
        if (isSelected) {
            containerBg = ContextCompat.getDrawable(context, R.drawable.gacha_shap_round_white)
            containerMargin = intArrayOf(topMargin, topMargin, topMargin, 0)
        } else if (isDisabled) {
            containerBg = ContextCompat.getDrawable(context, R.drawable.gacha_shap_bg_card_gray)
            containerMargin = null
        } else {
            containerBg = null
            containerMargin = null
        }

        // One lambda serves as both the main click and the action click. It opens target_uri
        // through onCouponItemOpen.
        val defaultAction = { onCouponItemOpen(coupon, context) }

        // Positional arguments follow CouponUIModel's constructor order. The time colour follows a
        // chain: function card black, then isValid gray, then near-expiry red, otherwise the dark
        // font. The action button is hidden for function cards and for disabled rows.
        return CouponUIModel(
            title ?: "",
            mainTextColor,
            timeRange,
            timeRange != null,
            if (isFunctionCard) deductColor else if (isValid) ContextCompat.getColor(context, R.color.gacha_color_gray) else if (isNearExpire) ContextCompat.getColor(context, R.color.gacha_color_red) else ContextCompat.getColor(context, R.color.gacha_color_font_dark),
            deductPrice,
            condition,
            typeDesc.first,
            if (isFunctionCard) deductColor else if (isValid) ContextCompat.getColor(context, R.color.gacha_color_gray) else typeDesc.second,
            typeBg,
            mainBg,
            statusIcon,
            actionText,
            actionColor,
            actionBg,
            !isFunctionCard && !isDisabled,
            tagRes,
            coupon.couponUseTip,
            isEnabled,
            ContextCompat.getColor(context, if (isValid) R.color.gacha_color_red else R.color.gacha_color_gray),
            isValid,
            containerBg,
            containerMargin,
            isDisabled,
            isSelected,
            defaultAction,
            defaultAction,
            null
        )
    }

    /**
     * Builds the model for a CouponV2. Disabled coupons get a flat gray background and history
     * stamps, and enabled ones get their type background, status badge and action button. What a
     * click does is decided later, when it runs, by onCouponV2ItemOpen.
     */
    fun buildCouponV2Model(
        context: Context,
        coupon: CouponV2,
        isDisabled: Boolean = false,
        clickListener: CouponClickListener?,
        isFunctionCard: Boolean = false
    ): CouponUIModel {
        val radius = context.getResources().getDimension(R.dimen.gacha_redius_small)
        val strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_1)
        val actionRadius = context.getResources().getDimension(R.dimen.dp_50)
        coupon.isEffectivelyValid()
        val timeColor = ContextCompat.getColor(context, R.color.gacha_color_black)
        val deductColor = ContextCompat.getColor(context, R.color.gacha_color_black)
        val title = if (coupon.title == null) "" else coupon.title
        val titleColor = if (isDisabled) timeColor else ContextCompat.getColor(context, R.color.gacha_color_font_dark)
        val timeFormat = TimeUtils.DEFAULT_DATE_FORMAT4
        // expireAt is in seconds and may be null. Disabled coupons always keep the "有效期至" form,
        // with a null expiry formatted as time 0. For enabled coupons, a null or 0 expiry hides
        // the time line, an effectAt of 0 shows only the expiry, and anything else gives a "start
        // - end" range.
        var timeRange: String? = "有效期至" + TimeUtils.getTime((if (coupon.expireAt == null) 0L else coupon.expireAt!!) * 1000L, timeFormat)
        if (!isDisabled) {
            if (coupon.expireAt == null) {
                timeRange = null
            } else if (coupon.expireAt!! == 0L) {
                timeRange = null
            } else if (coupon.effectAt == 0L) {
                timeRange = "有效期至" + TimeUtils.getTime(coupon.expireAt!! * 1000L, timeFormat)
            } else {
                timeRange = TimeUtils.getTime(coupon.effectAt * 1000, timeFormat) + " - " +
                        TimeUtils.getTime(coupon.expireAt!! * 1000L, timeFormat)
            }
        }
        val timeColor2 = if (isDisabled) deductColor else ContextCompat.getColor(context, R.color.gacha_color_font_dark)

        // Coupons flagged as postage here show "免" and "订单邮费" instead of an amount and a
        // condition.
        val isPostage = coupon.couponType == 3
        val deductPrice = if (isPostage) {
            "免"
        } else {
            coupon.deductDescription(context)
        }

        val condition = if (isPostage) {
            "订单邮费"
        } else {
            coupon.conditionDescription()
        }

        // The max-discount note is built only when couponSource is 3 and maxDiscountAmount is
        // known, with the amount formatted by ConvertUtil.convertPrice. It is set on the model
        // after construction, at the end of this method.
        val tag = if (coupon.couponSource == 3 && coupon.maxDiscountAmount != null) {
            "(最高可减" + ConvertUtil.convertPrice(
                BigDecimal.valueOf(coupon.maxDiscountAmount!!)
            ) + "元)"
        } else {
            null
        }

        val typeDesc = CouponType.getTypeDesc(coupon.couponType)
        val typeBg = SimpleDrawable()
            .setSolid(ContextCompat.getColor(context, R.color.gacha_color_white))
            .setCornerRadii(floatArrayOf(radius, radius, 0.0f, 0.0f, radius, radius, 0.0f, 0.0f))
            .build()

        val mainBg: Drawable? = if (isDisabled) {
            SimpleDrawable()
                .setSolid(Color.parseColor("#C0C0C0"))
                .setCornerRadius(radius, 0.0f, 0.0f, radius)
                .build()
        } else {
            CouponType.getCouponImageBg(coupon.couponType)
        }

        // State 2 shows "立即领取", and every other state shows "立即使用". The button is hidden for
        // disabled coupons and for state 1.
        val actionText = if (coupon.state == 2) "立即领取" else "立即使用"
        val canAction = !isDisabled && coupon.state != 1
        val actionColor = ContextCompat.getColor(context, R.color.gacha_color_font_dark)
        val actionBg = SimpleDrawable()
            .setSolid(ContextCompat.getColor(context, R.color.gacha_color_white))
            .setStroke(strokeWidth, actionColor)
            .setCornerRadius(actionRadius)
            .build()

        // Stamps apply only to disabled coupons. State 1 gives the used stamp. Otherwise an expiry
        // at or before the current time gives the expired stamp, comparing seconds times 1000 with
        // currentTimeMillis. For example, expireAt 1000 becomes 1000000 ms, which is in the past.
        val tagRes = if (!isDisabled) {
            0
        } else if (coupon.state == 1) {
            R.mipmap.gacha_icon_v4_history_used
        } else if (coupon.expireAt != null && coupon.expireAt!! * 1000L <= System.currentTimeMillis()) {
            R.mipmap.gacha_icon_v4_history_expired
        } else {
            0
        }

        // 过期时间为 0 的优惠券不显示即将过期/新券标识
        val statusIcon = if (!isDisabled && !isFunctionCard) {
            val expireAt = coupon.expireAt
            // A null expiry still goes through the going-past and new checks; only an explicit 0
            // suppresses them. Near-expiry wins over new.
            if (expireAt == null || expireAt != 0L) {
                if (coupon.isGoingPast()) {
                    R.mipmap.gacha_icon_coupon_past
                } else if (coupon.isNewCoupon()) {
                    R.mipmap.gacha_icon_coupon_new
                } else {
                    0
                }
            } else {
                0
            }
        } else {
            0
        }

        // The lambda captures isFunctionCard, clickListener, coupon and isDisabled as they are at
        // build time. getMode and useMode are read only when it runs.
        val defaultAction = { onCouponV2ItemOpen(isFunctionCard, clickListener, coupon, isDisabled, context) }

        val model = CouponUIModel(
            title ?: "",
            titleColor,
            timeRange,
            timeRange != null,
            timeColor2,
            deductPrice,
            condition,
            typeDesc.first,
            if (isDisabled) timeColor else typeDesc.second,
            typeBg,
            mainBg,
            statusIcon,
            actionText,
            actionColor,
            actionBg,
            canAction,
            tagRes,
            coupon.introduction,
            true,
            ContextCompat.getColor(context, R.color.gacha_color_gray),
            false,
            null,
            null,
            false,
            false,
            defaultAction,
            defaultAction,
            null
        )
        // The tag is assigned after construction, and stays null unless the max-discount condition
        // above matched.
        model.tag = tag
        return model
    }

    /**
     * 处理优惠券接口版本点击行为
     */
    private fun onCouponV2ItemOpen(
        isFunctionCard: Boolean,
        clickListener: CouponClickListener?,
        coupon: CouponV2,
        isDisabled: Boolean,
        context: Context
    ) {
        // Checks run in order, and the first match ends the call. Function cards ignore clicks
        // entirely.
        if (isFunctionCard) {
            return
        }
        // Get mode forwards before the disabled and expiry checks, so disabled or expired coupons
        // still reach onGetCouponClick when a listener exists.
        if (this.getMode) {
            if (clickListener != null) {
                clickListener.onGetCouponClick(coupon)
            }
            return
        }
        if (isDisabled) {
            return
        }
        if (coupon.isPast()) {
            return
        }
        // In use mode only coupons with enable set reach onCouponClick. Outside use mode the click
        // opens targetUrl through RouterUtils, and does nothing when targetUrl is null.
        if (this.useMode) {
            if (coupon.enable && clickListener != null) {
                clickListener.onCouponClick(coupon)
            }
        } else {
            coupon.targetUrl?.let { RouterUtils.startActivity(context, it) }
        }
    }

    /**
     * These helpers keep no state and act only on their arguments. The view parameter passed by
     * each listener is not read.
     */
    companion object {
        /**
         * 切换优惠券提示信息展示状态
         */
        private fun toggleTipVisibility(tipView: TextView, tipArrow: ImageView?, view: View) {
            // The new state comes from the view's current visibility, not from the model. For
            // example, a visible tip becomes GONE and the arrow switches to pointing down.
            val visible = tipView.getVisibility() == View.VISIBLE
            tipView.setVisibility(if (visible) View.GONE else View.VISIBLE)
            if (tipArrow != null) {
                tipArrow.setImageResource(
                    if (visible) {
                        R.mipmap.gacha_icon_v4_coupon_arrow_down
                    } else {
                        R.mipmap.gacha_icon_v4_coupon_arrow_up
                    }
                )
            }
        }

        /**
         * 处理优惠券项默认点击行为
         */
        private fun onCouponItemOpen(coupon: CouponResponseBean.CouponsBean, context: Context) {
            // A null target_uri makes the click do nothing.
            if (coupon.target_uri != null) {
                RouterUtils.startActivity(context, coupon.target_uri!!)
            }
        }

        private fun onTipClick(model: CouponUIModel, view: View) {
            // Does nothing when the model has no tip callback.
            if (model.onTipClick != null) {
                model.onTipClick!!.invoke()
            }
        }

        private fun onActionClick(model: CouponUIModel, view: View) {
            // The non-null assertion relies on bindCouponItem attaching this listener only when
            // the model's onActionClick is non-null.
            model.onActionClick!!.invoke()
        }

        private fun onMainClick(model: CouponUIModel, view: View) {
            // As with the action click, the listener is attached only when the model's onMainClick
            // is non-null.
            model.onMainClick!!.invoke()
        }
    }
}
