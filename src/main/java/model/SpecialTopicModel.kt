package model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.TopicGroup
import cc.topop.gacha.ui.topic.contract.SpecialTopicContract
import io.reactivex.Observable

/**
 * The list of special topics (route gacha://topics), a page at a time.
 */
class SpecialTopicModel : BaseModel(), SpecialTopicContract.IModel {
    override fun getSpecialTopics(page: Int): Observable<BaseBean<TopicGroup>> {
        return mApiService.getSpecialTopic(page)
    }
}
