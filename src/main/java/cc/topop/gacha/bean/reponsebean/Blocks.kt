/*
 * Generic container for a titled section of typed items from a response; its type field is
 * compared against the string constants in the companion object.
 */
package cc.topop.gacha.bean.reponsebean

class Blocks<T> {

    var title: String? = null
    var type: String? = null
    var target_uri: String? = null
    var image: String? = null
    var refresh_uri: String? = null
    var list: List<T>? = null

    companion object {

        val Type_banner_small: String = "banner_small"
        val Type_banner_large: String = "banner_large"
        val Type_machine: String = "machine"
        val Type_topic: String = "topic"
    }

}
