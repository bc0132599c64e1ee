/*
 * Builds styled text for TextViews by putting placeholder tokens such as "@0@" or "@4@" into a
 * string, wrapping it in GachaSpannableStringBuilder, and attaching image, size, color or click
 * spans to each token. The render methods first choose which tokens to add from their inputs. They
 * then load the matching drawables or a captured discount bitmap, and add a span only when that
 * asset is non-null. The order of the tokens in the string sets the on-screen badge order:
 * discount first, then status badges, then free shipping, then the text. No state is kept between
 * calls.
 */
package app.common.ui

import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.AllowanceBean
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.MangHeMachine
import cc.topop.gacha.bean.responsev4.MemberRule
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.VerticalImageSpan
import cc.topop.gacha.ui.v4.view.MemberDiscountVipView
import cc.topop.gacha.ui.widget.CenterImageSpan

object TipSpanHelper {
    /**
     * 设置带包邮标签的TextView
     * @param [showTextView] tip显示的TextView
     * @param showText 已经传入的文案
     * @param [isShowTip] 是否显示包邮标签
     * @param topPadding 图标上边距，默认0
     * @param bottomPadding 图标下边距，默认dp_2
     */
    fun setTextWithTip(
        showTextView: TextView,
        showText: String?,
        isShowTip: Boolean,
        topPadding: Int? = null,
        bottomPadding: Int? = null
    ) {
        // With the tip on, "@4@" is put right before the text with no space, and a null showText
        // leaves only the token. With the tip off, fullText stays null when showText is null.
        var fullText = when {
            isShowTip -> {
                "@4@" + (showText ?: "")
            }
            else -> {
                showText
            }
        }
        val toppadding = topPadding ?: 0
        // The default bottom padding is R.dimen.dp_2 in pixels, with the fraction dropped by
        // toInt().
        val bottompadding = bottomPadding ?: showTextView.resources.getDimension(R.dimen.dp_2).toInt()
        val tipDrawable: Drawable? = GachaSpannableStringBuilder.getGachaListTipSpannableDrawable(
            showTextView.context,
            R.mipmap.gacha_icon_free_shipping_label
        )
        // A null fullText (tip off and no text) gives an empty builder, which clears the view.
        val spannable = GachaSpannableStringBuilder(fullText ?: "")
        // If the drawable fails to load while isShowTip is true, no span is set, so the "@4@"
        // characters stay in the text.
        if (isShowTip && tipDrawable != null) {
            // A Drawable with empty bounds draws nothing, so the bounds are set to its intrinsic
            // size before it is wrapped in the span.
            tipDrawable.setBounds(
                0,
                0,
                tipDrawable.intrinsicWidth,
                tipDrawable.intrinsicHeight,
            )
            val span = VerticalImageSpan(
                tipDrawable,
                toppadding,
                bottompadding,
            )
            spannable.setSpan(span, "@4@")
        }
        showTextView.text = spannable.build()
    }

    /**
     * 给文字前面添加icon
     * @param text 显示文案
     * @param item 会员折扣规则
     * @param textview 显示的控件
     * @param path 点击文字后图标时跳转的路由地址
     * @param isFreeShipping 是否显示包邮
     */
    fun renderTextWithBadges(
        text: String?,
        item: MemberRule?,
        textview: TextView,
        path: String? = null,
        isFreeShipping: Boolean = false

    ) {
        textview.text = text
        var url: Drawable? = null
        var freeShipping: Drawable? = null
        var num = ""
        val discount = item?.discount_rate
        var spanBitmap: Bitmap? = null
        // Any non-null rate, zero included, adds the discount badge.
        if (discount != null) {
            num += "@0@"
            spanBitmap = MemberDiscountVipView(textview.context, null).captureDiscountBitmap(
                item?.discount_rate ?: 0
            )
        }
        if (isFreeShipping) {
            // The tokens come in a fixed order. For example, with a discount, free shipping, path
            // set and text "Hi", num becomes "@0@@4@ Hi @1@", so the link badge comes after the
            // text.
            num += "@4@ "
            freeShipping = GachaSpannableStringBuilder.getGachaListTipSpannableDrawable(
                textview.context,
                R.mipmap.gacha_icon_free_shipping_label
            )
        }
        num += text ?: ""
        if (path != null) {
            num += " @1@"
            url = ContextCompat.getDrawable(
                textview.context,
                R.mipmap.gacha_icon_v4_draw_lot_url_label
            )
            // The link badge gets a fixed dp_72_ by dp_19 size, not its intrinsic size.
            url?.setBounds(
                0, 0,
                textview.resources.getDimension(R.dimen.dp_72_).toInt(),
                textview.resources.getDimension(R.dimen.dp_19).toInt()
            )
        }

        val spannable = GachaSpannableStringBuilder(num)
        if (spanBitmap != null) {
            spannable.setSpan(
                CenterImageSpan(
                    textview.context,
                    spanBitmap
                ), "@0@"
            )
        }

        if (url != null) {
            // The click span and the image span both cover "@1@", so tapping the badge image opens
            // the route. url is only loaded when path is non-null.
            spannable.setSpanAllIndexForClickSpan({
                path?.let {
                    RouterUtils.startActivity(textview.context, path)
                }
            }, "@1@")
            spannable.setSpan(
                CenterImageSpan(url),
                "@1@"
            )
        }

        if (freeShipping != null) {
            spannable.setSpan(CenterImageSpan(freeShipping), "@4@")
        }
        // Click spans only get touch events when LinkMovementMethod is set. It is set on every
        // call, even when no link badge exists.
        textview.movementMethod = LinkMovementMethod.getInstance()
        textview.text = spannable.build()
    }

