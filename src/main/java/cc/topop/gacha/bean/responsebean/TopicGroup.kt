/*
 * Groups topics under one title with an optional banner.
 */
package cc.topop.gacha.bean.responsebean

class TopicGroup {
    var id: Int = 0
    var title: String? = null
    var banner: Banner? = null
    var topics: List<Topic>? = null

}
