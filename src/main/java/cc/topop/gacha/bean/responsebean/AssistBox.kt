/*
 * Assist box response with an optional assist count and status, plus its list of prizes.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.AssistBoxStatus

data class AssistBox(val assist: Int? = null,
                     val status: AssistBoxStatus? = null,
                     val prizes: List<RafflePrize>)
