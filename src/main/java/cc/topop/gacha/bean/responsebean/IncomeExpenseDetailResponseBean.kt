/*
 * Holds a list of earning log entries, each with integer amount, creation time, id and type.
 */
package cc.topop.gacha.bean.responsebean

class IncomeExpenseDetailResponseBean {

    var logs: List<EarnLogsBean>? = null

    class EarnLogsBean {

        var amount: Int = 0
        var create_at: Int = 0
        var id: Int = 0
        var type: Int = 0

    }
}
