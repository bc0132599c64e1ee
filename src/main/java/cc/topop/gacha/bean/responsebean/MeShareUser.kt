/*
 * Two nullable strings, nick and iamge, with no defaults, so both must be passed.
 */
package cc.topop.gacha.bean.responsebean

data class MeShareUser(
    val nick: String?,
    val iamge: String?,
)
