package cc.topop.gacha.ui.v4.homev4.contract

import android.content.Context
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.FloatIcon
import cc.topop.gacha.bean.responsebean.UserNewerPopupResponse
import cc.topop.gacha.bean.responsev4.HomeBannerResponse
import cc.topop.gacha.bean.responsev4.UserProfile
import cc.topop.gacha.bean.responsev4.UserProfileWrapper
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable

/**
 * V4首页：轮播图、我的资料、新手弹窗、新手悬浮图标
 */
interface HomeV4Contract {
    interface IView : BaseView {
        fun onGetHomeBanners(homeBanner: HomeBannerResponse)

        fun onGetMeProfileSuccess(mUserProfile: UserProfile)

        /**
         * Only the home tab shows the newcomer popup; the other screens that reuse the presenter
         * for banners or the profile leave it alone.
         */
        fun onGetUserNewerPopup(response: UserNewerPopupResponse?) {}

        fun setNoobFloatIcon(floatIcon: FloatIcon?) {}

        /**
         * The profile (null when logged out) and the home configs, loaded one after the other.
         */
        fun onGetHomePageDataSuccess(userProfileWrapper: UserProfileWrapper, isRefresh: Boolean) {}
    }

    interface IModel {
        fun getHomeBanners(): Observable<BaseBean<HomeBannerResponse>>
        fun getMeProfile(): Observable<BaseBean<UserProfile>>
        fun getUserNewerPopup(): Observable<BaseBean<UserNewerPopupResponse>>
    }

    interface IPresenter {
        fun getHomeBanners()
        fun getHomePageData(isLogin: Boolean)
        fun getMeProfile()
        fun getUserNewerPopup()
        fun noobConfig(context: Context)
    }
}
