/*
 * Defines roles for fetching NoobInfo and signing up. The model returns Observables, the sign-up
 * one with no data payload, and the view receives NoobInfo with a firstNoob flag.
 */
package cc.topop.gacha.ui.noob.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.NoobInfo
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface NoobContract {

    interface IView: BaseView{


        fun onGetNoobInfoSuccess(noobInfo: NoobInfo, firstNoob: Boolean)

    }

    interface IPresenter{

        /**
         * Overloaded with a no-argument form; only the view callback's firstNoob flag ties the
         * two.
         */
        fun noobInfo(firstNoob: Boolean)

        fun noobInfo()

        fun signUp()

    }

    interface IModel{


        fun noobInfo(): Observable<BaseBean<NoobInfo>>

        fun noobSignUp(): Observable<BaseBeanNoData>

    }

}
