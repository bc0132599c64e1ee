package cc.topop.gacha.ui.function.view

/**
 * description：点击去领取按钮回调接口
 *
 */
interface OnGetClickListener {

    /**
     * description：=点击去领取按钮
     */
    fun onClickGetButton()

}
