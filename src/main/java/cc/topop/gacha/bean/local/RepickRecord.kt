/*
 * One repick record; expired_at and state may be null, and state is null by default.
 */
package cc.topop.gacha.bean.local

import cc.topop.gacha.bean.local.enumtype.FunctionCardUseState

data class RepickRecord(val id:Long, val name:String?, val image: String?, val expired_at: Long?,val state: FunctionCardUseState? = null)
