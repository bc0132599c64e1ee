/*
 * Presenter for a yifan box detail screen: it loads paged draw records, builds a box's detail
 * through a chain of requests, makes level labels, works out purchase totals, and sends buy and
 * cancel requests. Each request goes through RxHttpReponseCompat with the attached context cast to
 * BaseActivity, and ends in a ProgressSubscriber that hands results to the view. The multiple info
 * is cached in boxMultiple by the first detail load and reused by every later one. The pageIndex
 * counter is reset to 0 by non-refresh record loads and by detail loads that are not next-box
 * loads.
 */
package app.gacha.yifan

import android.text.TextUtils
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.BoxLevelType
import cc.topop.gacha.bean.requestbean.GoBuyRequestBean
import cc.topop.gacha.bean.responsebean.Box
import cc.topop.gacha.bean.responsebean.BoxMultiple
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.bean.responsebean.Product
import cc.topop.gacha.bean.responsebean.RecommendBoxs
import cc.topop.gacha.bean.responsebean.YiFanDetailRecordResponseBean
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.yifan.contract.YiFanDetailContract
import io.reactivex.Observable
import io.reactivex.ObservableSource
import kotlin.jvm.internal.Ref
import app.machine2.MachineFeedTransformers
import app.mvp.BasePresenter

class YiFanDetailPresenter(view: YiFanDetailContract.IView, model: YiFanDetailContract.IModel) :
    BasePresenter<YiFanDetailContract.IView, YiFanDetailContract.IModel>(view, model),
    YiFanDetailContract.IPresenter {

    /**
     * Only fetchBoxMultiple assigns this, and nothing here clears it, so once loaded it is reused
     * for every later id.
     */
    var boxMultiple: BoxMultiple? = null
        private set

    // Uses the cached multiple info if present, otherwise loads and caches it.
    fun fetchBoxMultiple(id: Long): Observable<out Pair<BoxMultiple, Long>>? {
        // The two paths pair differently: the cached path pairs the info with the requested id,
        // while a fresh load pairs it with the response's current_id. The result is null when
        // model is null.
        boxMultiple?.let { return Observable.just(Pair(it, id)) }
        return model
            ?.getLorbeBexBoxMultipleInfo(id)
            ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            ?.doOnNext { boxMultiple = it }
            ?.flatMap { Observable.just(Pair(it, it.current_id)) }
    }

    override fun getYiFanRecordDetail(id: Long, isRefresh: Boolean) {
        // Paging: when isRefresh is false the counter restarts so page 0 is requested; when it is
        // true the current counter is sent. For example, a first call with false loads page 0 and
        // leaves the counter at 1, and a later call with true loads page 1.
        if (!isRefresh) pageIndex = 0
        model?.getYiFanDetailRecord(id, pageIndex)
            ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            ?.subscribe(object :
                ProgressSubscriber<YiFanDetailRecordResponseBean>(attachedContext!!, view!!) {
                override fun onNext(responseBean: YiFanDetailRecordResponseBean) {
                    view?.onGetYiFanRecordDetail(responseBean, isRefresh)
                    // The counter advances only after a page is delivered, so a failed request
                    // retries the same page.
                    pageIndex++
                }
            }.showProgress(consumeLoadingPending()))
    }

    /**
     * Runs four steps in order: get the multiple info, load the box at the id it carries, switch
     * to the following box if one exists and it is wanted, then load recommendations for whichever
     * box is current. The box and its recommendations reach the view together.
     */
    override fun getYiFanRewardDetail(
        id: Long,
        isRefresh: Boolean,
        isNextBox: Boolean,
        isJustForCheckStatus: Boolean,
        isNeedIncludeNextBox: Boolean
    ) {
        if (!isNextBox) {
            pageIndex = 0
        }
        // This mutable holder is shared by the lambdas. It starts as id, becomes the multiple's
        // id, and may become next_box_id. Its final value picks the recommendations and is the
        // current_id given to the view.
        val nextId = Ref.LongRef()
        nextId.element = id
        fetchBoxMultiple(id)
            ?.flatMap { boxMultipleInfo ->
                nextId.element = boxMultipleInfo.second
                model
                    ?.getYiFanDetail(nextId.element)
                    ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                    ?.compose(MachineFeedTransformers().classifyBoxTransformer(attachedContext as BaseActivity))
            }
            ?.flatMap { box ->
                nextBoxFlow(isNeedIncludeNextBox, nextId, this, id, box!!)
            }
            ?.flatMap { box -> recommendBoxesFlow(this, nextId, box!!) }
            ?.subscribe(object : ProgressSubscriber<Pair<OuQiClassifyBox?, RecommendBoxs?>>(attachedContext!!, view!!) {
                override fun onNext(responseBean: Pair<OuQiClassifyBox?, RecommendBoxs?>) {
                    view?.let { v ->
                        val box = responseBean.first!!
                        // This attaches a copy of the cached info whose current_id is the box
                        // actually shown. It is null when no info was cached.
                        box.multiple = boxMultiple?.copy(current_id = nextId.element)
                        v.onGetYiFanRewardDetail(
                            box,
                            isRefresh,
                            isNextBox,
                            isJustForCheckStatus,
                            responseBean.second!!
                        )
                    }
                }
            }.showProgress(consumeLoadingPending()))
    }

    // Switches to the following box when one exists and it was asked for.
    private fun nextBoxFlow(
        isNeedIncludeNextBox: Boolean,
        nextId: Ref.LongRef,
        presenter: YiFanDetailPresenter,
        id: Long,
        it: OuQiClassifyBox
    ): ObservableSource<out OuQiClassifyBox>? = if (it.next_box_id != null && isNeedIncludeNextBox) {
        // nextId is set before the reload so that the recommendation step and the view use the
        // following box. The first step has already cached the multiple, so fetchBoxMultiple here
        // emits the cached value without a request.
        nextId.element = it.next_box_id!!
        presenter.fetchBoxMultiple(id)
            ?.flatMap { boxMultipleInfo -> detailFlow(presenter, it, nextId, boxMultipleInfo) }
    } else Observable.just(it)

    /**
     * Requests recommendations for the current nextId value and pairs them with the box from the
     * earlier step. The result is null when model is null.
     */
    private fun recommendBoxesFlow(
        presenter: YiFanDetailPresenter,
        nextId: Ref.LongRef,
        box: OuQiClassifyBox
    ): ObservableSource<Pair<OuQiClassifyBox, RecommendBoxs>>? = presenter.model
        ?.yifanBoxIdRecommendTag(nextId.element)
        ?.compose(RxHttpReponseCompat.compatResult(presenter.attachedContext as BaseActivity))
        ?.compose(MachineFeedTransformers().recommendBoxesTransformer(presenter.attachedContext as BaseActivity))
        ?.flatMap { boxs -> Observable.just(Pair(box, boxs)) }

    private fun detailFlow(
        presenter: YiFanDetailPresenter,
        it: OuQiClassifyBox,
        nextId: Ref.LongRef,
        boxMultipleInfo: Pair<BoxMultiple, Long>
    ): ObservableSource<out OuQiClassifyBox>? {
        // Loads the box's next_box_id, falling back to nextId's value when that id is null. The
        // result passes through the same classifying transformer as the first box load.
        return presenter.model
            ?.getYiFanDetail(
                it.next_box_id ?: nextId.element
            )
            ?.compose(RxHttpReponseCompat.compatResult(presenter.attachedContext as BaseActivity))
            ?.compose(MachineFeedTransformers().classifyBoxTransformer(presenter.attachedContext as BaseActivity))
    }

    /**
     * For each combined level whose level_name is not empty, this adds a "name quantity/amount"
     * label with 0 as its second value. For example, name A with 3 of 10 gives "A 3/10". Wow,
     * First and Last levels then get an extra hint paired with a color resource. A null box or
     * null products give an empty list.
     */
    fun buildLevelLabels(
        box: Box?
    ): MutableList<Pair<String, Int?>> {
        val list = mutableListOf<Pair<String, Int?>>()
        box?.products?.let {
            val hm = Product.combineSameLevel(it)
            // Entries are read as a level key plus one product for that level, in the map's
            // iteration order.
            hm.forEach { (levelKey, product) ->
                if (!TextUtils.isEmpty(product.level_name)) {
                    val levelName = "${product.level_name} " +
                        "${product.localTotalQuantity}/${product.localTotalAmount}"

                    list.add(
                        Pair(levelName, 0)
                    )
                    if (levelKey == BoxLevelType.Wow) {
                        list.add(
                            Pair(
                                "(1-${box?.amount}抽中随机)",
                                R.color.gacha_color_blue4
                            )
                        )
                    } else if (levelKey == BoxLevelType.First) {
                        list.add(
                            Pair(
                                "(前${box?.first_amount}抽中随机)",
                                R.color.gacha_icon_yifan_first_pink
                            )
                        )
                    } else if (levelKey == BoxLevelType.Last) {
                        // Last uses a different hint when last_amount is exactly 1 than for other
                        // values; both hints use the same color.
                        list.add(
                            if (box?.last_amount == 1) Pair(
                                "(最后${box?.last_amount}抽获得)",
                                R.color.gacha_icon_yifan_last_red
                            ) else Pair(
                                "(后${box?.last_amount}抽中随机)",
                                R.color.gacha_icon_yifan_last_red
                            )
                        )
                    }
                }
            }
        }
        return list
    }

    /**
     * Returns a price and quantity pair.
     */
    fun calcPriceAndQuantity(
        yifandetailRewardBean: OuQiClassifyBox,
        quantity: Int
    ): Pair<Long, Int> {
        var price = 0L
        var actualQuantity = 0

        // Quantity 0 means buy every remaining normal draw: it sums the quantities of products
        // that are not Last, First or Wow. For example, price 30 with normal quantities 2 and 3
        // gives 5 draws for 150. Quantities 1, 5 and 10 are multiplied directly. Any other value,
        // or 0 with null or empty products, gives (0, 0).
        when (quantity) {
            0 -> {
                if (yifandetailRewardBean.products?.isNotEmpty() == true) {
                    actualQuantity = yifandetailRewardBean.products!!.filter {
                        it.level != BoxLevelType.Last && it.level != BoxLevelType.First &&
                            it.level != BoxLevelType.Wow
                    }.sumBy { it.quantity }
                    price = yifandetailRewardBean.price * actualQuantity
                }
            }
            1,5,10 -> {
                price = yifandetailRewardBean.price * quantity
                actualQuantity = quantity
            }
        }

        return Pair(price, actualQuantity)
    }

    override fun goBuy(id: Long, quantity: Int, priceNeed: Long, extra: String?) {
        // A buy by draw count. The caller's priceNeed and quantity are written onto the response
        // before the view sees it. The progress indicator is always shown, and the error dialog is
        // enabled.
        model?.goBuy(id, quantity, extra)
            ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            ?.subscribe(object :
                ProgressSubscriber<BriviTixResponseBean>(attachedContext!!, view!!) {
                override fun onNext(responseBean: BriviTixResponseBean) {
                    responseBean.price = priceNeed
                    responseBean.buyCount = quantity
                    view?.onGoBuySuccess(responseBean)
                }

                override fun isNeedShowErrorDialog(): Boolean {
                    return true
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The view is told of the failure after the base class handles the error.
                    view?.onGoBuyFail()
                }
            }.showProgress(true))
    }

    /**
     * A buy by card numbers. The response goes to the view unchanged, with the same error handling
     * as the count-based buy.
     */
    override fun goBuy(id: Long, cardNos: MutableList<Int>, extra: String?) {
        model?.goBuy(id, cardNos, extra)
            ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
            ?.subscribe(object :
                ProgressSubscriber<BriviTixResponseBean>(attachedContext!!, view!!) {
                override fun onNext(responseBean: BriviTixResponseBean) {
                    view?.onGoBuySuccess(responseBean)
                }

                override fun isNeedShowErrorDialog(): Boolean {
                    return true
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view?.onGoBuyFail()
                }
            }.showProgress(true))
    }

    override fun cancelFanPaiBuyUnlock(id: Int, body: GoBuyRequestBean) {
        // Returns without a request when there is no attached context or view. The captured
        // non-null view is then used in the callback.
        val context = attachedContext ?: return
        val currentView = view ?: return
        model?.cancelFanPaiBuyUnlock(id, body)
            ?.compose(RxHttpReponseCompat.compatResultWithNoData(context as BaseActivity))
            ?.subscribe(object :
                ProgressSubscriber<Any>(context, currentView) {
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onNext(t: Any) {
                    currentView.onCancelBuySuccess()
                }
            })
    }
}
