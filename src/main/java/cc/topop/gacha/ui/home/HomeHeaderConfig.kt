package cc.topop.gacha.ui.home

/**
 * The height of the home page's head (status bar and title rows), in px, as the home page
 * measured it.
 */
object HomeHeaderConfig {
    var height: Int = 0
        private set

    fun setHeaderHeight(headerHeight: Int) {
        height = headerHeight
    }
}
