/*
 * Serializable bundle of an optional rule and two card flags, both false by default.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class IntentBoxTipRule(
        val rule: BoxTipsRule? = null,
        var allow_tips_card: Boolean = false,
        var allow_display_card: Boolean = false
) : Serializable
