/*
 * Serializable holder pairing a privacy policy version with its nullable target URI.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class PolicyPrivacy(
    val version: String?,
    val target_uri: String?
) : Serializable
