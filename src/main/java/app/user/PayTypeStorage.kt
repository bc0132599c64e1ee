package app.user

import android.content.Context
import cc.topop.gacha.bean.local.enumtype.PayType

/**
 * Remembers the pay channel the user picked last, so the pay views open on it next time. Nothing
 * saved (or an unreadable value) reads as Balance.
 */
object PayTypeStorage {

    private const val SP_NAME = "gacha_pay_type"
    private const val KEY_PAY_TYPE = "last_pay_type"

    fun savePayType(context: Context?, payType: PayType) {
        context ?: return
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
            .putString(KEY_PAY_TYPE, payType.name).apply()
    }

    fun save(context: Context?, payType: PayType) = savePayType(context, payType)

    fun loadPayType(context: Context?): PayType {
        context ?: return PayType.Balance
        val name = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(KEY_PAY_TYPE, null)
        return PayType.values().firstOrNull { it.name == name } ?: PayType.Balance
    }

    fun load(context: Context?): PayType = loadPayType(context)

    fun getPayType(context: Context?): PayType = loadPayType(context)

    fun getLastPayType(context: Context?): PayType = loadPayType(context)
}
