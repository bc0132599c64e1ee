package cc.topop.gacha.bean.local

object PostListType {
    /**
     * type_NoData is the only negative value here.
     */
    val type_NoData = -100
    val type_Comment = 100
    val type_Post = 101
    val recommend_Title = 102
    val type_Consignmeng = 103
    val Type_OUQISHANG = 104
}
