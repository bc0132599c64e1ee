/*
 * Loads a user's toy listings in four groups: wanted, group, consignment and swap. The model
 * fetches each by user id and page as an RxJava Observable, while the presenter takes a refresh
 * flag instead of a page. Three of the four view callbacks also take that refresh flag.
 */
package cc.topop.gacha.ui.post.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.bean.responsebean.MyBradeLiaToys
import cc.topop.gacha.bean.responsebean.UserWantedDealResponse
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface UserToysContract {


    interface IModel{
        /**
         * Only this call takes a non-null id and no page; it is fetched once rather than paged.
         */
        fun getBradeLiaShopWanted(uid: Long): Observable<BaseBean<UserWantedDealResponse>>
        /**
         * Returns a MachineContainer, but onBradeLiaShopGroupSuccess receives a LocalMachineList,
         * so the two types differ between model and view.
         */
        fun bradeLiaShopGroup(userId: Long?, page: Int?): Observable<BaseBean<MachineContainer>>
        fun bradeLiaShopConsignment(userId: Long?, page: Int?): Observable<BaseBean<MyBradeLiaToys>>
        /**
         * Consignment and swap both return MyBradeLiaToys, so their view callbacks share that
         * type.
         */
        fun bradeLiaShopSwap(userId: Long?, page: Int?): Observable<BaseBean<MyBradeLiaToys>>

    }

    interface IView: BaseView {
        fun onBradeLiaShopConsignmentSuccess(myBradeLiaToys: MyBradeLiaToys, refresh: Boolean)
        fun onBradeLiaShopGroupSuccess(detailList: LocalMachineList, refresh: Boolean)
        fun onGetBradeLiaShopWanted(response: UserWantedDealResponse)

        fun onBradeLiaShopSwapSuccess(myBradeLiaToys: MyBradeLiaToys, refresh: Boolean)
    }

    interface IPresenter {
        fun getBradeLiaShopWanted(uid: Long)
        fun bradeLiaShopGroup(userId:Long?,refresh: Boolean)
        fun bradeLiaShopConsignment(userId:Long?,refresh: Boolean)
        fun bradeLiaShopSwap(userId:Long?,refresh: Boolean)
    }
}
