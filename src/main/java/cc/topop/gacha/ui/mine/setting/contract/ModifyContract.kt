/*
 * Declares the MVP roles for uploading setting changes: a new nickname, an image URL, and a
 * binding made from a code.
 */
package cc.topop.gacha.ui.mine.setting.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.local.Image
import cc.topop.gacha.bean.local.NickName
import cc.topop.gacha.bean.responsebean.BindWeichatResponseBean
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

/**
 * @ Description：设置项的上传请求
 */
interface ModifyContract {
    interface IPresenter {
        fun changeNickName(KickName: String)
        fun changeImage(imageUrl: String)
        fun bindWeichat(code: String)
    }

    /**
     * Each callback has an empty default body, so a view overrides only the results it handles.
     */
    interface IView : BaseView {
        fun onSuccessChangeNickName(){}
        fun onSuccessChangeImage(){}
        fun onBindWeichatSuccess(){}
    }


    interface IModel {
        fun changeNickName(KickName: String): Observable<BaseBean<NickName>>
        fun changeImage(imageUrl: String): Observable<BaseBean<Image>>
        /**
         * Beyond the presenter's code, the model call also needs an openid, which the presenter
         * must supply.
         */
        fun bindWeichat(code: String,openid:String):Observable<BaseBean<BindWeichatResponseBean>>
    }
}
