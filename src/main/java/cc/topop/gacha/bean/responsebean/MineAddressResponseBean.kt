/*
 * Wraps an optional list of AddressesBean entries, which stays null until set.
 */
package cc.topop.gacha.bean.responsebean

/**
 * 地址
 */
class MineAddressResponseBean {
    var addresses:List<AddressesBean>? = null
}
