package cc.topop.gacha.ui.loginout.contract

import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.ui.base.view.BaseView

/**
 * The delete-account screen: told what the account still holds (wallet balance as shown, cabinet contents) and
 * that the account is gone.
 */
interface LoginOutView : BaseView {
    fun onCabinetLoaded(money: String, mIxriNoResponseBean: IxriNoResponseBean)

    fun onLogoutSuccess()
}
