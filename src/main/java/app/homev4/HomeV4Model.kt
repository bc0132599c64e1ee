/*
 * Implements the V4 home contract's model: each of its three methods forwards to the mApiService
 * call of the same name and returns that Observable as it is. None of them takes arguments, and
 * nothing is cached, merged or checked here.
 */
package app.homev4

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.UserNewerPopupResponse
import cc.topop.gacha.bean.responsev4.HomeBannerResponse
import cc.topop.gacha.bean.responsev4.UserProfile
import cc.topop.gacha.ui.v4.homev4.contract.HomeV4Contract

import io.reactivex.Observable

/**
 * V4首页 Model
 * @name        HomeV4Model
 * @desc        V4首页相关网络请求
 */
class HomeV4Model : BaseModel(), HomeV4Contract.IModel {

    override fun getHomeBanners(): Observable<BaseBean<HomeBannerResponse>> {
        return mApiService.getHomeBanners()
    }

    override fun getMeProfile(): Observable<BaseBean<UserProfile>> {
        return mApiService.getMeProfile()
    }

    override fun getUserNewerPopup(): Observable<BaseBean<UserNewerPopupResponse>> {
        return mApiService.getUserNewerPopup()
    }
}
