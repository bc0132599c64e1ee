/*
 * Holds one exhibition's name, time window and images, plus its activities, each carrying its own
 * sessions.
 */
package cc.topop.gacha.bean.responsev4

data class ExhibitionInfoResponse(
    val exhibition_id: Long,
    val exhibition_name: String?,
    val start_time: Long?,
    val end_time: Long?,
    val poster_image: String?,
    val info_image: String?,
    val activities: ArrayList<ExhibitionInfoActivity>? = null
)
