/*
 * Holds one digital collectible record and derives its display text, substituting placeholder text
 * for the code and time until send_result is true.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.bean.local.enumtype.DigitalState
import cc.topop.gacha.common.utils.TimeUtils

data class Nft(
    val introduce_images: List<String>? = null,
    val main_image: String? = null,
    val created: Long? = null,
    val cover: String? = null,
    val cabinet_id: Long,
    val main_3d_model: String? = null,
    val nft_id: String,
    val name: String,
    val state: DigitalState? = null,
    val send_result: Boolean? = false,
    val id: Long,
    val main_video: String? = null,
    val updated: Long? = null,
    val user: User? = null
){
    fun getCode(): String = if(send_result == true)nft_id else "编码生成中..."
    /**
     * Scales updated by 1000, treating it as seconds turned into milliseconds, and uses 0 when it
     * is null; for example, 1700000000 becomes 1700000000000 before formatting.
     */
    fun getTimeDesc(): String = if(send_result == true)TimeUtils.getTime((updated ?: 0L)*1000,TimeUtils.DEFAULT_DATE_FORMAT4)!! else "生成中"
}
