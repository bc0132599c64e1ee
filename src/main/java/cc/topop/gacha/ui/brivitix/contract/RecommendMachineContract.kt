/*
 * Declares the roles for the recommended machine list and its favourite toggles: the model fetches
 * a RecommendMachineContainer, while the view receives its items as MultiItemEntity rows.
 */
package cc.topop.gacha.ui.brivitix.contract

import io.reactivex.Observable
import com.chad.library.adapter.base.entity.MultiItemEntity
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.RecommendMachineContainer
import cc.topop.gacha.ui.base.view.BaseView

interface RecommendMachineContract {
    interface IView : BaseView {
        //添加收藏成功
        fun onAddRecommendCollectionSuccess(position: Int)

        //取消收藏成功
        fun onCancelRecommenCollectionSuccess(position: Int)

        //获取数据成功
        fun getRecommendMachinesSuccess(list: List<MultiItemEntity>)


    }

    interface IModel {
        //获取推荐机台
        fun getRecommendMachines(id: Long): Observable<BaseBean<RecommendMachineContainer>>
    }

    /**
     * Both collection calls carry the row position, so the matching success callback can name the
     * item that changed. The model exposes no collection calls.
     */
    interface IPresenter {
        //收藏
        fun addCollection(id: Long, position: Int)

        //取消收藏
        fun cancelCollection(id: Long, position: Int)

        //获取数据
        fun getRecommendMachines(id: Long)
    }
}
