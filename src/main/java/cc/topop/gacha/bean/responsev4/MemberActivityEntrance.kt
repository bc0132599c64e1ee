/*
 * Activity entrance whose currentInfo starts null and may be assigned later.
 */
package cc.topop.gacha.bean.responsev4

data class MemberActivityEntrance(
    val id: Int,
    val title: String?,
    val url: String?
) {
  var currentInfo:YearCardGameResponse? = null
}
