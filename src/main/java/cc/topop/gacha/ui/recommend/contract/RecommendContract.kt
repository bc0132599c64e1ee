/*
 * Declares the view and presenter contract of the recommend screen. The presenter exposes loading
 * calls for classify items, paged recommend data, home data, new-user config and block refresh,
 * and the view receives their results through the matching callbacks.
 */
package cc.topop.gacha.ui.recommend.contract

import android.content.Context
import cc.topop.gacha.bean.local.BlockRefresh
import cc.topop.gacha.bean.responsebean.Blocks
import cc.topop.gacha.bean.responsebean.FloatIcon
import cc.topop.gacha.bean.responsebean.RecommendCombineResponseBean
import cc.topop.gacha.ui.base.view.BaseView
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.util.HashMap

interface RecommendContract {
    interface IView : BaseView {
        fun <T : MultiItemEntity> onGetClassifyBeanSuccess(items: List<T>?)

        fun showRecommend(recommendBean: RecommendCombineResponseBean, pageIndex: Int)
        /**
         * Blocks may be null, so the view must handle a refresh result that carries no block data.
         */
        fun onRefreshTry(refresh: BlockRefresh, blocks: Blocks<Any>?)

        fun setNoobFloatIcon(floatIcons: FloatIcon?)
    }

    interface IRecommendPresenter {
        fun getClassifyData(pageIndex: Int?, pageSize: Int?, param: HashMap<String, String>?, isTop5: Boolean)

        fun getData(pageIndex: Int?, pageSize: Int?, param: HashMap<String, String>?)

        fun getV4HomeData()

        fun noobConfig(context: Context)
        fun refreshTry(refresh: BlockRefresh)
    }
}
