/*
 * Declares view, presenter and model roles for a paged special-topic list; the model returns a
 * TopicGroup for each page, while the view receives a plain Topic list.
 */
package cc.topop.gacha.ui.topic.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.Topic
import cc.topop.gacha.bean.responsebean.TopicGroup
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface SpecialTopicContract {
    interface IPersenter {
        fun getSpecialTopics(loadMore: Boolean)
    }

    interface IView : BaseView {
        fun onGetSpecialTopics(loadMore: Boolean, mtopics: List<Topic>)
    }

    interface IModel {
        fun getSpecialTopics(page: Int): Observable<BaseBean<TopicGroup>>
    }
}
