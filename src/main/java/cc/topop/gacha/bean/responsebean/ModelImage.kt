/*
 * Serializable image entry; isSelect is local state, separate from is_selected.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class ModelImage(
        val id: Int,
        val image: String?,
        val name: String,
        val is_selected: Boolean?): Serializable {
    var isSelect: Boolean = false

}
