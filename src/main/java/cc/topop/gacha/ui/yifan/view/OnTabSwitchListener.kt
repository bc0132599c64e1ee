/*
 * Host callbacks for header tab clicks and finished visible-box refreshes.
 */
package cc.topop.gacha.ui.yifan.view

interface OnTabSwitchListener {
    fun onSwitchTab(position : Int, title : String)
    fun onResumeSuccess()
}
