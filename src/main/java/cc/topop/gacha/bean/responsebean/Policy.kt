/*
 * Serializable pair of user and privacy policies, of which only user may be null.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class Policy(
    val user: PolicyUser?,
    val privacy: PolicyPrivacy,
):Serializable
