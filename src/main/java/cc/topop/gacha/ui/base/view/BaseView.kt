package cc.topop.gacha.ui.base.view

/**
 * The view side of every MVP contract: presenters and subscribers show and hide loading and pass
 * error text through it.
 */
interface BaseView {
    fun showLoading()

    fun dismissLoading()

    fun showError(msg: String)
}
