/*
 * One recommendation group: title, target_uri and box list, each null by default.
 */
package cc.topop.gacha.bean.responsebean

data class RecommendBox(
    val list: List<OuQiClassifyBox>?=null,
    val title: String?=null,
    val target_uri:String ?=null
    )
