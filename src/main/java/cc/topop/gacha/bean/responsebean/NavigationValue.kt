/*
 * Holds a navigation target and turns it into a single-entry request parameter map.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class NavigationValue(val topic: Int? = null, val category_id: Int? = null): Serializable {
    val params: HashMap<String, Int?>
        get() {
            // category_id takes priority; otherwise topic is sent, even when null.
            return category_id?.let { hashMapOf("category_id" to category_id) }
                ?: run {
                    hashMapOf("topic" to topic)
                }
        }
}
