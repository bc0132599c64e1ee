/*
 * Wraps an optional list of collect records, each with timestamps, a state and a user.
 */
package cc.topop.gacha.bean.responsebean

class CollListResponseBean {
    var collects: List<CollectsEntity>? = null

    inner class CollectsEntity {
        var create_at: Long = 0
        var state = 0
        var update_at: Long = 0
        var user: User? = null
    }
}
