package cc.topop.gacha.bean.responsebean

import java.io.Serializable

/**
 * 弹出框的信息
 */
data class Popup(
        val id: Long,
        val title: String?,
        val image: String?,
        val target_uri: String?,
        val color: String) : Serializable
