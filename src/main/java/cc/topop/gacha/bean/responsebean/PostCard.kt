/*
 * Holds one post card's response fields; all are nullable except free_shipping_quantity, so
 * readers must handle absent values.
 */
package cc.topop.gacha.bean.responsebean

/**
 * Only swap and voteExtra can be reassigned, and parameters without defaults must be passed
 * explicitly.
 */
data class PostCard(
    val title: String?,
    val images: MutableList<String>?,
    val progress: MutableList<Int>?,
    val price: Long?,
    val product_name: String?,
    val machine_name: String?,
    val free_shipping_quantity: Int,
    val machine_id: Long?,
    val source_type: Int?,
    val product: String? = null,

    var swap: MutableList<String>? = null,
    val target_uri: String? = null,
    val deal_id: Long?=null,

    val content: String? = null,
    val machine_image: String?,
    val description: String?,
    val question_id: Long?,
    val vote_id: Long?,
    var voteExtra: VoteExtra? = null
)
