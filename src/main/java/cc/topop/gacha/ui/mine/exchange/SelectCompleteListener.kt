package cc.topop.gacha.ui.mine.exchange

/*兑换页面中选择设置后的回调监听*/
interface SelectCompleteListener {

    /**
     * 当状态选择完成将会回调
     *
     * @param selectedTabPosition 被选择的标签页
     * @param selectedType 被选择的赏品分类
     * @param selectedSortType 被选择的排序方式
     */
    fun onSelectComplete(selectedTabPosition: Int, selectedType: Int, selectedSortType: Int)
}
