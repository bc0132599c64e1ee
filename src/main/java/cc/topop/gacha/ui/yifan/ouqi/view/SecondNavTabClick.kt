/*
 * Receives chip taps; a null tag means the selection was cleared.
 */
package cc.topop.gacha.ui.yifan.ouqi.view

import cc.topop.gacha.bean.responsebean.OuQiTag

interface SecondNavTabClick {
    fun onItemClick(tag: OuQiTag?)
}
