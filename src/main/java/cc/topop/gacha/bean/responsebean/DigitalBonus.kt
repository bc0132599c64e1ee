/*
 * Serializable bonus record whose fields are all nullable. The last three default to null, so
 * callers may leave them out.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.BonusType

import java.io.Serializable

data class DigitalBonus(
    val id: Long?,
    val bonus_id: Long?,
    val bonus_name: String?,
    val bonus_image: String?,
    val residue_quantity: Int?,
    val bonus_type: BonusType? = null,
    val quantity: Int? = null,
    val target_uri: String? = null
) : Serializable
