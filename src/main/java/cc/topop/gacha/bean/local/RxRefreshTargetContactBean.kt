/*
 * Wraps one nullable IMMessage in a value-equal data object.
 */
package cc.topop.gacha.bean.local

import com.netease.nimlib.sdk.msg.model.IMMessage

data class RxRefreshTargetContactBean(val imMessage: IMMessage?)
