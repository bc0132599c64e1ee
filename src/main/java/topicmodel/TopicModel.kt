package topicmodel

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.ui.topic.contract.TopicContract
import io.reactivex.Observable

/**
 * The machines of one topic, a page at a time, narrowed by the filter and ordered by the sort the
 * user picked (null: none).
 */
class TopicModel : BaseModel(), TopicContract.IModel {
    override fun getTopic(topicId: Long, page: Int, filter: String?, sort: String?): Observable<BaseBean<MachineContainer>> {
        return mApiService.getTopic(topicId, page, filter, sort)
    }
}
