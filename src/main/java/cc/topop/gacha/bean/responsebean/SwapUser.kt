/*
 * User entry. Its nullable isSelect flag is kept out of data-class equality and copy.
 */
package cc.topop.gacha.bean.responsebean

data class SwapUser(
    val cabinet_id: Long?,
    val expire_time: Long?,
    val user_id: Long?,
    val nick: String?,
    val image: String?,
) {
    var isSelect: Boolean? = false
}
