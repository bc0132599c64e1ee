/*
 * Share statistics: an effect count defaulting to 0, nullable month and year counts, and a
 * non-null user list.
 */
package cc.topop.gacha.bean.responsebean

data class MeShareCustomerResponse(
    val effect_number: Long = 0,
    val month_number: Long? = null,
    val year_number: Long? = null,
    val effect_users: List<MeShareEffectUser>,
                                  )
