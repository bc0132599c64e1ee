/*
 * Reply data carrying comment id, content and a nullable User object.
 */
package cc.topop.gacha.bean.local

import cc.topop.gacha.bean.responsebean.User

data class ResponseReply(val comment_id:String?,val content:String?,val user: User?)
