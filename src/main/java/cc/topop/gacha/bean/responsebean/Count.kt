/*
 * Holds a set of optional integer tallies; any field left unset stays null, and the class can pass
 * through Java serialization.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class Count(
    var collect: Int? = null,
    var group: Int? = null,
    var gacha: Int? = null,
    var size: Int? = null,
    var postage: Int? = null,
    var buy: Int? = null,
    var goods: Int? = null,
    var danmu: Int? = null,
    var discount: Int? = null,
    var helper: Int? = null
) : Serializable
