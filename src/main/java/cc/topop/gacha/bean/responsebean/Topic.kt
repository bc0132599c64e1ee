/*
 * Holds one topic entry from a response, with its kind, target, image and sort and filter options,
 * and builds a link to its target that carries the title.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.TopicFilter
import cc.topop.gacha.common.expand.getWithTitleTargetUri

class Topic {


    var id: Long = 0
    var type: Int = 0//1全局聚场2榜单3盒蛋4会场
    var target_uri: String? = null
    var title: String? = null
    var target: String? = null//会场的id
    var machine_id: Int = 0
    var image: String? = null
    var sorts: List<TopicFilter>? = null
    var filters: List<TopicFilter>? = null

    /**
     * Is empty when target_uri is null; otherwise the title is passed to getWithTitleTargetUri on
     * the URI.
     */
    val targetUriWithTitle: String
        get() = target_uri?.getWithTitleTargetUri(title) ?: ""

    override fun toString(): String {
        return "id=[" + id + "],type=[" + type + "],title=[" + title + "],target=[" + target + "],image=[" + image + "]"
    }
}
