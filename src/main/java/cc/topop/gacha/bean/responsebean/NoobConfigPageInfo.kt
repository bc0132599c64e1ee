/*
 * Holds the deposit options and float icon for the new-user pay page; float_icon has no default,
 * so callers must pass it.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class NoobConfigPageInfo(
    val deposits: List<Deposit>? = null,
    val float_icon: FloatIcon?
):Serializable
