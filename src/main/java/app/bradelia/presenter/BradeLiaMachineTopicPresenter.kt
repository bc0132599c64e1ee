/*
 * Loads a topic's hot-machine list page by page and, once a main page comes back empty, sends a
 * paged recommendation list to the view instead. bradeLiaDealMachineList chooses the endpoint,
 * countPageLoad advances the page, loadRecommendedProducts either passes the page through or
 * fetches recommendations, and appendOtherProducts builds the recommendation block. pageCount,
 * recommendPage and machineProducts persist across calls and are reset only by a call with
 * loadMore false, so a refresh must come before any loadMore calls.
 */
package app.bradelia.presenter

import android.content.Context
import app.mvp.BasePresenter
import io.reactivex.Observable
import com.chad.library.adapter.base.entity.MultiItemEntity
import cc.topop.gacha.bean.local.BlockEmptyView
import cc.topop.gacha.bean.responsebean.FlaMarketEmptyItem
import cc.topop.gacha.bean.responsebean.BradeLiaLayoutType
import cc.topop.gacha.bean.responsebean.BradeLiaMachine
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProducts
import cc.topop.gacha.bean.responsebean.BradeLiaTitle
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bradelia.contract.BradeLiaMachineTopicContract

/*
* 跳蚤市场-热卖机台-专题
* */
class BradeLiaMachineTopicPresenter(bradeLiaIView: BradeLiaMachineTopicContract.IView,
                                      bradeLiaModel: BradeLiaMachineTopicContract.IModel)
    : BasePresenter<BradeLiaMachineTopicContract.IView, BradeLiaMachineTopicContract.IModel>(bradeLiaIView, bradeLiaModel), BradeLiaMachineTopicContract.IPresenter {

    /**
     * Holds the main-list items loaded since the last refresh, plus filler items; its size sets
     * how much padding appendOtherProducts adds.
     */
    var machineProducts: ArrayList<MultiItemEntity> = ArrayList()

    var pageCount = 0

    /**
     * Index of the next recommendation page; 0 means no recommendation block has been shown since
     * the refresh.
     */
    var recommendPage = 0

    override fun bradeLiaDealMachineList(kuuji_id: Long, theme_type: Int?, loadMore: Boolean) {
        // The reset runs before the context and view checks, so a refresh clears state even if it
        // then returns without sending a request.
        if (!loadMore) {
            pageCount = 0
            recommendPage = 0
            machineProducts.clear()
        }
        val context: Context = attachedContext ?: return
        val view = this.view ?: return
        //主题类型16 走盲盒列表
        val observable = if (theme_type != null && theme_type == 16) {
            model?.bradeLiaDealMangHeList(pageCount.toInt(), kuuji_id)
        } else {
            model?.bradeLiaDealMachineList(pageCount.toInt(), kuuji_id)
        }
        observable?.
                compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                ?.doOnNext {
                    countPageLoad(it)
                }?.flatMap {
                    loadRecommendedProducts(theme_type, kuuji_id, context, it)
                }?.subscribe(DealMachineListSubscriber(context, view, loadMore))
    }

    private fun countPageLoad(it: BradeLiaMachineProducts) {
        // An empty page still advances the count, and appendOtherProducts reads that count.
        pageCount++
    }

    private fun loadRecommendedProducts(theme_type: Int?, kuuji_id: Long, context: Context, sellProduct: BradeLiaMachineProducts): Observable<Pair<List<MultiItemEntity>?, BradeLiaMachine?>>? {
            sellProduct.products?.let {
                machineProducts.addAll(it)
            }

           // Only a non-null empty page triggers recommendations; a null products list takes the
           // else branch and reaches the view as an empty list.
           return if (sellProduct.products != null && sellProduct.products!!.size == 0) {
                //跳蚤市场 热卖机台 根据主题 产品 查询推荐列表
                val bradeLiaMachineProductObserv = if (theme_type != null && theme_type == 16) {
                    model?.bradeLiaDealMangHeRecommendMachineList(kuuji_id, recommendPage)
                } else {
                    model?.bradeLiaRecommendMachineList(recommendPage, kuuji_id)
                }
                bradeLiaMachineProductObserv?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                        ?.flatMap {
                            appendOtherProducts(sellProduct, it, theme_type)
                        }
            } else {
                Observable.just(Pair(sellProduct.products, sellProduct.getMachine(theme_type)))
            }
    }

    private fun appendOtherProducts(sellProduct: BradeLiaMachineProducts, otherProducts: BradeLiaMachineProducts, theme_type: Int?): Observable<Pair<List<MultiItemEntity>?, BradeLiaMachine?>> {
        val others: ArrayList<MultiItemEntity> = arrayListOf()
        // pageCount already includes this response, so a value of 1 or less means the first page
        // was empty, and an empty-state block is added instead of padding.
        if (pageCount <= 1) {
            others.add(BlockEmptyView())
        } else {
            // Pads the list to a multiple of 3 and mirrors each filler into others; for example, 7
            // items get 2 fillers and 8 items get 1, and both reach 9.
            if (machineProducts.size % 3 == 1) {
                //补齐空位，凑满3的倍数
                machineProducts.add(FlaMarketEmptyItem())
                machineProducts.add(FlaMarketEmptyItem())
                others.add(FlaMarketEmptyItem())
                others.add(FlaMarketEmptyItem())
            } else if (machineProducts.size % 3 == 2) {
                machineProducts.add(FlaMarketEmptyItem())
                others.add(FlaMarketEmptyItem())
            }
        }
        if(recommendPage==0) //跳蚤市场-查看其他商品 只添加第一页
            others.add(BradeLiaTitle("查看其他商品"))
        otherProducts.products?.let {
            it.forEach {
                it.mLayouType = BradeLiaLayoutType.TYPE_ITEM_RELATE
            }
            others.addAll(it)
        }
        // recommendPage is advanced only here, so each later empty main page requests the next
        // recommendation page.
        recommendPage++
        return Observable.just(Pair(others, sellProduct.getMachine(theme_type)))
    }

    class DealMachineListSubscriber(context: Context, private val view: BradeLiaMachineTopicContract.IView, private val loadMore: Boolean) : ProgressSubscriber<Pair<List<MultiItemEntity>?, BradeLiaMachine?>>(context, view) {
        override fun onNext(t: Pair<List<MultiItemEntity>?, BradeLiaMachine?>) {
           // A null list is replaced with an empty one before it reaches the view.
           view.onBradeLiaDealMachineListSuccess(t.first?:arrayListOf(), t.second, loadMore)
        }
    }


}
