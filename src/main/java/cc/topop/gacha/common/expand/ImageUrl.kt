package cc.topop.gacha.common.expand

/**
 * 获取 url 图片
 */
interface ImageUrl {
    /**
     * Nullable, so callers must handle an item with no image.
     */
    fun getImageUrl(): String?
}
