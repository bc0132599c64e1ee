/*
 * Immutable data holder for one Boolean that reports whether a default address exists.
 */
package cc.topop.gacha.bean.local

data class DefaultAddressUpdateEvent(val isHasDefaultAddress: Boolean)
