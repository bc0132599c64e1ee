/*
 * Singleton presenter that loads tip configuration and hands it to a view callback. On one app
 * channel it reads a bundled JSON asset synchronously. Otherwise it fetches through
 * TipsConfigsModel and RxHttpReponseCompat and falls back to default data on error. On other
 * channels with a null activity the view is never called.
 */
package cc.topop.gacha.common.utils

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.TipsConfigsResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.ui.base.view.activity.BaseActivity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Observable

/**
 * 功能描述: TipsConfigsManager
 */
object TipsConfigsManager : TipsConfigsContract.IPresenter {

    /**
     * 功能描述：获取提示配置文案
     */
    override fun getTipsConfigs(activity: BaseActivity?, view: TipsConfigsContract.IView) {
        val gachaApplication = GachaApplication.getInstance()
        if (gachaApplication != null && gachaApplication.isXiaomiChannel()) {// 查询assets文件夹下的json文件
            val json = AssetUtil().getJson(activity, "xiaomi_channel_check_tip_config.json")
            // TypeToken keeps the generic BaseBean type that erasure would otherwise lose.
            val type = object : TypeToken<BaseBean<TipsConfigsResponse>>() {}.type
            val tipsConfigsResponse = Gson().fromJson<BaseBean<TipsConfigsResponse>>(json, type)
            view.onGetTipsConfigsResult(tipsConfigsResponse.data)
        } else if(activity != null) {
            val tipsConfigs: Observable<BaseBean<TipsConfigsResponse>>? = TipsConfigsModel().getTipsConfigs()
            tipsConfigs?.compose(RxHttpReponseCompat.compatResult(activity))?.subscribe(
                { tipsConfigsBean -> view.onGetTipsConfigsResult(tipsConfigsBean) },
                { view.onGetTipsConfigsResult(TipsConfigsResponse(TipsConfigsResponse.notNetDefaultData)) })
        }
    }
}
