/*
 * The three flip-card tabs; their order matches click indices 0, 1 and 2.
 */
package cc.topop.gacha.ui.v4.fanpai.view

enum class FanPaiTabItem {
    /**
     * 网格
     */
    Grid,

    /**
     * 奖品
     */
    Prize,

    /**
     * 翻牌结果
     */
    Result
}
