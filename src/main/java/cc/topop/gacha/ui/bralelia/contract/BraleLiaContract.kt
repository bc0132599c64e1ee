/*
 * Defines the MVP contract for box detail and favorites. Presenter methods take optional arguments
 * with defaults: cellId defaults to null and categoryId to -1. The model takes a nullable
 * forPreview value and a non-null Long category id. Two view callbacks have empty defaults, so
 * views implement only what they use.
 */
package cc.topop.gacha.ui.bralelia.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.MangHeBoxDetailResponse
import cc.topop.gacha.bean.responsebean.MangHeContainerResponse
import cc.topop.gacha.ui.base.view.BaseView

import io.reactivex.Observable

interface BraleLiaContract {
    interface IBraleLiaPresenter {
        /**
         * Omitting cellId passes null.
         */
        fun getMangHeMachine(boxId: Long, cellId: Long? = null)
        fun mangHeMachineIdFavorite(boxId: Long, categoryId: Int? = -1)
        fun mangHeMachineIdFavoriteDelete(boxId: Long, categoryId: Int? = -1)
        fun meFavoriteManghe(isRefresh: Boolean)
    }

    interface IBraleLiaView : BaseView {
        fun onGetMangHeMachineSuccess(mMangheMachineResponseBean: MangHeBoxDetailResponse)
        fun onGetMangHeMachineIdFavorite(categoryId: Int?)
        fun onGetMangHeMachineIdFavoriteDelete(categoryId: Int?)
        fun onMeFavoriteMangheSuccess(response: MangHeContainerResponse, isRefresh: Boolean) {}
        fun onNetError() {}
    }

    interface IBraleLiaModel {
        fun getMangHeMachine(boxId: Long, forPreview: Long?): Observable<BaseBean<MangHeBoxDetailResponse>>
        /**
         * This is keyed by category id alone, while the presenter also takes a boxId.
         */
        fun mangHeMachineIdFavorite(categoryId: Long): Observable<BaseBeanNoData>
        fun mangHeMachineIdFavoriteDelete(categoryId: Long): Observable<BaseBeanNoData>
        /**
         * Paging is by page number here, while the presenter works with an isRefresh flag.
         */
        fun meFavoriteManghe(page: Int): Observable<BaseBean<MangHeContainerResponse>>
    }
}
