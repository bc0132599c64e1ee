/*
 * Holds one non-null token string; equality compares the token.
 */
package cc.topop.gacha.bean.responsebean

data class ImTokenResBean(val token : String)
