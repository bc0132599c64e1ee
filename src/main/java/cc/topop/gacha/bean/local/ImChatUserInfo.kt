/*
 * Holds the chat target account id plus optional user id and name.
 */
package cc.topop.gacha.bean.local

class ImChatUserInfo(var toChatAccountId : String?,
                     val userId : Long? = null,
                     val userName : String? = null)
