package cc.topop.gacha.ui.yifan.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.YiFanResponse
import cc.topop.gacha.ui.base.view.BaseView

/**
 * Liking a YiFan box, un-liking it, and the user's list of liked boxes. The position handed in
 * with a like comes back with its result, so the view can update that row.
 */
interface YiFanFavoriteContract {
    interface IYiFanView : BaseView {
        fun onAddYiFanFavoriteSuccess(id: Long, position: Int)

        fun onDeleteYiFanFavoriteSuccess(id: Long, position: Int)

        fun onGetMeFavoriteYiFanSuccess(isLoadMore: Boolean, data: YiFanResponse)
    }

    interface IYiFanPresenter {
        fun addYiFanFavorite(id: Long, position: Int)

        fun deleteYiFanFavorite(id: Long, position: Int)

        /** [isLoadMore] true asks for the next page, false for the first one. */
        fun getMeFavoriteYiFan(isLoadMore: Boolean)
    }

    interface IYiFanModel {
        fun addYiFanFavorite(id: Long): Observable<BaseBeanNoData>

        fun deleteYiFanFavorite(id: Long): Observable<BaseBeanNoData>

        fun getMeFavoriteYiFan(page: Int): Observable<BaseBean<YiFanResponse>>
    }
}
