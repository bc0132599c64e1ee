/*
 * Serializable set of optional post fields, each null by default, with a companion string constant
 * used as its key.
 */
package cc.topop.gacha.bean.local

import java.io.Serializable

data class PostIntentParams(
    val machineId: Long? = null,
    val cover: String? = null,
    val topic: String? = null,
    val group: Int? = null,
    val sourceType: Int? = null,
    val title: String? = null
): Serializable {
    companion object{
        val INTENT_KEY_PARAMS = "post_intent_params"
    }
}
