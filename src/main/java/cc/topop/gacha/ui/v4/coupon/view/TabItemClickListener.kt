/*
 * Receives the position a coupon history tab reports when it is tapped.
 */
package cc.topop.gacha.ui.v4.coupon.view

interface TabItemClickListener{
    fun onItemClick(position:Int)
}
