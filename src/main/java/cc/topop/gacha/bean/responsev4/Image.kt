/*
 * Image entry whose time window, held in seconds, decides whether it is currently active.
 */
package cc.topop.gacha.bean.responsev4

data class Image(
    val id: Long,
    val image: String?,
    val start_time: Long?,
    val end_time: Long?,
    val kind: ImageKind?,
    val link: String?
){

    var block_id: Int = 0
    var block_image_list_style: Int = 0
    var block_name: String = ""

    /**
     * Null times count as 0, so a null end_time makes this false.
     */
    fun isNormalOperation(): Boolean {
        return (start_time?:0) * 1000L <= System.currentTimeMillis() && System.currentTimeMillis() <= (end_time?:0) * 1000L
    }
}
