package favorite

import cc.topop.gacha.bean.local.MachineFavoriteEvent
import cc.topop.gacha.common.expand.updateFavorite
import cc.topop.gacha.ui.v4.homev4.fragment.CycleNewerProductListFragment

/**
 * Hands a machine's favorite change on to the list a tab shows, so its heart and count follow.
 */
object FavoriteEventDispatcher {
    fun dispatch(fragment: CycleNewerProductListFragment, event: MachineFavoriteEvent) {
        fragment.adapter?.updateFavorite(event)
    }
}
