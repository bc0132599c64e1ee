/*
 * Groups block, hot-box and full box lists from a recommendation response.
 */
package cc.topop.gacha.bean.responsebean

data class OuQiRecommendResponse(
        var blocks: List<OuQiBlocks>?,
        var hotBoxes: List<OuQiClassifyBox>? = null,
        var totalBoxes: List<OuQiClassifyBox>? = null
)
