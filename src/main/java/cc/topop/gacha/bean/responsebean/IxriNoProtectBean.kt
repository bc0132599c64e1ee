/*
 * A mutable holder whose position and id default to -1 and whose isProtect defaults to null.
 */
package cc.topop.gacha.bean.responsebean

class IxriNoProtectBean {

    var isProtect: Boolean? = null
    var position: Int = -1
    var id: Long = -1
}
