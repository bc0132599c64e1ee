/*
 * Enumerates payment methods, each with a value and an optional pay_type. getPayBehavior builds a
 * handler for four of them, and getPayTypeDesc gives a label. The companion parses strings into
 * constants and holds an in-memory default that starts at Alibaba.
 */
package cc.topop.gacha.bean.local.enumtype

import android.content.Context
import app.recharge.pay.AliPayBehavior
import app.recharge.pay.UnionPayBehavior
import app.recharge.pay.UnionPayFallbackBehavior
import app.recharge.pay.WeChatPayBehavior
import cc.topop.gacha.ui.recharge.payment.PayBehavior

enum class PayType(val value: String, val pay_type: String? = null) {
    Balance("gold", "gold"),
    Alibaba("alipay", "alipay"),
    /**
     * Cmb has a null pay_type, so buildPayType can reach it only by its value or name.
     */
    Cmb("cmb"),
    Wechat("wechat", "app"),
    MiNi5("mini5", "mini5"),
    UnaliPay("unalipay", "unalipay"),
    UnionPay("unionpay", "unionpay");

    /**
     * 获取支付方式
     */
    fun getPayBehavior(context: Context): PayBehavior? {
        // Balance, Cmb and MiNi5 fall to else and get no behavior (null), so callers must handle
        // null.
        return when (this) {
            Alibaba -> {
                AliPayBehavior(context)
            }
            Wechat -> WeChatPayBehavior(context)
            UnionPay -> UnionPayBehavior(context)
            UnaliPay -> UnionPayFallbackBehavior(context)
            else -> null
        }
    }

    /**
     * 支付方式描述
     */
    fun getPayTypeDesc(): String {
        // Cmb, MiNi5 and UnaliPay get an empty label here.
        return when (this) {
            Balance -> "余额"
            Alibaba -> "支付宝"
            Wechat -> "微信"
            UnionPay -> "云闪付"
            else -> ""
        }
    }

    fun isMini5Pay(): Boolean {
        return this@PayType == MiNi5
    }

    companion object {
        /**
         * 根据字符串解析支付类型
         */
        fun buildPayType(pay_type: String?): PayType? {
            if (pay_type.isNullOrBlank()) {
                return null
            }
            // Matching ignores case for pay_type and name but is exact for value. For example,
            // "APP" resolves to Wechat through its pay_type "app".
            values().forEach { type ->
                if (type.pay_type.equals(pay_type, true) || type.value == pay_type || type.name.equals(pay_type, true)) {
                    return type
                }
            }
            return null
        }

        /**
         * Shared by every caller in the process. setDefaultPayType replaces it for all later
         * getDefaultPayType calls, and it is not persisted.
         */
        private var defaultPayType: PayType = Alibaba

        fun getDefaultPayType(): PayType {
            return defaultPayType
        }

        fun setDefaultPayType(type: PayType) {
            defaultPayType = type
        }
    }

}
