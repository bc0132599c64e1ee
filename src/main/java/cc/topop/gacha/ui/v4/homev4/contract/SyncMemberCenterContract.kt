/*
 * Syncs the member profile and fetches the member's dynamic code. Each presenter call maps to the
 * model method of the same name. The sync returns no data and gives the view only a success
 * signal, while the code arrives as a DynamicMemberCode.
 */
package cc.topop.gacha.ui.v4.homev4.contract

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsev4.DynamicMemberCode
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable

/**
 * 同步会员资料，会员动态码
 */
interface SyncMemberCenterContract {
    interface IView : BaseView {
        /**
         * Every view must handle the sync result.
         */
        fun onSyncMemberCenterSuccess()

        /**
         * Only the member QR screen asks for the dynamic code.
         */
        fun onGetDynamicMemberCodeSuccess(mDynamicMemberCode: DynamicMemberCode) {}
    }

    interface IModel {
        fun getDynamicMemberCode(): Observable<BaseBean<DynamicMemberCode>>
        /**
         * Gives a BaseBeanNoData, so success carries no payload.
         */
        fun syncMemberCenter(): Observable<BaseBeanNoData>
    }

    interface IPresenter {
        fun getDynamicMemberCode()
        fun syncMemberCenter()
    }
}
