/*
 * A named block with an image list style code and a replaceable image list.
 */
package cc.topop.gacha.bean.responsev4

data class Block(
    val id: Int,
    val block_name: String,
    val image_list_style: Int,
    var images: List<Image>?
)
