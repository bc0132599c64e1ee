package cc.topop.gacha.ui.bradelia.adapter

interface OnSwapPublishSelectButtonClickListener {
    /**
     * Passes the row position together with whether a product was removed from that row; false
     * means it held the last product, which the adapter leaves in place.
     */
    fun onClickClearButton(position: Int, productRemoved: Boolean)
}
