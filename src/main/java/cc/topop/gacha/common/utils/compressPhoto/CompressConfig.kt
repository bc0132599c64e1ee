package cc.topop.gacha.common.utils.compressPhoto

/**
 * Limits for compressing a photo: its longer side at most [maxPixel] px, its file at most
 * [maxSize] bytes.
 */
class CompressConfig(
    val maxPixel: Int = DEFAULT_MAX_PIXEL,
    val maxSize: Int = DEFAULT_MAX_SIZE
) {
    companion object {
        const val DEFAULT_MAX_PIXEL = 1280
        const val DEFAULT_MAX_SIZE = 200 * 1024

        @JvmStatic
        fun ofDefaultConfig(): CompressConfig = CompressConfig()
    }
}
