/*
 * Serializable holder pairing a user policy version with its nullable target URI.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class PolicyUser(
    val version: String?,
    val target_uri: String?
) : Serializable
