/*
 * Cell-box result: an optional id, a required is_last flag, an optional int id list and an expiry.
 */
package cc.topop.gacha.bean.responsebean

data class MangHeCellBoxResponse(
    val id: Long?, val is_last: Boolean,val ids:List<Int>?, val expire: Long?
)
