package cc.topop.gacha.bean.responsebean

/**
 * <pre>
 *     到返活动
 * </pre>
 */
data class ComeBackActivityResponse(
    val activity: FloatIcon?
)
