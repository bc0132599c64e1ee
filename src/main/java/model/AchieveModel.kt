package model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.AchievesContainer
import cc.topop.gacha.ui.mine.achieve.achievecontract.AchieveContract
import io.reactivex.Observable

/**
 * The user's achievements with their progress, as the achievement list shows them.
 */
class AchieveModel : BaseModel(), AchieveContract.IModel {
    override fun getAchieves(): Observable<BaseBean<AchievesContainer>> = mApiService.getAchieves()
}
