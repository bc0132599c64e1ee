package cc.topop.gacha.ui.share.contract

/**
 * A screen that shares something and is told how the share ended: SharePresenter's callbacks
 * (ShareContract.IView) under this screen's names.
 */
interface ShareView : ShareContract.IView {
    fun onShareSuccess()
    override fun onShareError()
    fun onShareCancelled()

    override fun onShareComplete() = onShareSuccess()

    override fun onShareCancel() = onShareCancelled()
}
