package cc.topop.gacha.ui.base.presenter

import cc.topop.gacha.ui.base.view.BaseView

/**
 * A presenter bound to a view of type V; detachView drops the view and ends its work.
 */
interface IPresenter<V : BaseView?> {
    fun detachView()
}
