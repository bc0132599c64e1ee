/*
 * Declares the view and presenter roles for the egg detail and play flow. The presenter loads the
 * detail and plays with a request bean, optionally after claiming a coupon, and then reports back
 * to the view. Unlike the other contracts here, the presenter extends the base IPresenter bound to
 * IView, and there is no model interface.
 */
package cc.topop.gacha.ui.brivitix.contract

import cc.topop.gacha.bean.requestbean.BriviTixRequestBean
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.GetEggZsBankOrderResponseBean
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.bean.responsebean.QueryZsBankOrderStateResponseBean
import cc.topop.gacha.ui.base.presenter.IPresenter
import cc.topop.gacha.ui.base.view.BaseView

interface TwistEggContract {
    interface IView : BaseView {
        /**
         * 获取扭蛋详情成功
         */
        fun onGetEggDetailSuccess(response : EggDetailResponseBean)

        /**
         * The payment order and order state callbacks, like the play callbacks below, have empty
         * default bodies, so a view only overrides the ones it uses.
         */
        fun onGetEggZsBankOrderSuccess(responseBean: GetEggZsBankOrderResponseBean){}

        fun onQueryZsOrderState(responseBean: QueryZsBankOrderStateResponseBean){}

        /**
         * 玩扭蛋成功
         */
        fun onBriviTixSuccess(responseBean: BriviTixResponseBean,position: Int){

        }

        /**
         * The code and the nullable message let the view react to a failed play.
         */
        fun onBriviTixError(code:Int,message:String?){

        }
    }

    interface TwistIPresenter : IPresenter<IView> {
        /**
         * 是否第一次进入详情页
         */
        fun isFirstLoadDetail() : Boolean
        /**
         * 获取扭蛋详情
         * @param discountGachaId 扭蛋订单id
         */
        fun getEggDetail(discountGachaId: Long)

        /**
         * 玩扭蛋
         * @param discountGachaId 扭蛋订单id
         * @param briviTixRequestBean 请求参数
         */
        fun briviTix(discountGachaId: Long,briviTixRequestBean: BriviTixRequestBean)

        /**
         * 领取优惠券后玩扭蛋
         * @param discountGachaId 扭蛋订单id
         * @param briviTixRequestBean 请求参数
         */
        fun briviTixAfterObtainCoupon(discountGachaId: Long,briviTixRequestBean: BriviTixRequestBean, virtualGoodsBean: CouponV2?)
    }
}
