/*
 * Integer row-type codes for list layouts; BradeLiaMachineProduct.getItemType falls back to
 * TYPE_ITEM_DEFAULT (0).
 */
package cc.topop.gacha.bean.responsebean

object BradeLiaLayoutType {

    val TYPE_ITEM_DEFAULT = 0
    val TYPE_ITEM_TITLE = 1
    val TYPE_ITEM_RELATE = 2
    val TYPE_ITEM_EMPTY_ITEM = 3
    val TYPE_ITEM_SWAP = 4
    val TYPE_ITEM_SWAP_HEAD = 5
    val TYPE_ITEM_WANTED = 6
    val TYPE_ITEM_EMPTY = 108

}
