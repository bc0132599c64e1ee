/*
 * Wraps a non-null list of RecommendBox groups; the property is reassignable.
 */
package cc.topop.gacha.bean.responsebean

data class RecommendBoxs(
    var boxes: List<RecommendBox>
)
