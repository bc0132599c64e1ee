package cc.topop.gacha.ui.v4.lorbebex.view

/**
 * Receives taps on the previous-round and next-round arrows of BraleLiaScreeningView.
 */
interface BraleLiaScreeningButtonClickListener {

    /**
     * 上一发按钮的点击事件
     *
     * */
    fun onChangeLastTime()

    /**
     * 下一发按钮点击事件
     * */
    fun onChangeNextTime()
}
