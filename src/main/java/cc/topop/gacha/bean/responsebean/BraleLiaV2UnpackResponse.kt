/*
 * Describes one unpacked prize: cabinet, source, product, donation flag and tip.
 */
package cc.topop.gacha.bean.responsebean

data class BraleLiaV2UnpackResponse(
    val cabinet_id: Long, // 仓库id
    val source_type: Int, // 抽取类型
    val source_id: Long?, // 来源id
    val source_name: String?, // 来源名称
    val product_id: Long, // 商品id
    val product_name: String?, // 商品名称
    val product_image: String?, // 商品图
    val is_donatable: Boolean?, // 是否可捐赠
    val tips: String
) {
    /**
     * These are body properties, so equals, hashCode and copy ignore them.
     */
    var code: Int = 0
    var message: String = ""
}
