package cc.topop.gacha.bean.reponsebean

import cc.topop.gacha.bean.local.BizerBannerBean
import cc.topop.gacha.common.utils.mta.MtaTargetType

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 轮播Bean
 */
open class Banner : BizerBannerBean("", ""), MultiItemEntity {
    var id: Any? = null
    var image: String? = null
    var target_uri: String? = null
    var state: Any? = null
    var type: String? = null
    var showTitle: String? = null

    init {
        super.setUrl(image)
    }

    override fun getItemType(): Int {
        return 100
    }

    /**
     * Reads image directly, because image is still null when init runs.
     */
    override fun getUrl(): String? {
        return image
    }

    /**
     * A null target_uri keeps the niudan page. "shop" is checked before "yifan", so
     * a URI containing both maps to direct buy; anything else stays the niudan page.
     */
    fun justTargetType(): MtaTargetType {
        var mtaType = MtaTargetType.PAGE_NIUDAN
        if (target_uri?.contains("shop") == true) {
            mtaType = MtaTargetType.PAGE_DIRECT_BUY
        } else if (target_uri?.contains("yifan") == true) {
            mtaType = MtaTargetType.PAGE_YIFAN
        }

        return mtaType
    }

}
