package cc.topop.gacha.ui.mine.exchange

/*兑换页面中选择设置后的回调监听*/
interface SelectCompleteListener {

    /**
     * 当状态选择完成将会回调
     *
     * @param goldCost 花费的金币（单价乘以数量）
     * @param pointsCost 花费的积分（单价乘以数量）
     * @param count 兑换数量
     */
    fun onSelectComplete(goldCost: Int, pointsCost: Int, count: Int)
}
