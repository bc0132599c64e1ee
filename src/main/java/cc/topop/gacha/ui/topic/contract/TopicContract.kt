/*
 * Declares view, presenter and model roles for one topic's machine list, which can be paged,
 * sorted or filtered.
 */
package cc.topop.gacha.ui.topic.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.bean.responsebean.Topic
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface TopicContract {
    interface IView : BaseView {
        fun onSuccessGetMachine(machines: List<LocalMachine>?, loadMore: Boolean)

        fun onSuccessSetTitle(topic: Topic?)
    }

    interface IPresenter {
        fun getTopic(topicId: Long, loadMore: Boolean)

        fun getSortTopic(topicId: Long, sort: String?)

        fun getFilterTopic(topicId: Long, filter: String?)
    }

    interface IModel {
        /**
         * Filter and sort are nullable, so a page request may carry either, both or neither
         * alongside the topic id and page number.
         */
        fun getTopic(topicId: Long, page: Int, filter: String?, sort: String?): Observable<BaseBean<MachineContainer>>
    }
}
