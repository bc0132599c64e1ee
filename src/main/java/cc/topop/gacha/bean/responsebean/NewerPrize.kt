/*
 * Groups a titled banner with its list of prize items.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable
import cc.topop.gacha.bean.responsev4.Banner

data class NewerPrize(val title: String?, val banner: Banner, val items: List<NewerPrizeItem>?): Serializable {
    var prize_target: String?  = null // 逻辑补充字段
}
