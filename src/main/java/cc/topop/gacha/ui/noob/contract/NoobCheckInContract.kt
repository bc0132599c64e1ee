/*
 * Defines the roles for the sign-in box flow: the presenter loads the boxes or signs in, and the
 * view gets the boxes, or the prizes with a dayLimit, through callbacks.
 */
package cc.topop.gacha.ui.noob.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.SignBoxPrizes
import cc.topop.gacha.bean.responsebean.SignInBoxs
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface NoobCheckInContract {

    interface IView: BaseView {

        fun onGetNoobSigninBoxsSuccess(boxs: SignInBoxs)

        fun onNoobSignSuccess(prizes: SignBoxPrizes, dayLimit: Int)


    }

    interface IPresenter{

        /**
         * Takes an id, while the model's noobSigin has no parameter.
         */
        fun noobSigin(id: Int)

        fun noobSigninBoxs()


    }

    interface IModel{


        fun noobSigin(): Observable<BaseBean<SignBoxPrizes>>

        fun noobSigninBoxs(): Observable<BaseBean<SignInBoxs>>

    }

}
