/*
 * Supplies three reads for the Mine contract: the VIP card, the user's own info and the member
 * configs. Each is a parameterless pass-through to the inherited mApiService, and the class keeps
 * no local state.
 */
package mine

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.bean.responsebean.VipCardResponse
import cc.topop.gacha.bean.responsev4.MemberConfigsResponse
import cc.topop.gacha.ui.mine.myinfo.contract.MineContract

class MineModel : BaseModel(), MineContract.Model {

    override fun getVipCardInfo(): Observable<BaseBean<VipCardResponse>> =
        mApiService.getVipCardInfo()

    override fun getMyInfo(): Observable<BaseBean<User>> =
            mApiService.getMyInfo()

    override fun getMemberConfigs(): Observable<BaseBean<MemberConfigsResponse>> =
        mApiService.getMemberConfigs()
}