    /**
     * 在金额前拼接货币符号，并设置货币符号的字号
     * @param money 金额文案
     * @param dimension 货币符号字号的尺寸资源
     */
    fun buildMoneyLabel(money: String, dimension: Int): SpannableStringBuilder {
        // The !! throws if the application instance is not yet available.
        val content = GachaApplication.getInstance()!!
        val moneyLabel = content.resources.getString(R.string.gacha_money_label)
        val text = moneyLabel + money
        // The size span covers only the currency label part, so the amount keeps the view's own
        // text size.
        return GachaSpannableStringBuilder(text)
            .setSpan(
                AbsoluteSizeSpan(content.resources.getDimension(dimension).toInt()),
                moneyLabel
            )
            .build()
    }

    /**
     * 显示带删除线的原价
     * @param tvDiscountPrice 展示的view
     * @param realAllowance AllowanceBean
     */
    fun showDiscountPrice(
        tvDiscountPrice: TextView,
        realAllowance: AllowanceBean
    ) {
        // A null origin_price is shown as a converted 0, and "/抽" is added after the formatted
        // price.
        tvDiscountPrice.text = String.format(
            (tvDiscountPrice.resources.getString(R.string.money_label)),
            ConvertUtil.convertPrice(realAllowance.origin_price ?: 0L)
        ) + "/" + "抽"

        tvDiscountPrice.apply {
            // OR-ing keeps the existing paint flags. This method only adds the strikethrough and
            // never removes it, so a reused TextView keeps it.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

    }


    /**
     * 在扭蛋机标题前添加折扣、新品、预约、收藏、包邮图标，
     * 文案中的"@n@"占位符会被替换为对应的图片
     */
    fun renderMachineTips(item: Machine?, textview: TextView) {
        var num = ""
        val title = item?.title ?: ""
        textview.text = title
        val discount = item?.memberRule?.discount_rate
        var spanBitmap: Bitmap? = null
        if (discount != null) {
            num += "@0@"
            spanBitmap = MemberDiscountVipView(textview.context, null).captureDiscountBitmap(
                item?.memberRule?.discount_rate ?: 0
            )
        }
        // At most one of the new, reserve or gray unreserve badges is added, checked in that
        // order.
        if (item?.isBadgeNew() == true) {
            num += "@1@ "
        } else if (item?.isBadgeReserve() == true) {
            num += "@2@ "
        } else if (item?.isUnBadgeReserve() == true) {
            num += "@-2@ "
        }
        // The collect badge shows only for a non-shop machine that is collected. item is known to
        // be non-null here after the safe-call check.
        if (item?.is_shop == false && item.is_collect == true) {
            num += "@3@ "
        }
        if (item?.is_free_shipping == true) {
            num += "@4@ "
        }
        val aniDrawable: Drawable? = GachaSpannableStringBuilder.getGachaListTipSpannableDrawable(
            textview.context,
            R.mipmap.gacha_icon_v4_gacha_tip_new
        )
        val reserveDrawable: Drawable? =
            GachaSpannableStringBuilder.getGachaListTipSpannableDrawable(
                textview.context,
                R.mipmap.gacha_icon_v4_gacha_tip_reserve
            )
        // The unreserve badge uses the same reserve icon and is grayed out further down.
        val unReserveDrawable: Drawable? =
            GachaSpannableStringBuilder.getGachaListTipSpannableDrawable(
                textview.context,
                R.mipmap.gacha_icon_v4_gacha_tip_reserve
            )
        val freeShipping: Drawable? = GachaSpannableStringBuilder.getGachaListTipSpannableDrawable(
            textview.context,
            R.mipmap.gacha_icon_free_shipping_label
        )
        // mutate() keeps the gray filter off other drawables that share this resource's state,
        // such as reserveDrawable.
        unReserveDrawable?.mutate()
        // A saturation of 0 turns the icon into grayscale.
        val matrix = ColorMatrix().also {
            it.setSaturation(0f)
        }

        val grayColorFilter = ColorMatrixColorFilter(matrix)
        unReserveDrawable?.colorFilter = grayColorFilter
        val collectDrawable: Drawable? =
            GachaSpannableStringBuilder.getGachaListTipSpannableDrawable(
                textview.context,
                R.mipmap.gacha_icon_v4_gacha_tip_collect
            )
        // For example, a discounted new machine with free shipping and title "Ace" gives "@0@@1@
        // @4@ Ace".
        val spannable = GachaSpannableStringBuilder(num + title)
        if (spanBitmap != null) {
            spannable.setSpan(
                CenterImageSpan(
                    textview.context,
                    spanBitmap
                ), "@0@"
            )
        }
        if (aniDrawable != null) spannable.setSpan(
            CenterImageSpan(aniDrawable),
            "@1@"
        )
        if (reserveDrawable != null) spannable.setSpan(
            CenterImageSpan(reserveDrawable),
            "@2@"
        )
        // "@-2@" does not contain "@2@", so the reserve span and the gray span cannot land on each
        // other's token.
        if (unReserveDrawable != null) spannable.setSpan(
            CenterImageSpan(unReserveDrawable),
            "@-2@"
        )
        if (collectDrawable != null) spannable.setSpan(
            CenterImageSpan(collectDrawable),
            "@3@"
        )
        if (freeShipping != null) spannable.setSpan(
            CenterImageSpan(freeShipping),
            "@4@"
        )

        textview.text = spannable.build()
    }

    /**
     * 在盲盒名称前添加折扣、预约、包邮图标
     */
    fun renderMangHeTips(item: MangHeMachine?, textview: TextView) {
        var num = ""
        val title = item?.name ?: ""
        textview.text = title
        val reserveDrawable: Drawable? =
            GachaSpannableStringBuilder.getGachaListTipSpannableDrawable(
                textview.context,
                R.mipmap.gacha_icon_v4_gacha_tip_reserve
            )
        val discount = item?.memberRule?.discount_rate
        var spanBitmap: Bitmap? = null
        if (discount != null) {
            num += "@0@"
            spanBitmap = MemberDiscountVipView(textview.context, null).captureDiscountBitmap(
                item?.memberRule?.discount_rate ?: 0
            )
        }
        if (item?.is_reserve == true) {
            // Unlike the free-shipping token, the reserve token has no trailing space, so it sits
            // right against the next badge or the name.
            num += "@2@"
        }
        if (item?.is_free_shipping == true) {
            num += "@4@ "
        }
        val spannable = GachaSpannableStringBuilder(num + title)
        if (spanBitmap != null) {
            spannable.setSpan(
                CenterImageSpan(
                    textview.context,
                    spanBitmap
                ), "@0@"
            )
        }
        if (reserveDrawable != null) spannable.setSpan(
            CenterImageSpan(reserveDrawable),
            "@2@"
        )

        val freeShipping: Drawable? = GachaSpannableStringBuilder.getGachaListTipSpannableDrawable(
            textview.context,
            R.mipmap.gacha_icon_free_shipping_label
        )
        if (freeShipping != null) spannable.setSpan(
            CenterImageSpan(freeShipping),
            "@4@"
        )
        textview.text = spannable.build()
    }

    /**
     * 显示红色的单抽价格，后缀"/抽"
     */
    fun setPriceText(tvPrice: TextView, price: Long) {
        val resources = tvPrice.resources
        val context= tvPrice.context
        val text = String.format(
            resources.getString(R.string.money_label),
            ConvertUtil.convertPrice(price)
        )
        // The text is split into its first character and the rest. Both parts get 13sp and red,
        // while the added "/抽" keeps the view's default size and color.
        val key = text.first()
        val key1 = text.substring(1)
        val postfix = text + "/抽"
        tvPrice.text = GachaSpannableStringBuilder(postfix)
            .setSpan(
                AbsoluteSizeSpan(
                    resources.getDimension(R.dimen.textsize_13sp).toInt()
                ), key.toString()
            )
            .setSpan(
                AbsoluteSizeSpan(
                    resources.getDimension(R.dimen.textsize_13sp).toInt()
                ), key1
            )
            .setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.gacha_color_red
                    )
                ), key.toString()
            )
            .setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.gacha_color_red
                    )
                ), key1
            )
            .build()
    }

}
