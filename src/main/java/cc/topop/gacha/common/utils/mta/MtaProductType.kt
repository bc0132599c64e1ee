package cc.topop.gacha.common.utils.mta

/**
 * None carries a null value, which is why value is String? and readers must handle null.
 */
enum class MtaProductType(val value: String?) {
    DirectBuy("shop"),//直购
    Favorites("favorites"),//收藏
    Catalog("catalog"),
    TopicDetail("topic_detail"),//话题详情
    RecommendMachine("recommend_machine"),//推荐机器
    Banner("banner"),//轮播图

    BlockBannerLarge("block_banner_large"),//资源位大版块banner的商品
    BlockBannerSmall("block_banner_snall"),//资源位大版块左下角的商品
    BlockMachine("block_machine"),//版块机器的商品
    BlockCard("block_card"),//资源位 分类搜索的商品

    SearchResult("search_result"),//搜索，商品搜索

    YIFanList("yifan_list"),//一番赏列表页面

    None(null)
}
