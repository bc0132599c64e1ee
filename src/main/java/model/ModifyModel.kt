/*
 * Implements ModifyContract's model for account edits: WeChat binding, avatar image and nickname
 * changes. Each method packs its arguments into a request object or a one-entry map and returns
 * the inherited mApiService's Observable without subscribing to it.
 */
package model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.local.Image
import cc.topop.gacha.bean.local.NickName
import cc.topop.gacha.bean.requestbean.BindWeichatRequestBean
import cc.topop.gacha.bean.responsebean.BindWeichatResponseBean
import cc.topop.gacha.ui.mine.setting.contract.ModifyContract
import io.reactivex.Observable

class ModifyModel : BaseModel(),ModifyContract.IModel{
    override fun bindWeichat(
        weichatAccessToken: String,
        wechatAccessUserId: String
    ): Observable<BaseBean<BindWeichatResponseBean>> {
        // Mind the order: the first parameter becomes access_token and the second becomes uid.
        val bindWeichatRequestBean = BindWeichatRequestBean()
        bindWeichatRequestBean.uid = wechatAccessUserId
        bindWeichatRequestBean.access_token = weichatAccessToken
        return mApiService.bindWeichat(bindWeichatRequestBean)
    }


    override fun changeImage(image: String): Observable<BaseBean<Image>> {
        // A fresh one-entry map is built per call, keyed "image" here; changeNickName does the
        // same with "nickname".
        val params: HashMap<String, String> = HashMap()
        params["image"] = image
        return mApiService.changeImage(params)
    }

    override fun changeNickName(nickName: String): Observable<BaseBean<NickName>> {
        val params: HashMap<String, String> = HashMap()
        params["nickname"] = nickName
        return mApiService.changeName(params)
    }
}
