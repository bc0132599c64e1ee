/*
 * Banner entry for a list adapter: it reports item type 100 and serves image as its URL by
 * overriding the base class getter, alongside display fields such as color, target_uri and
 * showTitle.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.BizerBannerBean
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * banner的javabean
 */
class Banner : BizerBannerBean("", ""), MultiItemEntity {

    var state: Any? = null
    var id: Any? = null
    var color: String? = null
    var image: String? = null
    var type: String? = null
    var target_uri: String? = null
    var isTopicList:Boolean = false
    var showTitle :String? = null

    init {
        super.setUrl(image)
    }

    override fun getItemType(): Int {
        return 100
    }

    override fun getUrl(): String? {
        return image
    }

}
