package cc.topop.gacha.ui.bralelia.view

/**
 * Callbacks for LeftScrollBoxView's exit and return phases and for rejected swipes.
 */
interface LeftScrollListener {
    fun onLeftOutStart()

    fun onLeftOutEnd()

    fun onRightInStart()

    fun onRightInEnd()

    fun onScrollError()
}
