/*
 * Mutable, titled list of machines with a target URI; every field defaults to null.
 */
package cc.topop.gacha.bean.responsebean

data class Machines(
    var title: String?=null,
    var target_uri: String?=null,
    var list: List<Machine>?=null
)
