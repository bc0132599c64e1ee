/*
 * Declares the model-view-presenter contract for binding a phone number, changing it, or
 * registering with it. The view gets success callbacks and the presenter takes request beans from
 * the view. The model turns the same beans into RxJava Observables whose items wrap the server
 * response in BaseBean. Both needBindPhone and registerWithMobile take a BindPhoneV4Request.
 */
package cc.topop.gacha.ui.mine.bindphonenumber.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.BindPhoneNumRequestBean
import cc.topop.gacha.bean.requestbean.BindPhoneV4Request
import cc.topop.gacha.bean.responsebean.BindPhoneNumReponseBean
import cc.topop.gacha.bean.responsebean.LoginAuthResponseBean
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable

interface BindPhoneContract {

    interface IView : BaseView {

        fun onBindPhoneSuccess(response: BindPhoneNumReponseBean)

        fun onChangePhoneSuccess(response: BindPhoneNumReponseBean)

        fun onRegisterSuccess()
    }

    interface IPresenter{

        fun bindPhone(resquest: BindPhoneNumRequestBean)

        fun changePhone(resquest: BindPhoneNumRequestBean)

        fun needBindPhone(request: BindPhoneV4Request)

    }

    interface IModel{

        fun bindPhone(resquest: BindPhoneNumRequestBean):Observable<BaseBean<BindPhoneNumReponseBean>>

        fun changePhone(resquest: BindPhoneNumRequestBean):Observable<BaseBean<BindPhoneNumReponseBean>>

        /**
         * Unlike the other two calls, this one yields a LoginAuthResponseBean, not a
         * BindPhoneNumReponseBean.
         */
        fun registerWithMobile(request: BindPhoneV4Request):Observable<BaseBean<LoginAuthResponseBean>>

    }

}
