/*
 * Loads a user's toy shop for the view in two ways. The first is a paged list whose shopPage
 * counter restarts at 0 when isRefresh is false and moves on by one for each delivered result. The
 * second is a one-off first page that carries a MyToysShare back to the view. Both pass through
 * compatResult, which needs the context to be a BaseActivity.
 */
package app.bradelia.presenter

import android.content.Context
import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.MyBradeLiaToys
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bradelia.contract.MyToysStoreContract
import cc.topop.gacha.ui.post.view.MyToysShare

class MyToysStorePresenter : BasePresenter<MyToysStoreContract.IView, MyToysStoreContract.IModel>, MyToysStoreContract.IPresenter{
    private var shopPage = 0

    constructor(view: MyToysStoreContract.IView, model: MyToysStoreContract.IModel):super(view, model)

    override fun bradeLiaShop(isRefresh: Boolean, uid: Long?) {
        if (!isRefresh){
            shopPage = 0
        }
        attachedContext?.let { ctx ->
            view?.let { v ->
                model?.bradeLiaShop(shopPage, uid)
                        ?.compose(RxHttpReponseCompat.compatResult(ctx as BaseActivity))
                        ?.doOnNext {
                            // The counter is bumped before ShopSubscriber runs, so a failed
                            // request leaves it as it was and the same page is asked for again.
                            shopPage ++
                        }
                        ?.subscribe(ShopSubscriber(ctx, v, isRefresh))
            }
        }
    }

    /**
     * Always asks for page 0 and never reads or changes shopPage, so it does not disturb the paged
     * list.
     */
    override fun getMyToysShop(userId: Long?, shareToys: MyToysShare) {
        attachedContext?.let { ctx ->
            view?.let { v ->
                model?.bradeLiaShop(0, userId)  //默认不能修改成 shopPage
                        ?.compose(RxHttpReponseCompat.compatResult(ctx as BaseActivity))
                        ?.subscribe(ToysShareSubscriber(ctx, v, shareToys))
            }
        }
    }

    class ShopSubscriber(context: Context, private val view: MyToysStoreContract.IView, private val isRefresh: Boolean): ProgressSubscriber<MyBradeLiaToys>(context, view){
        override fun onNext(t: MyBradeLiaToys) {
                view.onBradeLiaShopSuccess(t, isRefresh)
        }
    }

    class ToysShareSubscriber(context: Context, private val view: MyToysStoreContract.IView, private val shop: MyToysShare):ProgressSubscriber<MyBradeLiaToys>(context, view){
        override fun onNext(t: MyBradeLiaToys) {
            view.onGetMyToysShopSuccess(t, shop)
        }
    }

}
