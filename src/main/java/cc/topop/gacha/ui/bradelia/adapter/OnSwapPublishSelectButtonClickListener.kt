package cc.topop.gacha.ui.bradelia.adapter

interface OnSwapPublishSelectButtonClickListener {
    /**
     * Passes the row position together with whether that row is selected.
     */
    fun onClickClearButton(position: Int, isSelected: Boolean)
}
