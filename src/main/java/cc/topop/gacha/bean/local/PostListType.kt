package cc.topop.gacha.bean.local

object PostListType {
    /**
     * Type_NoData is the only negative value here.
     */
    val Type_NoData = -100
    val Type_Comment = 100
    val Type_Post = 101
    val Recommend_Title = 102
    val Type_Consignmeng = 103
    val Type_OUQISHANG = 104
}
