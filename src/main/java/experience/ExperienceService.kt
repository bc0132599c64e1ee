package experience

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.LormeviaResponseBean
import cc.topop.gacha.ui.mine.lormevia.contract.LormeviaContract
import io.reactivex.Observable

/**
 * The user's experience (level) data, as the level pages and the points shop header show it.
 */
class ExperienceService : BaseModel(), LormeviaContract.IModel {
    override fun getLormeviaData(): Observable<BaseBean<LormeviaResponseBean>> {
        return mApiService.getLormeviaData()
    }
}
