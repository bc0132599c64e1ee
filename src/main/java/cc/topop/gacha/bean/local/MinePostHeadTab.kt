/*
 * Integer tab constants from 0 to 8 are read through the companion, and the class itself holds no
 * state.
 */
package cc.topop.gacha.bean.local

class MinePostHeadTab {
    companion object{
        val TAB_ALL = 0
        val TAB_DEFAULT = 1
        val TAB_COLLECT = 2
        val TAB_TOYS = 3
        val TAB_CONSIGNMENT = 4
        val TAB_TRADE = 5
        val TAB_SWAP = 6
        val TAB_GROUP = 7
        val TAB_WANTED = 8
    }
}
