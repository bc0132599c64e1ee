/*
 * Pairs a success flag with an optional SolvaTixGroupOnResultResponse that defaults to null when
 * omitted.
 */
package cc.topop.gacha.bean.local

import cc.topop.gacha.bean.responsebean.SolvaTixGroupOnResultResponse

data class GroupOnBuySuccessEvent(val success: Boolean, val mSolvaTixGroupOnResultResponse: SolvaTixGroupOnResultResponse? = null)
