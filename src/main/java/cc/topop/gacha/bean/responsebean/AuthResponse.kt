/*
 * Authentication response carrying a non-null token and openid.
 */
package cc.topop.gacha.bean.responsebean

data class AuthResponse(
        val token: String,
        val openid: String
)
