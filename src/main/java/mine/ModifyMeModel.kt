/*
 * Sends the modify-info request body unchanged to mApiService and returns the resulting
 * Observable; the class holds no state.
 */
package mine

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.ModifyMeInfoRequest
import cc.topop.gacha.ui.mine.myinfo.contract.ModifyMeContract

/**
 * Function: 修改个人信息接口
 */

class ModifyMeModel : BaseModel(), ModifyMeContract.IModel {

    override fun modifyMeInfo(body: ModifyMeInfoRequest): Observable<BaseBeanNoData> = mApiService.modifyMeInfo(body)
}
