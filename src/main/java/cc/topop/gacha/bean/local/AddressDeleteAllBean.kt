/*
 * Base bean holding an optional address id, null when none is given.
 */
package cc.topop.gacha.bean.local

open class AddressDeleteAllBean(val id: Int? = null)
