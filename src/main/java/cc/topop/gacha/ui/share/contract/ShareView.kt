package cc.topop.gacha.ui.share.contract

import cc.topop.gacha.ui.base.view.BaseView

/**
 * A screen that shares something and is told how the share ended.
 */
interface ShareView : BaseView {
    fun onShareSuccess()
    fun onShareError()
    fun onShareCancelled()
}
