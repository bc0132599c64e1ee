/*
 * Declares a callback that receives the purchase count and the chosen pay type, which may be null.
 */
package cc.topop.gacha.ui.yifan.view.fragment

import cc.topop.gacha.bean.local.enumtype.PayType

interface YiFanCommitListener {

    fun onCommit(count: Int,payType: PayType?)
}
