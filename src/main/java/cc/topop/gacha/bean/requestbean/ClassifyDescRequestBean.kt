package cc.topop.gacha.bean.requestbean

/**
 * Ids whose details are asked for; source_type, when set, gives each id's source in the same order.
 */
class ClassifyDescRequestBean {
    var ids: List<Long>? = null

    var source_type: List<Int>? = null
}
