package cc.topop.gacha.ui.loginout.contract

interface LoginOutPresenter {
    /** Loads the wallet balance and the cabinet, which the screen warns about before deleting. */
    fun loadAccountAssets()

    /** Deletes the signed-in account on the server. */
    fun deleteAccount()
}
