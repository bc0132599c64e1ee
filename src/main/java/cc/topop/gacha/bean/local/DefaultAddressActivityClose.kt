/*
 * Immutable data holder for a single Boolean, close, compared by value.
 */
package cc.topop.gacha.bean.local

data class DefaultAddressActivityClose(val close:Boolean)
