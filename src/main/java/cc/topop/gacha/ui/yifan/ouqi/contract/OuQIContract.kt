/*
 * Declares the model, presenter and view roles for the OuQi list screens. The model returns RxJava
 * Observables of BaseBean-wrapped responses, built from a type and request parameters. The
 * presenter starts loads, and the view receives each result together with an isFirst flag.
 */
package cc.topop.gacha.ui.yifan.ouqi.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.OuQiRecommendResponse
import cc.topop.gacha.bean.responsebean.OuQiResponse
import cc.topop.gacha.bean.responsebean.YiFanResponse
import java.util.HashMap

interface OuQIContract {
    interface IModel {
        /**
         * May return null instead of an Observable, so callers must null-check before subscribing.
         */
        fun getOuQiRecommendList(
            type: Int?,
            flag: Boolean,
            params: HashMap<String, String>
        ): Observable<BaseBean<OuQiRecommendResponse>>?

        fun getOuQiCommonList(
            type: Int?,
            params: HashMap<String, String>
        ): Observable<BaseBean<OuQiResponse>>
    }

    interface IPresenter {
        fun getOuQiRecommendListData(flag: Boolean)

        fun getOuQiCommonList(flag: Boolean, data: HashMap<String, String>)
    }

    interface IView {
        fun onGetOuQiRecommendListDataSuccess(
            isFirst: Boolean,
            body: OuQiRecommendResponse
        )

        fun onGetOuQiCommonListSuccess(
            isFirst: Boolean,
            data: YiFanResponse
        )
    }
}
