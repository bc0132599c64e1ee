package cc.topop.gacha.bean.responsebean

/**
 * State of a bank-paid draw: the products won (empty while unpaid) and the bonus earned.
 */
class QueryZsBankOrderStateResponseBean {
    var result: List<ResultBean> = ArrayList()
    var bonus: Int? = null

    class ResultBean {
        var id: Int = 0
        var name: String? = null
        var image: String? = null
    }
}
