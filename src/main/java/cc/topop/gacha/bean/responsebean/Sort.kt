/*
 * Holds one sort option: its name, request params, checked state and button settings.
 */
package cc.topop.gacha.bean.responsebean

import java.util.HashMap

data class Sort(
    val name: String? = null,
    val params: HashMap<String, String>? = null,
    var checked: Boolean? = null,
    var button_title: String? = null,
    val is_button: Boolean? = null
)
