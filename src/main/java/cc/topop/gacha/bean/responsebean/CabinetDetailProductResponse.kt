/*
 * Wraps one optional CabinetDetailProduct that is null when not given, so readers must null-check
 * it.
 */
package cc.topop.gacha.bean.responsebean

data class CabinetDetailProductResponse (
    val product:CabinetDetailProduct? = null
)
