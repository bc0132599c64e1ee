/*
 * Receives the sort type WantedSortView selects; the parameter is nullable.
 */
package cc.topop.gacha.ui.bradelia.widget

import cc.topop.gacha.bean.requestbean.WantedListSortType

interface OnWantedSortViewItemClickListener {

    fun  onItemClick(type : WantedListSortType?)

}
