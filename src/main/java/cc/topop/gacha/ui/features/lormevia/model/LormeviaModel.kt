package cc.topop.gacha.ui.features.lormevia.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.LormeviaResponseBean
import cc.topop.gacha.ui.mine.lormevia.contract.LormeviaContract
import io.reactivex.Observable

/**
 * The VIP levels and the rewards of each, as the level reward screen lists them.
 */
class LormeviaModel : BaseModel(), LormeviaContract.IModel {
    override fun getLormeviaData(): Observable<BaseBean<LormeviaResponseBean>> = mApiService.getLormeviaData()
}
