package app.cabinet

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.CabinetDetail
import io.reactivex.Observable

/**
 * The model of one cabinet entry's detail (CabinetDetailPresenter, MineOrderPresenter's payment due).
 */
class CabinetApi : BaseModel() {

    fun getCabinetDetail(id: Long): Observable<BaseBean<CabinetDetail>> {
        return mApiService.getCabinetDetail(id)
    }
}
