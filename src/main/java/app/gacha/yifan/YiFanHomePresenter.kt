/*
 * Loads the YiFan home screen's banner, box lists, hot boxes and recommendation feeds from the
 * model layer, and hands each result to the contract view. Every request goes through
 * RxHttpReponseCompat.compatResult on the attached activity and ends in a nested
 * ProgressSubscriber whose onNext forwards the payload to a view callback. Paging state sits in
 * mutable fields. offset is shared by the common list, the recommend list, the YiFan list and the
 * combined new-list loads. hotPage is shared by the two hot-box paths, and yifanType keeps the
 * last list filter. Each successful page raises its counter by one, so refresh=true continues from
 * the last response and refresh=false starts again at zero.
 */
package app.gacha.yifan

import android.content.Context

import app.machine2.MachineFeedTransformers

import app.mvp.BasePresenter

import io.reactivex.Observable

import ouqi.recommend.OuQiModel

import cc.topop.gacha.bean.requestbean.ClassifyDescRequestBean
import cc.topop.gacha.bean.responsebean.HotIdsResponse
import cc.topop.gacha.bean.responsebean.OuQiRecommendResponse
import cc.topop.gacha.bean.responsebean.OuQiResponse
import cc.topop.gacha.bean.responsebean.YiFanHeadResponse
import cc.topop.gacha.bean.responsebean.YiFanResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.yifan.contract.YiFanContract
import cc.topop.gacha.ui.yifan.ouqi.contract.OuQIContract

/**
 * 一番赏presenter
 *
 */

class YiFanHomePresenter(view: YiFanContract.IView, model: YiFanContract.IModel) : BasePresenter<YiFanContract.IView, YiFanContract.IModel>(view, model), YiFanContract.IPresenter, OuQIContract.IPresenter {

    /**
     * PAGE_SIZE is the hot-page size used by yifanHotResume, and UNSET_TYPE is the type value that
     * getYiFanData treats as no change.
     */
    companion object {
        const val TYPE_HOT = 2
        const val TYPE_NEW = -2
        const val FIRST_PAGE = 1
        const val INVALID_INDEX = -1
        const val PAGE_SIZE = 8
        const val UNSET_TYPE = -200
    }

    /**
     * Page counter shared by getOuQiCommonList, getOuQiRecommendListData, getYiFanData and the
     * getOuQiListNew chain. It is reset to 0 when those run with refresh false and raised by one
     * per emitted response, so interleaving two feeds makes each continue from the other's count.
     */
    private var offset = 0
    /**
     * Page index passed to yifanHotList; it is reset by getOuQiListNew and by
     * yifanHotResume(false), and raised once per hot page emitted.
     */
    private var hotPage = 0
    /**
     * Last list type sent to getYiFanList; it is kept across calls that pass UNSET_TYPE.
     */
    private var yifanType = 0
    /**
     * True only until the first getYiFanBanner call; that call passes true to the model and every
     * later one passes false.
     */
    var bannerPending = true

