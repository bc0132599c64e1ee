/*
 * Declares the MVP contract for the user's own profile page. The Model returns RxJava Observables
 * of BaseBean-wrapped user info, VIP card data and member config data. The Presenter has one
 * request method for each of these plus noobConfig, and the View receives the results.
 */
package cc.topop.gacha.ui.mine.myinfo.contract

import android.content.Context
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.bean.responsebean.VipCardResponse
import cc.topop.gacha.bean.responsev4.MemberConfigsResponse
import cc.topop.gacha.ui.base.view.BaseView
import io.reactivex.Observable

interface MineContract {

    interface Model {
        fun getMyInfo(): Observable<BaseBean<User>>
        fun getVipCardInfo(): Observable<BaseBean<VipCardResponse>>
        fun getMemberConfigs(): Observable<BaseBean<MemberConfigsResponse>>
    }

    interface IView : BaseView {
        fun setMyInfo(user: User)
        fun setNoobTip(hasTip: Boolean)
        /**
         * VIP 卡信息获取成功回调，默认空实现。
         */
        fun onGetVipCardSuccess(vipCardResponse: VipCardResponse) {}
        /**
         * 会员配置获取成功回调，默认空实现。
         */
        fun onGetMemberConfigsSuccess(mMemberConfigsResponse: MemberConfigsResponse) {}
    }

    /**
     * These methods return nothing, so any result has to be delivered through the IView callbacks.
     */
    interface Presenter {
        fun getMyInfo()
        fun getVipCardInfo()
        fun getMemberConfigs()
        fun noobConfig(context: Context)
    }
}
