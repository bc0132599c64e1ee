/*
 * Plain class, not a data class, so equality is by reference; it wraps a set of session id
 * strings.
 */
package cc.topop.gacha.bean.local

class DeletedMsgSessionBean(val deletedSessionSet: Set<String>)
