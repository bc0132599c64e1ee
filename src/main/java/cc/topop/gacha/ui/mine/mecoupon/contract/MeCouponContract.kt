/*
 * Declares the three roles of the coupon screens. IPresenter takes requests from the UI. IModel
 * returns each response as an RxJava Observable of a BaseBean wrapper. IView receives results
 * through callbacks typed to those same responses. Several view callbacks carry back inputs such
 * as refresh, page or couponId that the matching IModel method does not take, so whatever
 * implements IPresenter has to hold them across the asynchronous call.
 */
package cc.topop.gacha.ui.mine.mecoupon.contract

import io.reactivex.Observable
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.SolvaTixCouponRequest
import cc.topop.gacha.bean.requestbean.MachinePayAvailableCouponsRequest
import cc.topop.gacha.bean.requestv4.ObtainMachineRequest
import cc.topop.gacha.bean.responsebean.CouponCondition
import cc.topop.gacha.bean.responsebean.CouponObtainResponse
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.CouponSelectionGroupV2
import cc.topop.gacha.bean.responsebean.CouponV2PayAvailableCouponsResponse
import cc.topop.gacha.bean.responsebean.CouponV2Response
import cc.topop.gacha.bean.responsebean.CouponValidList
import cc.topop.gacha.bean.responsebean.BraleLiaV2CouponsResponse
import cc.topop.gacha.bean.responsebean.StoreCouponsResponse
import cc.topop.gacha.ui.base.view.BaseView

interface MeCouponContract {

    interface IPresenter {
        fun getTotalMeCoupon(page: Int)

        /**
         * type defaults to null, which matches the nullable couponType of IModel.getMeCoupons.
         */
        fun getMeCoupons(refresh: Boolean, page: Int, type: String? = null)

        //玩家有效优惠券列表
        fun getGachaMachineCoupon(orderId: Long)

        //获取有效的盲盒优惠券
        fun getMangheMachineCoupon(orderId: Long)

        fun getGachaSolvaTixCoupon(orderId: Long, request: SolvaTixCouponRequest)

        fun getMachinePayAvailableCouponsV2(request: MachinePayAvailableCouponsRequest)
        /**
         * Its result type matches IView.onCouponSelectionGroupV2Success, yet IModel declares no
         * method returning CouponSelectionGroupV2.
         */
        fun getCouponSelectionGroupV2(request: MachinePayAvailableCouponsRequest)
        fun getBraleLiaV2MeAvailableCoupons(orderId: Long)
        fun getCabinetCompleteCoupon(orderId: Long)
        /**
         * couponId is not part of IModel.obtainGachaMachineCoupon, yet
         * IView.obtainGachaMachineCouponSuccess accepts it, so it has to be carried alongside the
         * request.
         */
        fun obtainGachaMachineCoupon(request: ObtainMachineRequest, couponId: Int)
        fun obtainMachineCanCoupons(orderId: Long, machineId: Int)

        /**
         * IModel.getMyCoupons takes only isEvent; refresh and page match the extra arguments of
         * the CouponV2Response overload of onGetMeCouponSuccess.
         */
        fun getMyCoupons(refresh: Boolean, page: Int, isEvent: Boolean)
    }

    interface IView : BaseView {
        /**
         * Every callback has an empty default body, so a view overrides only the results it
         * handles. storeCoupons may be null.
         */
        fun onGetMeTotalCouponSuccess(responseBean: CouponResponseBean, storeCoupons: StoreCouponsResponse?, page: Int) {}

        fun onGetMeCouponSuccess(responseBean: CouponResponseBean, refresh: Boolean, page: Int) {}

        /**
         * Overloaded with the CouponV2PayAvailableCouponsResponse version below; Kotlin picks one
         * by the static type of the argument, so a view must override the one its data arrives as.
         */
        fun onGetCouponValidSuccess(couponValidList: CouponValidList) {}

        fun obtainGachaMachineCouponSuccess(couponObtainResponse: CouponObtainResponse?, couponId: Int?) {

        }

        fun onGetCouponValidSuccess(couponValidList: CouponV2PayAvailableCouponsResponse) {}

        fun onCouponSelectionGroupV2Success(response: CouponSelectionGroupV2) {}

        /** 盲盒可用优惠券 */
        fun onGetBraleLiaV2CouponsAndObtainCouponsSuccess(mBraleLiaV2CouponsResponse: BraleLiaV2CouponsResponse) {}

        fun onGetBraleLiaV2MeAvailableCouponsSuccess(mCouponResponseBean: CouponResponseBean) {}

        fun onGetMachinePayAvailableCouponsV2Success(response: CouponV2PayAvailableCouponsResponse) {}

        fun obtainMachineCanCouponsSuccess(mCouponResponseBean: CouponV2Response) {}

        /**
         * Overloads the CouponResponseBean version above under the same rule: the argument's
         * static type chooses which override is called.
         */
        fun onGetMeCouponSuccess(responseBean: CouponV2Response, refresh: Boolean, page: Int) {}

    }

    /**
     * Every method returns Observable<BaseBean<T>>, so callers subscribe to get the wrapped
     * response and receive failures through the Observable's error path.
     */
    interface IModel {

        fun getMeCoupons(couponType: String?): Observable<BaseBean<CouponResponseBean>>

        fun getGachaMachineCoupon(orderId: Long): Observable<BaseBean<CouponValidList>>

        fun getMangheMachineCoupon(orderId: Long): Observable<BaseBean<CouponValidList>>

        fun getGachaSolvaTixCoupon(orderId: Long, request: SolvaTixCouponRequest): Observable<BaseBean<CouponValidList>>

        fun getMachinePayAvailableCouponsV2(request: MachinePayAvailableCouponsRequest): Observable<BaseBean<CouponV2PayAvailableCouponsResponse>>

        /**
         * Second overload with the same name, built from a CouponCondition and a Boolean instead
         * of a request object.
         */
        fun getMachinePayAvailableCouponsV2(couponData: CouponCondition, requestData: Boolean): Observable<BaseBean<CouponV2PayAvailableCouponsResponse>>

        fun getBraleLiaV2MeAvailableCoupons(orderId: Long): Observable<BaseBean<CouponResponseBean>>

        fun getCabinetCompleteCoupon(orderId: Long): Observable<BaseBean<CouponV2PayAvailableCouponsResponse>>

        fun obtainGachaMachineCoupon(orderId: ObtainMachineRequest): Observable<BaseBean<CouponObtainResponse>>

        fun obtainMachineCanCoupons(orderId: Long, couponId: Int): Observable<BaseBean<CouponV2Response>>

        fun getMyCoupons(isEvent: Boolean): Observable<BaseBean<CouponV2Response>>
    }
}
