package cc.topop.gacha.ui.home

import cc.topop.gacha.bean.responsebean.Navigation

/**
 * Holds the home page's navigation tab list (the caller's own list, not a copy).
 */
class NavigationRepository private constructor() {
    var current: List<Navigation>? = null
        private set

    fun setNavigations(navigations: List<Navigation>) {
        current = navigations
    }

    companion object {
        private val instance = NavigationRepository()

        fun getInstance(): NavigationRepository = instance
    }
}
