package experenceservice

import api.BaseModel
import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.LormeviaResponseBean
import cc.topop.gacha.ui.mine.lormevia.contract.LormeviaContract

/** The user levels (experience) and what each level brings. */
class ExperienceService : BaseModel(), LormeviaContract.IModel {
    override fun getLormeviaData(): Observable<BaseBean<LormeviaResponseBean>> = mApiService.getLormeviaData()
}