    /**
     * Builds a fresh map on each call, so a caller can add entries without affecting later
     * requests; fetchCommonList sends it with sort set to "0".
     */
    fun defaultSortParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["sort"] = "0"
        return map
    }

    /**
     * Delivers YiFan list pages. The view is looked up through the presenter when the result
     * arrives, so a result that comes after the view is gone is dropped by the null-safe call.
     */
    class YiFanDataSubscriber(
        context: Context,
        private val presenter: YiFanHomePresenter,
        private val refresh: Boolean,
        view: YiFanContract.IView
    ) : ProgressSubscriber<YiFanResponse>(context, view) {
        override fun onNext(t: YiFanResponse) {
            presenter.viewOf()?.onSuccessGetYiFanData(t, refresh)
        }

        /**
         * super.onError runs first so ProgressSubscriber's own error handling happens before the
         * view is told to show its list error state.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.viewOf()?.onErrorGetYiFanList()
        }
    }

    override fun getYiFanBanner() {
        val first = bannerPending
        // The flag is cleared before the context and model checks, so even a call that returns
        // early uses up the first-load value.
        bannerPending = false
        val context = attachedContext ?: return
        val model = this.model ?: return
        model.getYiFanBanner(first)?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))?.subscribe(YiFanBannerSubscriber(context, this, view = view!!).showProgress(false))
    }

    class YiFanBannerSubscriber(
        context: Context,
        private val presenter: YiFanHomePresenter,
        view: YiFanContract.IView
    ) :
        ProgressSubscriber<YiFanHeadResponse>(context, view) {
        override fun onNext(t: YiFanHeadResponse) {
            presenter.viewOf()?.onSuccessGetYiFanBanner(t)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            presenter.viewOf()?.onErrorGetYiFanBanner()
        }
    }

    /**
     * Builds the combined new feed from chained requests: the base recommend list, six hot ids
     * from hotPage, those ids resolved to boxes, and then the common list at offset, all merged
     * into one OuQiRecommendResponse. Both counters restart at 0, so after one successful run
     * hotPage and offset are each 1.
     */
    override fun getOuQiListNew() {
        hotPage = 0
        offset = 0
        val context = attachedContext ?: return
        val view = viewOf() ?: return
        val model = this.model ?: return

        // Each flatMap waits for the previous request and carries the base response forward in a
        // Pair, so the final merge can fill its hotBoxes and totalBoxes.
        model.getOuQiListNew(false)
            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.flatMap { fetchHotIds(context, it) }
            ?.doOnNext { advanceHotPage(it) }
            ?.flatMap { fetchHotResume(context, it) }
            ?.flatMap { fetchCommonList(context, it) }
            ?.compose(MachineFeedTransformers().recommendOuQiTransformer(context as BaseActivity))
            ?.subscribe(OuQiListNewSubscriber(context, view, this))

    }

    private fun fetchHotIds(context: Context, listData: OuQiRecommendResponse): Observable<Pair<OuQiRecommendResponse, HotIdsResponse>>? {
        val model = this.model ?: return null
        return model.yifanHotList(hotPage, 6)
            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.flatMap { pairWithHotIds(listData, it) }
    }

    private fun pairWithHotIds(
        listData: OuQiRecommendResponse,
        data: HotIdsResponse
    ): Observable<Pair<OuQiRecommendResponse, HotIdsResponse>> {
        return Observable.just(listData to data)
    }

    /**
     * Runs once per hot-id page fetched, before the ids are resolved, so hotPage advances even
     * when that page is empty.
     */
    private fun advanceHotPage(pair: Pair<OuQiRecommendResponse, HotIdsResponse>) {
        hotPage += 1
    }

    /**
     * Turns the hot ids into boxes. With null or no ids it skips the request and pairs the base
     * response with an empty YiFanResponse, so the chain still reaches the common-list step.
     */
    private fun fetchHotResume(
        context: Context,
        pair: Pair<OuQiRecommendResponse, HotIdsResponse>
    ): Observable<Pair<OuQiRecommendResponse, YiFanResponse>>? {
        val ids = pair.second.hots
        if ((ids?.size ?: 0) < 1) {
            return Observable.just(pair.first to YiFanResponse())
        }
        val model = this.model ?: return null
        val resumeParam = ClassifyDescRequestBean().apply {
            this.ids = pair.second.hots
        }
        return model.yifanHotResume(resumeParam)
            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.flatMap { pairWithHotList(pair, it) }
    }

    private fun pairWithHotList(
        pair: Pair<OuQiRecommendResponse, HotIdsResponse>,
        hotList: YiFanResponse
    ): Observable<Pair<OuQiRecommendResponse, YiFanResponse>> {
        return Observable.just(pair.first to hotList)
    }

    private fun fetchCommonList(
        context: Context,
        pair: Pair<OuQiRecommendResponse, YiFanResponse>
    ): Observable<OuQiRecommendResponse>? {
        val map = defaultSortParams()
        return OuQiModel().getOuQiCommonList(offset, map)
            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.flatMap { mergeBoxes(pair, it) }
    }

    /**
     * Changes the base response in place. hotBoxes takes the resolved hot boxes cut to at most
     * four: six boxes become the first four, and three stay three. totalBoxes takes the common
     * list, and offset rises by one only here, after every earlier step has emitted.
     */
    private fun mergeBoxes(
        pair: Pair<OuQiRecommendResponse, YiFanResponse>,
        ouQiResponse: OuQiResponse
    ): Observable<OuQiRecommendResponse> {
        val first = pair.first
        val hot = pair.second
        first.hotBoxes = hot.boxes
        (first.hotBoxes?.size ?: 0).let { size ->
            if (size > 4) first.hotBoxes = first.hotBoxes?.subList(0, 4)
        }
        first.totalBoxes = ouQiResponse.boxes
        offset += 1
        return Observable.just(first)
    }

    /**
     * Creates its own OuQiModel instead of using the presenter's model, and passes the result
     * through yiFanTransformer, because the subscriber is typed for YiFanResponse while the
     * request yields OuQiResponse.
     */
    override fun getOuQiCommonList(refresh: Boolean, map: HashMap<String, String>) {
        TLog.d("params_map", "map = $map")
        val context = attachedContext ?: return
        // refresh false starts again at page 0; refresh true continues from the shared offset.
        if (!refresh) offset = 0
        val model = OuQiModel()
        model.getOuQiCommonList(offset, map)
            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.doOnNext { advanceOffset(it) }
            ?.compose(MachineFeedTransformers().yiFanTransformer(context as BaseActivity))
            ?.subscribe(OuQiCommonListSubscriber(context, this, refresh, view = view!!).showProgress(false))
    }

    override fun getOuQiRecommendListData(refresh: Boolean) {
        val context = attachedContext ?: return
        if (!refresh) offset = 0
        val initial = consumeInitialLoad(refresh)
        val map = HashMap<String, String>()
        OuQiModel().getOuQiRecommendList(offset, initial, map)
            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.doOnNext { advanceOffsetRecommend(it) }
            ?.subscribe(OuQiRecommendSubscriber(context, this, refresh, view = view!!))
    }

    /**
     * Example: after getYiFanData(false, 2, true) succeeds, offset is 1 and yifanType is 2. A
     * following getYiFanData(true, UNSET_TYPE, false) then requests offset 1 with type 2 and no
     * progress display.
     */
    override fun getYiFanData(refresh: Boolean, type: Int, showLoading: Boolean) {
        val context = attachedContext ?: return
        if (!refresh) offset = 0
        if (type != UNSET_TYPE)//若传递type为-200,则继续使用yifanType作为type
            yifanType = type
        val initial = consumeInitialLoad(refresh)
        val model = this.model ?: return
        model.getYiFanList(offset, initial, yifanType)
            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.doOnNext { advanceOffsetYiFan(it) }
            ?.subscribe(YiFanDataSubscriber(context, this, refresh, view = view!!).showProgress(showLoading))
    }

    /**
     * Resolves the given ids to boxes through the presenter's model. The ids are logged before the
     * context check, so they are logged even when the call returns early.
     */
    override fun resumeBoxs(classifyDescRequestBean: ClassifyDescRequestBean) {
        TLog.d("yifan_resume", classifyDescRequestBean.ids.toString())
        val context = attachedContext ?: return
        val view = viewOf() ?: return
        val model = this.model ?: return
        model.resumeBoxs(classifyDescRequestBean)
            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.compose(MachineFeedTransformers().yiFanTransformer(context as BaseActivity))
            ?.subscribe(ResumeBoxesSubscriber(context, view))

    }

    /**
     * Unlike the other subscribers, it holds the view captured at subscribe time instead of
     * reading it through the presenter.
     */
    class ResumeBoxesSubscriber(context: Context, private val view: YiFanContract.IView) :
        ProgressSubscriber<YiFanResponse>(context, view) {
        override fun onNext(t: YiFanResponse) {
            view.onResumeBoxsSuccess(t)
        }
    }

    /**
     * Always passes false as the refresh flag for the merged feed.
     */
    class OuQiListNewSubscriber(context: Context, view: YiFanContract.IView, private val presenter: YiFanHomePresenter) :
        ProgressSubscriber<OuQiRecommendResponse>(context, view) {
        override fun onNext(t: OuQiRecommendResponse) {
            presenter.viewOf()?.onSuccessGetOuQiListNewSuccess(false, t)
        }
    }


    /**
     * Pages hot boxes eight at a time. refresh false restarts at page 0, and refresh true keeps
     * paging from hotPage. Example: yifanHotResume(false) fetches page 0 and leaves hotPage at 1,
     * and a following yifanHotResume(true) fetches page 1.
     */
    override fun yifanHotResume(refresh: Boolean) {
        if (refresh) {
            //拼接
        } else {
            //替换
            hotPage = 0
        }
        val context = attachedContext ?: return
        val view = viewOf() ?: return
        val model = this.model ?: return
        model.yifanHotList(hotPage, PAGE_SIZE)
            ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
            ?.flatMap {
                resumeHotIds(context, it)
            }
            ?.doOnNext {
                // Counts only after the ids are resolved or found empty, so a failed hot-id or
                // resume request leaves the page unchanged.
                hotPage++
            }
            ?.subscribe(YiFanHotResumeSubscriber(context, view, this, refresh))
    }

    class YiFanHotResumeSubscriber(
        context: Context,
        view: YiFanContract.IView,
        private val presenter: YiFanHomePresenter,
        private val refresh: Boolean
    ) :
        ProgressSubscriber<YiFanResponse>(context, view) {
        override fun onNext(t: YiFanResponse) {
            // Wraps the boxes in an OuQiRecommendResponse that carries only hotBoxes, with no
            // four-box cut. Hot pages therefore reach the view through the same callback as
            // getOuQiListNew, with the caller's refresh flag.
            presenter.viewOf()?.onSuccessGetOuQiListNewSuccess(refresh, OuQiRecommendResponse(null).apply {
                hotBoxes = t.boxes
            })
        }
    }


    /**
     * Null or empty hots yields an empty YiFanResponse without a request; otherwise the ids go to
     * yifanHotResume.
     */
    private fun resumeHotIds(context: Context, data: HotIdsResponse): Observable<YiFanResponse>? {
        return if ((data.hots?.size ?: 0) < 1) {
            Observable.just(YiFanResponse())
        } else {
            val model = this.model ?: return null
            val resumeParam = ClassifyDescRequestBean().apply {
                this.ids = data.hots
            }
            model.yifanHotResume(resumeParam)?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
        }
    }


    /**
     * Called from doOnNext, so the counter moves only when a page is emitted; the response itself
     * is not read.
     */
    private fun advanceOffset(response: OuQiResponse) {
        offset += 1

    }

    /**
     * Same one-step advance for the recommend list; the response is not read.
     */
    private fun advanceOffsetRecommend(response: OuQiRecommendResponse) {
        offset += 1

    }

    /**
     * Same one-step advance for the YiFan list; the response is not read.
     */
    private fun advanceOffsetYiFan(response: YiFanResponse) {
        offset += 1
    }

    /**
     * Read by the subscribers when a result arrives; it may return null, which is why their calls
     * through it are null-safe.
     */
    private fun viewOf(): YiFanContract.IView? {
        return view
    }

    /**
     * Forwards recommend-list pages together with the refresh flag given at subscribe time.
     */
    class OuQiRecommendSubscriber(
        context: Context,
        private val presenter: YiFanHomePresenter,
        private val refresh: Boolean,
        view: YiFanContract.IView
    ) : ProgressSubscriber<OuQiRecommendResponse>(context, view) {
        override fun onNext(t: OuQiRecommendResponse) {
            presenter.viewOf()?.onGetOuQiRecommendListDataSuccess(refresh, t)
        }
    }

    /**
     * Forwards common-list pages, already converted to YiFanResponse by the transformer, together
     * with the refresh flag.
     */
    class OuQiCommonListSubscriber(
        context: Context,
        private val presenter: YiFanHomePresenter,
        private val refresh: Boolean,
        view: YiFanContract.IView
    ) : ProgressSubscriber<YiFanResponse>(context, view) {
        override fun onNext(t: YiFanResponse) {
            presenter.viewOf()?.onGetOuQiCommonListSuccess(refresh, t)
        }
    }
}
