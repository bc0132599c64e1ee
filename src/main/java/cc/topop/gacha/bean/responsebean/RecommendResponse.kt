/*
 * Aggregates the home recommendation sections in var properties that all start null, so callers
 * fill them after construction and must null-check each one before use.
 */
package cc.topop.gacha.bean.responsebean

class RecommendResponse {
    var mNoobConfig: NoobConfig? = null
    /**
     * 导航栏
     */
    var nav_icons: List<NavIcon>? = null

    /**
     * 轮播图拿取
     */

    var banners: List<Banner>? = null


    /**
     * 拿取卡片数据
     */
    var cards: List<Card>? = null


    /**
     * 神秘抽赏数据拿取
     */
    var mystical_machine: MysticalMachineContainer? = null

    /**
     * 卡片拿取数据
     */
    var blocks: List<Blocks<Any>>? = null

    /**
     * 奖品拿取
     */
    var raffles: List<Raffle>? = null

    /**
     * 推荐机柜拿取
     */

    var mHomeRecommendResponse: HomeRecommendResponse? = null
}
