/*
 * Keeps per-type counts in the counts list, and sums, reads or edits them; every method treats a
 * null list as zero or does nothing.
 */
package cc.topop.gacha.bean.responsebean

class NotifyMsgResponseBean {
    var new_cards_count: Int = 0
    var checkin: Boolean? = null
    var popup_count: Int? = 0
    var counts: List<CountsBean>? = null

    fun getTotalMessageCount(): Int {
        var totalCount = 0
        if (null != counts) {
            for (countsBean in counts!!) {
                totalCount += countsBean.count
            }
        }
        return totalCount
    }

    fun getTotalNotifyCount(): Int {
        var totalCount = 0
        if (null != counts) {
            for (countsBean in counts!!) {
                // Only types 0, 1, 2 and 6 add to this total, while getTotalMessageCount sums
                // every entry.
                if (0 == countsBean.type || 1 == countsBean.type || 2 == countsBean.type || 6 == countsBean.type)
                    totalCount += countsBean.count
            }
        }
        return totalCount
    }

    fun getTargetTypeMessageCount(type: Int): Int {
        if (null != counts) {
            for (countsBean in counts!!) {
                // The first entry with this type wins, and later duplicates are ignored.
                if (type == countsBean.type) {
                    return countsBean.count
                }
            }
        }
        return 0
    }

    fun setTargetMessageCount(type: Int, count: Int) {
        if (null != counts) {
            for (countsBean in counts!!) {
                if (type == countsBean.type) {
                    // Changes the entry in place so later queries see it; an absent type changes
                    // nothing.
                    countsBean.count = count
                    break
                }
            }
        }
    }

    class CountsBean {
        var type: Int = 0
        var count: Int = 0
    }
}
