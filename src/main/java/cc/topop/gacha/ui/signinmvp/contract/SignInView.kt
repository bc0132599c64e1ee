package cc.topop.gacha.ui.signinmvp.contract

import cc.topop.gacha.bean.responsebean.SignInDataGetResponse
import cc.topop.gacha.bean.responsebean.SignInResponse
import cc.topop.gacha.ui.base.view.BaseView

/**
 * The daily check-in screen: this month's rewards and check-in days, and the result of checking in.
 */
interface SignInView : BaseView {

    fun onSignInDataLoaded(responseBean: SignInDataGetResponse)

    fun onSignInSuccess(responseBean: SignInResponse)
}
