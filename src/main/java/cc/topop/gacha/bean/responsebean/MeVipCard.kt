/*
 * Serializable wrapper around a single nullable is_open flag.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class MeVipCard(
    val is_open: Boolean?,
) : Serializable
