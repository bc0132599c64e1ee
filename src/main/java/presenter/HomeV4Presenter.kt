/*
 * Drives the v4 home screen: banners, the user's profile, the newcomer popup, the newcomer float
 * icon and a combined home page load. Simple calls go through requestData and a companion
 * extension that forwards the result to the view. getHomePageData chains an optional profile fetch
 * with a home config fetch into one UserProfileWrapper, which a progress subscriber delivers.
 * noobConfig uses the caller's context and a subscriber with no progress view.
 */
package presenter

import android.content.Context
import app.mvp.BasePresenter
import app.noob.NoobManager
import cc.topop.gacha.bean.responsebean.NoobConfig
import cc.topop.gacha.bean.responsebean.UserNewerPopupResponse
import cc.topop.gacha.bean.responsev4.HomeBannerResponse
import cc.topop.gacha.bean.responsev4.UserProfile
import cc.topop.gacha.bean.responsev4.UserProfileWrapper
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.data.http.RetrofitProvider
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.homev4.contract.HomeV4Contract
import io.reactivex.Observable

class HomeV4Presenter(view: HomeV4Contract.IView, model: HomeV4Contract.IModel)
    : BasePresenter<HomeV4Contract.IView, HomeV4Contract.IModel>(view, model), HomeV4Contract.IPresenter {

    override fun getHomeBanners() {
        requestData({ model?.getHomeBanners() }, result = { response, _ -> onHomeBannersLoaded(response) })
    }

    override fun getHomePageData(isLogin: Boolean) {
        // Nothing is requested unless both a context and a view are attached.
        val context: Context = attachedContext ?: return
        val view = view ?: return
        // When logged in, the profile is fetched and wrapped, and onErrorReturn turns any failure
        // in that chain into an empty wrapper so the home configs still load. When logged out, an
        // empty wrapper is used directly. If model is null the source is null and nothing is
        // subscribed.
        val userSource = when {
            isLogin -> model?.getMeProfile()
                ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                ?.flatMap { Observable.just(UserProfileWrapper(it)) }
                ?.onErrorReturn { UserProfileWrapper(null) }
            else -> Observable.just(UserProfileWrapper(null))
        }
        // Home configs come from the API service directly, not from the model. A config failure
        // emits the wrapper without homeConfig set. For example, a logged-in user whose profile
        // fails but whose config succeeds yields UserProfileWrapper(null) with homeConfig filled.
        userSource
            ?.flatMap { wrapper ->
                RetrofitProvider.getApiService().getHomeConfigs()
                    .compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                    ?.flatMap { homeConfig ->
                        wrapper.homeConfig = homeConfig
                        Observable.just(wrapper)
                    }
                    ?.onErrorReturn { wrapper }
            }
            ?.subscribe(HomePageDataSubscriber(context, view, this, isLogin))
    }

    override fun getMeProfile() {
        requestData({ model?.getMeProfile() }, result = { response, _ -> onMeProfileLoaded(response) })
    }

    override fun getUserNewerPopup() {
        requestData({ model?.getUserNewerPopup() }, result = { response, _ -> onUserNewerPopupLoaded(response) })
    }

    override fun noobConfig(context: Context) {
        // A null from fetchNoobConfig clears the float icon by passing null to the view and skips
        // the request.
        val subscriber = NoobManager.fetchNoobConfig(context) ?: run {
            view?.setNoobFloatIcon(null)
            return
        }

        subscriber.subscribe(NoobConfigSubscriber(context, this))
    }

    companion object {
        private fun HomeV4Presenter.currentView() = view

        private fun HomeV4Presenter.onHomeBannersLoaded(response: HomeBannerResponse) {
            currentView()?.onGetHomeBanners(response)
        }

        private fun HomeV4Presenter.onMeProfileLoaded(response: UserProfile) {
            currentView()?.onGetMeProfileSuccess(response)
        }

        private fun HomeV4Presenter.onUserNewerPopupLoaded(response: UserNewerPopupResponse) {
            currentView()?.onGetUserNewerPopup(response)
        }

        /**
         * isLogin is carried through so the view knows which branch built the wrapper.
         */
        private class HomePageDataSubscriber(context: Context, view: HomeV4Contract.IView, private val presenter: HomeV4Presenter, private val isLogin: Boolean)
            : ProgressSubscriber<UserProfileWrapper>(context, view) {
            override fun onNext(bean: UserProfileWrapper) {
                presenter.currentView()?.onGetHomePageDataSuccess(bean, isLogin)
            }
        }

        private class NoobConfigSubscriber(context: Context, private val presenter: HomeV4Presenter)
            : ErrorHandlerSubscriber<NoobConfig>(context) {
            override fun onNext(bean: NoobConfig) {
                presenter.currentView()?.setNoobFloatIcon(bean.float_icon)
            }
        }

    }
}
