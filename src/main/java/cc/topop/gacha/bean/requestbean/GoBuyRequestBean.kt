package cc.topop.gacha.bean.requestbean

/**
 * Built either from a count or from the chosen card numbers; pay_trade_no is set afterwards when a
 * payment is already known.
 */
class GoBuyRequestBean(var count: Int? = null) {
    var pay_trade_no: String? = null

    var card_nos: List<Int>? = null

    constructor(card_nos: List<Int>) : this() {
        this.card_nos = card_nos
    }
}
