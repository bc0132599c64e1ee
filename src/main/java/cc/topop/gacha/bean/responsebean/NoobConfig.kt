/*
 * Groups the optional icons, pay page details and home ad for the new-user setup, with every part
 * nullable so that absent sections stay null.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

/**
 * Java serialization only succeeds if each non-null nested type is Serializable too.
 */
data class NoobConfig(
    val float_icon: FloatIcon? = null,
    val entrance_icon: FloatIcon? = null,
    val close_icon: FloatIcon? = null,
    val machine_float_icon: FloatIcon? = null,
    val signin_icon: FloatIcon? = null,
    val pay_page: NoobConfigPageInfo? = null,
    val index_ad: NoobIndexAd? = null,
):Serializable
