/*
 * Generic content block holding a type tag, title, image, target URI and a list of items of type
 * T. The companion holds the known type strings machine, topic, banner_large and banner_small.
 */
package cc.topop.gacha.bean.responsebean

/**
 * blocks的javabean
 *
 */
class Blocks<T> {

    var type: String? = null
    var title: String? = null
    //刷新的url
    var refresh_uri: String? = null
    var image: String? = null
    var target_uri: String? = null
    var list: MutableList<T>? = null

    /**
     * refresh_uri is left out of this string.
     */
    override fun toString(): String {
        return "title = [$title]," +
                "type=[$type]," +
                "image=[$image]," +
                "target_uri=[$target_uri]," +
                "list=[$list]"
    }

    companion object {
        /*------------各种type-------------*/
        val Type_machine = "machine"
        val Type_topic = "topic"
        val Type_banner_large = "banner_large"
        val Type_banner_small = "banner_small"
    }
}
