/*
 * Product entry with a rarity and an optional image, carrying a mutable mark (me or not me) that
 * the setters keep mutually exclusive.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable
import cc.topop.gacha.bean.local.enumtype.RarityType

data class MangHeProductV2(
    val id: Long,
    val name: String? = null,
    val rarity: RarityType,
    val image: String?,
    val free_shipping_quantity:Int?=null
                           ) : Serializable
{
    // Declared in the body, so equals, hashCode and copy ignore these marks.
    private var is_me: Boolean = false
    private var not_me: Boolean = false

    // 5 when unmarked; 0 if selected, otherwise 1 for me and 2 for not me.
    var sort: Int = 5
    fun isMe() = is_me
    fun isNotMe() = not_me


    fun setInit()
    {
        is_me = false
        not_me = false
        sort = 5
    }

    fun setIsMe(isSelected: Boolean = false)
    {
        is_me = true
        not_me = false
        if (isSelected) sort = 0
        else sort = 1
    }

    fun setIsNotMe(isSelected: Boolean = false)
    {
        not_me = true
        is_me = false
        if (isSelected) sort = 0
        else sort = 2
    }
}
