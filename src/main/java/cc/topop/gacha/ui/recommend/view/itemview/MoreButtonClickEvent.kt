/*
 * Listener for a more-button tap, receiving the machine along with a title and an id string.
 */
package cc.topop.gacha.ui.recommend.view.itemview

import cc.topop.gacha.bean.responsebean.Machine

interface MoreButtonClickEvent {
    fun onMoreButtonEvent(machine: Machine, title: String, id: String)
}
