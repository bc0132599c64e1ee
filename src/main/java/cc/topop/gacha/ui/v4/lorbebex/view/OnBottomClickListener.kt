/*
 * Single callback for the button that opens the draw record.
 */
package cc.topop.gacha.ui.v4.lorbebex.view

interface OnBottomClickListener {

    /**
     * 查看抽赏记录
     *
     * */
    fun onClickToSeeButtonClick()
}
