/*
 * Mutable holder whose properties start as null, zero or false and are assigned after
 * construction.
 */
package cc.topop.gacha.bean.responsebean

class Card {
    /**
     * Typed Any?, so readers must cast or compare it without assuming a number or a string.
     */
    var id: Any? = null
    var type:Int = 0
    var description:String? = null
    var target:String? = null
    var image:String? = null
    var target_uri:String? = null
    var title:String? = null
    var snap_up_time: Long? = null
    var snap_up: Boolean = false


    /**
     * Omits description, snap_up_time and snap_up, so two cards that differ only there print
     * identically.
     */
    override fun toString(): String {
        return "id -> $id , type -> $type , target -> $target , image -> $image , target_uri -> $target_uri , title -> $title " // 字符串模板
    }
}
