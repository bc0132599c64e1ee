/*
 * Wraps an optional list of User entries; it defaults to null, not to an empty list.
 */
package cc.topop.gacha.bean.requestbean

import cc.topop.gacha.bean.responsebean.User

data class BlackList(val blacks:List<User>?=null
)
