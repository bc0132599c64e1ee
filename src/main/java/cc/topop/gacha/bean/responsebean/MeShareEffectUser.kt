/*
 * A nullable user with a commission flag and a creation time, defaulting to false and 0.
 */
package cc.topop.gacha.bean.responsebean

data class MeShareEffectUser(
    val commission: Boolean = false,
    val user: MeShareUser?,
    val created_at: Long = 0,
                            )
{
}
