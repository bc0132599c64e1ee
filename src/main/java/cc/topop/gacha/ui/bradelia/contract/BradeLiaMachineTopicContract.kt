/*
 * Contract for paging a machine's product list. The view receives rows already typed as
 * MultiItemEntity, the entity type of the multi-type adapter library, together with a
 * BradeLiaMachine that may be null.
 */
package cc.topop.gacha.ui.bradelia.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.BradeLiaMachine
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProducts
import cc.topop.gacha.ui.base.view.BaseView
import com.chad.library.adapter.base.entity.MultiItemEntity

interface BradeLiaMachineTopicContract {
    interface IView : BaseView {
        fun onBradeLiaDealMachineListSuccess(items: List<MultiItemEntity>, machine: BradeLiaMachine?, isRefresh: Boolean)
    }

    interface IPresenter {
        /**
         * page is nullable here, while every model list call takes a non-null Int.
         */
        fun bradeLiaDealMachineList(id: Long, page: Int?, isRefresh: Boolean)
    }

    /**
     * All four list sources return BradeLiaMachineProducts. The MangHe recommend call takes id
     * before page, while the other three take page first, so argument order must be checked per
     * call.
     */
    interface IModel {
        fun bradeLiaDealMachineList(page: Int, id: Long): Observable<BaseBean<BradeLiaMachineProducts>>
        fun bradeLiaDealMangHeList(page: Int, id: Long): Observable<BaseBean<BradeLiaMachineProducts>>
        fun bradeLiaDealMangHeRecommendMachineList(id: Long, page: Int): Observable<BaseBean<BradeLiaMachineProducts>>
        fun bradeLiaRecommendMachineList(page: Int, id: Long): Observable<BaseBean<BradeLiaMachineProducts>>
    }
}
