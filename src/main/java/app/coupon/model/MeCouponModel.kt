/*
 * Serves the coupon contract's model by forwarding each query to mApiService, inherited from
 * BaseModel, and returning the resulting Observable with no caching or mapping. Two methods
 * reshape their input first. The SolvaTix request is unpacked into separate arguments, and the
 * CouponCondition overload builds a MachinePayAvailableCouponsRequest and routes it into the
 * map-based pay-available call.
 */
package app.coupon.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.SolvaTixCouponRequest
import cc.topop.gacha.bean.requestbean.MachinePayAvailableCouponsRequest
import cc.topop.gacha.bean.requestv4.ObtainMachineRequest
import cc.topop.gacha.bean.responsebean.CouponCondition
import cc.topop.gacha.bean.responsebean.CouponObtainResponse
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.CouponV2PayAvailableCouponsResponse
import cc.topop.gacha.bean.responsebean.CouponV2Response
import cc.topop.gacha.bean.responsebean.CouponValidList
import cc.topop.gacha.ui.mine.mecoupon.contract.MeCouponContract

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class MeCouponModel : BaseModel(), MeCouponContract.IModel {

    /**
     * status is passed through as given, null included.
     */
    override fun getMeCoupons(status: String?): Observable<BaseBean<CouponResponseBean>> {
        return mApiService.getMeCoupons(status)
    }

    override fun getGachaMachineCoupon(machineId: Long): Observable<BaseBean<CouponValidList>> {
        return mApiService.getGachaMachineCoupon(machineId)
    }

    /**
     * The request body goes to the API unchanged.
     */
    override fun obtainGachaMachineCoupon(body: ObtainMachineRequest): Observable<BaseBean<CouponObtainResponse>> {
        return mApiService.obtainGachaMachineCoupon(body)
    }

    override fun getGachaSolvaTixCoupon(machineId: Long, body: SolvaTixCouponRequest): Observable<BaseBean<CouponValidList>> {
        // Only the quantity and prodcutId of the body are sent, as separate arguments next to
        // machineId.
        return mApiService.getGachaSolvaTixCoupon(machineId, body.quantity, body.prodcutId)
    }

    override fun getMangheMachineCoupon(machineId: Long): Observable<BaseBean<CouponValidList>> {
        return mApiService.getMangheMachineCoupon(machineId)
    }

    /**
     * Both ids go to the API unchanged; productId is an Int while machineId is a Long.
     */
    override fun obtainMachineCanCoupons(machineId: Long, productId: Int): Observable<BaseBean<CouponV2Response>> {
        return mApiService.obtainMachineCanCoupons(machineId, productId)
    }

    override fun getMachinePayAvailableCouponsV2(queryBody: MachinePayAvailableCouponsRequest): Observable<BaseBean<CouponV2PayAvailableCouponsResponse>> {
        // The request object is flattened with toMap before the API call, so only the entries that
        // toMap emits are sent.
        return mApiService.getMachinePayAvailableCouponsV2(queryBody.toMap())
    }

    /**
     * Builds the request from the condition. A null id becomes 0 and a null allow_source_type
     * becomes -1, while productId and quantity pass through unchanged and sort goes as use_member_discount. This is the only
     * method here that subscribes on Schedulers.io(); every other method leaves threading to the
     * caller.
     */
    override fun getMachinePayAvailableCouponsV2(condition: CouponCondition,sort:Boolean): Observable<BaseBean<CouponV2PayAvailableCouponsResponse>> {
        // Calls the overload above, so this path also sends the request in its toMap form.
        return getMachinePayAvailableCouponsV2(
            MachinePayAvailableCouponsRequest(
                source_id = condition.id ?: 0,
                source_type = condition.allow_source_type ?: -1,
                product_id = condition.productId,
                quantity = condition.quantity,
                use_member_discount = sort
            )
        )
            .subscribeOn(Schedulers.io())
    }

    override fun getCabinetCompleteCoupon(cabinetId: Long): Observable<BaseBean<CouponV2PayAvailableCouponsResponse>> {
        return mApiService.getCabinetCompleteCoupon(cabinetId)
    }

    override fun getMyCoupons(available: Boolean): Observable<BaseBean<CouponV2Response>> {
        return mApiService.getMyCoupons(available)
    }

    override fun getBraleLiaV2MeAvailableCoupons(machineId: Long): Observable<BaseBean<CouponResponseBean>> {
        return mApiService.getBraleLiaV2MeAvailableCoupons(machineId)
    }

}
