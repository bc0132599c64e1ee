package model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.MysticalMachineContainer
import cc.topop.gacha.ui.topic.contract.MysticalTopicContract
import io.reactivex.Observable

/**
 * The machines of the mystical topic (route gacha://special/mystical), a page at a time.
 */
class MysticalTopicModel : BaseModel(), MysticalTopicContract.IModel {
    override fun getMysticalMachines(page: Int): Observable<BaseBean<MysticalMachineContainer>> {
        return mApiService.getMysticalMachines(page)
    }
}
