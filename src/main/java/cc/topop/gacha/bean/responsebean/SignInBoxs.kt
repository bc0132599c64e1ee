/*
 * Wraps a nullable list of SignBox entries, defaulting to null.
 */
package cc.topop.gacha.bean.responsebean

data class SignInBoxs(val boxs: List<SignBox>? = null)
