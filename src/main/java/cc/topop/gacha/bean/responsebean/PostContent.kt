/*
 * Pairs a card kind with its card and derives display values from the kind: an icon resource, a
 * label background, label text, a cover image and a caption. Kinds other than the three trade
 * kinds, including null, get -1 for both resources and an empty label, so callers must check
 * before using them.
 */
package cc.topop.gacha.bean.responsebean

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.PostCardKind

data class PostContent(val kind: PostCardKind?, val card: PostCard?) {

    val tradeTypeBackground
        get() = when (kind) {
            PostCardKind.Post_Card_Kind_JiaoHuan -> R.mipmap.gacha_icon_post_item_swap
            PostCardKind.Post_Card_Kind_JiShou -> R.mipmap.gacha_icon_post_item_consignment
            PostCardKind.Post_Card_KInd_PinTuan -> R.mipmap.gacha_icon_post_item_group
            else -> -1
        }
    val tradeTypeDescBackground
        get() = when (kind) {
            PostCardKind.Post_Card_Kind_JiaoHuan -> R.drawable.gacha_shape_post_item_swap_text_bg
            PostCardKind.Post_Card_Kind_JiShou -> R.drawable.gacha_shape_post_item_consignment_text_bg
            PostCardKind.Post_Card_KInd_PinTuan -> R.drawable.gacha_shape_post_item_group_text_bg
            else -> -1
        }

    val tradeTypeDescText
        get() = when (kind) {
            PostCardKind.Post_Card_Kind_JiaoHuan -> "交换"
            PostCardKind.Post_Card_Kind_JiShou -> "寄售"
            PostCardKind.Post_Card_KInd_PinTuan -> "拼团"
            else -> ""
        }

    /**
     * Each kind takes its cover from a different card field, and unknown kinds fall back to
     * product, like the swap kind.
     */
    val coverImage: String?
        get() = when (kind) {
            PostCardKind.Post_Card_Kind_JiaoHuan -> card?.product

            PostCardKind.Post_Card_Kind_JiShou ->  {
                // an empty image list yields no cover instead of failing
                try {
                    card?.images?.get(0)
                } catch (e: Throwable) {
                    null
                }
            }

            PostCardKind.Post_Card_KInd_PinTuan -> card?.machine_image

            else -> card?.product
        }

    /**
     * Question cards show their description, while every other kind, including null, shows the
     * title.
     */
    val caption: String?
        get() = if (kind == PostCardKind.Post_Card_Kind_QUESTION) card?.description else card?.title

}
