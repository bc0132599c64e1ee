package cc.topop.gacha.bean.responsebean

import java.util.ArrayList

/**
 * <pre>
 *     @desc: 图鉴实体Bean
 * </pre>
 */
data class CollectionResponseBean(
    val collects: ArrayList<Collection>
)
