/*
 * Contract for loading MyBradeLiaToys in two ways: a paged load reported with isRefresh, and a
 * load that takes a MyToysShare, whose callback also carries a MyToysShare. id is optional and
 * defaults to null for bradeLiaShop. Both view callbacks have empty default bodies.
 */
package cc.topop.gacha.ui.bradelia.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.MyBradeLiaToys
import cc.topop.gacha.ui.base.view.BaseView
import cc.topop.gacha.ui.post.view.MyToysShare

interface MyToysStoreContract {
    interface IPresenter {
        fun bradeLiaShop(refresh: Boolean, id: Long? = null)
        fun getMyToysShop(id: Long?, share: MyToysShare)
    }

    interface IView : BaseView {
        fun onBradeLiaShopSuccess(myBradeLiaToys: MyBradeLiaToys, isRefresh: Boolean) {}
        fun onGetMyToysShopSuccess(myBradeLiaToys: MyBradeLiaToys, shareToys: MyToysShare) {}
    }

    interface IModel {
        fun bradeLiaShop(page: Int, id: Long?): Observable<BaseBean<MyBradeLiaToys>>
    }
}
