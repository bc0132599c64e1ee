/*
 * Loads home-screen data for the recommend view and pages through classified machine lists. Most
 * loaders build a machine-list Observable from the shared MachineFilterRepository, unwrap it with
 * RxHttpReponseCompat, reshape it with MachineFeedTransformers and deliver the result to the view.
 * getData and getV4HomeData zip that list with a second request (recommendations or sale calendar)
 * into one RecommendCombineResponseBean. The inherited pageIndex is shared state: the two home
 * loaders reset it to 0, and getClassifyData advances it and rolls it back on error.
 */
package app.recommend.presenter

import android.content.Context
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import app.mvp.BasePresenter
import app.homev4.GachaCalendarModel
import app.machine2.MachineFeedTransformers
import app.machine2.MachineFilterRepository
import app.noob.NoobManager
import ui.home.model.HomeRecommendModel
import cc.topop.gacha.R
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.local.BlockRefresh
import cc.topop.gacha.bean.responsebean.Blocks
import cc.topop.gacha.bean.responsebean.HomeRecommendResponse
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsebean.Navigation
import cc.topop.gacha.bean.responsebean.NavigationValue
import cc.topop.gacha.bean.responsebean.NoobConfig
import cc.topop.gacha.bean.responsebean.RecommendCombineResponseBean
import cc.topop.gacha.bean.responsebean.RecommendResponse
import cc.topop.gacha.bean.responsev4.GachaCalendarListResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ErrorHandlerSubscriber
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.recommend.contract.RecommendContract
import cc.topop.gacha.ui.widget.ReminderDialog

/**
 * Every loader except noobConfig casts attachedContext to BaseActivity and several use
 * attachedContext!! or view!!, so the presenter must be attached to a BaseActivity with a live
 * view before any of them is called, or the cast or assertion throws.
 */
