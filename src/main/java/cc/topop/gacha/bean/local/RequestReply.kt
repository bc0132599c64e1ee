/*
 * Reply data: comment id, text content and numeric user id, all nullable.
 */
package cc.topop.gacha.bean.local

data class RequestReply(val comment_id:String?,val content:String?,val user_id:Int?)
