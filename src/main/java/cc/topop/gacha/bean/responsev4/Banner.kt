/*
 * A serializable banner bean whose URL comes from its image field; every field is nullable and
 * defaults to null.
 */
package cc.topop.gacha.bean.responsev4

import cc.topop.gacha.bean.local.BizerBannerBean

import java.io.Serializable

class Banner : BizerBannerBean("", ""), Serializable {
    var id: Long ?= null
    var image: String ?= null
    var image_750_1624: String ?= null
    var color: String ?= null
    var target_uri: String ?= null

    init {
        super.setUrl(image)
    }

    /**
     * Reads image on every call, so later assignments to image show up here.
     */
    override fun getUrl(): String? {
        return image
    }
}
