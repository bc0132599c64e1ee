package cc.topop.gacha.bean.responsev4

data class StepValue(
    val step: Int,//阶梯
    val value: StepPrize? = null,
    val blank_prize_image: String?,//空白商品图片
    val current_step: Int = 0//当前达到
) {
    /**
     * Exactly one of these three checks holds for any step and current_step pair.
     */
    fun isCurrentStep() = step == current_step
    fun isHasArrived() = step < current_step
    fun isNotArrived() = step > current_step
}
