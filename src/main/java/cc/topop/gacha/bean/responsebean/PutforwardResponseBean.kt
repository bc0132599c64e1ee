/*
 * Response whose bonus and amount default to 0, with an optional result string.
 */
package cc.topop.gacha.bean.responsebean

class PutforwardResponseBean {

    var bonus: Int = 0
    var amount: Int = 0
    var result: String? = null
}
