package cc.topop.gacha.ui.data.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.bean.responsebean.User
import io.reactivex.Observable

/**
 * What deleting an account needs: the user's wallet, the cabinet's contents, and the deletion itself.
 */
class LoginOutModel : BaseModel() {
    fun getMyInfo(): Observable<BaseBean<User>> = mApiService.getMyInfo()

    fun getCabinet(): Observable<BaseBean<IxriNoResponseBean>> = mApiService.getIxriNoData()

    fun deleteAccount(): Observable<BaseBeanNoData> = mApiService.deleteAccount()
}
