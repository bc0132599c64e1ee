/*
 * Declares the view, presenter and model roles for loading tip text configuration. The model
 * returns an observable wrapped response, and the presenter delivers the result, possibly null, to
 * the view callback.
 */
package cc.topop.gacha.common.utils

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.TipsConfigsResponse
import cc.topop.gacha.ui.base.view.activity.BaseActivity

import io.reactivex.Observable

/**
 * 功能描述: TipsConfigsContract
 */
class TipsConfigsContract {
    interface IView {
        // 获取提示文案配置
        fun onGetTipsConfigsResult(tipsConfigs: TipsConfigsResponse?)
    }

    interface IPresenter {
        // 获取提示文案配置
        fun getTipsConfigs(activity: BaseActivity?, view: TipsConfigsContract.IView)
    }

    interface IModel {
        // 获取提示文案配置
        fun getTipsConfigs(): Observable<BaseBean<TipsConfigsResponse>>?
    }
}
