/*
 * Holds tip texts supplied by the server, each nullable, and turns some of them into display text.
 * Plain string fields fall back to built-in or resource defaults when null. The nested AppTip
 * lists are returned unchanged, and a reserve flag picks which list. Two methods take a Context to
 * build styled text: one colors the agreement marker in the deposit text, the other styles a
 * heading put in front of the digital product note.
 */
package cc.topop.gacha.bean.responsebean

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder

/**
 * Every property defaults to null, so any of them can be omitted. Callers of the list getters must
 * handle null.
 */
data class TipsConfig(
    val shop_before_reserve: String? = null,
    val manghe_before_buy: String? = null,
    val ichiban_before_buy: String? = null,
    val unsnap: String? = null,
    val gacha_before_buy: String? = null,
    val shop_before_buy: String? = null,
    val before_buy: String? = null,
    val shop_reserve_policy: String? = null,
    val ichiban_before_buy_when_has_reserve: String? = null,
    val circle: String? = null,
    val ichiban: String? = null,
    val third_part_pay: String? = null,
    val deposit: String? = null,
    val after_buy: String? = null,
    val preorder: String? = null,
    val gacha_before_reserve_json: List<List<AppTip>>? = null,
    val gacha_before_buy_json: List<List<AppTip>>? = null,
    val manghe_before_reserve_json: List<List<AppTip>>? = null,
    val manghe_before_buy_json: List<List<AppTip>>? = null,
    val shop_before_buy_json: List<List<AppTip>>? = null,
    val shop_before_reserve_json: List<List<AppTip>>? = null,
    val mystical_machine_collect_json: List<List<AppTip>>? = null,
    val digital_product: String? = null,
    val consignment_buy_json: List<List<AppTip>>? = null,
    val yifan_before_buy_json: List<List<AppTip>>? = null,
    val prepaid_json: List<List<AppTip>>? = null,
    val manghe_v2_pay_json: List<List<AppTip>>? = null
) {
    // 蛋圈提示文本，未配置时使用默认文本
    fun getCircleText(): String {
        return circle ?: "注：只有高质量蛋圈才会通过蛋蛋喵审核，通过审核后的蛋圈才能被点赞哦，审核标准：\n1.请选择正确频道标签\n2.实拍配图更能受到青睐\n3.添加正确蛋机链接"
    }

    fun getBraleLiaV2BuyJson(): List<List<AppTip>>? {
        return manghe_v2_pay_json
    }

    // 预售政策，未配置时使用默认文本
    fun getMachineShopReservePolicy(): CharSequence {
        return shop_reserve_policy ?: "\n该商品为预售商品，由于预售的特殊性，定金预售商品定金不退，预售前请您仔细阅读预售条款，同意且成功支付后，则视为您对此完全了解并接受，且不持任何疑义。"
    }

    // 获取购买钻石页提示
    fun getDepositText(context: Context): SpannableStringBuilder {
        // The resource string replaces only a null value. A configured empty string is kept and
        // yields empty text.
        var text = deposit ?: context.resources.getString(R.string.recharge_tip)
        val spannableText = SpannableStringBuilder(text)

        // 设置用户协议文字颜色
        val userAgreementIndex = text.indexOf("《用户协议》")
        // indexOf returns -1 when the marker is absent, and then no span is set. Only the first
        // occurrence is colored.
        if (userAgreementIndex >= 0) {
            // With INCLUSIVE_EXCLUSIVE, text later inserted at the span's start takes the color,
            // but text appended at its end does not.
            spannableText.setSpan(
                ForegroundColorSpan(Color.rgb(242, 119, 81)),
                userAgreementIndex,
                userAgreementIndex + "《用户协议》".length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        return spannableText
    }

    // 获取数码支付说明
    fun getDigitalPayDesc(context: Context): SpannableStringBuilder {
        // When digital_product is null only the heading remains, so the heading always appears.
        val text = "\n购买须知\n${digital_product ?: ""}"
        // Both spans use the same heading string, leading newline included, which is exactly how
        // the text begins.
        val gachaSpannable = GachaSpannableStringBuilder(text)
            .setSpan(TextAppearanceSpan(context, R.style.FontBoldTheme), "\n购买须知")
            .setSpan(AbsoluteSizeSpan(context.resources.getDimension(R.dimen.textsize_13sp).toInt()), "\n购买须知")
        return gachaSpannable.build()
    }

    fun getGachaBuyJson(forReserve: Boolean): List<List<AppTip>>? {
        // True selects the reserve list, false the buy list, and either may be null.
        return if (forReserve) gacha_before_reserve_json else gacha_before_buy_json
    }

    fun getMangHeBuyJson(forReserve: Boolean): List<List<AppTip>>? {
        return if (forReserve) manghe_before_reserve_json else manghe_before_buy_json
    }
}
