/*
 * Holds a mutable, nullable list of YiFanRecord entries.
 */
package cc.topop.gacha.bean.responsebean

class YiFanDetailRecordResponseBean {

    var yifan_records: List<YiFanRecord>? = null
}
