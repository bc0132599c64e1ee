package messagemodel

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.InitImUserRequestBean
import cc.topop.gacha.bean.responsebean.ImTokenResBean
import io.reactivex.Observable

/**
 * The IM requests: this user's IM token, and setting up the IM side of a chat with a user.
 */
class MessageModel : BaseModel() {
    fun getImToken(): Observable<BaseBean<ImTokenResBean>> = mApiService.getImToken()

    fun initImUser(targetUserId: Long): Observable<BaseBeanNoData> = mApiService.initImUser(InitImUserRequestBean(targetUserId))
}