class RecommendPresenter(view:RecommendContract.IView, model:HomeRecommendModel) :
        BasePresenter<RecommendContract.IView, HomeRecommendModel>(view, model),RecommendContract.IRecommendPresenter{

    /**
     * One repository instance serves getClassifyData, getData and getV4HomeData.
     */
    private val machineFilterRepository = MachineFilterRepository()
    /**
     * 分类的机器列表
     */
    override fun getClassifyData( fightData:Int?,page_type:Int?,userChooseParams: HashMap<String, String>?, isNeedTotal: Boolean) {
        // True means "load next page", so the index moves forward before the request, e.g. 0
        // becomes 1 and page 1 is asked for; false reloads the current index unchanged.
        when (isNeedTotal) {
            true -> pageIndex += 1
            false -> {}
        }
        val consumeInitialLoad = consumeInitialLoad(isNeedTotal)

        // Computed after the increment, so a load-more call starting at 0 requests page 1 and is
        // not treated as the first page.
        val isFirstPage = pageIndex == 0
        // getMachineList may return null; the safe calls then skip subscribing and no view
        // callback fires.
        machineFilterRepository
                .getMachineList(
                        consumeInitialLoad,
                        isFirstPage,
                        machineFilterRepository.buildFilterParams(
                                pageIndex,
                                pageSize,
                                fightData,
                                Navigation(value = NavigationValue(page_type)),
                                userChooseParams
                        )
                )
                ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                ?.compose(MachineFeedTransformers().machineContainerTransformer(attachedContext as BaseActivity))
                ?.subscribe(object : ErrorHandlerSubscriber<LocalMachineList>(attachedContext!!) {
                    // The loading indicator appears only for non-paging loads.
                    override fun onSubscribe(d: Disposable) {
                        if (!isNeedTotal) {
                            this@RecommendPresenter.view?.showLoading()
                        }
                    }

                    // Runs for paging loads too, even though showLoading was not called for them.
                    override fun onComplete() {
                        this@RecommendPresenter.view?.dismissLoading()
                    }

                    // Undo the earlier increment so a retry asks for the same page, e.g. 2 went to
                    // 3, fails, and returns to 2.
                    override fun onError(e: Throwable) {
                        if (isNeedTotal) {
                            pageIndex -= 1
                        }
                        super.onError(e)
                    }

                    override fun onNext(mMachineList: LocalMachineList) {
                        // Only the inner machine list reaches the view, not the LocalMachineList
                        // wrapper.
                        this@RecommendPresenter.view?.onGetClassifyBeanSuccess(mMachineList.mLocalMachines)
                    }
                })
    }
    /**
     * 首页机器列表
     */
    override fun getData( fightData:Int?,page_type:Int?,userChooseParams: HashMap<String, String>?) {
        TLog.e("ProgressSubcriber", "开始加载首页数据")
        // A fresh dialog per call; it is shown only when consumeLoadingPending returns true, and
        // every exit path checks isShowing before dismissing it.
        val mReminderDialog = ReminderDialog()
        mReminderDialog.mReminderMsg = attachedContext?.resources?.getString(R.string.loading_now)
        // Reset to the first page so a later getClassifyData paging call continues from page 1.
        pageIndex = 0
        val consumeInitialLoad = consumeInitialLoad(false)
        // Starts from an empty RecommendResponse that zipRequest fills in with the home
        // recommendation and the noob config.
        val recommendFirst = Observable.just(RecommendResponse())
                .flatMap<RecommendResponse> { response -> zipRequest(response) }
        if (consumeLoadingPending()) {
            mReminderDialog.show(attachedContext as BaseActivity)
        }
        val locals = machineFilterRepository
                .getMachineList(
                        consumeInitialLoad,
                        true,
                        machineFilterRepository.buildFilterParams(
                                pageIndex,
                                pageSize,
                                fightData,
                                Navigation(value = NavigationValue(page_type)),
                                userChooseParams
                        )
                )
                ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                ?.compose(MachineFeedTransformers().machineContainerTransformer(attachedContext as BaseActivity))
        // zip emits once both sources have emitted; recommendation failures are absorbed inside
        // zipRequest, but a machine-list error fails the whole pair and reaches onError.
        val  observable= Observable.zip<RecommendResponse, LocalMachineList,RecommendCombineResponseBean>(
                recommendFirst,
                locals
        ) { recommendBean, mLocalMachineList ->
            TLog.e(className,"得到了首页数据 recommendBean=${recommendBean} mLocalMachineList=${mLocalMachineList}")
            RecommendCombineResponseBean(recommendBean, mLocalMachineList)
        }
        // Passing false to showProgress leaves the reminder dialog as this call's visible
        // indicator.
        observable.subscribe(object : ProgressSubscriber<RecommendCombineResponseBean>(attachedContext!!, view!!) {
            override fun onNext(bean: RecommendCombineResponseBean) {
                TLog.d("TAG",bean.toString())
                // Sends the index reset above, normally 0.
                this@RecommendPresenter.view?.showRecommend(bean, pageIndex)
                TLog.e("ProgressSubcriber", "加载完毕")
                if(mReminderDialog.isShowing()){
                    mReminderDialog.dismissAllowingStateLoss()
                }
           }

            // The base error handling runs first, then the dialog is closed so it cannot stay on
            // screen after a failure.
            override fun onError(e: Throwable) {
                super.onError(e)
                if(mReminderDialog.isShowing()){
                    mReminderDialog.dismissAllowingStateLoss()
                }
            }
        }.showProgress(false))

    }

    /**
     * 首页日历与机器列表
     */
    override fun getV4HomeData() {
        TLog.e("ProgressSubcriber", "开始加载首页数据")
        val mReminderDialog = ReminderDialog()
        mReminderDialog.mReminderMsg = attachedContext?.resources?.getString(R.string.loading_now)
        pageIndex = 0
        val consumeInitialLoad = consumeInitialLoad(false)

        // Calendar errors, including those raised by compatResult since onErrorReturn comes after
        // it, become an empty GachaCalendarListResponse, so a calendar failure alone never fails
        // the zip.
        val result = GachaCalendarModel()
                .getGachaSaleCalendars()
                .compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))?.onErrorReturn {
                    return@onErrorReturn GachaCalendarListResponse(null)
                }

        if (consumeLoadingPending()) {
            mReminderDialog.show(attachedContext as BaseActivity)
        }
        val locals = machineFilterRepository
                .getMachineList(
                        consumeInitialLoad,
                        true,
                        machineFilterRepository.buildFilterParams(0, null, null, null, null)
                )
                ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                ?.compose(MachineFeedTransformers().machineContainerTransformer(attachedContext as BaseActivity))
        // Same pairing as getData, with the calendar response taking the place of the
        // recommendation response.
        val  observable= Observable.zip<GachaCalendarListResponse, LocalMachineList,RecommendCombineResponseBean>(
                result,
                locals,
                BiFunction { homeBanner, mLocalMachineList ->
                    RecommendCombineResponseBean(homeBanner, mLocalMachineList)
                }
        )
        observable.subscribe(object : ProgressSubscriber<RecommendCombineResponseBean>(attachedContext!!, view!!) {
            override fun onNext(bean: RecommendCombineResponseBean) {
                TLog.d("TAG",bean.toString())
                this@RecommendPresenter.view?.showRecommend(bean, pageIndex)
                TLog.e("ProgressSubcriber", "加载完毕")
                if(mReminderDialog.isShowing()){
                    mReminderDialog.dismissAllowingStateLoss()
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                if(mReminderDialog.isShowing()){
                    mReminderDialog.dismissAllowingStateLoss()
                }
            }
        }.showProgress(false))

    }

    /**
     * 首页拉取新手配置
     */
    override fun noobConfig(context: Context) {
        // fetchNoobConfig may return null, in which case nothing is subscribed and the view is not
        // updated.
        NoobManager.fetchNoobConfig(context = context)
                ?.subscribe(object : ErrorHandlerSubscriber<NoobConfig>(context) {
                    override fun onNext(t: NoobConfig) {
                        // Only the floating icon from the config is handed to the view.
                        this@RecommendPresenter.view?.setNoobFloatIcon(t?.float_icon)
                    }
                })
    }

    override fun refreshTry(refresh: BlockRefresh) {
        // Does nothing when the presenter is detached or the block has no refresh_rui.
        attachedContext?.let { context ->
            if (refresh?.refresh_rui != null) {
                model?.fetchRefreshTry(refresh.refresh_rui!!)
                        ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                        ?.subscribe(object : ProgressSubscriber<Blocks<Any>>(context, view!!) {
                            override fun onNext(t: Blocks<Any>) {
                                // The original BlockRefresh is passed back together with the
                                // fetched blocks, so the view receives both the request and its
                                // result.
                                this@RecommendPresenter.view?.onRefreshTry(refresh = refresh, blocks = t)
                            }
                        }.showProgress(false))
            }
        }
    }

    /**
     * 拉取首页推荐数据与新手配置
     */
    private fun zipRequest(response: RecommendResponse):Observable<RecommendResponse>? {
        // Fetches the home recommendation and then the noob config one after the other, storing
        // both on the response object it was given and emitting that same object.
        return model?.fetchHomeNew()
                ?.onErrorReturn {
                    // Placed before compatResult so a network failure is unwrapped as a success
                    // with an empty HomeRecommendResponse, showing empty recommendations instead
                    // of an error.
                    BaseBean<HomeRecommendResponse>().apply {
                        code = BaseBean.SUCCESS
                        message = "success"
                        data = HomeRecommendResponse()
                    }
                }
                ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                ?.flatMap<RecommendResponse> {homeRecommend->
                    Observable.just(response.apply {
                        // Mutates and re-emits the object passed in, not a copy.
                        mHomeRecommendResponse=homeRecommend
                    })
                }
                ?.flatMap<RecommendResponse> { recommend ->
                    val userNoobConfig = NoobManager.fetchNoobConfig(attachedContext as BaseActivity)
                    if (userNoobConfig == null) {
                        // With no config source the response passes through with mNoobConfig left
                        // unset.
                        Observable.just(recommend)
                    } else {
                        userNoobConfig
                                ?.onErrorReturn {
                                    // A failed config request yields a default NoobConfig, so it
                                    // cannot fail the home load.
                                    NoobConfig()
                                }
                                ?.flatMap {
                                    recommend.mNoobConfig = it
                                    Observable.just(recommend)
                                }
                    }
                }
    }
}
