/*
 * Mutable account info response: id, gold, exp and level default to 0, while image, introduction
 * and auto_send_circle may be null.
 */
package cc.topop.gacha.bean.responsebean

class QueryMeInfoResponseBean {

    var id: Int = 0
    var gold: Int = 0
    var exp: Int = 0
    var image: String? = null
    var level: Int = 0

    var introduction: String? = null
    var auto_send_circle: Boolean? = null

    /**
     * The text is labelled QueryBalanceResponseBean and leaves out introduction and
     * auto_send_circle.
     */
    override fun toString(): String {
        return "QueryBalanceResponseBean{" +
                "id=" + id +
                ", gold=" + gold +
                ", exp=" + exp +
                ", image='" + image + '\''.toString() +
                ", level=" + level +
                '}'.toString()
    }


}
