/*
 * Same as the delete-all bean, but the id argument is required.
 */
package cc.topop.gacha.bean.local

class AddressDeleteBean(id: Int?) : AddressDeleteAllBean(id)
